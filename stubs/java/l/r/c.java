// Stand-in for kotlin.coroutines.Continuation (Kotlin stdlib), under its obfuscated name; of() wraps a real continuation.
package l.r;

import kotlin.coroutines.Continuation;

public interface c<T> extends Continuation<T> {
    @Override
    e_2 getContext();

    @SuppressWarnings("unchecked")
    static <T> c<T> of(Continuation<T> continuation) {
        if (continuation instanceof c) {
            return (c<T>) continuation;
        }
        return new c<T>() {
            @Override
            public e_2 getContext() {
                return e_2.of(continuation.getContext());
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
