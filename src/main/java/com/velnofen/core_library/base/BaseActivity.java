/*
 * A FragmentActivity base that registers itself with ActivityUtil and sets a DataBinding content
 * view from the id onCreate() returns. It then gets the view model and wires its error and
 * showDialog LiveData, before running initView, initData and dataObserver in that order. One
 * MaterialDialog is created lazily and reused for every loading message. LiveBus keys subscribed
 * through registerSubscriber are remembered so clearEvent can drop them.
 */
package com.velnofen.core_library.base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.core_library.event.LiveBus;
import com.velnofen.core_library.lifecycle.BaseViewModel;
import com.velnofen.core_library.lifecycle.DialogLiveData;
import com.velnofen.core_library.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面基类：onCreate() 返回布局id，随后依次 initViewModel、initView、initData、dataObserver
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends FragmentActivity {

    protected Context context;
    protected VM viewModel;
    protected DB dataBinding;
    private MaterialDialog loadingDialog;
    private final List<Object> eventKeys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityUtil.getInstance().addActivity(this);
        // 子类可在此 requestWindowFeature，须在 setContentView 之前
        int layoutId = onCreate();
        // dataBinding exists before initViewModel and the init hooks run, so they can use it.
        dataBinding = DataBindingUtil.setContentView(this, layoutId);
        viewModel = initViewModel();
        // A null view model, as BaseNoModelActivity returns, skips both observers.
        if (viewModel != null) {
            viewModel.error.observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object obj) {
                    showError(obj);
                }
            });
            // Observed with this lifecycle, so a dialog change posted while the activity is
            // stopped applies once it is visible again.
            viewModel.showDialog.observe(this, new Observer<DialogLiveData.DialogBean>() {
                @Override
                public void onChanged(DialogLiveData.DialogBean bean) {
                    if (bean.isShow) {
                        showDialog(bean.msg);
                    } else {
                        dismissDialog();
                    }
                }
            });
        }
        initView();
        initData();
        dataObserver();
    }

    protected abstract int onCreate();

    protected abstract VM initViewModel();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void dataObserver();

    protected abstract void showError(Object obj);

    protected void showDialog(String msg) {
        // The first call builds an indeterminate, non-cancelable progress dialog; later calls just
        // swap its text before showing it again.
        if (loadingDialog == null) {
            loadingDialog = new MaterialDialog.Builder(this)
                    .content(msg)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        } else {
            loadingDialog.setContent(msg);
        }
        loadingDialog.show();
    }

    protected void dismissDialog() {
        // Does nothing when no dialog was built or the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected <T> MutableLiveData<T> registerSubscriber(Object eventKey, Class<T> tClass) {
        return registerSubscriber(eventKey, null, tClass);
    }

    protected <T> MutableLiveData<T> registerSubscriber(Object eventKey, String tag, Class<T> tClass) {
        eventKeys.add(eventKey);
        return LiveBus.getDefault().subscribe(eventKey, tag, tClass);
    }

    /**
     * Nothing in this class calls it; a subclass chooses when to drop its keys.
     */
    protected void clearEvent() {
        // LiveBus.clear drops the whole key and every tag under it, even for other subscribers of
        // that key.
        for (Object eventKey : eventKeys) {
            LiveBus.getDefault().clear(eventKey);
        }
        eventKeys.clear();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing over a finished
        // window.
        dismissDialog();
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
