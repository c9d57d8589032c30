package com.velnofen.cloud.network.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import okhttp3.ResponseBody;
import okio.Okio;

/** A download cut off midway leaves no file, since a kept file is opened without downloading. */
@RunWith(RobolectricTestRunner.class)
public class ProgressCallBackTest {

    @Test
    public void aBrokenDownloadLeavesNoFile() {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Download");
        InputStream cut = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection reset");
            }
        };
        ResponseBody body = ResponseBody.create(null, 40_000,
                Okio.buffer(Okio.source(new SequenceInputStream(new ByteArrayInputStream(new byte[20_000]), cut))));
        ProgressCallBack<ResponseBody> callBack = new ProgressCallBack<ResponseBody>(dir + "/", "a.pdf", null) {
            @Override
            public void onSuccess(ResponseBody s) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void progress(long progress, long total) {
            }
        };
        assertThrows(IOException.class, () -> callBack.saveFile(body, new Handler(Looper.getMainLooper())));
        assertFalse(new File(dir, "a.pdf").exists());
    }
}
