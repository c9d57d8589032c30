/*
 * Downloads a URL with one shared OkHttpClient and saves it through the ProgressCallBack. load
 * posts onStart to the main thread, builds the request and enqueues it. OkHttp calls back on its
 * own thread, where saveFile writes a successful body to disk, and then onSuccess and onCompleted
 * are posted together. A bad URL, a network failure, a non-2xx status or an IOException while
 * saving is posted as onError, and onCompleted is not called on that path.
 */
package com.velnofen.cloud.network.download;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * description: 文件下载，在后台线程保存文件，回调在主线程
 */
public class DownLoadManager {
    private static DownLoadManager instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    public void load(final String url, final ProgressCallBack<ResponseBody> callBack) {
        // Every callback goes through this handler, so callbacks run on the main thread in posting
        // order. onStart is posted before the call is enqueued, so it comes first.
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        Request request;
        try {
            // url() throws for a malformed or unsupported URL. The error is delivered as onError
            // and no call is made.
            request = new Request.Builder().url(url).build();
        } catch (final RuntimeException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(e);
                }
            });
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (final ResponseBody body = response.body()) {
                    // A non-2xx status, such as 404, becomes an IOException carrying the code and
                    // URL, so it takes the same onError path as a network failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    // Runs on OkHttp's thread, so writing the file never blocks the main thread.
                    // Progress updates are posted from inside saveFile.
                    callBack.saveFile(body, main);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(body);
                            callBack.onCompleted();
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(e);
                        }
                    });
                }
            }
        });
    }
}
