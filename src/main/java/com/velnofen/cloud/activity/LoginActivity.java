/*
 * Runs the login screen and keeps its fields in step with saved preferences. The Presenter's
 * handlers react to typing: the login button and the clear icons are enabled only while the fields
 * have text. onResume refills the fields from SharePreUtil. A click sends username and password to
 * LoginViewModel.requestData. Each user info value the view model emits saves the preferences,
 * then opens MainHomeH5Activity with a token URL.
 */
package com.velnofen.cloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ToggleButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.databinding.ActivityLoginBinding;
import com.velnofen.cloud.utils.CheckEmptyUtil;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.cloud.utils.MaterialDialogUtils;
import com.velnofen.cloud.viewmodel.LoginViewModel;
import com.velnofen.core_library.base.BaseActivity;
import com.velnofen.core_library.utils.SharePreUtil;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    private MaterialDialog dialog;

    /**
     * Click and text-change handlers, bound to the layout through the presenter variable set in
     * initData; every method reads and writes the shared dataBinding.
     */
    public class Presenter {

        /**
         * @Title:  onLoginClick
         * @Description:请求登录
         * @param:  @param view
         * @return: void
         */
        public void onLoginClick(View view) {
            // Reads both values from the binding variables rather than the views; the result
            // arrives later through the getUserInfo observer in dataObserver.
            viewModel.requestData(dataBinding.getUsername(),dataBinding.getPassword());
        }

        /**
         * @Title:  afterNameChanged
         * @Description: 用户名编辑框监听
         * @param:  @param s
         * @return: void
         */
        public void afterNameChanged(Editable s) {
            // Login is enabled only when both fields are non-empty. Typing a username while the
            // password is empty leaves the button as it was, which afterPwdChanged has already set
            // to disabled.
            if (CheckEmptyUtil.isEmpty(s.toString())){
                dataBinding.ibActivityDelUsername.setVisibility(View.GONE);
                dataBinding.btnLoginOk.setEnabled(false);
                dataBinding.setLoginEnable(false);
            }else {
                dataBinding.ibActivityDelUsername.setVisibility(View.VISIBLE);
                // Checks the other field so that, for example, username "a" with password "1"
                // enables the button, while "a" with an empty password does not.
                if (!CheckEmptyUtil.isEmpty(dataBinding.getPassword())){
                    dataBinding.btnLoginOk.setEnabled(true);
                    dataBinding.setLoginEnable(true);
                }
            }
        }

        /**
         * @Title:  afterPwdChanged
         * @Description:代表密码的编辑改变时候
         * @param:  @param s
         * @return: void
         */
        public void afterPwdChanged(Editable s) {
            // Mirrors afterNameChanged. The visibility toggle is also hidden while there is no
            // password to reveal.
            if (CheckEmptyUtil.isEmpty(s.toString())){
                dataBinding.ibActivityDelPassword.setVisibility(View.GONE);
                dataBinding.toggleButton1.setVisibility(View.GONE);
                dataBinding.btnLoginOk.setEnabled(false);
                dataBinding.setLoginEnable(false);
            }else {
                dataBinding.ibActivityDelPassword.setVisibility(View.VISIBLE);
                dataBinding.toggleButton1.setVisibility(View.VISIBLE);
                if (!CheckEmptyUtil.isEmpty( dataBinding.getUsername())){
                    dataBinding.btnLoginOk.setEnabled(true);
                    dataBinding.setLoginEnable(true);
                }
            }
        }

        /**
         * @Title:  deleteUserName
         * @Description:点击清空用户名的监听
         * @param:  @param view
         * @return: void
         */
        public void deleteUserName(View view) {
            dataBinding.llLoginUsername.setText("");
        }

        /**
         * @Title:  deletePassword
         * @Description:清空密码
         * @param:  @param view
         */
        public void deletePassword(View view) {
            dataBinding.llLoginPassowrd.setText("");
        }

        /**
         * @Title:  showPassword
         * @Description:点击设置显示密码还是隐藏密码
         * @param:  @param view
         */
        public void showPassword(View view) {
            // The toggle's checked state selects visible or masked text. TYPE_CLASS_TEXT is
            // combined in because a variation flag alone does not name a text input class.
            if (((ToggleButton) view).isChecked()) {
                dataBinding.llLoginPassowrd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        | EditorInfo.TYPE_CLASS_TEXT);
                Editable pwdText = dataBinding.llLoginPassowrd.getText();
                // Moves the cursor after the last character once the input type has changed, so
                // typing continues at the end of the password.
                Selection.setSelection(pwdText, pwdText.length());
            } else {
                dataBinding.llLoginPassowrd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                        | EditorInfo.TYPE_CLASS_TEXT);
                Editable pwdText = dataBinding.llLoginPassowrd.getText();
                Selection.setSelection(pwdText, pwdText.length());
            }
        }

        /**
         * @Title:  backActivity
         * @Description: 点击返回
         * @param:  @param view
         * @return: void
         */
        public void backActivity(View view) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        /**
         * @Title:  fogotPwd
         * @Description: 忘记密码
         * @param:  @param view
         * @return: void
         */
        public void fogotPwd(View view) {
            // Reuses the registration flow; isRegist false tells RegistStep1Activity it is
            // resetting a password rather than registering.
            Intent intent = new Intent(LoginActivity.this, RegistStep1Activity.class);
            intent.putExtra("isRegist", false);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

    }

    /**
     * @Title:  initView
     * @Description:  初始化view
     * @return: void
     */
    @Override
    protected void initView() {
        // Starts with login disabled and the clear and toggle icons hidden, since the fields start
        // empty until onResume fills them.
        dataBinding.setLoginEnable(false);
        dataBinding.ibActivityDelPassword.setVisibility(View.GONE);
        dataBinding.ibActivityDelUsername.setVisibility(View.GONE);
        dataBinding.toggleButton1.setVisibility(View.GONE);
    }

    /**
     * @Title:  initData
     * @Description: 初始化监听
     * @return: void
     */
    @Override
    protected void initData() {
        // The binding needs a lifecycle owner so that observable data in the layout updates while
        // the screen is active.
        dataBinding.setPresenter(new Presenter());
        dataBinding.setLifecycleOwner(this);
    }

    /**
     * @Title:  onResume
     * @Description:其他界面返回，获得之前保存的值
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so values saved by a successful login, or on
        // another screen, show up again.
        getSharedPreferencesData();
    }

    /**
     * @Title:  getSharedPreferencesData
     * @Description:从本地存储获取信息
     */
    private void getSharedPreferencesData() {
        String username = "";
        final String password;
        // The "autologin" flag decides whether the stored password is restored; with the flag
        // false only the username is filled in.
        boolean autoLogin = SharePreUtil.getBoolean(this,"autologin", false);
        username = SharePreUtil.getString(this,"username","");
        password = SharePreUtil.getString(this,"password","");
        Logger.i("getSharedPreferencesData====",username);
        if (autoLogin){
            dataBinding.llLoginUsername.setText(username);
            dataBinding.llLoginPassowrd.setText(password);
            dataBinding.autoLogin.setChecked(true);
        }else {
            dataBinding.llLoginUsername.setText(username);
        }
    }

    /**
     * @Title:  setSharePerference
     * @Description: 保存用户名和密码到本地存储
     * @return: void
     */
    private void setSharePerference() {
            // Called from the login observer before navigating. With the box unchecked, the
            // "password" key is removed and the flag is cleared, so the next onResume fills only
            // the username.
            if (dataBinding.autoLogin.isChecked()) {
                SharePreUtil.putString(this,"username",dataBinding.getUsername());
                SharePreUtil.putString(this,"password",dataBinding.getPassword());
                SharePreUtil.putBoolean(this,"autologin", true);
            } else {
                SharePreUtil.putString(this,"username",dataBinding.getUsername());
                SharePreUtil.deleShare(this,"password");
                SharePreUtil.putBoolean(this,"autologin", false);
            }
    }

    /**
     * Gets the view model from ViewModelProviders, so the same instance survives configuration
     * changes of this activity.
     */
    @Override
    protected LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    /**
     * @Title:  showError
     * @Description:自定义的显示的错误信息
     * @param: @param obj
     */

    @Override
    protected void showError(Object obj) {
        // Expects obj to be a String message; the cast fails for any other type.
        String message = (String) obj;
        Logger.i("showError=========" + message);
        // Keeps one dialog instance: the first error creates it, and later errors reuse it with
        // new content.
        if (dialog != null) {
            dialog.setTitle("错误");
            dialog.setContent(message);
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showBasicDialogNoCancel(this, "错误", message).show();
        }
    }

    /**
     * @Title:  dataObserver
     * @Description: 网络请求结果通知
     */
    @Override
    protected void dataObserver() {
        // Each value the view model posts is treated as a finished login: credentials are saved,
        // then the H5 home page opens.
        viewModel.getUserInfo().observe(this, new Observer<LoginUserInfoBean>() {
            @Override
            public void onChanged(LoginUserInfoBean userinfosbean) {
                Logger.i("viewModel.getSetPasswordResult()--------------");
                setSharePerference();
                // With token "abc", key becomes H5BASEURL + "?Token=abc&cleanCache=true&IsAPP=1",
                // passed in the bundle under "key".
                String key = ConnectionAddressVo.H5BASEURL + "?Token=" + userinfosbean.getToken() +
                        "&cleanCache=true&IsAPP=1";
                Intent intent = new Intent(LoginActivity.this, MainHomeH5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("key", key);
                intent.putExtra("isMainPage",true );
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });
    }

    /**
     * Returns the layout resource for this screen, which the base class uses to build dataBinding.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_login;
    }
}
