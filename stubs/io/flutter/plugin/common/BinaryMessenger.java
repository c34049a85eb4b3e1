package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the Flutter engine's messenger: no message codec. It keeps the handler each channel
 * registers under the channel's name, and lets the Dart side's player call a method on a channel
 * and start or cancel listening on one.
 */
public final class BinaryMessenger {
    /**
     * Handlers are kept by channel name; the library's BinaryMessenger is an interface that passes
     * raw ByteBuffer messages, with no invokeMethod, listen or cancel.
     */
    private final Map<String, MethodChannel.MethodCallHandler> methodHandlers = new HashMap<>();
    private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();

    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        methodHandlers.put(channel, handler);
    }

    public void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        streamHandlers.put(channel, handler);
    }

    /** The Dart side calls a method; a channel with no handler leaves it unimplemented. */
    public void invokeMethod(String channel, String method, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = methodHandlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method), result);
        }
    }

    /** The Dart side listens; each event the sink gets is handed to onEvent. */
    public void listen(String channel, Object arguments, Consumer<Object> onEvent) {
        streamHandlers.get(channel).onListen(arguments, onEvent::accept);
    }

    public void cancel(String channel, Object arguments) {
        streamHandlers.get(channel).onCancel(arguments);
    }
}
