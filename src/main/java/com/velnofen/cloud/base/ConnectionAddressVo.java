/*
 * Holds host names and builds the SOAP service address, namespace, action prefix and page name
 * that the application passes to its web service config.
 */
package com.velnofen.cloud.base;

/**
 * Webservice相关数据VO
 */
public class ConnectionAddressVo {

    private static String DEMOVERSION = "mobile.cloud-app.example";
    /**
     * Base for both the H5 page address and the customer service address below.
     */
    private static String H5BASEHOST = "https://m.cloud-app.example";

    public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";

    //H5访问地址
    public static final String H5BASEURL = H5BASEHOST + "/Mine/WechatIndex";

    //客服界面地址
    public static final String KF_URL = H5BASEHOST + "/Public/index.html?IsAPP=1#/otherCustom";

    public static String getAuthenticationServiceURL(){
        return "https://"+ DEMOVERSION +"/Authentication/";
    }

    public static String getAuthenHeadPage(){
        return "AuthenticationService.svc";
    }

    public static String getAuthenticationServiceNameSpace(){
        return "http://www.soap-vendor.example/MobileService/AuthenticationService";
    }

    public static String getAuthenticationServiceSoapAction(){
        return "http://www.soap-vendor.example/MobileService/AuthenticationService/IAuthenticationService/";
    }

}
