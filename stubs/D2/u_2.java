package D2;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** Thrown when a switch matched no branch. */
public final class u_2 extends RuntimeException {
}
