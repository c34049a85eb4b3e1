package P3;

import java.util.Collections;
import java.util.List;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
public final class t_2 {
    /** The empty list. */
    public static final List<Object> K = Collections.emptyList();

    private t_2() {}
}
