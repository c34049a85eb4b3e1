package P3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** Arrays as lists. */
public final class k_2 {
    private k_2() {}

    /** A new list of the array's elements. */
    public static <T> List<T> i(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** A copy of the range from (inclusive) to (exclusive). */
    public static <T> T[] f(T[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    /** The array as a list. */
    public static <T> List<T> b(T[] array) {
        return Arrays.asList(array);
    }
}
