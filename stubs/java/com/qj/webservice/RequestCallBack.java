// Replaces com.qj.webservice's RequestCallBack (no registry serves the library): every method runs on the main thread.
package com.qj.webservice;

public interface RequestCallBack {
    void onSuccess(String response);

    void onError(int code, String message);

    void onStart();

    void onFinish();
}
