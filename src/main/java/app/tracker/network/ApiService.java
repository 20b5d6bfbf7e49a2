/*
 * Retrofit endpoint that reports an install, with the data passed as query parameters.
 */
package app.tracker.network;

import java.util.HashMap;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * The leading slash resolves from the host root, so it ignores any path in the base URL.
     */
    @GET("/application/install")
    Deferred<Response<String>> installApp(@QueryMap HashMap<String, String> map);
}
