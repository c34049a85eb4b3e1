package I3;

/** Stand-in for the Flutter method call: a is the method's name. */
public final class r_2 {
    public final String a;

    public r_2(String method) {
        this.a = method;
    }
}
