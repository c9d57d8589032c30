/*
 * Callback for DownLoadManager that also owns the destination path. saveFile streams the response
 * body into destFileDir/destFileName and posts progress updates. The abstract methods receive the
 * start, success, completion and error events that DownLoadManager posts to the main thread.
 */
package com.velnofen.cloud.network.download;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * description: 下载回调，把响应体保存为 destFileDir/destFileName；所有回调都在主线程
 */
public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName, Context context) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    public abstract void onCompleted();

    public abstract void onError(Throwable e);

    public abstract void progress(long progress, long total);

    /**
     * Runs on the download thread; progress is posted to main at each new percent.
     */
    void saveFile(ResponseBody body, Handler main) throws IOException {
        File dir = new File(destFileDir);
        // Creates any missing parent directories. If the directory cannot be created, opening the
        // output stream throws and the download fails with onError.
        dir.mkdirs();
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        long sum = 0;
        long lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                sum += read;
                // Posts only when the whole percent changes. With a total of 200000, reads of 8192
                // bytes give 4, 8, 12 and so on, one post each. When the length is unknown,
                // contentLength returns -1 and the percent falls back to the byte count, so every
                // read posts.
                long percent = total > 0 ? sum * 100 / total : sum;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // Copied into a final local because the runnable runs later, after sum has
                    // moved on.
                    final long done = sum;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            progress(done, total);
                        }
                    });
                }
            }
        }
    }
}
