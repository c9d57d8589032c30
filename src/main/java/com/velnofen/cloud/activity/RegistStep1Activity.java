/*
 * Runs one screen in two modes, registration or password reset, picked by the "isRegist" extra
 * that onCreate reads. The user's phone number, code and new password live as data-binding
 * variables, and the bound Presenter methods update them as text changes and decide whether the
 * submit button is enabled. Requesting a code or submitting calls into the ViewModel. Its LiveData
 * results come back through the observers set in dataObserver: a sent code starts a 120-second
 * countdown on the code button, a verify result opens one of three follow-up screens, and a reset
 * result shows a toast and closes this screen on success. The countdown subscription is kept in
 * mDisposable so onDestroy can stop it.
 */
package com.velnofen.cloud.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.bean.GetVerifyResp;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.databinding.ActivityRegistStep1Binding;
import com.velnofen.cloud.utils.CheckEmptyUtil;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.cloud.utils.MaterialDialogUtils;
import com.velnofen.cloud.utils.ToastUtils;
import com.velnofen.cloud.utils.YkbUtil;
import com.velnofen.cloud.viewmodel.LoginStep1ViewModel;
import com.velnofen.cloud.widget.ActionSheetDialog;
import com.velnofen.core_library.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RegistStep1Activity  extends BaseActivity<LoginStep1ViewModel, ActivityRegistStep1Binding> {
    /**
     * Holds a single entry, the phone-call permission, which callPhone both checks and requests by
     * index 0.
     */
    private String[] PERMISSIONS = {Manifest.permission.CALL_PHONE};
    RxPermissions rxPermission;
    private MaterialDialog dialog;

    private  TextView titleText;
    private TextView nextStepBtn;
    /**
     * Overwritten in onCreate, where a missing extra also gives true. It picks the mode for
     * initData, the text handlers, isValidate and verifyPhoneCode.
     */
    private Boolean isRegist = true;
    private Disposable mDisposable;



    /**
     * Besides returning the layout resource id, this reads the mode flag and creates the
     * permission helper that callPhone later uses.
     */
    @Override
    protected int onCreate() {
        Intent intent = getIntent();
        isRegist = intent.getBooleanExtra("isRegist", true);
        rxPermission = new RxPermissions(this);
        return R.layout.activity_regist_step1;
    }

    @Override
    protected void initView() {
        titleText = dataBinding.registerTitle;
        nextStepBtn = dataBinding.changePassword;
    }

    @Override
    protected void initData() {
        // Registration mode shows the login button and hides the new-password row. Reset mode does
        // the reverse and labels both the title and the submit button as change password.
        if(isRegist) {
            titleText.setText(R.string.Registration);
            nextStepBtn.setText(R.string.Next);
            dataBinding.denglubtn.setVisibility(View.VISIBLE);
            dataBinding.rlActivityNewPassowrd.setVisibility(View.GONE);
        } else {
            titleText.setText(R.string.changePassword);
            nextStepBtn.setText(R.string.changePassword);
            dataBinding.denglubtn.setVisibility(View.GONE);
            dataBinding.rlActivityNewPassowrd.setVisibility(View.VISIBLE);
        }

        nextStepBtn.setVisibility(View.VISIBLE);

        // The layout's click and text-change handlers resolve through this Presenter, so they do
        // nothing until it is set.
        dataBinding.setPresenter(new Presenter());
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected LoginStep1ViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginStep1ViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        // Uses a single dialog: the first error creates it, and later errors only replace its
        // title and content and show it again.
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


        /* 获取验证码成功，开始倒计时 */
        viewModel.getCodeSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean data) {
                // Only a true value starts the countdown; false leaves the code button as it is.
                if(data) {
                    setCountDown();
                }
            }
        });


        //根据验证结果，判断去往哪个页面
        viewModel.isVerifySuccess().observe(this, new Observer<GetVerifyResp>() {
            @Override
            public void onChanged(@Nullable GetVerifyResp data) {
                Logger.i("isVerifySuccess====", data.toString());
                // A verify response arrives only in registration mode, because only
                // verifyPhoneCode's registration branch calls VerifyPhone.
                moveToActivity(data);
            }
        });


        viewModel.getResetResult().observe(this, new Observer<LoginUserInfoBean>() {
            @Override
            public void onChanged(@Nullable LoginUserInfoBean loginUserInfoBean) {
                    ToastUtils.showLongSafe(loginUserInfoBean.getMessage());
                    // The toast is shown whether or not the reset succeeded; only success closes
                    // the screen, through the same path as the back button.
                    if(loginUserInfoBean.isIsSuccess()) {
                        dataBinding.getPresenter().backActivity(null);
                    }
            }
        });

    }
    /**
     * 根据resultcode判断去往哪个页面
     * @param response
     */
    private void moveToActivity(GetVerifyResp response) {
        // The server result string is first mapped to an index, then the index picks the target.
        // "2" becomes 0 and opens the registration-details screen with phone and code, "3" becomes
        // 1 and opens password setting with the phone only, and "4" becomes 2 and opens the
        // enterprise chooser. For example, a result of "4" becomes 2 and opens
        // ChooseEnterpriseActivity.
        Intent intent = new Intent();
        int resultnum = -1;
        String result = response.getResult();
        switch (result) {
            case "2":
                resultnum = 0;
                break;
            case "3":
                resultnum = 1;
                break;
            case "4":
                resultnum = 2;
                break;
        }
        switch (resultnum) {
            case 0:
                //注册用户
                intent.setClass(this, RegistInfomationActivity.class);
                intent.putExtra("username", dataBinding.getPhoneNum());
                intent.putExtra("verifycode", dataBinding.getVerifyCode());
                break;
            case 1:
                //已经注册过的用户
                intent.setClass(this, PasswordSettingActivity.class);
                intent.putExtra("username", dataBinding.getPhoneNum());
                break;
            case 2:
                //选择企业
                intent.setClass(this, ChooseEnterpriseActivity.class);
                // Casting to ArrayList makes the call use the Serializable overload of putExtra,
                // so the item list travels inside the intent.
                intent.putExtra("enterPriseList", (ArrayList) response.getItems());
                intent.putExtra("username", dataBinding.getPhoneNum());
                intent.putExtra("verifycode", dataBinding.getVerifyCode());
                break;
        }

        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

    }
    /**
     * Handlers referenced from the layout through data binding. They read and write the binding's
     * phoneNum, verifyCode, newpassword and buttonEnable variables, and they call into the outer
     * activity's viewModel.
     */
    public class Presenter {
        public void backActivity(View view) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        /**
         * An empty phone always disables the button. A non-empty phone enables it only when a code
         * exists and, in reset mode, a new password too; otherwise the button's state is left
         * unchanged. For example, phone "1" with an empty code changes nothing.
         */
        public void afterPhoneChanged(Editable editable) {
            if(CheckEmptyUtil.isEmpty(editable.toString())) {
                dataBinding.ibActivityDelUsername.setVisibility(View.GONE);
                dataBinding.setButtonEnable(false);
            } else {
                if(!CheckEmptyUtil.isEmpty(dataBinding.getVerifyCode())
                        && ( isRegist || !CheckEmptyUtil.isEmpty(dataBinding.getNewpassword()))) {
                    dataBinding.setButtonEnable(true);
                }
                dataBinding.ibActivityDelUsername.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Same rule as the phone handler, with the phone as the other required field. This field
         * has no delete icon to toggle.
         */
        public void afterCodeChanged(Editable editable) {
            if(CheckEmptyUtil.isEmpty(editable.toString())) {
                dataBinding.setButtonEnable(false);
            } else {

                if(!CheckEmptyUtil.isEmpty(dataBinding.getPhoneNum())
                        &&   (isRegist || !CheckEmptyUtil.isEmpty(dataBinding.getNewpassword()))) {
                    dataBinding.setButtonEnable(true);
                }
            }
        }

        public void deletePhone(View view) {
            dataBinding.username.setText("");
        }

        /**
         * The code is requested only for a non-empty number that passes the mobile-format check.
         * The ViewModel's success then reaches the getCodeSuccess observer, which starts the
         * countdown.
         */
        public void getVerifyCode(View view) {
            String phone =dataBinding.getPhoneNum();
            if(!CheckEmptyUtil.isEmpty(phone)) {
                if(YkbUtil.isMobileNO(phone)) {
                    viewModel.getVirifyCode(phone);
                } else {
                    ToastUtils.showShortSafe("请输入正确的手机号码");
                }

            } else {
                ToastUtils.showShortSafe("请输入手机号码");
            }
        }

        public void verifyPhoneCode(View view) {
            String phone =dataBinding.getPhoneNum();
            String code =dataBinding.getVerifyCode();
            String newPassword = dataBinding.getNewpassword();
            // Validation runs again here because the button can stay enabled after a field is
            // edited back to a non-empty but invalid value.
            if(isValidate(phone, code, newPassword)) {

                // In registration mode the result goes to isVerifySuccess and then moveToActivity.
                // In reset mode it goes to getResetResult.
                if(isRegist) {
                    viewModel.VerifyPhone(phone, code);
                } else{
                    viewModel.setNewPassword(phone, code, newPassword);
                }
            }

        }

        /**
         * Does not check isRegist, because the password row is only visible in reset mode.
         */
        public void afterPasswordChanged(Editable editable) {
            if(CheckEmptyUtil.isEmpty(editable.toString())) {
                dataBinding.ibActivityDelPassword.setVisibility(View.GONE);
                dataBinding.setButtonEnable(false);
            } else {
                if(!CheckEmptyUtil.isEmpty(dataBinding.getPhoneNum())
                        && !CheckEmptyUtil.isEmpty(dataBinding.getVerifyCode())) {
                    dataBinding.setButtonEnable(true);
                }
                dataBinding.ibActivityDelPassword.setVisibility(View.VISIBLE);
            }
        }

        public void clearPassword(View view) {
            dataBinding.newPassowrd.setText("");
        }

        /**
         * The view has to be a ToggleButton, since the cast depends on it.
         */
        public void TogglePassword(View view) {
            //密码可见状态
            Boolean  onState = ((ToggleButton) view).isChecked();
            if(onState){
                //可见
                dataBinding.newPassowrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                Editable passwordEditable =dataBinding.newPassowrd.getText();
                // After each input-type change the cursor is put back at the end of the text, so
                // typing continues after the last character.
                Selection.setSelection(passwordEditable, passwordEditable.length());
            }else{
                //不可见
                dataBinding.newPassowrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Editable passwordEditable = dataBinding.newPassowrd.getText();
                Selection.setSelection(passwordEditable, passwordEditable.length());
            }
        }

        public void goLoginPage(View view) {
            Intent intent = new Intent(RegistStep1Activity.this, LoginActivity.class);
            startActivity(intent);
            // Finishing here stops the back button from returning to this form.
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        public void cannotGetCode(View view) {
            // The sheet has two entries. The first opens the web page at
            // ConnectionAddressVo.KF_URL as a non-main page, and the second places a phone call
            // through callPhone.
            new ActionSheetDialog(RegistStep1Activity.this).builder(null, null)
                    .setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(getString(R.string.FillVerificationCode5)
                            ,ActionSheetDialog.SheetItemColor.YkbPrimary
                            , new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    Intent intent = new Intent(RegistStep1Activity.this, MainHomeH5Activity.class);
                                    Bundle bundle=new Bundle();
                                    bundle.putString("key", ConnectionAddressVo.KF_URL);
                                    intent.putExtra("isMainPage", false);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                                }
                            })
                    .addSheetItem(getString(R.string.FillVerificationCode4)
                            , ActionSheetDialog.SheetItemColor.YkbPrimary
                            , new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    callPhone();
                                }
                            })
                    .show();
        }

        @SuppressLint({"MissingPermission", "CheckResult"})
        private void callPhone(){

            // With the permission already held, the call is placed at once. Otherwise the
            // permission is requested, and the call is placed only if it is granted; a denial does
            // nothing.
            if (rxPermission.isGranted(PERMISSIONS[0])){
                // 已经获取权限
                Uri uri = Uri.parse("tel:4000000000");
                Intent intent = new Intent(Intent.ACTION_CALL, uri);
                startActivity(intent);
            } else {
                // 未获取权限
                rxPermission
                        .request(PERMISSIONS[0])
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // 已经获取权限
                                    Uri uri = Uri.parse("tel:4000000000");
                                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                                    startActivity(intent);
                                }
                            }
                        });
            }
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: empty phone,
     * phone format, empty code, then, in reset mode only, an empty or short password. Length 6
     * passes, so "12345" is rejected and "123456" is accepted. In registration mode the password
     * is not looked at at all.
     */
    private boolean isValidate(String phone,String code,String newPasswrod) {
        if (CheckEmptyUtil.isEmpty(phone)) {
            ToastUtils.showShortSafe("请输入手机号码");
            return false;
        }

        if (!YkbUtil.isMobileNO(phone)) {
            ToastUtils.showShortSafe("请输入正确的手机号码");
            return false;
        }
        if (CheckEmptyUtil.isEmpty(code)) {
            ToastUtils.showShortSafe("请输入验证码");
            return false;
        }

        if(!isRegist) {
            if (CheckEmptyUtil.isEmpty(newPasswrod)) {
                ToastUtils.showShortSafe("请输入新密码");
                return false;
            }

            if (newPasswrod.length() < 6) {
                ToastUtils.showShortSafe("密码必须大于6位");
                return false;
            }
        }
        return true;
    }


    public void setCountDown() {
        // Switches the button to its countdown style before the first tick.
        dataBinding.testgetcode.setBackgroundResource(R.drawable.style_btnbg);
        dataBinding.testgetcode.setTextColor(0xFF007AFF);
        // intervalRange(0, 120, 0, 1 s) emits 0 at once and then one number per second up to 119,
        // so the label runs from "120s" down to "1s". Completion follows the last emission, about
        // 119 seconds in.
        mDisposable = Flowable.intervalRange(0, 120, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {
                        // Disabled again on every tick, so the button cannot be pressed while any
                        // tick is on screen.
                        dataBinding.testgetcode.setEnabled(false);   //设置不可点击
                        dataBinding.testgetcode.setText(120 - number + "s");  //设置倒计时时间
                    }
                })
                .doOnComplete(new Action() {

                    @Override
                    public void run() throws Exception {
                        Logger.i("countdown--------", "倒计时结束");
                        // On completion the original style, white text, a retry label and the
                        // enabled state are all restored.
                        dataBinding.testgetcode.setBackgroundResource(R.drawable.style_loginbtn_fillet);
                        dataBinding.testgetcode.setTextColor(0xFFFFFFFF);
                        dataBinding.testgetcode.setText("重新获取");
                        dataBinding.testgetcode.setEnabled(true);
                    }
                })
                .subscribe();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops later ticks from writing to the views after the activity is gone.
        if(mDisposable != null) {
            mDisposable.dispose();
        }

    }
}
