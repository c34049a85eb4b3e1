package k4;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
public final class i_2 {
    private i_2() {}

    /** True when the text is empty or only white space. */
    public static boolean h(String text) {
        return text.isBlank();
    }
}
