/*
 * Builds a single Retrofit ApiService, created lazily through Companion.getInstance and reused on
 * later calls. Requests go through OkHttp with full body logging, JSON goes through Gson, and
 * calls return coroutine Deferred values.
 */
package app.tracker.network;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static ApiClient instance;
    public static final Companion Companion = new Companion(null);

    /**
     * The constructor reads this value once; changing it afterwards does not affect the
     * already-built apiService. The system property tracker.baseUrl (ending in /) points it at
     * another server.
     */
    public String baseUrl = System.getProperty("tracker.baseUrl", "https://api.tracker.example/");

    public ApiService apiService;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The first call builds the client and stores it in the static field; later calls return
         * that same object.
         */
        public final ApiClient getInstance() {
            if (ApiClient.instance == null) {
                ApiClient.instance = new ApiClient();
            }
            return ApiClient.instance;
        }
    }

    public ApiClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At BODY level, the headers and bodies of every request and response are written to the
        // log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
        // Field initializers run before the constructor body, so baseUrl already holds its value
        // here.
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
