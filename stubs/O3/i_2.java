package O3;

import a4.a_2;

/* Stand-in for a Kotlin runtime helper under its shipped name; hands on to the JDK. */
/** A lazy value: the initializer runs on the first getValue and its result is kept. */
public final class i_2 {
    private a_2 initializer;
    private Object value;

    public i_2(a_2 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
