package io.flutter.plugin.common;

/** Stand-in for the Flutter method channel: setMethodCallHandler registers the channel's call handler. */
public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        // Stored as given; the library wraps the handler to decode calls with a codec.
        messenger.setMethodCallHandler(name, handler);
    }

    /** The channel's call handler. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The method call's answer, given to the Dart side. */
    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }
}
