/*
 * Holds a value that has passed every check so far: compute returns it unchanged, and require
 * tests one more condition. On success the same instance is returned so calls can be chained, and
 * on failure the value, message, logger and level move into a FailedResult.
 */
package app.window;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatedResult extends CheckedValue {
    public final Object value;
    public final VerificationMode level;
    public final Logger logger;

    public ValidatedResult(Object value, VerificationMode mode, Logger logger) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.level = mode;
        this.logger = logger;
    }

    @Override
    public final Object compute() {
        return this.value;
    }

    @Override
    public final CheckedValue require(String message, Function1 condition) {
        // The condition must return a Boolean; its result is unboxed here.
        if ((Boolean) condition.invoke(this.value)) {
            return this;
        }
        return new FailedResult(this.value, message, this.logger, this.level);
    }
}
