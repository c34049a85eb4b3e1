package I3;

/** Stand-in for the Flutter event channel's stream handler. */
public interface l_2 {
    void onListen(Object arguments, j events);

    void onCancel(Object arguments);
}
