/*
 * Lets the user type a company name and register a new enterprise, using the username and
 * verification code passed in by the starting Intent. The name field's change handler enables the
 * next-step button only while the field has text. nextStep then checks the name length, finds the
 * device IP address and hands everything to the view model. The view model's user-info result
 * either opens RegistOkActivity with a token-bearing H5 address or shows the server message in a
 * toast. The IP address comes from Wi-Fi when it has one, otherwise from the first non-loopback
 * IPv4 interface address, otherwise it is 0.0.0.0.
 */
package com.velnofen.cloud.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velnofen.cloud.R;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.base.YkbApplication;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.databinding.ActivityCreateEnterpriseBinding;
import com.velnofen.cloud.utils.CheckEmptyUtil;
import com.velnofen.cloud.utils.ToastUtils;
import com.velnofen.cloud.utils.YkbUtil;
import com.velnofen.cloud.viewmodel.CreateEntpriseViewModel;
import com.velnofen.core_library.base.BaseActivity;
import com.velnofen.core_library.utils.SharePreUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 创建企业
 */
public class CreateEnterpriseActivity extends BaseActivity<CreateEntpriseViewModel, ActivityCreateEnterpriseBinding> {
    /**
     * Filled from the Intent in initData and sent unchanged with the registration request.
     */
    private String username;
    private String verifycode;

    @Override
    protected void initView() {
        // The button starts disabled, and only afterNameChanged enables it once the name has text;
        // the view state and the bound flag are both set.
        dataBinding.nextStep.setEnabled(false);
        dataBinding.setButtonEnable(false);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        verifycode = intent.getStringExtra("verifycode");
        // The presenter is attached only here, so layout handlers bound to it work only after
        // initData has run.
        dataBinding.setPresenter(new Presenter());
    }

    @Override
    protected CreateEntpriseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CreateEntpriseViewModel.class);
    }

    /**
     * Left empty, so errors routed here give no visible feedback; failure results are shown as
     * toasts by dataObserver instead.
     */
    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void dataObserver() {
        viewModel.getUserInfo().observe(this, new Observer<LoginUserInfoBean>() {
            @Override
            public void onChanged(LoginUserInfoBean loginResultBean) {
                if (loginResultBean.isIsSuccess()) {//注册成功
                    // The phone number from the result, not the username from the Intent, is saved
                    // as "username".
                    SharePreUtil.putString(CreateEnterpriseActivity.this, "username", loginResultBean.getCellPhone());
                    // Example: a token abc gives H5BASEURL followed by
                    // ?Token=abc&cleanCache=true&IsAPP=1, passed on under the extra "url".
                    String urlString = ConnectionAddressVo.H5BASEURL + "?Token=" + loginResultBean.getToken() + "&cleanCache=true&IsAPP=1";
                    Intent intent = new Intent(CreateEnterpriseActivity.this, RegistOkActivity.class);
                    intent.putExtra("url", urlString);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                } else {
                    // On failure the server message is shown and the user stays on this screen.
                    ToastUtils.showLongSafe(loginResultBean.getMessage());
                }
            }
        });
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_create_enterprise;
    }

    //presenter
    public class Presenter {
        //返回
        public void backActivity(View view){
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        //公司名称监听
        public void afterNameChanged(Editable s) {
            // Empty text hides the clear button and disables next step; any text shows the button
            // and enables next step.
            if (CheckEmptyUtil.isEmpty(s.toString())) {
                dataBinding.deleteCompanyText.setVisibility(View.INVISIBLE);
                dataBinding.nextStep.setEnabled(false);
                dataBinding.setButtonEnable(false);
            } else {
                dataBinding.deleteCompanyText.setVisibility(View.VISIBLE);
                dataBinding.nextStep.setEnabled(true);
                dataBinding.setButtonEnable(true);
            }
        }

        //下一步按钮
        public void nextStep(View view){
            // The name is read from the binding's entName variable rather than from the EditText.
            String enptName = dataBinding.getEntName();
            String deviceId = YkbApplication.getDeviceId_2();
            // Nothing is sent when validation fails; isValidate has already shown a toast with the
            // reason.
            if (isValidate(enptName)) {
                // The IP address is looked up only after the name passes validation.
                String ipAddress = getAndroidIpAddress();
                viewModel.registEnterprise(username, enptName, verifycode, deviceId, ipAddress);
            }
        }
        //删除按钮
        public void delName(View view){
            dataBinding.companyName.setText("");
        }
        //跳转协议界面
        public void goAgreement(View view){
            Intent intent = new Intent(CreateEnterpriseActivity.this,RegistAgreementActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * 公司名称校验
     */
    private boolean isValidate(String name) {
        // Empty names are rejected first, with a string resource toast.
        if (CheckEmptyUtil.isEmpty(name)) {
            ToastUtils.showLongSafe(R.string.enter_company_name);
            return false;
        }
        int[] counts = YkbUtil.StringHelper.parserString(name);
        // counts[0] from YkbUtil.StringHelper.parserString must lie between 4 and 25 inclusive; 3
        // and 26 both fail with a short toast.
        if (counts[0] < 4 || counts[0] > 25) {
            ToastUtils.showShortSafe("公司名称应为4-25个汉字");
            return false;
        }
        return true;
    }
    /**
     * Prefers the Wi-Fi address and falls back to getLocalIpAddress.
     */
    public String getAndroidIpAddress() {
        WifiManager wifiManager = (WifiManager)
                getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = "";
        // When Wi-Fi is disabled, the code goes straight to the fallback.
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wi = wifiManager.getConnectionInfo();
            int ipAddress = wi.getIpAddress();
            ip = (ipAddress & 0xFF) + "." +
                    ((ipAddress >> 8) & 0xFF) + "." +
                    ((ipAddress >> 16) & 0xFF) + "." +
                    (ipAddress >> 24 & 0xFF);
            if (ipAddress != 0)
                return ip;
        }
        // 如果wifi没有地址，改从网络接口中取IPv4地址
        return getLocalIpAddress();
    }

    /**
     * Scans interfaces in enumeration order and returns the first IPv4 address that is not
     * loopback; IPv6 addresses are skipped.
     */
    public String getLocalIpAddress() {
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
        } catch (SocketException e) {
            // A SocketException is logged and ends the scan.
            Log.e("WifiPreference", e.toString());
        }
        // Returned when no interface qualifies or the enumeration throws.
        return "0.0.0.0";
    }
}
