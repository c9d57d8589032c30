/*
 * Posts the current app version and the device type to the update service, parses the answer into
 * a VersionBean and posts it to checkVersionResult. A transport error's message goes to the
 * inherited error LiveData.
 */
package com.velnofen.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velnofen.cloud.apiserivce.webservice.CheckUpdataService;
import com.velnofen.cloud.bean.VersionBean;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.core_library.lifecycle.BaseViewModel;
import com.qj.webservice.RequestCallBack;

import java.util.HashMap;

/**
 * Update check of the main page. It drives no loading dialog: the page keeps its own until it has
 * loaded.
 */
public class MainHomeH5ViewModel extends BaseViewModel {

    protected MutableLiveData<VersionBean> checkVersionResult = new MutableLiveData<>();

    public MutableLiveData<VersionBean> getCheckVersionResult() {
        return checkVersionResult;
    }

    public void checkUpdata(String version) {
        HashMap<String, String> mPostDataList = new HashMap<>();//post请求参数处理
        mPostDataList.put("Version", version);
        mPostDataList.put("DeviceType", "android");
        // A bare RequestCallBack rather than DialogCallBack, so nothing touches showDialog and the
        // start and finish hooks stay empty.
        new CheckUpdataService(mPostDataList).doRequest(new RequestCallBack() {
            @Override
            public void onSuccess(String response) {
                Logger.i("CheckUpdataService======" + response);
                VersionBean baseResponse = new Gson().fromJson(response.trim(), VersionBean.class);
                // Posted as parsed; any decision about updating is left to the observer.
                checkVersionResult.postValue(baseResponse);
            }

            @Override
            public void onError(int code, String message) {
                // Unlike DialogCallBack, there is no dialog to hide here.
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
