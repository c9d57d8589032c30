/*
 * Wraps info and error calls of android.util.Log. The tagged forms log only while logTAG is true.
 * The untagged forms always use "log". Error text gets a " :" prefix.
 */
package com.velnofen.cloud.utils;

import android.util.Log;

public class Logger {
    public static final String TAG = "log";
    public static final boolean logTAG = true;

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
    public static void i(String TAG, String msg) {
        if (logTAG)
            Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, " :" + msg);
    }
    public static void e(String TAG, String msg) {
        if (logTAG)
            Log.e(TAG, " :" + msg);
    }
}
