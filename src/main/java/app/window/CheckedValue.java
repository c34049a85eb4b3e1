/*
 * Base of a fluent check chain: each require gives the next link and compute ends the chain.
 * createMessage joins the check's message and the value, so "too short" and "abc" give "too short
 * value: abc".
 */
package app.window;

import kotlin.jvm.functions.Function1;

/** A value under checks: ValidatedResult while every check holds, FailedResult after one fails. */
public abstract class CheckedValue {
    /** The value, or what the verification mode says once a check has failed. */
    public abstract Object compute();

    /** Checks one more condition on the value. */
    public abstract CheckedValue require(String message, Function1 condition);

    /** The failure message, naming the check's message and the value. */
    public final String createMessage(String message, Object value) {
        return message + " value: " + value;
    }
}
