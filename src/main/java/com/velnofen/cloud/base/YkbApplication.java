/*
 * Sets up the application at startup: it records the singleton, starts the X5 web core service,
 * sets the HTTP base URL, configures the SOAP web service from ConnectionAddressVo and starts
 * crash reporting. The device id passed to that config is whatever setDeviceId stored before
 * onCreate, or null if nothing was stored. getProcessName reads the process command line, so crash
 * uploads come only from the main process or from a process whose name is unknown.
 */
package com.velnofen.cloud.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.velnofen.cloud.x5webview.X5NetService;
import com.velnofen.core_library.base.BaseApplication;
import com.velnofen.core_library.http.HttpHelper;
import com.qj.webservice.WebServiceConfigManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class YkbApplication extends BaseApplication {

    public static YkbApplication mInstance;
    private static String deviceId;

    public static String getDeviceId_2() {
        return deviceId;
    }

    public static void setDeviceId(String d) {
        deviceId = d;
    }

    public static YkbApplication instance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the init calls below, so instance() already returns this application while
        // they run.
        mInstance = this;

        preInitX5Core();

        HttpHelper.init(this, "https://api.partner-service.example/");
        initWebservice();
        initBuglyCrash();

    }

    /**
     * 初始化Webservice
     */
    private void initWebservice() {
        new WebServiceConfigManager.Builder()
                .setBASE_URL(ConnectionAddressVo.getAuthenticationServiceURL())
                .setNAME_SPACE(ConnectionAddressVo.getAuthenticationServiceNameSpace())
                .setACTION_SPACE(ConnectionAddressVo.getAuthenticationServiceSoapAction())
                .setHEAD_PAGE(ConnectionAddressVo.getAuthenHeadPage())
                .setDEVICE_ID(getDeviceId_2()).build();
    }

    /**
     * 初始化腾讯崩溃日志记录服务
     */
    private void initBuglyCrash() {
        Context mContext = getApplicationContext();
        // false marks this device as a non-development device for crash reporting.
        CrashReport.setIsDevelopmentDevice(mContext, false);
        String packageName = mContext.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        // The strategy uploads only from the process named like the package, or from any process
        // whose name could not be read, so a failed read does not stop reporting.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        // 设置渠道
        strategy.setAppChannel(WalleChannelReader.getChannel(getApplicationContext()));
        // 设置是否为上报进程
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(getApplicationContext(), BaseConstants.Settings.BUGLY_ID, false, strategy);
    }

    /**
     * 预初始化X5内核
     */
    private void preInitX5Core() {
        startService(new Intent(this, X5NetService.class));
    }

    /**
     * 获取当前进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // readLine returns the text before the first newline, and trim also strips trailing
            // NUL bytes, because String.trim removes every char up to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The reader is closed on every path, including after the early return of the name.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
