package I3;

import io.flutter.embedding.engine.FlutterEngine.BinaryMessenger;

/** Stand-in for the Flutter event channel: a registers the channel's stream handler. */
public final class m_2 {
    private final BinaryMessenger messenger;
    private final String name;

    public m_2(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void a(l_2 handler) {
        messenger.setStreamHandler(name, handler);
    }
}
