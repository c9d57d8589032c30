/*
 * Saves cookies from Set-Cookie headers in a private SharedPreferences file, one entry per host.
 * Each entry holds a "name=value; name=value" string that AddCookiesInterceptor sends back as the
 * Cookie header. Each response merges its cookies into the stored string rather than replacing it,
 * and the write is applied asynchronously.
 */
package com.velnofen.cloud.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.velnofen.core_library.base.BaseApplication;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * description: 保存响应的Set-Cookie，按host存入SharedPreferences，AddCookiesInterceptor再带回
 */
public class SaveCookiesInterceptor implements Interceptor {
    static final String PREFS = "cookies";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> headers = response.headers("Set-Cookie");
        if (!headers.isEmpty()) {
            String host = response.request().url().host();
            SharedPreferences prefs = prefs();
            // name -> value of the cookies kept for this host
            Map<String, String> cookies = new LinkedHashMap<>();
            // Parses the stored string back into the map. Pieces with no text before '=' are
            // skipped.
            for (String pair : prefs.getString(host, "").split("; ")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    cookies.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            for (String header : headers) {
                // Cookie.parse returns null for a header it cannot parse, and that header is then
                // ignored.
                Cookie cookie = Cookie.parse(response.request().url(), header);
                if (cookie == null) {
                    continue;
                }
                // A cookie that arrives already expired deletes the stored one of that name. For
                // example, stored "a=1; b=2" with the headers "b=3" and "a=x" (with a past
                // Expires) gives "b=3".
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    cookies.remove(cookie.name());
                } else {
                    cookies.put(cookie.name(), cookie.value());
                }
            }
            StringBuilder value = new StringBuilder();
            for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                if (value.length() > 0) {
                    value.append("; ");
                }
                value.append(cookie.getKey()).append('=').append(cookie.getValue());
            }
            prefs.edit().putString(host, value.toString()).apply();
        }
        return response;
    }

    /**
     * Package-visible so AddCookiesInterceptor reads the same file. It requires BaseApplication's
     * instance to exist.
     */
    static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
