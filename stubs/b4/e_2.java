package b4;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** Marks a constructor that exists only for the runtime's default arguments. */
public final class e_2 {
    private e_2() {}
}
