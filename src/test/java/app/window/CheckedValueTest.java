/*
 * Tests the check chain built from ValidatedResult. Passing checks keep the value, and the first
 * failure decides what compute does in each VerificationMode; logging is read through ShadowLog.
 */
package app.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CheckedValueTest {
    /**
     * On "abc" the first check passes and the second fails, as length 3 is not above 3. The third
     * check throws if it runs, which proves that checking stops at the first failure.
     */
    private static CheckedValue checked(VerificationMode mode) {
        return new ValidatedResult("abc", mode, new Logger())
                .require("not empty", value -> !((String) value).isEmpty())
                .require("too short", value -> ((String) value).length() > 3)
                .require("never checked", value -> { throw new AssertionError("checked after a failure"); });
    }

    @Test
    public void valueStaysWhileEveryConditionHolds() {
        CheckedValue result = new ValidatedResult("abc", VerificationMode.STRICT, new Logger())
                .require("not empty", value -> !((String) value).isEmpty())
                .require("short", value -> ((String) value).length() < 5);
        assertEquals("abc", result.compute());
    }

    @Test
    public void strictThrowsTheErrorOfTheFirstFailureFromTheCaller() {
        CheckedValue result = checked(VerificationMode.STRICT);
        // This method's own trace, to measure the error's depth against.
        StackTraceElement[] callers = new Throwable().getStackTrace();
        try {
            result.compute();
            fail();
        } catch (Exception error) {
            // compute throws the very error stored in the FailedResult, carrying the failed
            // check's message.
            assertSame(((FailedResult) result).error, error);
            assertEquals("too short value: abc", error.getMessage());
            // Built in ValidatedResult.c, called from checked(), called from here.
            StackTraceElement[] trace = error.getStackTrace();
            assertEquals("checked", trace[0].getMethodName());
            // checked() sits on top of this method's frames, so the error's trace is one frame
            // longer than callers.
            assertEquals(callers.length + 1, trace.length);
        }
    }

    @Test
    public void aTraceOfThreeFramesKeepsOnlyTheOutermost() throws InterruptedException {
        FailedResult[] built = new FailedResult[1];
        // A new thread keeps the constructor's trace only a few frames deep; just the outermost
        // frame, Thread.run, should remain.
        Thread thread = new Thread(() -> built[0] = new FailedResult("abc", "failed", null, VerificationMode.STRICT));
        thread.start();
        thread.join();
        StackTraceElement[] trace = built[0].error.getStackTrace();
        assertEquals(1, trace.length);
        assertEquals("run", trace[0].getMethodName());
    }

    @Test
    public void logModeLogsUnderTagGAndQuietModeStaysSilent() {
        // LOG mode gives null and logs the failure message once under tag g.
        assertNull(checked(VerificationMode.LOG).compute());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("g");
        assertEquals(1, logs.size());
        assertEquals("too short value: abc", logs.get(0).msg);

        assertNull(checked(VerificationMode.QUIET).compute());
        // Still one entry: QUIET mode gives null without logging.
        assertEquals(1, ShadowLog.getLogsForTag("g").size());
    }
}
