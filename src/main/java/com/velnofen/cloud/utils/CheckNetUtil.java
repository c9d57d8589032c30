/*
 * Answers connectivity questions from the system ConnectivityManager. checkNet scans every known
 * network and returns true on the first CONNECTED one. isWifi and isMobile instead check the type
 * of the single active network, fetched through getNetworkInfo. Each method logs under the net tag
 * only when it returns true, or when checkNet finds no manager.
 */
package com.velnofen.cloud.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * description: 检查网络工具类
 */
public class CheckNetUtil {

    public static final String TAG = LogTAG.net;

    public static boolean checkNet(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a manager, no network can be checked, so the result is false.
        if (connectivityManager == null) {
            Logger.i(TAG, "NetWorkState : Unavailabel");
            return false;
        }

        // One connected network is enough; a null array or no connected entry falls through to
        // false.
        NetworkInfo[] networkInfoArray = connectivityManager.getAllNetworkInfo();
        if (networkInfoArray != null) {
            for (int i = 0; i < networkInfoArray.length; i++) {
                if (networkInfoArray[i].getState() == NetworkInfo.State.CONNECTED) {
                    Logger.i(TAG, "NetWorkState : Availabel");
                    return true;
                }
            }
        }
        return false;

    }

    public static boolean isWifi(Context ctx) {

        // Null when no network is active, which gives false.
        NetworkInfo mWiFiNetworkInfo = getNetworkInfo(ctx);
        if (mWiFiNetworkInfo != null) {
            if (mWiFiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                Logger.i(TAG, "NetWorkState : TYPE_WIFI_SUCCESS");
                return true;
            }
        }
        return false;
    }

    public static boolean isMobile(Context ctx) {
        NetworkInfo mNetworkInfo = getNetworkInfo(ctx);
        if (mNetworkInfo != null) {
            if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                Logger.i(TAG, "NetWorkState : TYPE_MOBILE_SUCCESS");
                return true;
            }
        }
        return false;
    }

    private static NetworkInfo getNetworkInfo(Context ctx) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return mConnectivityManager.getActiveNetworkInfo();
    }


}
