/*
 * Logs in with an account and password and publishes the parsed user info. startLogin sends the
 * credentials through LoginService, and its callback parses a successful body with Gson into a
 * LoginUserInfoBean posted on userInfo. Failure messages go to the inherited error channel, and
 * onStart and onFinish are empty, so no loading state is shown.
 */
package com.velnofen.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velnofen.cloud.apiserivce.webservice.LoginService;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.core_library.lifecycle.BaseViewModel;
import com.qj.webservice.RequestCallBack;

import java.util.HashMap;

public class SplashViewModel extends BaseViewModel{
    protected MutableLiveData<LoginUserInfoBean> userInfo = new MutableLiveData<>();

    public MutableLiveData<LoginUserInfoBean> getUserInfo() {
        return userInfo;
    }

    public void startLogin(String account, String password){
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("LoginName", account);
        mPostDataList.put("Password", password);
        mPostDataList.put("DeviceType", "Android");
        // DeviceToken is always sent as an empty string.
        mPostDataList.put("DeviceToken", "");
        new LoginService(mPostDataList).doRequest(new RequestCallBack() {
            @Override
            public void onSuccess(String response) {
                LoginUserInfoBean baseResponse = new Gson().fromJson(response.trim(), LoginUserInfoBean.class);
                // postValue is used because the callback may not run on the main thread.
                userInfo.postValue(baseResponse);
            }

            @Override
            public void onError(int code, String message) {
                error.postValue(message);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
