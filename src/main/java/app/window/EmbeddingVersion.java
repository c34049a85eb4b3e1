/*
 * Returns the vendor API level reported by the window extensions provider, or 0 when the
 * extensions classes are missing at runtime or the provider throws UnsupportedOperationException.
 * A debug line is logged in either fallback case, but only when WindowConfig.verificationMode is
 * LOG.
 */
package app.window;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

import kotlin.jvm.internal.Reflection;

/**
 * Class allowing to retrieve the embedding extension version.
 */
public abstract class EmbeddingVersion {
    /**
     * Log tag taken from the simple class name of EmbeddingVersion.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(EmbeddingVersion.class).getSimpleName();

    public static int getExtensionVersion() {
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError error) {
            if (WindowConfig.verificationMode == VerificationMode.LOG) {
                Log.d(TAG, "Embedding extension version not found");
            }
            return 0;
        } catch (UnsupportedOperationException error) {
            if (WindowConfig.verificationMode == VerificationMode.LOG) {
                Log.d(TAG, "Stub Extension");
            }
            return 0;
        }
    }
}
