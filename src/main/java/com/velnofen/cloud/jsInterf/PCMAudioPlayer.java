/*
 * Plays a raw PCM file on a background thread through an AudioTrack set to 16-bit mono at the
 * recorder's sample rate. One shared instance holds the current thread and a volatile isPlaying
 * flag. startPlay first stops the previous playback by clearing the flag and waiting for its
 * thread, then starts a new one. Playback ends at end of file or when the flag is cleared.
 */
package com.velnofen.cloud.jsInterf;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * 播放 PCMRecordTask 录制的 PCM 文件；新的播放会停止上一个
 */
public class PCMAudioPlayer {
    private static final String TAG = "PCMAudioPlayer";
    private static PCMAudioPlayer instance;
    private volatile boolean isPlaying;
    private Thread playThread;

    public static synchronized PCMAudioPlayer getInstance() {
        if (instance == null) {
            instance = new PCMAudioPlayer();
        }
        return instance;
    }

    /**
     * Synchronized so two callers cannot start threads at once. Because stopPlay joins the old
     * thread first, at most one thread writes audio at a time.
     */
    public synchronized void startPlay(final String path) {
        stopPlay();
        isPlaying = true;
        playThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The minimum buffer size also serves as the read chunk size, so each write
                // matches one read.
                int bufferSize = AudioTrack.getMinBufferSize(PCMRecordTask.SAMPLE_RATE,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                AudioTrack audioTrack = null;
                try (FileInputStream in = new FileInputStream(path)) {
                    audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, PCMRecordTask.SAMPLE_RATE,
                            AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                            bufferSize, AudioTrack.MODE_STREAM);
                    audioTrack.play();
                    byte[] buffer = new byte[bufferSize];
                    int len;
                    // read returns -1 at end of file, which ends the loop. Clearing isPlaying ends
                    // it after the current write.
                    while (isPlaying && (len = in.read(buffer)) > 0) {
                        audioTrack.write(buffer, 0, len);
                    }
                    audioTrack.stop();
                } catch (IOException | IllegalStateException e) {
                    Log.e(TAG, "play " + path, e);
                } finally {
                    // Release runs even when opening the file or writing fails, which frees the
                    // native audio resources.
                    if (audioTrack != null) {
                        audioTrack.release();
                    }
                }
            }
        });
        playThread.start();
    }

    private void stopPlay() {
        isPlaying = false;
        if (playThread != null) {
            try {
                playThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt status that catching InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
        }
    }
}
