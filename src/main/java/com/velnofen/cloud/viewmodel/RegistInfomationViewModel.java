/*
 * Sends an enterprise-registration request and publishes the parsed reply for observers.
 * registEnterprise packs the form values into a string map and hands it to
 * RegistEnterpriseService. Its callback shows the inherited loading dialog on start and parses a
 * successful body with Gson into a LoginUserInfoBean posted on userInfo. Failure messages go to
 * the inherited error channel.
 */
package com.velnofen.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velnofen.cloud.apiserivce.webservice.RegistEnterpriseService;
import com.velnofen.cloud.base.YkbApplication;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.core_library.lifecycle.BaseViewModel;
import com.qj.webservice.RequestCallBack;

import java.util.HashMap;

public class RegistInfomationViewModel extends BaseViewModel {

    /**
     * Holds the last parsed registration reply; postValue lets the network callback update it from
     * any thread.
     */
    protected MutableLiveData<LoginUserInfoBean> userInfo = new MutableLiveData<>();

    public void registEnterprise(String name, String enprsName, String pwd, String phone, String vCode, String invite_user,String location){

        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("Cellphone", phone);
        mPostDataList.put("UserName", name);
        mPostDataList.put("TenantName", enprsName);
        mPostDataList.put("Password", pwd);
        mPostDataList.put("VerificationCode", vCode);
        mPostDataList.put("RecommendCode", invite_user);
        mPostDataList.put("DeviceType", "android");
        mPostDataList.put("ClientId", YkbApplication.getDeviceId_2());
        // The location argument is sent under the IP key.
        mPostDataList.put("IP",location);
        new RegistEnterpriseService(mPostDataList).doRequest(new RequestCallBack() {
            @Override
            public void onSuccess(String response) {
                showDialog.setValue(false);
                Logger.i("RegistEnterpriseService======" +response);
                // Observers receive the parsed bean rather than the raw body, which is trimmed
                // before Gson maps it.
                LoginUserInfoBean baseResponse = new Gson().fromJson(response.trim(), LoginUserInfoBean.class);
                userInfo.postValue(baseResponse);
            }

            @Override
            public void onError(int code, String message) {
                // The message is posted before the dialog is cleared, so observers get the error
                // text as the loading state ends.
                error.postValue(message);
                showDialog.setValue(false);
            }

            @Override
            public void onStart() {
                // onSuccess, onError and onFinish each clear this dialog, so it is hidden on
                // whichever of them the request reaches.
                showDialog.setValue(true,"加载中");
            }

            @Override
            public void onFinish() {
                showDialog.setValue(false);
            }
        });
    }

    public MutableLiveData<LoginUserInfoBean> getUserInfo() {
        return userInfo;
    }
}
