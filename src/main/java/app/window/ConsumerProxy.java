package app.window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KClasses;

/**
 * The [InvocationHandler] that passes "accept" calls on to a delegate and answers
 * equals, hashCode and toString itself.
 */
public final class ConsumerProxy implements InvocationHandler {
    /**
     * The value is handed to KClasses.cast before the delegate runs on it.
     */
    public final KClass target;
    public final ValueConsumer delegate;

    public ConsumerProxy(KClass target, ValueConsumer delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(method, "method");
        // Only a one-argument "accept" reaches the delegate; the returned value is Unit.INSTANCE.
        if (Intrinsics.areEqual(method.getName(), "accept") && args != null && args.length == 1) {
            Object value = args[0];
            KClasses.cast(this.target, value);
            this.delegate.invoke(value);
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(method.getName(), "equals") && method.getReturnType().equals(Boolean.TYPE) && args != null && args.length == 1) {
            // Equality is identity of the proxy itself, so two proxies over the same delegate are
            // never equal.
            return Boolean.valueOf(proxy == args[0]);
        } else if (Intrinsics.areEqual(method.getName(), "hashCode") && method.getReturnType().equals(Integer.TYPE) && args == null) {
            return Integer.valueOf(this.delegate.hashCode());
        } else {
            if (Intrinsics.areEqual(method.getName(), "toString") && method.getReturnType().equals(String.class) && args == null) {
                return this.delegate.toString();
            }
            // Any other method, or a known name with an unexpected signature or argument count,
            // throws instead of returning a default.
            throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + method + ", args: " + args);
        }
    }
}
