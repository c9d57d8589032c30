package com.velnofen.cloud.viewmodel;

import com.qj.webservice.RequestCallBack;
import com.velnofen.core_library.lifecycle.BaseViewModel;

/**
 * Shows the view model's loading dialog around a web service call; failures go to its error.
 */
abstract class DialogCallBack implements RequestCallBack {
    private final BaseViewModel viewModel;

    DialogCallBack(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String message) {
        viewModel.error.postValue(message);
        viewModel.showDialog.setValue(false);
    }

    @Override
    public void onStart() {
        viewModel.showDialog.setValue(true, "加载中");
    }

    @Override
    public void onFinish() {
        viewModel.showDialog.setValue(false);
    }
}
