// Stand-in for kotlinx.coroutines.Deferred, under its obfuscated name; of() views a real Deferred as one.
package f.a;

import kotlinx.coroutines.Deferred;

public interface l0<T> extends Deferred<T>, i1 {
    @SuppressWarnings("unchecked")
    static <T> l0<T> of(Deferred<T> deferred) {
        return deferred instanceof l0 ? (l0<T>) deferred : i1.delegate(l0.class, deferred);
    }
}
