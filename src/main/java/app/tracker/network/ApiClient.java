package app.tracker.network;

import j.g.d.j_2;
import j.h.a.a.a.a.c;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import l.u.c.h_2;

import n.v;
import n.z;

import q.a0;
import q.e0;
import q.f0;
import q.j0;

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
         * The client is built on the first call and the same instance is returned afterwards.
         */
        public final ApiClient getInstance() {
            if (ApiClient.instance == null) {
                ApiClient.instance = new ApiClient();
            }
            return ApiClient.instance;
        }
    }

    public ApiClient() {
        n.l0.a loggingInterceptor = new n.l0.a(null, 1);
        n.l0.a.a_2 level = n.l0.a.a_2.BODY;
        if (level == null) {
            h_2.a("<set-?>");
            throw null;
        }
        loggingInterceptor.b_3 = level;
        z.a clientBuilder = new z.a();
        clientBuilder.c_3.add(loggingInterceptor);
        z client = new z(clientBuilder);
        a0 platform = a0.a;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        String url = baseUrl;
        j0.a(url, "baseUrl == null");
        v httpUrl = v.l_3.b(url);
        j0.a(httpUrl, "baseUrl == null");
        List<String> segments = httpUrl.g;
        // The last path segment must be empty, which means the URL ends in a slash; otherwise
        // construction throws.
        if (!"".equals(segments.get(segments.size() - 1))) {
            String message = "baseUrl must end in /: " + httpUrl;
            throw new IllegalArgumentException(message);
        }
        j_2 json = new j_2();
        q.k0.a.a converterFactory = new q.k0.a.a(json);
        j0.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        c callAdapterFactory = c.a.a();
        j0.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        j0.a(client, "client == null");
        j0.a(client, "factory == null");
        if (httpUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Executor executor = platform.a();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.a(executor));
        // Adds one for the converter placed first; one factory gives 2 plus platform.c().
        int converterCount = converterFactories.size() + 1;
        int capacity = platform.c() + converterCount;
        List converters = new ArrayList<>(capacity);
        // Converter order is fixed: the built-in one first, then the JSON factory, then the
        // platform ones.
        converters.add(new q.a());
        converters.addAll(converterFactories);
        converters.addAll(platform.b());
        // The lists are wrapped read-only, so nothing can change them after they are passed on.
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        f0 retrofit = new f0(client, httpUrl, unmodifiableConverters, unmodifiableAdapters, executor, false);
        j0.a(ApiService.class);
        if (retrofit.f) {
            // Eagerly validates every service method
            a0 currentPlatform = a0.a;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!currentPlatform.a(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.a(method);
                }
            }
        }
        // The dynamic proxy implements ApiService and sends every call to the e0 handler.
        apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new e0(retrofit, ApiService.class));
    }
}
