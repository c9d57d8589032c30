/*
 * Captures microphone audio as 16-bit mono PCM at 16000 Hz on a background thread and hands each
 * chunk it reads to the OnRecording listener. recode starts the thread with isRecording set. The
 * loop reads until stopRecode clears that flag, then stops and releases the AudioRecord. Any
 * exception while creating or reading ends the recording and goes to the listener's onError.
 */
package com.velnofen.cloud.jsInterf;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * 从麦克风录制 16 位单声道 PCM，每次读到的数据交给 OnRecording
 */
public class PCMRecordTask {
    /**
     * Package-visible so PCMAudioPlayer plays back at the same rate. A mismatch would change pitch
     * and speed.
     */
    static final int SAMPLE_RATE = 16000;
    private OnRecording onRecording;
    private volatile boolean isRecording;
    private Thread recordThread;

    public void setOnRecording(OnRecording onRecording) {
        this.onRecording = onRecording;
    }

    public void recode() {
        final int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        isRecording = true;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                AudioRecord audioRecord = null;
                try {
                    audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                    // The same array is reused for every read. A listener that keeps the data must
                    // copy the first size bytes before returning.
                    byte[] buffer = new byte[bufferSize];
                    audioRecord.startRecording();
                    while (isRecording) {
                        int size = audioRecord.read(buffer, 0, bufferSize);
                        // read returns negative error codes on failure. These are skipped without
                        // stopping the loop.
                        if (size > 0 && onRecording != null) {
                            onRecording.onRecording(buffer, size);
                        }
                    }
                    audioRecord.stop();
                } catch (Exception e) {
                    if (onRecording != null) {
                        onRecording.onError(e);
                    }
                } finally {
                    if (audioRecord != null) {
                        audioRecord.release();
                    }
                }
            }
        });
        recordThread.start();
    }

    /**
     * 停止录音，返回时录音线程已结束，不会再回调 onRecording
     */
    public void stopRecode() {
        isRecording = false;
        Thread thread = recordThread;
        // Joining the recording thread from itself, for example when stopRecode is called inside
        // onRecording, would never return. In that case it only clears the flag.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
