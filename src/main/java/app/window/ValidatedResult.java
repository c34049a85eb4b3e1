package app.window;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import x2.U5;

public final class ValidatedResult extends U5 {
    public final Object value;
    public final VerificationMode level;
    public final Logger fallback;

    public ValidatedResult(Object obj, VerificationMode mode, Logger logger) {
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
        this.level = mode;
        this.fallback = logger;
    }

    @Override
    public final Object a() {
        return this.value;
    }

    /**
     * On false, the result becomes a FailedResult with this message and the same mode and logger,
     * so later checks are skipped.
     */
    @Override
    public final U5 c(String str, Function1 condition) {
        Boolean bool = (Boolean) condition.invoke(this.value);
        if (bool.booleanValue()) {
            return this;
        }
        return new FailedResult(this.value, str, this.fallback, this.level);
    }
}
