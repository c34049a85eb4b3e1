package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Stand-in for the Flutter engine: no Dart VM and no message codec. Its Dart executor's messenger
 * keeps the handler each channel registers and lets the Dart side's player use the channels.
 */
public final class FlutterEngine {
    /**
     * Made without the Context that the library's engine constructor requires.
     */
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
