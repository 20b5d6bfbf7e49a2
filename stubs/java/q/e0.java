// Stand-in for retrofit2.Retrofit$1 (the InvocationHandler behind Retrofit.create) under its
// obfuscated name: hands each call on to the service the real Retrofit creates.
package q;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class e0 implements InvocationHandler {
    private final Object service;

    public e0(f0 retrofit, Class<?> service) { this.service = retrofit.retrofit.create(service); }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
