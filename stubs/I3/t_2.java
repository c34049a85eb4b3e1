package I3;

/** Stand-in for the Flutter method call's answer, given to the Dart side. */
public interface t_2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
