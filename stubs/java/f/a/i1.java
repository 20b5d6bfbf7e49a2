// Stand-in for kotlinx.coroutines.Job, under its obfuscated name: d = Job.Key, g() = isActive().
// delegate() gives an obfuscated view of a real job (every Job call goes to the real one).
package f.a;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public interface i1 extends Job {
    @SuppressWarnings({"unchecked", "rawtypes"})
    CoroutineContext.Key<i1> d = (CoroutineContext.Key) Job.Key;

    default boolean g() {
        return isActive();
    }

    static <T extends i1> T delegate(Class<T> type, Job target) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
