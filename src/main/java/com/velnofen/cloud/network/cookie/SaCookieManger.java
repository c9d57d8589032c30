/*
 * In-memory CookieJar keyed by host name, so cookies from a response are sent back only to that
 * same host. The map is static, so every instance reads and writes the same cookies, and both
 * methods lock on it. Nothing is persisted, so the cookies are lost when the process ends.
 */
package com.velnofen.cloud.network.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * description: 内存中按host保存Cookie，所有实例共用
 */
public class SaCookieManger implements CookieJar {
    private static final Map<String, List<Cookie>> COOKIES = new HashMap<>();

    public SaCookieManger(Context context) {
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        synchronized (COOKIES) {
            List<Cookie> kept = COOKIES.get(url.host());
            if (kept == null) {
                kept = new ArrayList<>();
                COOKIES.put(url.host(), kept);
            }
            for (Cookie cookie : cookies) {
                for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
                    Cookie old = it.next();
                    // A new cookie replaces any kept cookie with the same name and path. For
                    // example, a kept sid with path / plus an incoming sid with path / leaves only
                    // the new one. An incoming sid with path /api would be kept alongside it.
                    if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                kept.add(cookie);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        synchronized (COOKIES) {
            List<Cookie> kept = COOKIES.get(url.host());
            if (kept != null) {
                for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
                    Cookie cookie = it.next();
                    // Expired cookies are pruned here rather than on save. The rest still go
                    // through matches, which checks domain, path and the secure flag against the
                    // URL.
                    if (cookie.expiresAt() < System.currentTimeMillis()) {
                        it.remove();
                    } else if (cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
        }
        return result;
    }
}
