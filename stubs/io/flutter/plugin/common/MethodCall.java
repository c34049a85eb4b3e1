package io.flutter.plugin.common;

/** Stand-in for the Flutter method call: method is the method's name. */
public final class MethodCall {
    public final String method;

    /**
     * Takes no arguments, unlike the library's call, which also carries them.
     */
    public MethodCall(String method) {
        this.method = method;
    }
}
