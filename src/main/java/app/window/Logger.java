package app.window;

/** The logger that a checked value carries from ValidatedResult to FailedResult. */
public class Logger {
}
