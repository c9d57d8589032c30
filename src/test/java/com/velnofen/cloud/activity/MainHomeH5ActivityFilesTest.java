/*
 * Tests file handling on MainHomeH5Activity, opened with an H5 URL on the local server. File links
 * passed to the WebView client are downloaded into the cache's Download folder and opened in the
 * reader. A file already in that folder opens without a download, and a failed download shows a
 * toast. The file chooser is driven through the WebChromeClient and answered with activity
 * results. The update check offers a newer version, downloads the APK behind a progress dialog,
 * and starts the system installer.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.viewmodel.MainHomeH5ViewModel;
import com.velnofen.core_library.utils.ApkUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The main page's files, file chooser and update check. */
public class MainHomeH5ActivityFilesTest extends ServerTest {

    private ActivityController<MainHomeH5Activity> openMainPage() {
        // Granted before setup, so the page starts with these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app, MainHomeH5Activity.class).putExtra("key", server.url() + "h5/#/index").putExtra("isMainPage", true);
        return Robolectric.buildActivity(MainHomeH5Activity.class, intent).setup();
    }

    /** Dialogs shown by the TBS file reader (its "open with" list, as no X5 core is here). */
    private static long readerDialogs() {
        // Counts the reader library's dialogs by class-name prefix. getShownDialogs keeps every
        // dialog ever shown, so the count only grows within a test.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.getClass().getName().startsWith("com.tencent.smtt")).count();
    }

    @Test
    public void fileLinksAreDownloadedOnceAndOpenedInTheReader() throws Exception {
        WebView web = webView(openMainPage().get());
        // The same folder the app downloads into, built from a cache path that has no trailing
        // slash.
        File dir = new File(ApkUtil.getCachePath(app) + "/Download/");
        byte[] pdf = "%PDF-1.4 report".getBytes();
        server.putFile("files.appvendor.example/report.pdf", pdf);
        String files = server.url() + "files/files.appvendor.example/";

        // Calling shouldOverrideUrlLoading directly hands the link to the app as if the page had
        // navigated to it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, files + "report.pdf");
        // The reader opens only after the download is written, so the file can be read once the
        // wait ends.
        idleUntil(() -> readerDialogs() == 1);
        assertArrayEquals(pdf, Files.readAllBytes(new File(dir, "report.pdf").toPath()));

        // a kept file (the stand-in doesn't have it) opens at once
        Files.write(new File(dir, "kept.docx").toPath(), new byte[]{1, 2});
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, files + "kept.docx");
        shadowOf(Looper.getMainLooper()).idle();
        // The second reader dialog appears after a single idle with no polling, which shows no
        // download was awaited.
        assertEquals(2, readerDialogs());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, files + "missing.xlsx");
        idleUntil(() -> "文件下载失败！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download leaves no file behind and opens no reader, so the count stays at two.
        assertFalse(new File(dir, "missing.xlsx").exists());
        assertEquals(2, readerDialogs());
    }

    @Test
    public void fileInputGetsThePickedImageThePhotoOrNull() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Shoot";
        // Registering a camera handler for the capture intent lets the app find one, so the
        // chooser gets a camera entry.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ActivityController<MainHomeH5Activity> controller = openMainPage();
        WebView web = webView(controller.get());
        // Collects each value passed to the chooser callback, in order and including nulls.
        List<Uri[]> answers = new ArrayList<>();
        Uri picked = Uri.parse("content://media/external/images/media/7");

        Intent chooser = choose(controller, web, answers);
        Intent gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        // The picked image's URI comes back as the single element of the answer.
        answer(controller, chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answers.get(0));

        chooser = choose(controller, web, answers);
        // The camera intent is the chooser's first initial intent, aimed at the registered camera
        // package.
        Intent shoot = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        assertEquals("com.example.camera", shoot.getPackage());
        // A photo result carries no data. The answer is the output URI that the camera intent was
        // given.
        answer(controller, chooser, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)}, answers.get(1));

        // A cancel delivers null to the callback, which is still recorded as the third answer.
        answer(controller, choose(controller, web, answers), Activity.RESULT_CANCELED, null);
        assertEquals(3, answers.size());
        assertNull(answers.get(2));
        // An extra pause and resume adds no answer, so each chooser is answered only once.
        controller.pause().resume();
        assertEquals(3, answers.size());
    }

    private static Intent choose(ActivityController<?> controller, WebView web, List<Uri[]> answers) {
        // answers::add serves as the ValueCallback, and the chooser params argument is null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        // The intent started for a result is the chooser the page launched.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser;
    }

    /** As Android returns: the page pauses under the chooser, gets the result, then resumes. */
    private static void answer(ActivityController<?> controller, Intent chooser, int resultCode, Intent data) {
        controller.pause();
        shadowOf(controller.get()).receiveResult(chooser, resultCode, data);
        controller.resume();
    }

    private static MaterialDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && d.isShowing()
                    && "检测到新版本，是否更新？".equals(((MaterialDialog) d).getTitleView().getText().toString())) {
                return (MaterialDialog) d;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        server.setNewestVersion("1.0.0", "当前版本");
        // ViewModelProviders on the activity returns the same ViewModel instance the page uses, so
        // its version result can be read here.
        MainHomeH5ViewModel checked = ViewModelProviders.of(openMainPage().get()).get(MainHomeH5ViewModel.class);
        idleUntil(() -> checked.getCheckVersionResult().getValue() != null);
        assertFalse(checked.getCheckVersionResult().getValue().isHasNew()); // the app sent its own 1.0.0
        assertNull(updateDialog());

        server.setNewestVersion("9.9.9", "修复了若干问题");
        // A second page opens after the newer version is set, and its check finds the update.
        openMainPage();
        idleUntil(() -> updateDialog() != null);
        MaterialDialog dialog = updateDialog();
        assertEquals("修复了若干问题", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        // nextStarted waits until the download has finished and the installer intent is started.
        Intent install = nextStarted();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).findFirst().get();
        // The server's APK is 256 × 1024 = 262144 bytes. The progress maximum equals that size,
        // and the dialog ends full and dismissed.
        assertEquals(256 * 1024, progress.getMax());
        assertEquals(progress.getMax(), progress.getProgress());
        assertFalse(progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.velnofen.cloud.fileprovider", install.getData().getAuthority());
        // The content URI's last path segment names the downloaded file in the Download folder.
        byte[] apk = Files.readAllBytes(new File(ApkUtil.getCachePath(app) + "/Download/", install.getData().getLastPathSegment()).toPath());
        assertEquals(256 * 1024, apk.length);
        // An APK is a ZIP archive, so its first two bytes are "PK".
        assertEquals("PK", new String(apk, 0, 2));
    }
}
