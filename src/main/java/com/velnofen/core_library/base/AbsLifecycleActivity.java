/*
 * Adds no behavior; it is BaseActivity under another name, with the same type parameters.
 */
package com.velnofen.core_library.base;

import androidx.databinding.ViewDataBinding;

import com.velnofen.core_library.lifecycle.BaseViewModel;

public abstract class AbsLifecycleActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> {
}
