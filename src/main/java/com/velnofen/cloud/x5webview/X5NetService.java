/*
 * A started service that begins X5 environment setup with the application context. It stops itself
 * once view initialization reports, whichever core was chosen.
 */
package com.velnofen.cloud.x5webview;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

/**
 * 预初始化X5内核，完成后自行停止
 */
public class X5NetService extends Service {
    private static final String TAG = "X5NetService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // false: X5内核加载失败，使用系统内核
                Log.i(TAG, "onViewInitFinished: " + isX5);
                // Stopping here, not in onStartCommand, keeps the service alive while setup runs.
                stopSelf();
            }
        });
        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
