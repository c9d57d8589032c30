/*
 * Opens MainHomeH5Activity on the H5 base URL and feeds web view client callbacks to it by hand
 * through Robolectric's ShadowWebView. One test checks that a closeWebView=1 link finishes the
 * page, and that a login link clears the saved credentials, starts the guide screen and finishes
 * the page. The others check the error screen that a load error starts: its refresh closes it and
 * reloads the page once, while with no network it shows a toast and stays until back closes it,
 * with no reload.
 */
package com.velnofen.cloud.x5webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.activity.ErrorActivity;
import com.velnofen.cloud.activity.LoginOrRegistActivity;
import com.velnofen.cloud.activity.MainHomeH5Activity;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.core_library.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The page's events, reported by MyX5WebView's client, and the error screen they lead to. */
public class MyX5WebViewTest extends ServerTest {

    private static final String PAGE = ConnectionAddressVo.H5BASEURL + "?Token=t0&cleanCache=true&IsAPP=1";

    private ActivityController<MainHomeH5Activity> controller;
    private MainHomeH5Activity page;
    private WebView web;

    /** Opens the page as the sign-in screens do. */
    private void open() {
        Intent intent = new Intent(app, MainHomeH5Activity.class).putExtra("key", PAGE).putExtra("isMainPage", true);
        // setup() runs create, start, post-create, resume and visible, so the page's web view and
        // its client exist before follow or loadFails calls the client.
        controller = Robolectric.buildActivity(MainHomeH5Activity.class, intent).setup();
        page = controller.get();
        web = webView(page);
    }

    private ShadowWebView web() {
        return shadowOf(web);
    }

    /** The page follows a link: the web view's client keeps it in the view, then the load starts. */
    private void follow(String url) {
        // Calls shouldOverrideUrlLoading and then onPageStarted, in the order a navigation
        // triggers them, then drains the main looper so that whatever the client posted, such as
        // finishing or starting an activity, has run before the asserts.
        web().getWebViewClient().shouldOverrideUrlLoading(web, url);
        web().getWebViewClient().onPageStarted(web, url, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A load error opens the error screen over the page. */
    private ErrorActivity loadFails() {
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, matching the description string passed with it.
        web().getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", PAGE);
        Intent intent = nextStarted();
        assertEquals(ErrorActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the page as the error screen covers it lets the later
        // restart().resume() replay the page coming back, where the reload count is read.
        controller.pause().stop();
        return launch(ErrorActivity.class, intent);
    }

    @Test
    public void pageEventsCloseThePageOrReturnToTheGuideScreen() {
        open();
        follow("https://m.cloud-app.example/Mine/Pay?orderId=7&closeWebView=1");
        assertTrue(page.isFinishing());

        SharePreUtil.putString(app, "password", "pw123456");
        SharePreUtil.putBoolean(app, "autologin", true);
        // A second open() replaces controller, page and web with a fresh activity, since the first
        // page has already finished.
        open();
        follow("https://m.cloud-app.example/Public/index.html?IsAPP=1#/login");
        // getBoolean defaults to true here, so the login link must write false; merely removing
        // the key would fail.
        assertEquals("", SharePreUtil.getString(app, "password", ""));
        assertFalse(SharePreUtil.getBoolean(app, "autologin", true));
        assertEquals(LoginOrRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void loadErrorOpensTheErrorScreenWhoseRefreshReloadsThePage() {
        open();
        ErrorActivity error = loadFails();
        error.findViewById(R.id.reload).performClick();
        assertTrue(error.isFinishing());
        // Brings the page back to the foreground as after the error screen closes; by then its web
        // view must have been reloaded exactly once.
        controller.restart().resume();
        assertEquals(1, web().getReloadInvocations());
    }

    @Test
    public void errorScreenWithNoNetworkStaysAndBackClosesIt() {
        open();
        ErrorActivity error = loadFails();
        // Marks the default network inactive in Robolectric's ConnectivityManager shadow, so the
        // refresh button must take its no-network branch.
        shadowOf((ConnectivityManager) error.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        error.findViewById(R.id.reload).performClick();
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        assertFalse(error.isFinishing());
        error.findViewById(R.id.ib_activity_back).performClick();
        assertTrue(error.isFinishing());
        controller.restart().resume();
        // Leaving the error screen by back with no network must neither reload nor finish the
        // page.
        assertEquals(0, web().getReloadInvocations());
        assertFalse(page.isFinishing());
    }
}
