/*
 * WindowConfig starts at QUIET, and each checked value carries its own mode.
 */
package app.window;

/** What a failed check does: throw, log and give null, or give null silently. */
public enum VerificationMode {
    STRICT,
    LOG,
    QUIET
}
