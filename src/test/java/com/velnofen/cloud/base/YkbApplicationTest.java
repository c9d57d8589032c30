/*
 * Checks in one start-up what the application and launcher set up. The manifest's application must
 * register itself as YkbApplication.instance(), start X5NetService, point
 * WebServiceConfigManager's BASE_URL at the authentication service URL and hand Bugly the
 * configured app id. The launcher intent must then open SplashActivity showing the app name.
 */
package com.velnofen.cloud.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qj.webservice.WebServiceConfigManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.activity.SplashActivity;
import com.velnofen.cloud.x5webview.X5NetService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** The manifest's application sets the app up and the launcher shows the splash screen. */
public class YkbApplicationTest extends ServerTest {

    @Test
    public void startSetsUpTheAppAndShowsTheSplash() throws Exception {
        assertSame(app, YkbApplication.instance());
        // getNextStartedService takes the oldest recorded service start, so this expects the X5
        // service to be the first service the application started.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(X5NetService.class.getName(), service.getComponent().getClassName());
        // BASE_URL is private and static: setAccessible must come before get or it throws
        // IllegalAccessException, and get(null) works only because no instance is needed.
        Field baseUrl = WebServiceConfigManager.class.getDeclaredField("BASE_URL");
        baseUrl.setAccessible(true);
        assertEquals(ConnectionAddressVo.getAuthenticationServiceURL(), baseUrl.get(null));
        assertEquals(BaseConstants.Settings.BUGLY_ID, CrashReport.getAppID());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash layout's root is the content frame's first child, and its own first child
        // must be the TextView showing app_name; reordering that layout breaks the cast or the
        // text check.
        ViewGroup screen = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) screen.getChildAt(0)).getText().toString());
    }
}
