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
    public final h1.b_2 delegate;

    public ConsumerProxy(KClass target, h1.b_2 delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(method, "method");
        // Only a one-argument "accept" reaches the delegate; the returned value is Unit.INSTANCE.
        if (Intrinsics.areEqual(method.getName(), "accept") && objArr != null && objArr.length == 1) {
            Object obj2 = objArr[0];
            KClasses.cast(this.target, obj2);
            h1.b_2 consumer = this.delegate;
            consumer.invoke(obj2);
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(method.getName(), "equals") && method.getReturnType().equals(Boolean.TYPE) && objArr != null && objArr.length == 1) {
            // Equality is identity of the proxy itself, so two proxies over the same delegate are
            // never equal.
            return Boolean.valueOf(obj == objArr[0]);
        } else if (Intrinsics.areEqual(method.getName(), "hashCode") && method.getReturnType().equals(Integer.TYPE) && objArr == null) {
            return Integer.valueOf(this.delegate.hashCode());
        } else {
            if (Intrinsics.areEqual(method.getName(), "toString") && method.getReturnType().equals(String.class) && objArr == null) {
                return this.delegate.toString();
            }
            // Any other method, or a known name with an unexpected signature or argument count,
            // throws instead of returning a default.
            throw new UnsupportedOperationException("Unexpected method call object:" + obj + ", method: " + method + ", args: " + objArr);
        }
    }
}
