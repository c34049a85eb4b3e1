package P3;

import java.util.Collections;
import java.util.List;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
public final class m_2 {
    private m_2() {}

    /** A one-element list. */
    public static <T> List<T> b(T element) {
        return Collections.singletonList(element);
    }
}
