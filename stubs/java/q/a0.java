// Stand-in for retrofit2.Platform under its obfuscated name (the real one is package-private). The
// real Retrofit.Builder that q.f0 uses adds the platform's own defaults (callback executor, call
// adapters, converters) itself, so this platform reports none of its own.
package q;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class a0 {
    /** PLATFORM. */
    public static final a0 a = new a0();

    private a0() { }

    /** defaultCallbackExecutor(): none, so the real Retrofit.Builder picks the platform's. */
    public Executor a() { return null; }

    /** defaultCallAdapterFactories(executor). */
    public List<CallAdapter.Factory> a(Executor executor) { return Collections.emptyList(); }

    /** defaultConverterFactories(). */
    public List<Converter.Factory> b() { return Collections.emptyList(); }

    /** defaultConverterFactoriesSize(). */
    public int c() { return b().size(); }

    /** isDefaultMethod(method). */
    public boolean a(Method method) { return method.isDefault(); }
}
