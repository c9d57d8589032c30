/*
 * Sends the same request twice through each of two OkHttp clients and checks that the second
 * request carries back the cookie the first response set. One client uses SaCookieManger as its
 * cookie jar; the other uses AddCookiesInterceptor and SaveCookiesInterceptor.
 */
package com.velnofen.cloud.network.cookie;

import static org.junit.Assert.assertEquals;

import com.velnofen.cloud.ServerTest;

import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app keeps cookies twice over (jar and interceptors); each alone must send back what the server set. */
public class SaCookieMangerTest extends ServerTest {

    @Test
    public void theJarAndTheInterceptorsEachSendBackTheCookieTheServerSet() throws Exception {
        OkHttpClient[] clients = {
                new OkHttpClient.Builder().cookieJar(new SaCookieManger(app)).build(),
                new OkHttpClient.Builder().addInterceptor(new AddCookiesInterceptor())
                        .addInterceptor(new SaveCookiesInterceptor()).build(),
        };
        Request request = new Request.Builder().url(server.url() + "api/qa/list?page=1").build();
        for (OkHttpClient client : clients) {
            String set;
            try (Response first = client.newCall(request).execute()) {
                // Keeps only name=value, the part before the first ';', because a Cookie request
                // header carries no attributes such as Path.
                set = first.header("Set-Cookie").split(";")[0];
            }
            client.newCall(request).execute().close();
            assertEquals(set, server.lastCookieHeader());
        }
    }
}
