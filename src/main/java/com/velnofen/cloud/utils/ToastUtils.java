/*
 * Shows a toast through SimplexToast at the bottom of the screen, using the application context so
 * no activity is needed. Calls made on the main thread show at once. Calls from other threads are
 * posted to the main looper, so the toast appears later.
 */
package com.velnofen.cloud.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.velnofen.cloud.widget.SimplexToast;
import com.velnofen.core_library.base.BaseApplication;

/**
 * 任意线程均可调用，在主线程显示
 */
public class ToastUtils {

    public static void showShortSafe(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShortSafe(int resId) {
        // The string is resolved on the caller's thread, so an unknown id throws there rather than
        // on the main thread.
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLongSafe(int resId) {
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                SimplexToast.show(BaseApplication.getInstance(), text, Gravity.BOTTOM, duration);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
