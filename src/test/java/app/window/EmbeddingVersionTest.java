/*
 * Tests EmbeddingVersion.getExtensionVersion against the extensions set through
 * WindowExtensionsProvider.deviceExtensions, and against the global mode that decides logging.
 */
package app.window;

import static org.junit.Assert.assertEquals;

import androidx.window.extensions.WindowExtensionsProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EmbeddingVersionTest {
    @After
    public void restoreTheDevice() {
        // Both statics are global, so each test leaves no extensions and QUIET mode for the next.
        WindowExtensionsProvider.deviceExtensions = null;
        WindowConfig.verificationMode = VerificationMode.QUIET;
    }

    @Test
    public void givesTheVendorApiLevelOfTheDevicesExtensions() {
        // A lambda is enough because WindowExtensions has one method; its vendor API level is the
        // result.
        WindowExtensionsProvider.deviceExtensions = () -> 6;
        assertEquals(6, EmbeddingVersion.getExtensionVersion());
        assertEquals("EmbeddingVersion", EmbeddingVersion.TAG);
    }

    @Test
    public void withoutExtensionsGivesZeroAndLogsOnlyInLogMode() {
        assertEquals(0, EmbeddingVersion.getExtensionVersion());
        assertEquals(0, ShadowLog.getLogsForTag("EmbeddingVersion").size());

        WindowConfig.verificationMode = VerificationMode.LOG;
        assertEquals(0, EmbeddingVersion.getExtensionVersion());
        // In LOG mode, both a missing provider and a NoClassDefFoundError give 0. The logs
        // expected below pair the earlier call with the first message and this error with the
        // second.
        WindowExtensionsProvider.deviceExtensions = () -> {
            throw new NoClassDefFoundError("androidx/window/extensions/WindowExtensions");
        };
        assertEquals(0, EmbeddingVersion.getExtensionVersion());
        assertEquals("Stub Extension", ShadowLog.getLogsForTag("EmbeddingVersion").get(0).msg);
        assertEquals("Embedding extension version not found", ShadowLog.getLogsForTag("EmbeddingVersion").get(1).msg);
    }
}
