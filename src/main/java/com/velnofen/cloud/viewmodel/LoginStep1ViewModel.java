/*
 * Holds three independent requests of the verification step. Each builds its own form map and
 * hands it to one web service with a DialogCallBack, so each shows and hides the loading dialog.
 * Answers are parsed with Gson into beans. A refused code request, or a verify answer outside the
 * routed results, goes to the inherited error LiveData instead of the step's own LiveData. Nothing
 * here orders the calls, though setNewPassword sends the same phone and code again together with
 * the password.
 */
package com.velnofen.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velnofen.cloud.apiserivce.webservice.GetVerifyCodeService;
import com.velnofen.cloud.apiserivce.webservice.ResetNewPasswordService;
import com.velnofen.cloud.apiserivce.webservice.VerifyPhoneAndCodeService;
import com.velnofen.cloud.bean.GetVerifyResp;
import com.velnofen.cloud.bean.LoginUserInfoBean;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.core_library.lifecycle.BaseViewModel;

import java.util.HashMap;

/**
 * Step 1 of registration and of the password reset: the verification code, the check of phone and
 * code, and the new password.
 */
public class LoginStep1ViewModel extends BaseViewModel {

    /**
     * Only ever receives true, because a failed code request is reported through error; observers
     * react to a value arriving, not to false.
     */
    protected MutableLiveData<Boolean> codeSuccess = new MutableLiveData<>();
    /**
     * Carries the whole answer so the screen can branch on its result code.
     */
    protected MutableLiveData<GetVerifyResp> verifySuccess = new MutableLiveData<>();
    protected MutableLiveData<LoginUserInfoBean> resetResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> getCodeSuccess() {
        return codeSuccess;
    }

    public MutableLiveData<GetVerifyResp> isVerifySuccess() {
        return verifySuccess;
    }

    public MutableLiveData<LoginUserInfoBean> getResetResult() {
        return resetResult;
    }

    public void getVirifyCode(String phone) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("Cellphone", phone);
        new GetVerifyCodeService(mPostDataList).doRequest(new DialogCallBack(this) {
            @Override
            public void onSuccess(String response) {
                Logger.i("GetVerifyCodeService======" + response);
                GetVerifyResp baseResponse = new Gson().fromJson(response.trim(), GetVerifyResp.class);
                // A parsed answer with the success flag unset sends the server's message to error
                // and leaves codeSuccess untouched.
                if (baseResponse.isIsSuccess()) {
                    codeSuccess.postValue(true);
                } else {
                    error.postValue(baseResponse.getMessage());
                }
            }
        });
    }

    public void VerifyPhone(String phone, String code) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("Cellphone", phone);
        mPostDataList.put("VerificationCode", code);
        new VerifyPhoneAndCodeService(mPostDataList).doRequest(new DialogCallBack(this) {
            @Override
            public void onSuccess(String response) {
                Logger.i("VerifyPhoneAndCodeService======" + response);
                GetVerifyResp baseResponse = new Gson().fromJson(response.trim(), GetVerifyResp.class);
                // Only the results the screen routes: 2 new user, 3 user without password, 4 choose enterprise
                String result = baseResponse.getResult();
                // A successful answer with any other result, for example "1", is handled like a
                // refusal, and its message goes to error.
                if (baseResponse.isIsSuccess() && ("2".equals(result) || "3".equals(result) || "4".equals(result))) {
                    verifySuccess.postValue(baseResponse);
                } else {
                    error.postValue(baseResponse.getMessage());
                }
            }
        });
    }

    public void setNewPassword(String phone, String code, String pwd) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("Cellphone", phone);
        mPostDataList.put("VerificationCode", code);
        mPostDataList.put("Password", pwd);
        new ResetNewPasswordService(mPostDataList).doRequest(new DialogCallBack(this) {
            @Override
            public void onSuccess(String response) {
                Logger.i("ResetNewPasswordService======" + response);
                // Posted without checking the success flag, so a refused reset still arrives here
                // with its message.
                resetResult.postValue(new Gson().fromJson(response.trim(), LoginUserInfoBean.class));
            }
        });
    }
}
