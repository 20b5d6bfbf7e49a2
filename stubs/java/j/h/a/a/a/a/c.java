// Stand-in for com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory under
// its obfuscated name: a call adapter factory that hands on to the real one.
package j.h.a.a.a.a;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class c extends CallAdapter.Factory {
    /** Companion. */
    public static final Companion a = new Companion();

    private final CoroutineCallAdapterFactory real = CoroutineCallAdapterFactory.create();

    private c() { }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return real.get(returnType, annotations, retrofit);
    }

    public static final class Companion {
        /** create(). */
        public c a() { return new c(); }
    }
}
