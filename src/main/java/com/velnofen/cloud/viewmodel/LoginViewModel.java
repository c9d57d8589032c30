package com.velnofen.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velnofen.cloud.apiserivce.webservice.LoginService;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.core_library.lifecycle.BaseViewModel;

import java.util.HashMap;

/**
 * Login of the login screen. Only a successful login reaches userInfo, since the screen opens the
 * web page for every value; a refused one goes to error with the server's message.
 */
public class LoginViewModel extends BaseViewModel {

    protected MutableLiveData<LoginUserInfoBean> userInfo = new MutableLiveData<>();

    public MutableLiveData<LoginUserInfoBean> getUserInfo() {
        return userInfo;
    }

    public void requestData(String user, String pwd) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("LoginName", user);
        mPostDataList.put("Password", pwd);
        mPostDataList.put("DeviceType", "Android");
        mPostDataList.put("DeviceToken", "");
        new LoginService(mPostDataList).doRequest(new DialogCallBack(this) {
            @Override
            public void onSuccess(String response) {
                Logger.i("LoginService======" + response);
                LoginUserInfoBean baseResponse = new Gson().fromJson(response.trim(), LoginUserInfoBean.class);
                if (baseResponse.isIsSuccess()) {
                    userInfo.postValue(baseResponse);
                } else {
                    error.postValue(baseResponse.getMessage());
                }
            }
        });
    }
}
