/*
 * Collects a company name, real name, password and optional recommend code to finish registering
 * an enterprise account, then opens the H5 home page when the view model reports success. The
 * phone number and verification code arrive as intent extras in initData and stay in fields until
 * the confirm button runs isValidate. isValidate also fills the other form fields, so it must run
 * before registEnterprise. The Presenter is set on the binding and handles clicks and text
 * changes; its text handlers enable the confirm button only while all three required inputs are
 * non-empty. The device IP is resolved at submit time, from Wi-Fi first and from network
 * interfaces otherwise.
 */
package com.velnofen.cloud.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.util.Log;
import android.view.View;
import android.widget.ToggleButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.databinding.RegistrationInformationBinding;
import com.velnofen.cloud.utils.CheckEmptyUtil;
import com.velnofen.cloud.utils.MaterialDialogUtils;
import com.velnofen.cloud.utils.ToastUtils;
import com.velnofen.cloud.utils.YkbUtil;
import com.velnofen.cloud.viewmodel.RegistInfomationViewModel;
import com.velnofen.core_library.base.BaseActivity;
import com.velnofen.core_library.utils.SharePreUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class RegistInfomationActivity extends BaseActivity<RegistInfomationViewModel, RegistrationInformationBinding> {
    /**
     * initData fills username and verifycode from the intent and isValidate fills the rest, and
     * registEnterprise reads all of them. If validation fails partway, the fields checked earlier
     * hold new values and the later ones keep their previous values.
     */
    private String username, verifycode, companyName, realName, pwd, code;

    private MaterialDialog dialog;
    RxPermissions rxPermission;
    /**
     * Only the Wi-Fi state permission is requested; the result is only logged, and nothing in this
     * class waits on it.
     */
    private String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_WIFI_STATE
    };

    @Override
    protected void initView() {

    }

    @Override
    protected RegistInfomationViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RegistInfomationViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        // One dialog is reused across errors by replacing its title and content; errorMsg is cast
        // to String, so callers must pass a String.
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
        viewModel.getUserInfo().observe(this, new Observer<LoginUserInfoBean>() {
            @Override
            public void onChanged(LoginUserInfoBean loginUserInfoBean) {
                // On success the cell phone is saved under "username" in shared preferences and
                // the token goes into the H5 URL; on failure the server message is shown as a long
                // toast.
                if (loginUserInfoBean.isIsSuccess()) {
                    SharePreUtil.putString(RegistInfomationActivity.this, "username", loginUserInfoBean.getCellPhone());

                    // For a token abc this yields H5BASEURL?Token=abc&cleanCache=true&IsAPP=1,
                    // which is passed to MainHomeH5Activity under the "key" extra.
                    String url = ConnectionAddressVo.H5BASEURL + "?Token=" + loginUserInfoBean.getToken() + "&cleanCache=true&IsAPP=1";
                    Intent intent = new Intent(RegistInfomationActivity.this, MainHomeH5Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                } else {
                    ToastUtils.showLongSafe(loginUserInfoBean.getMessage());
                }
            }
        });
    }

    @Override
    protected int onCreate() {
        // RxPermissions is built before the layout id is returned, so the request starts while the
        // activity is being created.
        rxPermission = new RxPermissions(this);
        //获取获取wifi状态的权限
        requestPermission();
        return R.layout.registration_information;
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        // requestEach emits one Permission per requested name; the three branches differ only in
        // the log line, so a denial does not stop registration.
        rxPermission
                .requestEach(PERMISSIONS)
                .subscribe(new Consumer<Permission>() {

                    @SuppressLint("MissingPermission")
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Log.d("login", permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            Log.d("login", permission.name + " is denied. More info should be provided.");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Log.d("login", permission.name + " is denied.");
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        dataBinding.setPresenter(new Presenter());
        dataBinding.setLifecycleOwner(this);
        Intent intent = getIntent();
        // getStringExtra gives null when the caller set no such extra, and both values are
        // forwarded to registEnterprise as they are.
        username = intent.getStringExtra("username");
        verifycode = intent.getStringExtra("verifycode");
    }

    /**
     * Checks company name, then real name, then password, stopping at the first failure with a
     * toast; each trimmed value is stored in its field, and the recommend code is optional and
     * never fails.
     */
    private boolean isValidate() {
        //公司名称
        if (!CheckEmptyUtil.isEmpty(dataBinding.companyName.getText().toString())) {
            companyName = dataBinding.companyName.getText().toString().trim();
        } else {
            ToastUtils.showShortSafe(R.string.enter_company_name);
            return false;
        }
        // Index 0 of the array from parserString must lie within 4 to 25 inclusive, so 3 or 26 is
        // rejected.
        int[] companyNumber = YkbUtil.StringHelper.parserString(companyName);
        if (companyNumber[0] < 4 || companyNumber[0] > 25) {
            ToastUtils.showShortSafe("公司名称应为4-25个汉字");
            return false;
        }
        //真实姓名
        if (!CheckEmptyUtil.isEmpty(dataBinding.verificationCode.getText().toString())) {
            realName = dataBinding.verificationCode.getText().toString().trim();
        } else {
            ToastUtils.showShortSafe(R.string.enter_real_name);
            return false;
        }
        int[] realNumber = YkbUtil.StringHelper.parserString(realName);
        if (realNumber[0] < 2) {
            ToastUtils.showShortSafe("姓名应不少于2个汉字");
            return false;
        }
        //密码
        if (!CheckEmptyUtil.isEmpty(dataBinding.newPassowrd.getText().toString())) {
            pwd = dataBinding.newPassowrd.getText().toString().trim();
            // Length is checked after trimming, so "  abc12 " becomes "abc12" with 5 characters
            // and is rejected.
            if (pwd.length() < 6) {
                ToastUtils.showShortSafe("密码应不少于6位");
                return false;
            }
        } else {
            // An empty password field shows the strength prompt rather than the length message.
            ToastUtils.showShortSafe("请加强密码强度");
            return false;
        }
        //推荐码
        code= dataBinding.recommendCode.getText().toString().trim();
        if (code == null) {
            code = "";
        }
        return true;
    }

    //调用wifi来获取ip地址
    public String getAndroidIpAddress() {
        // The Wi-Fi connection address is tried first; getLocalIpAddress is the fallback when
        // Wi-Fi is off or reports 0.
        WifiManager wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            // getIpAddress packs the first octet into the lowest byte, so each 8-bit shift takes
            // the next octet; 0x0101A8C0 becomes 192.168.1.1.
            String ip = ((ipAddress & 0xFF) + "." + ((ipAddress >> 8)
                    & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "."
                    + ((ipAddress >> 24) & 0xFF));
            // A zero value is treated as no address, so the interface scan is used instead.
            if (ipAddress != 0) return ip;
        }
        return getLocalIpAddress();
    }

    public String getLocalIpAddress() {
        // Returns the first non-loopback IPv4 address in interface enumeration order; IPv6
        // addresses are skipped.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("WifiPreference", ex.toString());
        }
        // Returned when no interface has a non-loopback IPv4 address or when the scan throws
        // SocketException.
        return "0.0.0.0";
    }

    /**
     * Set on the binding in initData so the layout can reach these click and text-change handlers.
     */
    public class Presenter {

        public void confirmButtonClick(View v) {
            // Validation runs again here because an enabled button only means the three fields are
            // non-empty, not that their lengths are acceptable.
            if (isValidate()) {
                String phoneIP = getAndroidIpAddress();//获取手机的ip
                viewModel.registEnterprise(realName, companyName, pwd, username, verifycode, code, phoneIP);
            }
        }

        public void goAgreement(View v) {
            Intent intent = new Intent(RegistInfomationActivity.this, RegistAgreementActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        //公司名称发生变化的处理事件
        public void afterCompanyNameChanged(Editable editable) {
            // Clearing the company name disables confirm; a non-empty name shows the clear icon
            // and re-enables confirm only if the real name and password are also non-empty.
            if (CheckEmptyUtil.isEmpty(editable.toString())) {
                dataBinding.ibActivityDelUsername1.setVisibility(View.GONE);
                dataBinding.setButtonEnable(false);
            } else {
                if (!CheckEmptyUtil.isEmpty(dataBinding.verificationCode.getText().toString()) && !CheckEmptyUtil.isEmpty(dataBinding.newPassowrd.getText().toString())) {
                    dataBinding.setButtonEnable(true);
                }
                dataBinding.ibActivityDelUsername1.setVisibility(View.VISIBLE);
            }
        }

        //真实姓名事件的处理
        public void afterRealNameChanged(Editable editable) {
            // Same rule as the company handler: an empty real name disables confirm, and a
            // non-empty one needs the company name and password too.
            if (CheckEmptyUtil.isEmpty(editable.toString())) {
                dataBinding.ibActivityDelUsername2.setVisibility(View.GONE);
                dataBinding.setButtonEnable(false);
            } else {
                if (!CheckEmptyUtil.isEmpty(dataBinding.companyName.getText().toString()) && !CheckEmptyUtil.isEmpty(dataBinding.newPassowrd.getText().toString())) {
                    dataBinding.setButtonEnable(true);
                }
                dataBinding.ibActivityDelUsername2.setVisibility(View.VISIBLE);
            }
        }

        public void afterPasswordChanged(Editable editable) {
            // An empty password disables confirm; a non-empty one needs the company name and real
            // name too before confirm is enabled.
            if (CheckEmptyUtil.isEmpty(editable.toString())) {
                dataBinding.ibActivityDelPassword.setVisibility(View.GONE);
                dataBinding.setButtonEnable(false);
            } else {
                if (!CheckEmptyUtil.isEmpty(dataBinding.companyName.getText().toString()) && !CheckEmptyUtil.isEmpty(dataBinding.verificationCode.getText().toString())) {
                    dataBinding.setButtonEnable(true);
                }
                dataBinding.ibActivityDelPassword.setVisibility(View.VISIBLE);
            }
        }

        //切换密码的显示与隐藏
        public void showPassword(View v) {
            ToggleButton tb = (ToggleButton) v;
            if (tb.isChecked()) {
                dataBinding.newPassowrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//动态显示密码
                Editable Etext = dataBinding.newPassowrd.getText();
                // Moves the cursor to the end after the input type changes, so typing continues
                // after the existing text.
                Selection.setSelection(Etext, Etext.length());
            } else {
                dataBinding.newPassowrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//动态隐藏密码
                Editable Etext = dataBinding.newPassowrd.getText();
                Selection.setSelection(Etext, Etext.length());
            }
        }

        public void afterRecommendChanged(Editable editable) {
            // The recommend code is optional, so it only toggles its clear icon and never changes
            // the confirm button.
            if (CheckEmptyUtil.isEmpty(editable.toString())) {
                dataBinding.ibActivityRecommendCode.setVisibility(View.GONE);
            } else {
                dataBinding.ibActivityRecommendCode.setVisibility(View.VISIBLE);
            }
        }

        public void backActivity(View v) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        public void clearRecommentCode(View v) {
            dataBinding.recommendCode.setText("");
        }

        public void clearPassword(View v) {
            dataBinding.newPassowrd.setText("");
        }

        public void clearRealName(View v) {
            dataBinding.verificationCode.setText("");
        }

        public void clearCompany(View v) {
            dataBinding.companyName.setText("");
        }
    }


}
