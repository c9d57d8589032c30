/*
 * Static accessors over one private SharedPreferences store. Each call opens the store by its
 * fixed name and then reads one key with a default, writes one key, or removes one key.
 */
package com.velnofen.core_library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存取，全部保存在同一个文件中
 */
public class SharePreUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background. A
        // read right after the write already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void deleShare(Context context, String key) {
        // After removal, reads return whatever default the caller passes, as the login tests check
        // with a null default.
        sp(context).edit().remove(key).apply();
    }
}
