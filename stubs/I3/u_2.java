package I3;

import io.flutter.embedding.engine.FlutterEngine.BinaryMessenger;

/** Stand-in for the Flutter method channel: b registers the channel's call handler. */
public final class u_2 {
    private final BinaryMessenger messenger;
    private final String name;

    public u_2(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b(s_2 handler) {
        messenger.setMethodCallHandler(name, handler);
    }
}
