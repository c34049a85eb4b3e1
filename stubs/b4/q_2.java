package b4;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** Gives a class's reference. */
public final class q_2 {
    private q_2() {}

    public static d_2 a(Class<?> jClass) {
        return new d_2(jClass);
    }
}
