// Stand-in for okhttp3.logging.HttpLoggingInterceptor under its obfuscated name: an interceptor
// that hands each call on to a real HttpLoggingInterceptor at the level in b_3.
package n.l0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a implements Interceptor {
    /** level. */
    public a_2 b_3 = a_2.NONE;

    private final HttpLoggingInterceptor real;

    /** (logger, mask): bit 1 of mask selects the default logger, as Kotlin's default argument does. */
    public a(HttpLoggingInterceptor.Logger logger, int mask) {
        real = (mask & 1) != 0 || logger == null ? new HttpLoggingInterceptor() : new HttpLoggingInterceptor(logger);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        real.setLevel(HttpLoggingInterceptor.Level.valueOf(b_3.name()));
        return real.intercept(chain);
    }

    /** HttpLoggingInterceptor.Level. */
    public enum a_2 { NONE, BASIC, HEADERS, BODY }
}
