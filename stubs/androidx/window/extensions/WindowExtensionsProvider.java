package androidx.window.extensions;

/**
 * Stand-in for the device's window extensions. By default the device has none; a test may set
 * deviceExtensions.
 */
public final class WindowExtensionsProvider {
    /**
     * A settable static hook that the library's provider class does not have.
     */
    public static WindowExtensions deviceExtensions;

    private WindowExtensionsProvider() {}

    public static WindowExtensions getWindowExtensions() {
        if (deviceExtensions == null) {
            throw new UnsupportedOperationException("This device has no window extensions");
        }
        return deviceExtensions;
    }
}
