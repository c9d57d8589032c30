/*
 * Sends the phone number, enterprise name, verification code, device type, client id and IP to the
 * registration web service. It parses the answer into a LoginUserInfoBean and posts it to
 * userInfo. DialogCallBack raises the inherited loading dialog at the start and lowers it at the
 * end, and it puts a transport error's message into error.
 */
package com.velnofen.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velnofen.cloud.apiserivce.webservice.SaveRegisterInfomationService;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.core_library.lifecycle.BaseViewModel;

import java.util.HashMap;

/**
 * Registers a new enterprise for a known user and publishes the login info.
 */
public class CreateEntpriseViewModel extends BaseViewModel {

    protected MutableLiveData<LoginUserInfoBean> userInfo = new MutableLiveData<>();

    public MutableLiveData<LoginUserInfoBean> getUserInfo() {
        return userInfo;
    }

    public void registEnterprise(String username, String enptName, String verifycode, String deviceId, String ipAddress) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("Cellphone", username);
        mPostDataList.put("TenantName", enptName);
        mPostDataList.put("VerificationCode", verifycode);
        mPostDataList.put("DeviceType", "android");
        mPostDataList.put("ClientId", deviceId);
        mPostDataList.put("IP", ipAddress);
        new SaveRegisterInfomationService(mPostDataList).doRequest(new DialogCallBack(this) {
            @Override
            public void onSuccess(String response) {
                Logger.i("SaveRegisterInfomationService======" + response);
                // No success check is made here, so a refused registration also reaches userInfo,
                // carrying the server's message.
                LoginUserInfoBean baseResponse = new Gson().fromJson(response.trim(), LoginUserInfoBean.class);
                userInfo.postValue(baseResponse);
            }
        });
    }
}
