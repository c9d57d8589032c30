/*
 * Adds to each outgoing request the Cookie header that SaveCookiesInterceptor stored for the
 * request's host.
 */
package com.velnofen.cloud.network.cookie;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 请求时带上SaveCookiesInterceptor为该host保存的Cookie
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookies = SaveCookiesInterceptor.prefs().getString(request.url().host(), "");
        // A Cookie header already set on the request wins. Nothing is added when no cookies are
        // stored for the host.
        if (!cookies.isEmpty() && request.header("Cookie") == null) {
            request = request.newBuilder().header("Cookie", cookies).build();
        }
        return chain.proceed(request);
    }
}
