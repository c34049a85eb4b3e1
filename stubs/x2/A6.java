package x2;

import b4.d_2;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** Casts a value to a class's type. */
public final class A6 {
    private A6() {}

    /** @throws ClassCastException when the value is not of that type */
    public static Object a(d_2 type, Object value) {
        return type.jClass.cast(value);
    }
}
