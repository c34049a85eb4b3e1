/*
 * Represents a check that has failed: it holds the checked value, the message of the failed
 * condition and a verification level, and builds a StrictModeException up front. Once a check
 * fails, require returns the same object, so no later condition runs and the first failure's
 * message is the one kept. compute then acts on the level: STRICT throws the stored exception, LOG
 * logs the message and returns null, and QUIET returns null.
 */
package app.window;

import android.util.Log;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult extends CheckedValue {
    public final Object value;
    public final StrictModeException error;
    public final String checkMessage;
    public final VerificationMode level;

    public FailedResult(Object value, String checkMessage, Logger logger, VerificationMode mode) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.checkMessage = checkMessage;
        this.level = mode;
        String message = createMessage(checkMessage, value);
        Intrinsics.checkNotNullParameter(message, "message");
        StrictModeException exception = new StrictModeException(message);
        StackTraceElement[] stackTrace = exception.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
        // Keeps every stack frame except the two innermost, so the trace begins past the point
        // where the exception was built. For example, 10 frames give count 8, and
        // copyOfRange(stackTrace, 2, 10) keeps frames 2 through 9.
        int count = stackTrace.length - 2;
        if (count < 0) {
            // A trace of fewer than two frames is cut to empty.
            count = 0;
        }
        Collection trimmed = EmptyList.INSTANCE;
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        } else if (count == 0) {
            exception.setStackTrace((StackTraceElement[]) trimmed.toArray(new StackTraceElement[0]));
            this.error = exception;
        } else {
            int frameCount = stackTrace.length;
            if (count >= frameCount) {
                trimmed = ArraysKt.toList(stackTrace);
            } else if (count == 1) {
                trimmed = CollectionsKt.listOf(stackTrace[frameCount - 1]);
            } else {
                trimmed = ArraysKt.asList(ArraysKt.copyOfRange(stackTrace, frameCount - count, frameCount));
            }
            exception.setStackTrace((StackTraceElement[]) trimmed.toArray(new StackTraceElement[0]));
            this.error = exception;
        }
    }

    @Override
    public final Object compute() {
        switch (this.level) {
            case STRICT:
                // sneakyThrow rethrows the checked-or-unchecked exception without a throws clause;
                // the outer throw only satisfies the compiler, because the call never returns.
                throw FailedResult.<RuntimeException>sneakyThrow(this.error);
            case LOG: {
                String message = createMessage(this.checkMessage, this.value);
                Intrinsics.checkNotNullParameter(message, "message");
                // The message is rebuilt from checkMessage and value rather than read from the
                // stored exception, and it is logged under the tag "g".
                Log.d("g", message);
                return null;
            }
            case QUIET:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final CheckedValue require(String message, Function1 condition) {
        // A failed result stays failed; the new condition and message are ignored.
        return this;
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any Throwable passes through as T.
        throw (T) thrown;
    }
}
