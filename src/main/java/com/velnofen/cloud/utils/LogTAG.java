/*
 * Constant Logcat tag strings; CheckNetUtil takes net as its tag.
 */
package com.velnofen.cloud.utils;

/**
 * description: Logcat输出日志标签
 */
public final class LogTAG {
    public static final boolean DEBUG = false;
    public static final String login = "login";
    public static final String cookie = "cookie";
    public static final String net = "net";
    public static final String okhttp = "okhttp";
    public static final String x5webview = "x5webview";

}
