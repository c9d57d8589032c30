/*
 * Common ViewModel that gives a page two observable channels: an error value of any type, and the
 * loading dialog's show or hide requests.
 */
package com.velnofen.core_library.lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    /**
     * 错误信息，页面交给 showError
     */
    public final MutableLiveData<Object> error = new MutableLiveData<>();

    /**
     * 加载框的显示与隐藏
     */
    public final DialogLiveData showDialog = new DialogLiveData();

    public BaseViewModel() {
    }
}
