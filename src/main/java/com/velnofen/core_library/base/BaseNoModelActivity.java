/*
 * Returns null as the view model, so BaseActivity wires no error or dialog observers; dataObserver
 * and showError are left empty.
 */
package com.velnofen.core_library.base;

import androidx.databinding.ViewDataBinding;

import com.velnofen.core_library.lifecycle.BaseViewModel;

/**
 * 无 ViewModel 的页面
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends BaseActivity<BaseViewModel, DB> {

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void dataObserver() {
    }

    @Override
    protected void showError(Object obj) {
    }
}
