/*
 * Hosts a web page in an embedded WebView and connects it to native features: runtime permissions,
 * photo upload through a camera or gallery chooser, file download and preview, app update,
 * back-key handling and status bar colouring. The intent supplies the URL and a main-page flag. In
 * main-page mode the activity also requests permissions, finishes other tracked activities, checks
 * for updates, tags crash reports and listens for record-permission requests. The page and its JS
 * bridge raise named events that dataObserver turns into navigation, reloads or downloads.
 * File-chooser callbacks wait in fields until onActivityResult or onResume answers them.
 */
package com.velnofen.cloud.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.bean.VersionBean;
import com.velnofen.cloud.databinding.LayoutX5Binding;
import com.velnofen.cloud.jsInterf.WebContrl;
import com.velnofen.cloud.network.download.DownLoadManager;
import com.velnofen.cloud.network.download.ProgressCallBack;
import com.velnofen.cloud.utils.CheckEmptyUtil;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.cloud.utils.MaterialDialogUtils;
import com.velnofen.cloud.utils.StatusBarUtil;
import com.velnofen.cloud.utils.ToastUtils;
import com.velnofen.cloud.viewmodel.MainHomeH5ViewModel;
import com.velnofen.cloud.x5webview.MyX5WebView;
import com.velnofen.core_library.base.BaseActivity;
import com.velnofen.core_library.utils.ActivityUtil;
import com.velnofen.core_library.utils.ApkUtil;
import com.velnofen.core_library.utils.FileUtil;
import com.velnofen.core_library.utils.SharePreUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Also acts as the file reader's callback, whose only action here is a log line.
 */
public class MainHomeH5Activity extends BaseActivity<MainHomeH5ViewModel, LayoutX5Binding> implements TbsReaderView.ReaderCallback {

