package b4;

import java.util.Objects;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** Null checks and null-safe equality. */
public final class h_2 {
    private h_2() {}

    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    public static void d(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException("Expression " + expression + " is null");
        }
    }

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
