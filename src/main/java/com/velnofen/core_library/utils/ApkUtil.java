/*
 * Helpers around the app's package and files. They give the cache directory used for downloads and
 * the installed version name, and they hand an APK to the system installer through a FileProvider
 * content URI.
 */
package com.velnofen.core_library.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkUtil {

    /**
     * Must match the authority of the provider declared for the app. getUriForFile throws for a
     * file outside the provider's configured paths.
     */
    private static final String AUTHORITY = "com.velnofen.cloud.fileprovider";

    /**
     * 缓存目录：有外部缓存时用外部缓存，否则用内部缓存；结尾不带 /
     */
    public static String getCachePath(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // Callers such as the tests append "/Download/" to this path, with its leading slash.
        return cacheDir.getPath();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 调起系统安装界面
     */
    public static void installApk(Context context, File apkFile) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK lets this call start
        // the installer from a context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
