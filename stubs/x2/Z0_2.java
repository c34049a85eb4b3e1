package x2;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** A failure value wrapping a caught exception. */
public final class Z0_2 {
    public final Throwable exception;

    private Z0_2(Throwable exception) {
        this.exception = exception;
    }

    public static Z0_2 a(Throwable exception) {
        return new Z0_2(exception);
    }
}
