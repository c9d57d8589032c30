/*
 * Sets a new password for the username passed in the intent, then logs in with it. Typing toggles
 * the confirm button and clear icon. A click calls setNewPassword. Its successful result triggers
 * dologin with the same credentials, and a successful login stores the username and opens
 * MainHomeH5Activity with a token URL. Either failure shows the returned message as a toast.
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
import com.velnofen.cloud.databinding.ActivityPasswordSettingBinding;
import com.velnofen.cloud.utils.CheckEmptyUtil;
import com.velnofen.cloud.utils.MaterialDialogUtils;
import com.velnofen.cloud.utils.ToastUtils;
import com.velnofen.cloud.viewmodel.PasswordSettingViewmodel;
import com.velnofen.core_library.base.BaseActivity;
import com.velnofen.core_library.utils.SharePreUtil;

public class PasswordSettingActivity extends BaseActivity<PasswordSettingViewmodel,ActivityPasswordSettingBinding> {

	/**
	 * Taken from the "username" intent extra in onCreate; used both to set the password and to log
	 * in afterwards.
	 */
	private String user;
	private MaterialDialog dialog;
	public class Presenter{

		public void backActivity(View view) {
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		}

		public void afterPasswordChanged(Editable editable) {
			// The confirm button is enabled only while the new password is non-empty.
			if (!CheckEmptyUtil.isEmpty(editable.toString())){
				dataBinding.ibActivityDelPassword.setVisibility(View.VISIBLE);
				dataBinding.btnLoginOk.setEnabled(true);
			}else {
				dataBinding.ibActivityDelPassword.setVisibility(View.GONE);
				dataBinding.btnLoginOk.setEnabled(false);
			}
		}

		public void clearPassword(View view) {
			dataBinding.newPassowrd.setText("");
		}

		public void showPassword(View view) {
			if (((ToggleButton) view).isChecked()) {
				// Switches between visible and masked text, then moves the cursor back to the end
				// of the password.
				dataBinding.newPassowrd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
						| EditorInfo.TYPE_CLASS_TEXT);
				Editable pwdText = dataBinding.newPassowrd.getText();
				Selection.setSelection(pwdText, pwdText.length());
			} else {
				dataBinding.newPassowrd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
						| EditorInfo.TYPE_CLASS_TEXT);
				Editable pwdText = dataBinding.newPassowrd.getText();
				Selection.setSelection(pwdText, pwdText.length());
			}
		}

		public void doSetpassword(View view) {
			viewModel.setNewPassword(user,dataBinding.getPassword());
		}
	}

	@Override
	protected int onCreate() {
		// Read here because the base class asks for the layout early, before the presenter or view
		// model is used.
		user = getIntent().getStringExtra("username");
		return R.layout.activity_password_setting;
	}

	@Override
	protected void initView() {
		// Disabled until afterPasswordChanged sees text.
		dataBinding.btnLoginOk.setEnabled(false);
	}

	@Override
	protected void initData() {
		dataBinding.setPresenter(new Presenter());
	}

	@Override
	protected PasswordSettingViewmodel initViewModel() {
		return ViewModelProviders.of(this).get(PasswordSettingViewmodel.class);
	}

	@Override
	protected void showError(Object obj) {
		String message = (String) obj;
		if (dialog != null){
			dialog.setTitle("错误");
			dialog.setContent(message);
			dialog.show();
		}else {
			dialog = MaterialDialogUtils.showBasicDialogNoCancel(this, "错误", message).show();
		}
	}

	@Override
	protected void dataObserver() {
		viewModel.getSetPasswordResult().observe(this, new Observer<LoginUserInfoBean>() {
			@Override
			public void onChanged(LoginUserInfoBean bean) {
				// Success chains straight into a login with the same password, so the two requests
				// always run in this order.
				if (bean.isIsSuccess()){
					viewModel.dologin(user,dataBinding.getPassword());
				}else {
					ToastUtils.showLongSafe(bean.getMessage());
				}
			}
		});

		viewModel.getLoginResultInfo().observe(this, new Observer<LoginUserInfoBean>() {
			@Override
			public void onChanged(LoginUserInfoBean bean) {
				if (bean.isIsSuccess()){
					// Unlike LoginActivity, no isMainPage extra is added, and only the username is
					// saved.
					String key = ConnectionAddressVo.H5BASEURL + "?Token=" + bean.getToken() + "&cleanCache=true&IsAPP=1";
					SharePreUtil.putString(PasswordSettingActivity.this,"username",user);
					Intent intent = new Intent(PasswordSettingActivity.this, MainHomeH5Activity.class);
					Bundle bundle = new Bundle();
					bundle.putString("key", key);
					intent.putExtras(bundle);
					startActivity(intent);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
				}else{
					ToastUtils.showLongSafe(bean.getMessage());
				}

			}
		});
	}
}
