package x;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
public final class y_2 {
    private y_2() {}

    /** The text before, n, after. */
    public static String c(int n, String before, String after) {
        return before + n + after;
    }
}
