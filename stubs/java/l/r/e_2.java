// Stand-in for kotlin.coroutines.CoroutineContext (Kotlin stdlib), under its obfuscated name. of() wraps a real
// context; its get() hands out the context's Job as an f.a.n1, so that get(f.a.i1.d) gives an obfuscated Job.
package l.r;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public interface e_2 extends CoroutineContext {
    static e_2 of(CoroutineContext context) {
        if (context instanceof e_2) {
            return (e_2) context;
        }
        return new e_2() {
            @Override
            @SuppressWarnings("unchecked")
            public <E extends Element> E get(Key<E> key) {
                E element = context.get(key);
                return element instanceof Job && !(element instanceof f.a.i1)
                        ? (E) f.a.n1.of((Job) element) : element;
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public String toString() {
                return context.toString();
            }
        };
    }
}
