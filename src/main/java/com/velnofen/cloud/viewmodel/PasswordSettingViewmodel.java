package com.velnofen.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velnofen.cloud.apiserivce.webservice.LoginService;
import com.velnofen.cloud.apiserivce.webservice.UpdataPasswordService;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.core_library.lifecycle.BaseViewModel;
import com.qj.webservice.RequestCallBack;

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
        new UpdataPasswordService(mPostDataList).doRequest(new DialogCallBack(setPasswordResult));
    }

    public void dologin(String user, String pwd) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("LoginName", user);
        mPostDataList.put("Password", pwd);
        mPostDataList.put("DeviceType", "Android");
        mPostDataList.put("DeviceToken", "");
        new LoginService(mPostDataList).doRequest(new DialogCallBack(loginResultInfo));
    }

    /**
     * Parses the answer into the given LiveData, with the loading dialog around the call.
     */
    private class DialogCallBack implements RequestCallBack {
        private final MutableLiveData<LoginUserInfoBean> result;

        DialogCallBack(MutableLiveData<LoginUserInfoBean> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(String response) {
            Logger.i("PasswordSettingViewmodel======" + response);
            result.postValue(new Gson().fromJson(response.trim(), LoginUserInfoBean.class));
        }

        @Override
        public void onError(int code, String message) {
            error.postValue(message);
            showDialog.setValue(false);
        }

        @Override
        public void onStart() {
            showDialog.setValue(true, "加载中");
        }

        @Override
        public void onFinish() {
            showDialog.setValue(false);
        }
    }
}
