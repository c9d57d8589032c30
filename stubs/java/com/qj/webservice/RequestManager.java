// Replaces com.qj.webservice's RequestManager (no registry serves the library): the shared OkHttp client of the
// SOAP calls, rebuilt when interceptors or the cookie jar change.
package com.qj.webservice;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    private final List<Interceptor> interceptors = new ArrayList<>();
    private CookieJar cookieJar = CookieJar.NO_COOKIES;
    private OkHttpClient client;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public synchronized RequestManager addIntercepter(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    public synchronized RequestManager cookieJar(CookieJar cookieJar) {
        this.cookieJar = cookieJar;
        client = null;
        return this;
    }

    synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(cookieJar);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            client = builder.build();
        }
        return client;
    }
}
