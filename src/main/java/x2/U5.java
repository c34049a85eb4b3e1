package x2;

import kotlin.jvm.functions.Function1;

/** A value under checks: ValidatedResult while every check holds, FailedResult after one fails. */
public abstract class U5 {
    /** The value, or what the verification mode says once a check has failed. */
    public abstract Object a();

    /** Checks one more condition on the value. */
    public abstract U5 c(String message, Function1 condition);

    /** The failure message, naming the check's message and the value. */
    public final String b(String message, Object value) {
        return message + " value: " + value;
    }
}
