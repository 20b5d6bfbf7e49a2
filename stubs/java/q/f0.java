// Stand-in for retrofit2.Retrofit under its obfuscated name: builds the real Retrofit from the
// parts the project assembled.
package q;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import n.v;
import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class f0 {
    public final Retrofit retrofit;
    /** validateEagerly. */
    public final boolean f;

    public f0(Call.Factory callFactory, v baseUrl, List<?> converterFactories, List<?> callAdapterFactories,
              Executor callbackExecutor, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl.url);
        for (Object factory : converterFactories) builder.addConverterFactory((Converter.Factory) factory);
        for (Object factory : callAdapterFactories) builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        if (callbackExecutor != null) builder.callbackExecutor(callbackExecutor);
        retrofit = builder.validateEagerly(validateEagerly).build();
        f = validateEagerly;
    }

    /**
     * loadServiceMethod(method): package-private in Retrofit; the real Retrofit loads each method on
     * its first call, and all of them in create() when validateEagerly is set (q.e0 calls create()).
     */
    public void a(Method method) { }
}
