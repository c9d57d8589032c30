/*
 * Callback pair a recorder uses to hand over audio chunks or a failure.
 */
package com.velnofen.cloud.jsInterf;

public interface OnRecording {

    /**
     * 录音中
     */
    void onRecording(byte[] data, int size);

    void onError(Exception e);
}
