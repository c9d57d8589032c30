/*
 * Keeps a static base URL from init, plus one shared instance that collects interceptors and a
 * CookieJar. create turns them into a Retrofit service with Gson conversion and RxJava2 call
 * adapting. init must run before create, and each create builds a new OkHttpClient.
 */
package com.velnofen.core_library.http;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 网络请求：init 设置地址，getInstance() 链式加入拦截器与 CookieJar 后 create 接口
 */
public class HttpHelper {

    private static HttpHelper instance;
    private static String baseUrl;

    private final List<Interceptor> interceptors = new ArrayList<>();
    /**
     * Null leaves OkHttp's default CookieJar, which stores no cookies.
     */
    private CookieJar cookieJar;

    private HttpHelper() {
    }

    public static void init(Context context, String url) {
        // 设置了 velnofen.server 时改用该地址
        baseUrl = System.getProperty("velnofen.server", url);
    }

    public static synchronized HttpHelper getInstance() {
        // Created once, under the class lock.
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    public HttpHelper addInterCeptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public HttpHelper cookieJar(CookieJar cookieJar) {
        this.cookieJar = cookieJar;
        return this;
    }

    /**
     * 用已加入的拦截器与 CookieJar 创建接口，之后清空，供下一次链式调用
     */
    public synchronized <T> T create(Class<T> service) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        // Cleared after use, so interceptors from one chain never reach the next service.
        interceptors.clear();
        cookieJar = null;
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
