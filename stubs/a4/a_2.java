package a4;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** A function of no argument. */
public interface a_2 {
    Object invoke();
}
