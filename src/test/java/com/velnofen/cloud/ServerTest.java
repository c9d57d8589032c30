package com.velnofen.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.jsInterf.WebContrl;
import com.velnofen.cloud.x5webview.MyX5WebView;
import com.velnofen.core_library.event.LiveBus;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Base of the app's tests: the stand-in server on loopback, the setting pointed at it, and a
 * main looper run until the app has what a test waits for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static StandInServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("velnofen.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void forgetEarlierEvents() {
        app = RuntimeEnvironment.getApplication();
        // LiveBus keeps the last value of each key for the process; each test is a new process here.
        LiveBus.getDefault().clear(MyX5WebView.EVENT_KEY_QA);
        LiveBus.getDefault().clear(WebContrl.EVENT_KEY_PERMISSION);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity the app starts. */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits past the loading dialog for the error dialog ("错误") that a refusal shows. */
    protected static MaterialDialog errorDialog() {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "错误".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** The system WebView inside a page's X5 view. */
    protected static WebView webView(Activity page) {
        return (WebView) ((MyX5WebView) page.findViewById(R.id.main_web)).getView();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
