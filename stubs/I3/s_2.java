package I3;

/** Stand-in for the Flutter method channel's call handler. */
public interface s_2 {
    void onMethodCall(r_2 call, t_2 result);
}