    private MyX5WebView myX5WebView;
    private FrameLayout webparent;
    public final String TAG = "x5webview";
    public boolean flag = true;
    private int mResultCode = RESULT_CANCELED;
    /**
     * Single-URI upload callback from the older openFileChooser path; it is set to null as soon as
     * it has been answered.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Multi-URI upload callback from onShowFileChooser; it is set to null after
     * onActivityResultAboveL or onResume answers it.
     */
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Target of the camera capture, and the fallback result when the chooser returns no data.
     */
    private Uri imageUri;
    private Bundle extras;
    private String webUrl;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always count as "more than 2000 ms ago".
     */
    private long exitTime = 0;
    /**
     * Created only in requestPermission, which runs on the main page. The record-permission
     * listener reuses it and is registered only on the main page too.
     */
    private RxPermissions rxPermission;
    /**
     * One dialog shared by error and permission messages: it is created once, then retitled and
     * reshown.
     */
    private MaterialDialog mdialog;
    /**
     * Order matters: showNotAcceptDialog maps index 0 to the recording text and index 1 to the
     * location text.
     */
    private String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION};
    private String[] RECORD_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Defaults to true when the intent carries no "isMainPage" extra.
     */
    private boolean isMainPage = true;
    public static final String DATA = "再按一次退出云快报";
    /**
     * Lets the first full page load, and only that one, dismiss the loading dialog and fetch the
     * page colour.
     */
    private boolean isFirst = true;

    /**
     * Reads the URL (extra "key") and the main-page flag before anything else, so initView and
     * initData can use them. Returns the layout resource id.
     */
    @Override
    protected int onCreate() {

        extras = getIntent().getExtras();
        webUrl = extras.getString("key");
        isMainPage = getIntent().getBooleanExtra("isMainPage", true);
        if (isMainPage) {
            requestPermission();
        }
        Logger.i(TAG, "load url : " + webUrl);
        return R.layout.layout_x5;
    }

    /**
     * requestEach emits one Permission per requested name, so each denied permission gets its own
     * dialog update.
     */
    @SuppressLint("CheckResult")
    private void requestPermission() {
        rxPermission = new RxPermissions(this);
        rxPermission
                .requestEach(PERMISSIONS)
                .subscribe(new Consumer<Permission>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            Log.d(TAG, permission.name + " is granted.");
                        } else {
                            Log.d(TAG, permission.name + " is denied.");
                            // Every denial rewrites the same mdialog, so when both are denied the
                            // second message replaces the first.
                            showNotAcceptDialog(permission);
                        }
                    }
                });
    }


    /**
     * On the main page, the activity removes itself from ActivityUtil's list before
     * finishAllActivity, so the sweep closes every other screen but not this one.
     */
    @Override
    protected void initView() {
        if (isMainPage) {
            ActivityUtil.getInstance().removeActivity(this);
            ActivityUtil.getInstance().finishAllActivity();
        }
        myX5WebView = dataBinding.mainWeb;
        webparent = dataBinding.x5webframe;
        // Stays up until onProgressChanged first reports 100.
        showDialog("加载中");
        myX5WebView.setWebChromeClient(webChromeClient);
        // Page scripts reach WebContrl under the global name "jscallback".
        myX5WebView.addJavascriptInterface(new WebContrl(this, myX5WebView), "jscallback");
        Logger.i("==============getJavaScriptEnabled", "" + myX5WebView.getSettings().getJavaScriptEnabled());
        // Applies the default blue bar. getThemeColor may later replace it with the page's colour.
        setStatusBar();
    }

    @Override
    protected void initData() {
        // Runs after initView has attached the chrome client, so progress events from this load
        // reach the dismiss logic.
        myX5WebView.loadUrl(webUrl);
        openHardwareAccelerate();
        if (isMainPage) {
            checkUpdata();
            // Uses an empty string when no username is stored; the same value becomes both
            // crash-report user data and user id.
            String username = SharePreUtil.getString(context, "username", "");
            CrashReport.putUserData(context, "username", username);
            CrashReport.setUserId(username);
            setCheckPermissionListener();
        }

    }

    /**
     * When the bridge posts true, the page first gets showResult('false','false'), then recording
     * and storage permissions are requested. Denials reuse mdialog.
     */
    private void setCheckPermissionListener() {

        registerSubscriber(WebContrl.EVENT_KEY_PERMISSION, "check_record_permission", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onChanged(Boolean b) {
                        if(b){
                            myX5WebView.loadUrl("javascript: showResult('false','false');");
                            rxPermission
                                    .requestEach(RECORD_PERMISSIONS)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            if (permission.granted) {
                                                // `permission.name` is granted !
                                                Log.d(TAG, permission.name + " is granted.");
                                            } else {
                                                Log.d(TAG, permission.name + " is denied.");
                                                if (mdialog != null) {
                                                    mdialog.setTitle("权限被拒绝");
                                                    mdialog.setContent("请检查录音或者文件读取权限");
                                                    mdialog.show();
                                                } else {
                                                    mdialog = MaterialDialogUtils.showBasicDialogNoCancel(MainHomeH5Activity.this, "权限被拒绝", "请检查录音或者文件读取权限").show();
                                                }
                                            }
                                        }
                                    });
                        }

                    }
                });
    }

    /**
     * Scoped to this activity, so the same view model instance survives configuration changes.
     */
    @Override
    protected MainHomeH5ViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainHomeH5ViewModel.class);
    }

    /**
     * Expects a String; any other type passed here fails the cast.
     */
    @Override
    protected void showError(Object errorMsg) {
        if (mdialog != null) {
            mdialog.setTitle("错误");
            mdialog.setContent((String) errorMsg);
            mdialog.show();
        } else {
            mdialog = MaterialDialogUtils.showBasicDialogNoCancel(this, "错误", (String) errorMsg).show();
        }
    }

    /**
     * Builds the message as a permission prefix plus a fixed suffix. A name matching neither entry
     * gets only the suffix. For example, ACCESS_FINE_LOCATION matches PERMISSIONS[1] and gets the
     * location prefix.
     */
    private void showNotAcceptDialog(Permission permission) {
        StringBuilder stringBuilder = new StringBuilder("");
        Logger.i("showNotAcceptDialog==========", permission.name);
        if (permission.name.equalsIgnoreCase(PERMISSIONS[0])) {
            stringBuilder.append("录音");
        } else if (permission.name.equalsIgnoreCase(PERMISSIONS[1])) {
            stringBuilder.append("定位");
        }
        stringBuilder.append("权限被拒绝，使用时请在设置里面开启");
        if (mdialog != null) {
            mdialog.setTitle("权限被拒绝");
            mdialog.setContent(stringBuilder);
            mdialog.show();
        } else {
            mdialog = MaterialDialogUtils.showBasicDialogNoCancel(this, "权限被拒绝", stringBuilder.toString()).show();
        }
    }

    /**
     * Every subscription uses the EVENT_KEY_QA channel with its own tag. The Boolean ones act only
     * on true.
     */
    @Override
    protected void dataObserver() {

        registerSubscriber(MyX5WebView.EVENT_KEY_QA, "back_to_login", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            Logger.i("====BACK_TO_LOGIN=======", "" + aBoolean);
                            backToNativeLogin();
                        }
                    }
                });
        registerSubscriber(MyX5WebView.EVENT_KEY_QA, "finish_webview", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            Logger.i("====FINISH_WEBVIEW=======", "" + aBoolean);
                            finishActivity(R.anim.push_right_in, R.anim.push_right_out);
                        }
                    }
                });
        // Opens the error screen with "isRegist" set to true, and leaves this activity on the
        // stack underneath it.
        registerSubscriber(MyX5WebView.EVENT_KEY_QA, "on_recive_err", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            Logger.i("====ON_RECIVE_ERR=======", "" + aBoolean);
                            Intent intent = new Intent(MainHomeH5Activity.this, ErrorActivity.class);
                            intent.putExtra("isRegist", true);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    }
                });

        registerSubscriber(MyX5WebView.EVENT_KEY_QA, "refresh_webview", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            Logger.i("====REFRESH_WEBVIEW=======", "" + aBoolean);
                            myX5WebView.reload();
                        }
                    }
                });

        // Ignores empty URLs. Otherwise it saves into the app cache's Download folder under the
        // last path segment.
        registerSubscriber(MyX5WebView.EVENT_KEY_QA, "download_file", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String url) {
                        if (CheckEmptyUtil.isEmpty(url))
                            return;
                        String destFileDir = (ApkUtil.getCachePath(MainHomeH5Activity.this) + "/Download/");
                        // Takes the text after the last slash: "a/b/report.pdf" gives
                        // "report.pdf". A URL with no slash gives index -1 + 1 = 0, so the whole
                        // URL becomes the name.
                        String destFileName = (url.substring(url.lastIndexOf("/") + 1, url.length()));
                        openOrDownLoadFile(destFileDir, destFileName, url);
                    }
                });

        viewModel.getCheckVersionResult().observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean versionBean) {
                Logger.i("new Version======", versionBean.toString());
                // Offers the update only when the server reports a new version and its version
                // string differs from the installed version name.
                if (versionBean.isHasNew()) {
                    String currentVersoin = ApkUtil.getVersionName(MainHomeH5Activity.this);
                    if (!currentVersoin.equals(versionBean.getVersion())) {
                        showUpdataDialog(versionBean);
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Built when the activity is constructed and attached to the WebView in initView.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {


        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // isFirst is cleared at the same moment, so later loads and reloads reaching 100 do
            // not fetch the colour again.
            if (isFirst) {
                if (newProgress == 100) {
                    isFirst = false;
                    dismissDialog();
                    getThemeColor();
                }
            }

        }

        // The older single-file entry point; it opens the same chooser as onShowFileChooser.
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadFile = valueCallback;
            takePhoto();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadFiles = filePathCallback;
            takePhoto();
            // Returning true tells the WebView the callback will be answered later, from
            // onActivityResult or onResume.
            return true;
        }

    };

    private void checkUpdata() {
        viewModel.checkUpdata(ApkUtil.getVersionName(this));
    }

    //    退出时
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //    监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed. While isFinish is false the press is simply ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (myX5WebView.isFinish) {
                String url = myX5WebView.getUrl();
                if (isMainPage) {
                    // On the main page, routes other than "#/index" let the page handle back
                    // first. The index route goes straight to double-press exit.
                    if (!url.contains("#/index")) {
                        setBackEvent();
                    } else {
                        setDoubleClickExit();
                    }
                } else {
                    finishActivity(R.anim.push_right_in, R.anim.push_right_out);
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * The value comes back JSON-encoded, so surrounding quotes are stripped. A return of
     * "\"1a2b3c\"" becomes "1a2b3c" and is parsed as "#1a2b3c". An undefined or null result
     * arrives as "null" and is skipped. Strings Color cannot parse are caught and only logged.
     */
    @JavascriptInterface
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void getThemeColor() {
        myX5WebView.evaluateJavascript("nativeStateColor()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String color) {
                if (!CheckEmptyUtil.isEmpty(color)) {
                    try {
                        String colorStr = color.replace("\"", "");
                        if (!CheckEmptyUtil.isEmpty(colorStr) && !"null".equals(colorStr)) {
                            int parseColor = Color.parseColor("#" + colorStr);
                            Logger.i("nativeStateColor=======", parseColor + "");
                            setStatusBar(parseColor);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Asks the page's androidBack(). After quotes are stripped, an empty or "null" result means
     * the page did not handle it, so native history goes back or double-press exit starts. Any
     * other result leaves navigation to the page. An empty raw value does nothing.
     */
    @JavascriptInterface
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setBackEvent() {
        myX5WebView.evaluateJavascript("androidBack()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (!CheckEmptyUtil.isEmpty(value)) {
                    String result = value.replace("\"", "");
                    Logger.i("androidBack()============", result);
                    if (CheckEmptyUtil.isEmpty(result) || "null".equals(result))
                        if (myX5WebView.canGoBack()) {
                            myX5WebView.goBack();
                        } else {
                            setDoubleClickExit();
                        }
                }
            }
        });
    }

    /**
     * A second press within 2000 ms finishes the activity. Example: exitTime is 0 and a press
     * comes at 10000, so the toast shows and exitTime becomes 10000. A press at 11500 is 1500 ms
     * later, which is not over 2000, so finish() runs.
     */
    private void setDoubleClickExit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Removes the stored password and turns off auto-login before opening the login screen, so
     * that screen does not sign straight back in.
     */
    private void backToNativeLogin() {
        SharePreUtil.deleShare(this, "password");
        SharePreUtil.putBoolean(this, "autologin", false);
        Intent intent = new Intent();
        intent.setClass(this, LoginOrRegistActivity.class);
        startActivity(intent);
        finishActivity(R.anim.push_left_in, R.anim.push_left_out);
    }


    /**
     * clearEvent runs before finish. The transition is set right after finish(), the point where
     * overridePendingTransition takes effect.
     */
    private void finishActivity(int startAnim, int endAnim) {
        clearEvent();
        finish();
        overridePendingTransition(startAnim, endAnim);
    }

    private void takePhoto() {
        // 用来区分自己的获取方式，可以根据自己的应用来，方便解析拿到照片的地址
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyApp");
        // mkdirs's result is not checked, so a failed create shows up only when the camera tries
        // to write.
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        // The millisecond timestamp gives each capture its own file name, e.g.
        // IMG_1700000000000.jpg.
        File file = new File(imageStorageDir + File.separator
                + "IMG_" + String.valueOf(System.currentTimeMillis())
                + ".jpg");
        imageUri = Uri.fromFile(file);

        List<Intent> cameraIntents = new ArrayList<Intent>();
        PackageManager packageManager = getPackageManager();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // One explicit intent is built per camera activity found, each told to write to imageUri
        // through EXTRA_OUTPUT.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);

        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }

        // 筛选图片
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        // 创建chooser
        Intent chooser = Intent.createChooser(i, "请选择相册或者拍照");
        // 添加其他的intent
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        // Request code 100 is what onActivityResult and onActivityResultAboveL check for.
        startActivityForResult(chooser, 100);
    }

    /**
     * On RESULT_OK for request 100, the multi-URI callback is answered by onActivityResultAboveL.
     * Otherwise the single callback gets the returned URI, or imageUri when the camera returned no
     * data. On cancel, only the single callback is answered here; the multi one is left for
     * onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (uploadFile == null && uploadFiles == null) {
                    return;
                }
                Uri result = null;
                if (data != null && resultCode == RESULT_OK)
                    result = data.getData();
                if (uploadFiles != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (uploadFile != null) {
                    Log.e("result", result + "");
                    // Camera apps writing to EXTRA_OUTPUT may return no data URI, so the file
                    // prepared in takePhoto is used instead.
                    if (result == null) {
                        uploadFile.onReceiveValue(imageUri);
                        uploadFile = null;
                        Log.e("imageUri", imageUri + "");
                    } else {
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                }
                flag = true;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
    }

    /**
     * Chooses results by source: no intent means the camera path, so imageUri; clip data gives one
     * URI per item; a data string gives a single parsed URI.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != 100 || uploadFiles == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                android.content.ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        android.content.ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // When nothing was collected, imageUri is sent, so the page's pending file input is always
        // answered and the callback cleared.
        if (results != null) {
            uploadFiles.onReceiveValue(results);
            uploadFiles = null;
        } else {
            results = new Uri[]{imageUri};
            uploadFiles.onReceiveValue(results);
            uploadFiles = null;
        }
    }

    /**
     * Build.VERSION.SDK is a string and is parsed to an int; a parse failure is swallowed and
     * acceleration is simply not set.
     */
    @SuppressLint("NewApi")
    public void openHardwareAccelerate() {
        // 为当前窗口开启硬件加速
        try {
            // Android 3.0引入，API 11
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    /**
     * onResume follows onActivityResult, so callbacks already answered there are null by now. Any
     * still pending get null, which releases the page's file input after the chooser closes
     * without a result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mResultCode == RESULT_CANCELED) {
            try {
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 本地已有文件时直接打开，否则先下载再打开
     *
     * @param destFileDir
     * @param destFileName
     * @param url
     */
    private void openOrDownLoadFile(final String destFileDir, final String destFileName, String url) {
        // A file already cached under the same name is opened without downloading again.
        if (FileUtil.fileExists(destFileDir, destFileName)) {
            openFile(destFileDir, destFileName);
        } else {
            // The callback is given the target directory and name, which onSuccess checks before
            // opening.
            DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(destFileDir, destFileName, this) {

                @Override
                public void onStart() {
                    showDialog("加载中");
                }

                @Override
                public void onSuccess(ResponseBody s) {
                    if (FileUtil.fileExists(destFileDir, destFileName)) {
                        openFile(destFileDir, destFileName);
                    }
                }

                @Override
                public void onCompleted() {
                    // Both completion and error dismiss the loading dialog shown in onStart.
                    dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("文件下载失败！");
                    dismissDialog();
                }

                @Override
                public void progress(long progress, long total) {

                }
            });
        }
    }

    private void openFile(String dirPath, String fileName) {
        // Plain concatenation, so dirPath must end with a separator; both callers pass a path
        // ending in "/Download/".
        String filePath = dirPath + fileName;
        HashMap<String, String> map = new HashMap<>();
        map.put("style", "1");
        map.put("local", "false");
        map.put("topBarBgColor", "#007aff");
        // Opens the local file in the SDK's file reader, using a fixed style and top-bar colour;
        // the result string is only logged.
        QbSdk.openFileReader(this, filePath, map, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Logger.i("onReceiveValue=========" + s);
            }
        });
    }

    /**
     * Applies the fixed brand colour both through StatusBarUtil and directly on the window, with
     * light status bar icons.
     */
    protected void setStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.newhomeBlue);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.newhomeBlue));
        StatusBarUtil.setStatusBarDarkTheme(this, false);
    }

    /**
     * Same as the default version, but with a colour already resolved to an ARGB int, as produced
     * by getThemeColor.
     */
    protected void setStatusBar(int color) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, color);
        this.getWindow().setStatusBarColor(color);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
    }

    /**
     * Built on the first update prompt and reused after that.
     */
    private MaterialDialog dialog;
    private ProgressDialog progressDialog;

    /**
     * Later calls reshow the same dialog, whose button still downloads from the URL in the first
     * VersionBean it was built with.
     */
    private void showUpdataDialog(VersionBean versionBean) {
        if (dialog != null) {
            dialog.show();
        } else {
            MaterialDialog.Builder builder = MaterialDialogUtils.showBasicDialog(MainHomeH5Activity.this, "检测到新版本，是否更新？", versionBean.getNote());
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    String destFileDir = (ApkUtil.getCachePath(MainHomeH5Activity.this) + "/Download/");
                    // The timestamp gives each download attempt a new APK file name.
                    String destFileName = ("ykb" + System.currentTimeMillis() + ".apk");
                    // The progress dialog is created once, and every later download reuses it.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(MainHomeH5Activity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setTitle("正在下载...");
                        progressDialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                    }
                    progressDialog.show();
                    DownLoadManager.getInstance().load(versionBean.getURL(), new ProgressCallBack<ResponseBody>(destFileDir, destFileName, MainHomeH5Activity.this) {

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onCompleted() {
                            progressDialog.dismiss();
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onSuccess(ResponseBody s) {
                            ToastUtils.showShortSafe("文件下载完成！");
                            // Installs only when the downloaded file is actually present at the
                            // expected path.
                            if (FileUtil.fileExists(destFileDir, destFileName)) {
                                File destFile = new File(destFileDir, destFileName);
                                ApkUtil.installApk(MainHomeH5Activity.this, destFile);
                            }
                        }

                        @Override
                        public void progress(long progress, long total) {
                            // Byte counts are cast to int, so sizes above Integer.MAX_VALUE wrap.
                            progressDialog.setMax((int) total);
                            progressDialog.setProgress((int) progress);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("文件下载失败！");
                            progressDialog.dismiss();
                        }
                    });
                }
            });
            dialog = builder.show();
        }
    }


    /**
     * Reader callback required by the interface; it only logs.
     */
    @Override
    public void onCallBackAction(Integer actionId, Object obj1, Object obj2) {
        Logger.i("onCallBackAction=======");
    }
}
