/*
 * Drives SplashActivity along its two paths. With nothing saved it asks for PERMISSIONS, stores
 * the telephony device id once they are granted, and starts LoginOrRegistActivity at least two
 * seconds later. With the autologin preference and saved credentials it logs in through the fake
 * server. Success opens MainHomeH5Activity with a token url; refusal toasts the server's message
 * and falls back to LoginOrRegistActivity. autoLogin writes those preferences and grants
 * everything before launching, so no prompt interrupts that path.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.base.YkbApplication;
import com.velnofen.core_library.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The splash screen's way to the guide screen or, with auto-login, to the H5 main page. */
public class SplashActivityTest extends ServerTest {

    /**
     * The set the splash screen must request; autoLogin grants all of it up front.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.CAMERA,
            Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private SplashActivity autoLogin(String username, String password) {
        SharePreUtil.putBoolean(app, "autologin", true);
        SharePreUtil.putString(app, "username", username);
        SharePreUtil.putString(app, "password", password);
        shadowOf(app).grantPermissions(PERMISSIONS);
        return launch(SplashActivity.class, new Intent(app, SplashActivity.class));
    }

    @Test
    public void withNothingSavedAsksPermissionsKeepsDeviceIdAndShowsGuideAfterTwoSeconds() {
        // The shadowed telephony manager reports this id, which must end up in YkbApplication.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000042");
        SplashActivity splash = launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(PERMISSIONS)));
        // The request appears as a started permission activity and is taken off the queue here, so
        // nextStarted later finds the guide screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(PERMISSIONS);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Taken just before the result is delivered, so the check below measures from the grant to
        // the next screen.
        long answered = System.currentTimeMillis();
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertEquals("860000000000042", YkbApplication.getDeviceId_2());

        Intent next = nextStarted();
        // The guide screen opens no sooner than 2000 ms after the grant.
        assertTrue(System.currentTimeMillis() - answered >= 2000);
        assertEquals(LoginOrRegistActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void autoLoginOpensTheMainPageWithTheToken() {
        server.addUser("13900000301", "splashUser", "secret301");
        // as Android 10 and later do, the system refuses the device id even with the permission
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        SplashActivity splash = autoLogin("13900000301", "secret301");

        Intent next = nextStarted();
        assertEquals(MainHomeH5Activity.class.getName(), next.getComponent().getClassName());
        // The key is the base address, a word-character token, then the fixed cleanCache and IsAPP
        // parameters.
        assertTrue(next.getStringExtra("key"), next.getStringExtra("key").matches(
                java.util.regex.Pattern.quote(ConnectionAddressVo.H5BASEURL + "?Token=") + "\\w+&cleanCache=true&IsAPP=1"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedAutoLoginToastsTheServersMessageAndShowsGuide() {
        server.addUser("13900000302", "splashUser2", "secret302");
        SplashActivity splash = autoLogin("13900000302", "wrong");

        Intent next = nextStarted();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginOrRegistActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Only the guide screen is started; no main page follows the refusal.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
