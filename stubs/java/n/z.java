// Stand-in for okhttp3.OkHttpClient under its obfuscated name: a real OkHttpClient built from the
// interceptors collected in z.a (OkHttpClient.Builder).
package n;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class z extends OkHttpClient {
    public z(a builder) { super(builder.build()); }

    public static final class a {
        /** interceptors. */
        public final List<Interceptor> c_3 = new ArrayList<>();

        OkHttpClient.Builder build() {
            OkHttpClient.Builder real = new OkHttpClient.Builder();
            for (Interceptor interceptor : c_3) real.addInterceptor(interceptor);
            return real;
        }
    }
}
