/*
 * Sends two independent requests, each through a ResultCallBack bound to its own LiveData. One is
 * a password update with phone and password. The other is a login with the same form fields as
 * LoginViewModel. Nothing here chains them; whoever calls dologin decides when the new password is
 * used.
 */
package com.velnofen.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velnofen.cloud.apiserivce.webservice.LoginService;
import com.velnofen.cloud.apiserivce.webservice.UpdataPasswordService;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.core_library.lifecycle.BaseViewModel;

import java.util.HashMap;

/**
 * Sets the password of a verified user, then logs in with it. Both results reach the screen,
 * which shows a refusal's message.
 */
public class PasswordSettingViewmodel extends BaseViewModel {

    protected MutableLiveData<LoginUserInfoBean> setPasswordResult = new MutableLiveData<>();
    protected MutableLiveData<LoginUserInfoBean> loginResultInfo = new MutableLiveData<>();

    public MutableLiveData<LoginUserInfoBean> getSetPasswordResult() {
        return setPasswordResult;
    }

    public MutableLiveData<LoginUserInfoBean> getLoginResultInfo() {
        return loginResultInfo;
    }

    public void setNewPassword(String user, String pwd) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("Cellphone", user);
        mPostDataList.put("Password", pwd);
        // The result lands in setPasswordResult; the dialog and error handling come from
        // DialogCallBack.
        new UpdataPasswordService(mPostDataList).doRequest(new ResultCallBack(setPasswordResult));
    }

    public void dologin(String user, String pwd) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("LoginName", user);
        mPostDataList.put("Password", pwd);
        mPostDataList.put("DeviceType", "Android");
        mPostDataList.put("DeviceToken", "");
        // Unlike LoginViewModel, a refused login is not diverted to error but is posted to
        // loginResultInfo, just like a success.
        new LoginService(mPostDataList).doRequest(new ResultCallBack(loginResultInfo));
    }

    /**
     * Parses the answer into the given LiveData, with the loading dialog around the call.
     */
    private class ResultCallBack extends DialogCallBack {
        /**
         * The target LiveData, fixed for each request.
         */
        private final MutableLiveData<LoginUserInfoBean> result;

        ResultCallBack(MutableLiveData<LoginUserInfoBean> result) {
            // Binds the dialog and error LiveData of the enclosing view model, not of a separate
            // one.
            super(PasswordSettingViewmodel.this);
            this.result = result;
        }

        @Override
        public void onSuccess(String response) {
            Logger.i("PasswordSettingViewmodel======" + response);
            // Every parsed answer is posted, whatever its success flag.
            result.postValue(new Gson().fromJson(response.trim(), LoginUserInfoBean.class));
        }
    }
}
