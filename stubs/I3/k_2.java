package I3;

import java.util.function.Consumer;

/** Stand-in for the event sink the engine hands to onListen: b sends one event to the Dart side. */
public final class k_2 implements j {
    private final Consumer<Object> dartSide;

    public k_2(Consumer<Object> dartSide) {
        this.dartSide = dartSide;
    }

    public void b(Object event) {
        dartSide.accept(event);
    }
}
