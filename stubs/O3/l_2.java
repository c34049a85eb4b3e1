package O3;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** The unit value. */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {}
}
