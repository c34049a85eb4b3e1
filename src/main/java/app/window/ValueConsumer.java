/*
 * A single-method interface, so a method reference such as accepted::add implements it.
 */
package app.window;

/** Takes each value that ConsumerProxy accepts. */
public interface ValueConsumer {
    void invoke(Object value);
}
