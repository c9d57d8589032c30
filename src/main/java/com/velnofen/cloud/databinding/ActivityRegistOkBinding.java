/*
 * Holds the layout's two views as final fields and keeps the presenter in a field that the
 * subclass's setPresenter fills. The inflate overloads without a component argument pass
 * DataBindingUtil's default component and end in inflateInternal. bind casts the result of the
 * shared lookup to this type.
 */
package com.velnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.R;
import com.velnofen.cloud.activity.RegistOkActivity;

/**
 * Binding for R.layout.activity_regist_ok: the back image and the enter button, both wired to
 * the presenter.
 */
public abstract class ActivityRegistOkBinding extends ViewDataBinding {
  @NonNull
  public final Button enterApp;

  @NonNull
  public final ImageView imgForgotPasswordBack;

  @Bindable
  protected RegistOkActivity.Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots to keep. The views arrive
   * already cast.
   */
  protected ActivityRegistOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button enterApp, ImageView imgForgotPasswordBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterApp = enterApp;
    this.imgForgotPasswordBack = imgForgotPasswordBack;
  }

  /**
   * Abstract here; the implementation stores the presenter, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setPresenter(@Nullable RegistOkActivity.Presenter presenter);

  @Nullable
  public RegistOkActivity.Presenter getPresenter() {
    // Returns the last presenter given to setPresenter, or null before any.
    return mPresenter;
  }

  @NonNull
  public static ActivityRegistOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistOkBinding>inflateInternal(inflater, R.layout.activity_regist_ok, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view tree that is not attached to anything.
    return ViewDataBinding.<ActivityRegistOkBinding>inflateInternal(inflater, R.layout.activity_regist_ok, null, false, component);
  }

  public static ActivityRegistOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistOkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.activity_regist_ok.
    return (ActivityRegistOkBinding)bind(component, view, R.layout.activity_regist_ok);
  }
}
