package a4;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** A function of one argument. */
public interface l_2 {
    Object invoke(Object value);
}
