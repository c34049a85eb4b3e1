package app.window;

import D2.u_2;

import E.n_2;

import P3.m_2;
import P3.t_2;

import a4.l_2;

import android.util.Log;

import java.util.Collection;

import x.y_2;

import x2.U5;

/**
 * Holds a value that failed a check, with an error built up front so its trace records where the
 * failure was created.
 */
public final class FailedResult extends U5 {
    public final Object value;
    public final n_2 error;
    public final String tag;
    public final VerificationMode level;

    public FailedResult(Object obj, String str, Logger logger, VerificationMode mode) {
        b4.h_2.e("value", obj);
        this.value = obj;
        this.tag = str;
        this.level = mode;
        String message = b(str, obj);
        b4.h_2.e("message", message);
        n_2 exception = new n_2(message);
        StackTraceElement[] stackTrace = exception.getStackTrace();
        b4.h_2.d("stackTrace", stackTrace);
        // Drops the two innermost frames. With 10 frames, indices 2 to 9 are kept; with 2 or fewer
        // frames the trace is left empty.
        int length = stackTrace.length - 2;
        if (length < 0) {
            length = 0;
        }
        Collection trimmed = t_2.K;
        if (length < 0) {
            throw new IllegalArgumentException(y_2.c(length, "Requested element count ", " is less than zero.").toString());
        } else if (length == 0) {
            exception.setStackTrace((StackTraceElement[]) trimmed.toArray(new StackTraceElement[0]));
            this.error = exception;
        } else {
            int length2 = stackTrace.length;
            if (length >= length2) {
                trimmed = P3.k_2.i(stackTrace);
            } else if (length == 1) {
                // With exactly three frames only the outermost one remains.
                trimmed = m_2.b(stackTrace[length2 - 1]);
            } else {
                trimmed = P3.k_2.b(P3.k_2.f(stackTrace, length2 - length, length2));
            }
            exception.setStackTrace((StackTraceElement[]) trimmed.toArray(new StackTraceElement[0]));
            this.error = exception;
        }
    }

    @Override
    public final Object a() {
        // STRICT throws the stored error, LOG writes the message under tag "g" and yields null,
        // QUIET yields null silently.
        switch (this.level) {
            case STRICT:
                // sneakyThrow never returns; the throw statement only satisfies the return
                // requirement of this switch arm.
                throw FailedResult.<RuntimeException>sneakyThrow(this.error);
            case LOG: {
                Object obj = this.value;
                String str = this.tag;
                String message = b(str, obj);
                b4.h_2.e("message", message);
                Log.d("g", message);
                return null;
            }
            case QUIET:
                return null;
            default:
                throw new u_2();
        }
    }

    @Override
    public final U5 c(String str, l_2 condition) {
        return this;
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
