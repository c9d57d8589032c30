/*
 * Drives the page's jscallback JavaScript interface through a full voice round. Robolectric's
 * audio record source feeds each new AudioRecord the same 3000 sample bytes, and the test waits
 * until the recorder has written them all to the cache file, then cancels once and stops once.
 * After the stop, the web view must get a javascript: showResult call carrying the byte count and
 * the Base64 of the recording, and the file must hold the same bytes. playVoice must then write
 * those bytes to an AudioTrack, seen through a shadow listener, and finish must close the
 * activity.
 */
package com.velnofen.cloud.jsInterf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Looper;
import android.webkit.WebView;

import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.activity.MainHomeH5Activity;
import com.velnofen.cloud.x5webview.MyX5WebView;
import com.velnofen.core_library.utils.ApkUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/** The page records, sends, cancels and plays voice through jscallback, and closes itself. */
public class WebContrlTest extends ServerTest {

    @Test
    public void voiceIsRecordedSentPlayedAndThePageCloses() throws Exception {
        byte[] samples = new byte[3000];
        // The cast keeps the low 8 bits, so values wrap: i = 40 gives 280, stored as 24. The
        // varied bytes make a zeroed or reordered buffer fail the array checks.
        for (int i = 0; i < samples.length; i++) samples[i] = (byte) (i * 7);
        // the device: each recording hears the samples once, then silence (the provider is asked on every read)
        Map<AudioRecord, int[]> records = new LinkedHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // The position is kept per AudioRecord, so every new recorder starts again at byte
                // 0 of samples; the map's size later tells how many recorders read.
                int[] at = records.computeIfAbsent(record, r -> new int[1]);
                int n = Math.min(size, samples.length - at[0]);
                System.arraycopy(samples, at[0], data, offset, n);
                at[0] += n;
                return n;
            }
        });
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app, MainHomeH5Activity.class).putExtra("key", server.url() + "h5/#/index").putExtra("isMainPage", true);
        MainHomeH5Activity page = launch(MainHomeH5Activity.class, intent);
        MyX5WebView x5 = page.findViewById(R.id.main_web);
        WebView web = (WebView) x5.getView();
        WebContrl js = (WebContrl) shadowOf(web).getJavascriptInterface("jscallback");
        File sound = new File(ApkUtil.getCachePath(page) + "/sounds/rcdykb_sound.pcm");

        js.startvoice();
        // Exactly 3000 bytes means every sample was read and written; after that, reads return 0
        // and the length stays put.
        idleUntil(() -> sound.length() == samples.length);
        js.cancelvoice();
        // Gives work on other threads 300 ms, then runs what they posted to the main looper. Only
        // then does the test check that cancel loaded no javascript: URL and left the page itself
        // as the last load.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.url() + "h5/#/index", shadowOf(web).getLastLoadedUrl());

        js.startvoice();
        idleUntil(() -> sound.length() == samples.length);
        js.stopvoice();
        idleUntil(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        String url = shadowOf(web).getLastLoadedUrl();
        // With 3000 samples the head is javascript: showResult('3000',' and the payload lies
        // between it and the trailing three characters ');, which the substring strips before
        // decoding.
        String head = "javascript: showResult('" + samples.length + "','";
        assertTrue(url, url.startsWith(head) && url.endsWith("');"));
        assertArrayEquals(samples, Base64.getDecoder().decode(url.substring(head.length(), url.length() - 3)));
        assertArrayEquals(samples, Files.readAllBytes(sound.toPath()));
        // Exactly two AudioRecords read samples, so the cancelled and the stopped recording each
        // used their own recorder; each must read the microphone as 16-bit PCM.
        assertEquals(2, records.size());
        for (AudioRecord record : records.keySet()) {
            assertEquals(MediaRecorder.AudioSource.MIC, record.getAudioSource());
            assertEquals(AudioFormat.ENCODING_PCM_16BIT, record.getAudioFormat());
        }

        ByteArrayOutputStream played = new ByteArrayOutputStream();
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> played.write(data, 0, data.length);
        // The listener is registered statically on ShadowAudioTrack, so the finally removes it to
        // keep it from collecting audio written later.
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            js.playVoice();
            // Waits with >= since the player may write in several chunks; the exact byte
            // comparison follows.
            idleUntil(() -> played.size() >= samples.length);
            assertArrayEquals(samples, played.toByteArray());
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }

        js.finish();
        assertTrue(page.isFinishing());
    }
}
