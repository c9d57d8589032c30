/*
 * Gives GET responses without a Cache-Control header a 60-second public lifetime so a response
 * cache may reuse them. Other methods, and responses that already set the header, pass through
 * unchanged.
 */
package com.velnofen.cloud.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: GET请求的响应未声明缓存时，允许缓存60秒
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if ("GET".equals(request.method()) && response.header("Cache-Control") == null) {
            return response.newBuilder().header("Cache-Control", "public, max-age=60").build();
        }
        return response;
    }
}
