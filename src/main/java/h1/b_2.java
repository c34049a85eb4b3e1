package h1;

/** Takes each value that ConsumerProxy accepts. */
public interface b_2 {
    void invoke(Object value);
}
