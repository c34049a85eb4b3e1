package io.flutter.plugin.common;

/** Stand-in for the Flutter event channel: setStreamHandler registers the channel's stream handler. */
public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setStreamHandler(name, handler);
    }

    /** The event channel's stream handler. */
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /** The sink the engine hands to onListen: success sends one event to the Dart side. */
    public interface EventSink {
        /**
         * Only success here; the library's sink also has error and endOfStream.
         */
        void success(Object event);
    }
}
