package com.pridarel.xdj.android.net;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds the one Retrofit service. Every response body goes through GsonResponseBodyConverter;
 * request bodies are built by the callers as RequestBody.
 */
public class Api {

    /**
     * The host must stay "service.example" in three places: here, in serverUrl, and in
     * ServerInterceptor. The host checks compare exact strings.
     */
    private static final String BASE_URL = "https://service.example/";

    /**
     * The server to use instead of service.example and api.weixin.qq.com, e.g.
     * "http://127.0.0.1:8080". Unset means the addresses in ApiService are used as written.
     */
    private static final String SERVER_PROPERTY = "xdj.server";

    /**
     * volatile is needed for the double-checked lock so other threads never see a partly built
     * Api.
     */
    private static volatile Api instance;

    public final ApiService service;

    private Api() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Read once, when the singleton is built. Setting the property later does not affect
        // Retrofit calls, although serverUrl reads it on every call.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            // A malformed value makes HttpUrl.get throw, so the first getInstance fails.
            clientBuilder.addInterceptor(new ServerInterceptor(HttpUrl.get(server)));
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(clientBuilder.build())
                .addConverterFactory(new ResponseConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(ApiService.class);
    }

    public static Api getInstance() {
        // Requests also start from the study-log service's timer thread, hence the lock.
        if (instance == null) {
            synchronized (Api.class) {
                if (instance == null) {
                    instance = new Api();
                }
            }
        }
        return instance;
    }

    /**
     * A media address of service.example as the configured server serves it, for downloads that
     * do not go through Retrofit (FileDownloader). Unset server or other hosts: the address as given.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl parsed = HttpUrl.parse(url);
        if (server == null || server.isEmpty() || parsed == null || !"service.example".equals(parsed.host())) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    /**
     * Hands every response body to GsonResponseBodyConverter.
     */
    private static class ResponseConverterFactory extends Converter.Factory {

        private final Gson gson;

        ResponseConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return new GsonResponseBodyConverter<>(gson, type);
        }
    }

    /**
     * Sends requests for service.example and api.weixin.qq.com to the configured server, keeping
     * their path and query.
     */
    private static class ServerInterceptor implements Interceptor {

        private final HttpUrl server;

        ServerInterceptor(HttpUrl server) {
            this.server = server;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            // Exact host match only, so subdomains of either host are not redirected.
            if ("service.example".equals(url.host()) || "api.weixin.qq.com".equals(url.host())) {
                HttpUrl target = url.newBuilder()
                        .scheme(server.scheme())
                        .host(server.host())
                        .port(server.port())
                        .build();
                // Only the URL changes; the method, headers and body of the request go through
                // unchanged.
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    }
}
