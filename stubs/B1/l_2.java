package B1;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
public final class l_2 {
    private l_2() {}

    /** a, then b. */
    public static String O(String a, String b) {
        return a + b;
    }

    /** Appends n and s to the builder and gives its text. */
    public static String B(StringBuilder builder, int n, String s) {
        return builder.append(n).append(s).toString();
    }
}
