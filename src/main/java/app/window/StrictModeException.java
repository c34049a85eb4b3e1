/*
 * A checked Exception subclass whose only state is its message.
 */
package app.window;

/** The error of a failed check, thrown in STRICT mode. */
public final class StrictModeException extends Exception {
    public StrictModeException(String message) {
        super(message);
    }
}
