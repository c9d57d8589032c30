/*
 * Runs the fullscreen startup screen. It requests a set of permissions, and the outcome for the
 * phone-state permission, whether granted or denied, triggers init. When that permission is
 * granted, the device id is read first and stored in the application. init then either starts an
 * automatic login through the ViewModel with the saved credentials or waits two seconds and opens
 * the login-or-register screen. The login observer opens the web home page with the returned
 * token, or shows the error message and falls back to the login-or-register screen. The pending
 * timer is kept in a field so onDestroy can cancel it.
 */
package com.velnofen.cloud.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.base.YkbApplication;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.databinding.ActivitySplashBinding;
import com.velnofen.cloud.utils.CheckEmptyUtil;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.cloud.utils.MaterialDialogUtils;
import com.velnofen.cloud.utils.ToastUtils;
import com.velnofen.cloud.viewmodel.SplashViewModel;
import com.velnofen.core_library.base.BaseActivity;
import com.velnofen.core_library.utils.SharePreUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 闪屏页，进行设备码获取，登录，自动登录
 */

public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {
    public static final String TAG = "SplashActivity";

    /**
     * Assigned only when phone-state permission is granted and the id can be read; otherwise it
     * stays null.
     */
    private String deviceId;
    private MaterialDialog dialog;

    /**
     * Each name is requested in turn, but only the READ_PHONE_STATE result moves startup forward.
     */
    private String[] PERMISSIONS = {
            android.Manifest.permission.INTERNET,
            android.Manifest.permission.CAMERA ,
            android.Manifest.permission.REQUEST_INSTALL_PACKAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE
    };
    private RxPermissions rxPermission;
    private Disposable timer;




    @Override
    protected int onCreate() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires window features to be requested before any content view is added, so
        // this is done ahead of returning the layout id.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rxPermission = new RxPermissions(this);
        return R.layout.activity_splash;
    }
    @SuppressLint("CheckResult")
    private void requestPermission(){
        // requestEach emits one Permission per requested name, so accept runs once for each entry
        // in PERMISSIONS.
        rxPermission.requestEach(PERMISSIONS).subscribe(new Consumer<Permission>() {
            @SuppressLint("MissingPermission")
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    Log.d(TAG, permission.name + " is granted.");
                    if(permission.name.equalsIgnoreCase(Manifest.permission.READ_PHONE_STATE)){
                        //设备码
                        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        try {
                            deviceId = telephonyManager.getDeviceId();
                        } catch (SecurityException e) {
                            // Android 10 and later refuse the device id to ordinary apps.
                        }
                        // When getDeviceId throws, deviceId keeps its previous value, null on
                        // first use, and that value is what gets stored.
                        YkbApplication.setDeviceId(deviceId);
                        init();
                    }

                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，但没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    Log.d(TAG, permission.name + " is denied. More info should be provided.");
                    // A denial still continues startup, so the splash never waits forever on this
                    // permission.
                    if(permission.name.equalsIgnoreCase(Manifest.permission.READ_PHONE_STATE)){
                        init();
                    }
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    Log.d(TAG, permission.name + " is denied.");
                    if(permission.name.equalsIgnoreCase(Manifest.permission.READ_PHONE_STATE)){
                        init();
                    }
                }
            }
        });
    }


    @Override
    protected void initView() {

        // Tags crash reports with the saved username, or an empty string when none is saved.
        String username = SharePreUtil.getString(context, "username", "");
        CrashReport.putUserData(context, "username", username);
        CrashReport.setUserId(username);

    }



    private void init() {
        // Automatic login needs the saved flag to be true and both the username and password to be
        // non-empty. For example, a true flag with a saved password of "" still takes the
        // two-second timer.
        boolean isAutoLogin = SharePreUtil.getBoolean(this, "autologin", false);
        String username = SharePreUtil.getString(this, "username", "");
        String password = SharePreUtil.getString(this, "password", "");
        if(isAutoLogin && !CheckEmptyUtil.isEmpty(username)
                && !CheckEmptyUtil.isEmpty(password)) {
            viewModel.startLogin(username, password);
        } else {
            setTimeout(2);
        }
    }


    /**
     * Waits the given number of seconds once and then navigates. One-element arrays let the
     * anonymous observer write the start and end times, because captured locals must be
     * effectively final.
     */
    private void setTimeout(int seconds) {

        final long[] mFirstDuration = {0};
        final long[] mLastDuration = {0};
        //延时跳转
        Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets onDestroy cancel the wait, and then
                        // goLoginOrRegistPage is never reached.
                        timer = d;
                        //记录开始时间
                        mFirstDuration[0] = System.currentTimeMillis();
                        Logger.i("timer===onSubscribe");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Logger.i("timer===onNext", aLong + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("timer===onError");
                    }

                    @Override
                    public void onComplete() {
                        //记录结束时间
                        mLastDuration[0] = System.currentTimeMillis();
                        // For setTimeout(2) this logs roughly 2000 ms.
                        Logger.i("程序执行时间： " + (mLastDuration[0] - mFirstDuration[0]) + " 毫秒");
                        Logger.i("onComplete");
                        goLoginOrRegistPage();
                    }
                });
    }

    private void goLoginOrRegistPage() {
        //跳转到登录页面
        Intent intent = new Intent();
        intent.setClass(this, LoginOrRegistActivity.class);
        startActivity(intent);
        // Finishing the splash keeps the back button from returning to it.
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }


    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected SplashViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SplashViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        if (dialog != null) {
            dialog.setTitle("错误");
            dialog.setContent((String) errorMsg);
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showBasicDialogNoCancel(this, "错误", (String) errorMsg).show();
        }
    }

    @Override
    protected void dataObserver() {
        // The request starts before the observer below is registered, and login results can arrive
        // only after init runs from a permission callback.
        requestPermission();
        /* 登录结果 */
        viewModel.getUserInfo().observe(this, new androidx.lifecycle.Observer<LoginUserInfoBean>() {
            @Override
            public void onChanged(@Nullable LoginUserInfoBean loginUserInfoBean) {
                // On success the page URL is H5BASEURL followed by "?Token=" with the token,
                // "&cleanCache=true" and "&IsAPP=1", passed under the "key" extra.
                if (loginUserInfoBean.isIsSuccess()) {

                    String url = ConnectionAddressVo.H5BASEURL + "?" + "Token=" +
                            loginUserInfoBean.getToken() + "&cleanCache=true"+"&IsAPP=1";
                    Intent intent = new Intent(SplashActivity.this, MainHomeH5Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                } else {
                    ToastUtils.showShortSafe(loginUserInfoBean.getMessage());
                    goLoginOrRegistPage();
                }

            }
        });
    }

    @Override
    protected void initData() {

    }
}
