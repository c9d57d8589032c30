/*
 * A Tencent X5 WebView subclass that configures itself when built and reports page events to the
 * rest of the app through LiveBus. Each of the three constructors stores the context and runs
 * initUI, which sets the shared static event key, hides the scroll bars, installs the client
 * fields and applies the settings. The WebViewClient keeps web links inside the view and sends
 * other schemes to an ACTION_VIEW intent. It posts download, close, back-to-login and load-error
 * events under EVENT_KEY_QA, so observers must subscribe with that same key. The cookie helpers
 * clear and rewrite the cookie store, then sync or flush it according to the API level.
 */
package com.velnofen.cloud.x5webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velnofen.cloud.utils.Logger;
import com.velnofen.cloud.utils.StringUtil;
import com.velnofen.cloud.widget.ProgressView;
import com.velnofen.core_library.event.LiveBus;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyX5WebView extends WebView {
    private static final String TAG = "x5webview";
    private static final int MAX_LENGTH = 8;
    private ProgressView mProgressview;
    private Context context;
    /**
     * ARGB colour given to the ProgressView built in initProgressBar.
     */
    int progressColor = 0xffFF4081;
    private TextView tvTitle;
    private ImageView imageView;
    private List<String> newList;
    ProgressBar progressBar;
    /**
     * Set to true by onPageFinished and not cleared anywhere in this class.
     */
    public boolean isFinish = false;
    /**
     * Static, so every instance posts its LiveBus events under the one key.
     */
    public static String EVENT_KEY_QA; //事件key不能重复

    public MyX5WebView(Context context) {
        super(context);
        this.context = context;
        initUI();
    }

    public MyX5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initUI();
    }


    public MyX5WebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        initUI();
    }


    private void initUI() {
        // Only the first instance to initialise generates the key; later instances reuse it.
        if (EVENT_KEY_QA == null)
            EVENT_KEY_QA = StringUtil.getEventKey();
        // getX5WebViewExtension is called again only after this null check succeeds.
        if (null != getX5WebViewExtension()){
            getX5WebViewExtension().setScrollBarFadingEnabled(false);
        }
        this.setHorizontalScrollBarEnabled(false);//水平不显示
        this.setVerticalScrollBarEnabled(false); //垂直不显示
        this.setBackgroundColor(getResources().getColor(android.R.color.white));
        getView().setClickable(true);
        // Returning false leaves the touch unconsumed, so the web view still handles scrolling and
        // taps.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });
        // Field initialisers run before a constructor body, so client and chromeClient are already
        // set when initUI installs them.
        setWebViewClient(client);
        setWebChromeClient(chromeClient);
        initWebViewSettings();
    }

    /**
     * 初始化  settings
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebViewSettings() {
        WebSettings settings = this.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持通过JS打开新窗口
        settings.setDomStorageEnabled(true);
        //支持本地存储
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        //支持缩放
        settings.setUseWideViewPort(true);
        //调整图片至适合webview的大小
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE puts no size limit of this code's own on the app cache.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(false);
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, http sub-resources on an https page are blocked.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setLoadWithOverviewMode(true);
        /**
         * 启用或禁止WebView访问文件数据
         */
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
    }

    /**
     * Adds a full-width ProgressView 6 pixels high as a child view, tinted with progressColor.
     */
    private void initProgressBar() {
        mProgressview= new ProgressView(context);
        mProgressview.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 6));
        mProgressview.setDefaultColor(progressColor);
        addView(mProgressview);
    }

    /**
     * Only logs load progress; it does not drive a progress bar.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger.i(TAG, "jindu=============" + newProgress);
        }
    };

    private WebViewClient client = new WebViewClient() {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            Logger.i("shouldOverrideUrlLoading==========",url);
            // Any URL starting with "http" (https included) or "ftp" is kept inside this view.
            if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                // URLs containing that host are reloaded with a Referer header set to that host's
                // https origin.
                if (url.contains("open.es.xiaojukeji.com")){
                    Map<String, String> extraHeaders = new HashMap<>();
                    String value = "https://open.es.xiaojukeji.com";
                    extraHeaders.put("Referer",value);
                    view.loadUrl(url, extraHeaders);
                }else if (url.contains("images.appvendor.example") || url.contains("files.appvendor.example")) { //发送广播下载图片
                    LiveBus.getDefault().postEvent(EVENT_KEY_QA,"download_file",url);
                }else
                    view.loadUrl(url);
            } else {
                // Other schemes are handed to whatever app accepts ACTION_VIEW, and a toast is
                // shown if no app can open them.
                try {
                    // 以下固定写法
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(view.getContext(),"手机还没有安装支持打开此网页的应用！",Toast.LENGTH_SHORT).show();
                }
            }
            // True is returned for every URL, so the default navigation never runs and every load
            // goes through the explicit loadUrl calls above.
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            Logger.i("onPageStarted==========",webView.getUrl());
            // This reads webView.getUrl(), not the url argument. closeWebView=1 is checked first, so
            // a URL that also contains #/login only posts finish_webview.
            if (webView.getUrl().contains("closeWebView=1")){
                LiveBus.getDefault().postEvent(EVENT_KEY_QA,"finish_webview",true);
            }else if (webView.getUrl().contains("#/login")){
                LiveBus.getDefault().postEvent(EVENT_KEY_QA,"back_to_login",true);
            }
        }

        /**
         * 设置加载zhuangtai状态
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Marks that at least one page has completed loading.
            isFinish = true;
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // The cookie is read only to be logged; it is then persisted with
            // CookieSyncManager.sync below API 21, or with flush on API 21 and later.
            String cookieStr = cookieManager.getCookie(url);
            Log.i(TAG, "onPageFinished======url="+url+"===: endCookie : " + cookieStr);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Each load error is reported as an on_recive_err event on the shared key.
            LiveBus.getDefault().postEvent(EVENT_KEY_QA,"on_recive_err",true);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // 证书无效时不继续加载
            sslErrorHandler.cancel();
        }
    };
    /**
     * 下载监听
     */
    DownloadListener downloadListener = new DownloadListener() {

        // Passes the download URL to an ACTION_VIEW intent, so another app fetches the file
        // instead of this view.
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            MyX5WebView.this.getContext().startActivity(intent);

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back steps through this view's history while there is any; otherwise the key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 同步一下cookie
    public void syncCookie(String url, String cookies) {
        // createInstance runs first so that CookieSyncManager.getInstance below has an instance to
        // return on old API levels.
        CookieSyncManager.createInstance(getContext());
        // With an empty or null URL, nothing is cleared or written.
        if (!TextUtils.isEmpty(url)){
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Every stored cookie is removed, not only those for this URL, so afterwards only the
            // cookies passed in remain.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            // Each piece becomes its own cookie for the URL; for example "a=1;b=2" leads to
            // setCookie calls with "a=1" and "b=2".
            String[] cookie = cookies.split(";");
            for (String c : cookie) {
                cookieManager.setCookie(url, c);
            }
            String newCookie = cookieManager.getCookie(url);
            Log.i(TAG, "syncCookie: newCookie == " + newCookie);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
        }
    }

    private void removeCookie() {
        // Clears the session cookies and then all cookies, and persists the empty store the same
        // way syncCookie does.
        CookieSyncManager.createInstance(getContext());
        final CookieManager instance = CookieManager.getInstance();
        instance.removeSessionCookie();
        instance.removeAllCookie();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /*
     * 获取domain
     * @param url www.baidu.com
     * @return .baidu.com
     */
    public String getDoMain(String url) {
        int startIndex = url.indexOf(".");
        String doMain = "";
        if (startIndex >= 0) {
            int endIndex = url.indexOf("/", startIndex);
            doMain = endIndex < 0 ? url.substring(startIndex) : url.substring(startIndex, endIndex);
        }
        return doMain;
    }

    public String getJsCode(){
        // When evaluated in a page, defines startvoice, stopvoice and cancelvoice, which forward
        // to a global jscallback object. It appends them as a script element with id androidJscode
        // only if no element with that id exists, so repeated injection does not add duplicates.
        String recorJS = "var reco =  \"function startvoice(start){ jscallback.startvoice(start); };" +
                "function stopvoice(stop){ jscallback.stopvoice(stop); };" +
                "function cancelvoice(cansel){ jscallback.cancelvoice(cansel); };\"\n" +
        "            if(!document.getElementById(\"androidJscode\")){\n" +
        "                var el = document.createElement(\"script\");  \n" +
        "                el.id = \"androidJscode\"\n" +
        "                el.innerHTML = reco;\n" +
        "                document.body.appendChild(el); \n" +
        "            }";
        return recorJS;
    }
}
