package io.flutter.embedding.engine;

import I3.k_2;
import I3.l_2;
import I3.r_2;
import I3.s_2;
import I3.t_2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the Flutter engine: no Dart VM and no message codec. Its messenger keeps the
 * handler each channel registers under the channel's name, and lets the Dart side's player call
 * a method on a channel and start or cancel listening on one.
 */
public final class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public static final class DartExecutor {
        private final BinaryMessenger messenger = new BinaryMessenger();

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }
    }

    public static final class BinaryMessenger {
        private final Map<String, s_2> methodHandlers = new HashMap<>();
        private final Map<String, l_2> streamHandlers = new HashMap<>();

        public void setMethodCallHandler(String channel, s_2 handler) {
            methodHandlers.put(channel, handler);
        }

        public void setStreamHandler(String channel, l_2 handler) {
            streamHandlers.put(channel, handler);
        }

        /** The Dart side calls a method; a channel with no handler leaves it unimplemented. */
        public void invokeMethod(String channel, String method, t_2 result) {
            s_2 handler = methodHandlers.get(channel);
            if (handler == null) {
                result.notImplemented();
            } else {
                handler.onMethodCall(new r_2(method), result);
            }
        }

        /** The Dart side listens; each event the sink gets is handed to onEvent. */
        public void listen(String channel, Object arguments, Consumer<Object> onEvent) {
            streamHandlers.get(channel).onListen(arguments, new k_2(onEvent));
        }

        public void cancel(String channel, Object arguments) {
            streamHandlers.get(channel).onCancel(arguments);
        }
    }
}
