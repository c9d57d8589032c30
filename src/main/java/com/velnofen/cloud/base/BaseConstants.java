/*
 * Groups the string keys used across the app: a crash-report app id, an intent extra name, event
 * names and preference keys, each nested in its own interface.
 */
package com.velnofen.cloud.base;

public class BaseConstants {

    public interface Settings {
        /**
         * Interface fields are implicitly public static final; YkbApplication passes this id to
         * CrashReport.initCrashReport.
         */
        static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
    }

    public interface ExtraType {
        static final String IS_REGIST = "isRegist";
    }

    public interface EventType {
        /**
         * 刷新webview
         */
        static final String REFRESH_WEBVIEW = "refresh_webview";

        /**
         * 结束webview
         */
        static final String FINISH_WEBVIEW = "finish_webview";

        /**
         * 回到重新登录界面
         */
        static final String BACK_TO_LOGIN = "back_to_login";

        /**
         * 下载文件
         */
        static final String DOWNLOAD_FILE = "download_file";

        /**
         * 检查录音权限
         */
        static final String CHECK_RECORD_PERMISSION = "check_record_permission";


        /**
         * Webview 连接失败
         */
        static final String ON_RECIVE_ERR = "on_recive_err";

    }

    /**
     * Keys under which the login settings for auto-login, user name and password are stored.
     */
    public interface SharepreferenceType {
        /**
         * 自动登录
         */
        String AUTOLOGIN = "autologin";

        /**
         * 用户名
         */
        String USERNAME = "username";

        /**
         * 密码
         */
        String PASSWORD = "password";
    }

}
