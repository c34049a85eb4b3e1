package b4;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** A class's reference: b is its simple name. */
public final class d_2 {
    public final Class<?> jClass;

    public d_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String b() {
        return jClass.getSimpleName();
    }
}
