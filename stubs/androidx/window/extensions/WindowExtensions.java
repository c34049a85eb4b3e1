package androidx.window.extensions;

/** Stand-in for the device's window extensions: their vendor API level. */
public interface WindowExtensions {
    int getVendorApiLevel();
}
