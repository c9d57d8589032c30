/*
 * Sends the phone number, the chosen tenant id and the verification code, plus the device type and
 * client id, to ChangeEnterpriseService. It publishes the parsed login result through a LiveData
 * that the screen observes.
 */
package com.velnofen.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velnofen.cloud.apiserivce.webservice.ChangeEnterpriseService;
import com.velnofen.cloud.base.YkbApplication;
import com.velnofen.cloud.bean.LoginResultBean;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.core_library.lifecycle.BaseViewModel;

import java.util.HashMap;

/**
 * Logs the user into the chosen enterprise and publishes the login result.
 */
public class ChooseEnterpriseViewModel extends BaseViewModel {

    protected MutableLiveData<LoginResultBean> loginResult = new MutableLiveData<>();

    /**
     * Returns the mutable LiveData itself, so observers can also set values on it.
     */
    public MutableLiveData<LoginResultBean> getLoginResultOberserver() {
        return loginResult;
    }

    public void getEnterPriseInto(String username, String tenantId, String verifycode) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("Cellphone", username);
        mPostDataList.put("TenantId", tenantId);
        mPostDataList.put("VerificationCode", verifycode);
        mPostDataList.put("DeviceType", "Android");
        mPostDataList.put("ClientId", YkbApplication.getDeviceId_2());
        // DialogCallBack is built with this view model, and only the success path is overridden
        // here.
        new ChangeEnterpriseService(mPostDataList).doRequest(new DialogCallBack(this) {
            @Override
            public void onSuccess(String response) {
                Logger.i("ChangeEnterpriseService======" + response);
                // Surrounding whitespace is trimmed before parsing. Text that is not valid JSON
                // makes Gson throw inside the callback.
                LoginResultBean baseResponse = new Gson().fromJson(response.trim(), LoginResultBean.class);
                // postValue hands the value to the main thread, so it works from whatever thread
                // the callback runs on. Observers may see only the latest of several rapid posts.
                loginResult.postValue(baseResponse);
            }
        });
    }
}
