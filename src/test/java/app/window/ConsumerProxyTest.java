/*
 * Tests ConsumerProxy as the InvocationHandler of a java.util.function.Consumer proxy, which
 * forwards accepted values of a target Kotlin class to a ValueConsumer.
 */
package app.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;

public class ConsumerProxyTest {
    private final List<Object> accepted = new ArrayList<>();
    private final ValueConsumer delegate = accepted::add;

    @SuppressWarnings("unchecked")
    private Consumer<Object> proxy() {
        // Each call makes a new proxy and handler over the same delegate, with String as the
        // target class.
        return (Consumer<Object>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Consumer.class},
                new ConsumerProxy(Reflection.getOrCreateKotlinClass(String.class), delegate));
    }

    @Test
    public void acceptHandsAValueOfTheTargetTypeToTheDelegate() {
        Consumer<Object> consumer = proxy();
        consumer.accept("code 128");
        // An Integer is refused with ClassCastException before it reaches the delegate, so only
        // the string is recorded.
        assertThrows(ClassCastException.class, () -> consumer.accept(128));
        assertEquals(List.of("code 128"), accepted);
    }

    @Test
    public void objectMethodsAreAnsweredAndOthersRefused() {
        Consumer<Object> consumer = proxy();
        assertTrue(consumer.equals(consumer));
        // equals compares proxy identity, so two proxies over one delegate differ; andThen, a
        // default Consumer method, is refused.
        assertFalse(consumer.equals(proxy()));
        assertEquals(delegate.hashCode(), consumer.hashCode());
        assertEquals(delegate.toString(), consumer.toString());
        assertThrows(UnsupportedOperationException.class, () -> consumer.andThen(value -> {}));
    }
}
