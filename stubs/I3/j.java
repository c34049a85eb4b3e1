package I3;

/** Stand-in for the Flutter event sink type. */
public interface j {
}
