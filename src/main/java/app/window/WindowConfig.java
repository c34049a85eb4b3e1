/*
 * verificationMode is a mutable static, so a change reaches every later reader; tests reset it.
 */
package app.window;

/** Library-wide settings. */
public final class WindowConfig {
    /** The mode EmbeddingVersion reads to decide whether to log a missing extension. */
    public static VerificationMode verificationMode = VerificationMode.QUIET;

    private WindowConfig() {}
}
