package E;

/** The error of a failed check, thrown in STRICT mode. */
public final class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}
