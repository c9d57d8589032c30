/*
 * Drives MainHomeH5Activity through Robolectric shadows. signIn fills in LoginActivity and clicks
 * sign-in, then open launches the intent that was started and keeps the activity and its web view
 * in page and web, which the other helpers read, so a test must reach open first. pageAnswers
 * plays the web page by answering the script the activity last evaluated. Like pressBack, it then
 * drains the main looper so the activity's reaction has run before the next assertion.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.jsInterf.WebContrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The company's web app in MainHomeH5Activity, opened by sign-in or by the customer-service sheet. */
public class MainHomeH5ActivityTest extends ServerTest {

    /**
     * History entries for the back-key test; with INDEX current, back closes the page without
     * calling androidBack(), as the assertion message there states.
     */
    private static final String DETAIL = "https://m.cloud-app.example/Public/index.html?IsAPP=1#/detail";
    private static final String INDEX = "https://m.cloud-app.example/Public/index.html?IsAPP=1#/index";

    private MainHomeH5Activity page;
    private WebView web;

    /** Signs in on LoginActivity as the user does and opens the page it starts. */
    private LoginActivity signIn(String phone) {
        // The password typed below must match the one registered here, and the company name is
        // built from the phone, so each number gets its own.
        server.addUser(phone, "测试", "pw123456", "测试公司" + phone);
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((TextView) login.findViewById(R.id.ll_login_username)).setText(phone);
        ((TextView) login.findViewById(R.id.ll_login_passowrd)).setText("pw123456");
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login_ok).performClick();
        // open fails the test if the started intent names any activity other than
        // MainHomeH5Activity.
        open(nextStarted());
        return login;
    }

    private void open(Intent intent) {
        // Checked before launching, so a wrong route fails here rather than as a cast or lookup
        // error later.
        assertEquals(MainHomeH5Activity.class.getName(), intent.getComponent().getClassName());
        page = launch(MainHomeH5Activity.class, intent);
        web = webView(page);
    }

    private ShadowWebView web() {
        return shadowOf(web);
    }

    private void pressBack() {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page answers the script the activity evaluated last. */
    private void pageAnswers(String script, String value) {
        // Checking the script first ties the callback below to that script and not to an older
        // evaluation.
        assertEquals(script, web().getLastEvaluatedJavascript());
        // Values come JSON-encoded as evaluateJavascript delivers them: a string arrives quoted,
        // for example "\"true\"", and no result is the bare text null.
        web().getLastEvaluatedJavascriptCallback().onReceiveValue(value);
        // The activity may post its reaction to the answer, so the looper is drained before
        // callers assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInOpensTheMainPage() {
        LoginActivity login = signIn("13800001501");
        String key = page.getIntent().getStringExtra("key");
        // The key extra is the entry url: the H5 base address followed by a Token query parameter,
        // loaded unchanged.
        assertTrue(key.startsWith(ConnectionAddressVo.H5BASEURL + "?Token="));
        assertEquals(key, web().getLastLoadedUrl());
        assertTrue(web().getJavascriptInterface("jscallback") instanceof WebContrl);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertTrue(login.isFinishing());

        // The latest dialog here is the loading dialog shown while the page loads.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("加载中", ((MaterialDialog) loading).getContentView().getText().toString());
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION},
                asked.requestedPermissions);
        // Audio is granted and location denied, so the dialog that follows names the location
        // permission.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        MaterialDialog denied = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("定位权限被拒绝，使用时请在设置里面开启", denied.getContentView().getText().toString());

        // At 60 percent the loading dialog stays up and no script has run; reaching 100 closes it
        // and queries the page's status-bar color.
        web().getWebChromeClient().onProgressChanged(web, 60);
        assertTrue(loading.isShowing());
        assertNull(web().getLastEvaluatedJavascript());
        web().getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(loading.isShowing());
        // The page answers with a hex colour without alpha; "ff0000" becomes the opaque
        // 0xffff0000.
        pageAnswers("nativeStateColor()", "\"ff0000\"");
        assertEquals(0xffff0000, page.getWindow().getStatusBarColor());
    }

    @Test
    public void backKeyFollowsThePageThenAsksTwiceBeforeClosing() {
        signIn("13800001502");
        String key = web().getLastLoadedUrl();
        pressBack();
        assertNull("back waits for the page to finish loading", web().getLastEvaluatedJavascript());
        // Reporting the load as finished is what lets the next back press go through the page's
        // script.
        web().getWebViewClient().onPageFinished(web, key);

        pressBack();
        // A "true" answer means the page handled back itself: the web view does not go back and
        // the activity stays open.
        pageAnswers("androidBack()", "\"true\"");
        assertEquals(0, web().getGoBackInvocations());
        assertFalse(page.isFinishing());

        web().pushEntryToHistory(key); // the page's own navigation, as the web view records it
        web().pushEntryToHistory(DETAIL);
        pressBack();
        // On a null answer the activity falls back to the web view history, here from DETAIL back
        // to key.
        pageAnswers("androidBack()", "null");
        assertEquals(key, web.getUrl());

        // With no history left, a null answer shows the press-again toast instead of closing.
        pressBack();
        pageAnswers("androidBack()", "null");
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        web().pushEntryToHistory(INDEX);
        // Kept so that identity shows the next press evaluated no new script.
        ValueCallback<String> last = web().getLastEvaluatedJavascriptCallback();
        pressBack();
        assertSame("#/index skips androidBack()", last, web().getLastEvaluatedJavascriptCallback());
        assertTrue(page.isFinishing());
    }

    @Test
    public void customerServiceSheetOpensAPageThatBackCloses() {
        RegistStep1Activity step1 = launch(RegistStep1Activity.class,
                new Intent(app, RegistStep1Activity.class).putExtra("isRegist", true));
        // The sheet's first item is customer service.
        step1.findViewById(R.id.not_get_code).performClick();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        assertEquals("联系在线客服", ((TextView) items.getChildAt(0)).getText().toString());
        items.getChildAt(0).performClick();
        open(nextStarted());

        // KF_URL is loaded as is, and unlike the signed-in page no permissions are requested.
        assertEquals(ConnectionAddressVo.KF_URL, web().getLastLoadedUrl());
        assertNull(shadowOf(page).getLastRequestedPermission());
        assertFalse(step1.isFinishing());
        web().getWebViewClient().onPageFinished(web, ConnectionAddressVo.KF_URL);
        // Here back closes the activity at once without running androidBack().
        pressBack();
        assertNull(web().getLastEvaluatedJavascript());
        assertTrue(page.isFinishing());
    }
}
