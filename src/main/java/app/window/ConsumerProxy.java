package app.window;

import O3.l_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import x2.A6;

/**
 * The [InvocationHandler] that passes "accept" calls on to a delegate and answers
 * equals, hashCode and toString itself.
 */
public final class ConsumerProxy implements InvocationHandler {
    /**
     * The value is handed to A6.a before the delegate runs on it.
     */
    public final b4.d_2 target;
    public final h1.b_2 delegate;

    public ConsumerProxy(b4.d_2 target, h1.b_2 delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        b4.h_2.e("obj", obj);
        b4.h_2.e("method", method);
        // Only a one-argument "accept" reaches the delegate; the returned value is l_2.a.
        if (b4.h_2.a(method.getName(), "accept") && objArr != null && objArr.length == 1) {
            Object obj2 = objArr[0];
            A6.a(this.target, obj2);
            h1.b_2 consumer = this.delegate;
            consumer.invoke(obj2);
            return l_2.a;
        } else if (b4.h_2.a(method.getName(), "equals") && method.getReturnType().equals(Boolean.TYPE) && objArr != null && objArr.length == 1) {
            // Equality is identity of the proxy itself, so two proxies over the same delegate are
            // never equal.
            return Boolean.valueOf(obj == objArr[0]);
        } else if (b4.h_2.a(method.getName(), "hashCode") && method.getReturnType().equals(Integer.TYPE) && objArr == null) {
            return Integer.valueOf(this.delegate.hashCode());
        } else {
            if (b4.h_2.a(method.getName(), "toString") && method.getReturnType().equals(String.class) && objArr == null) {
                return this.delegate.toString();
            }
            // Any other method, or a known name with an unexpected signature or argument count,
            // throws instead of returning a default.
            throw new UnsupportedOperationException("Unexpected method call object:" + obj + ", method: " + method + ", args: " + objArr);
        }
    }
}
