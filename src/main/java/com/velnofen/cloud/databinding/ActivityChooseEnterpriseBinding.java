/*
 * Declares the typed binding for the activity_choose_enterprise layout. It holds final references
 * to six views and two bindable variables, a model and a presenter, and offers static factories
 * that either inflate the layout or attach to a view that is already inflated. Each factory ends
 * in ViewDataBinding's internal inflate or bind call with this layout's resource id, and the
 * overloads without a component pass DataBindingUtil's default component. The setters are
 * abstract, so the concrete subclass decides how a new value reaches the views; the getters only
 * return the protected fields that subclass writes.
 */
package com.velnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cloud.R;
import com.velnofen.cloud.activity.ChooseEnterpriseActivity;

public abstract class ActivityChooseEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final Button changePassword;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final ImageView imgForgotPasswordBack;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final RelativeLayout rlForgotPasswordTitle;

  @NonNull
  public final TextView textView1;

  /**
   * Written only by the subclass's setModel and returned unchanged by getModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected ChooseEnterpriseActivity mModel;

  @Bindable
  protected ChooseEnterpriseActivity.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view arguments
   * arrive already cast from the subclass's binding array and are stored once, so they stay fixed
   * for the binding's lifetime.
   */
  protected ActivityChooseEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePassword, RecyclerView companyList,
      ImageView imgForgotPasswordBack, TextView registerTitle, RelativeLayout rlForgotPasswordTitle,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.companyList = companyList;
    this.imgForgotPasswordBack = imgForgotPasswordBack;
    this.registerTitle = registerTitle;
    this.rlForgotPasswordTitle = rlForgotPasswordTitle;
    this.textView1 = textView1;
  }

  public abstract void setModel(@Nullable ChooseEnterpriseActivity model);

  @Nullable
  public ChooseEnterpriseActivity getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable ChooseEnterpriseActivity.Presenter presenter);

  @Nullable
  public ChooseEnterpriseActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseEnterpriseBinding>inflateInternal(inflater, R.layout.activity_choose_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent and the caller must attach
    // it.
    return ViewDataBinding.<ActivityChooseEnterpriseBinding>inflateInternal(inflater, R.layout.activity_choose_enterprise, null, false, component);
  }

  public static ActivityChooseEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result to
    // this type.
    return (ActivityChooseEnterpriseBinding)bind(component, view, R.layout.activity_choose_enterprise);
  }
}
