/*
 * Declares the typed binding for the password setting layout. It exposes that layout's views and
 * two bindable variables, a presenter and a password string. The static inflate and bind factories
 * resolve R.layout.activity_password_setting, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so a concrete subclass decides
 * how the values reach the views. The getters return the stored fields, which are null until set.
 */
package com.velnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.R;
import com.velnofen.cloud.activity.PasswordSettingActivity;

public abstract class ActivityPasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button btnLoginOk;

  @NonNull
  public final ImageButton ibActivityDelPassword;

  @NonNull
  public final ImageView imgForgotPasswordBack;

  @NonNull
  public final EditText newPassowrd;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final LinearLayout rlActivityNewPassowrd;

  @NonNull
  public final RelativeLayout rlForgotPasswordTitle;

  @NonNull
  public final ToggleButton toggleButton1;

  /**
   * The subclass's setPresenter writes this field. It stays null until a presenter is assigned,
   * and getPresenter then returns null.
   */
  @Bindable
  protected PasswordSettingActivity.Presenter mPresenter;

  /**
   * A separate bindable variable from the presenter, with its own setter and getter. It is null
   * until setPassword stores a value.
   */
  @Bindable
  protected String mPassword;

  /**
   * The concrete subclass passes the views after mapping the layout, so the parameter order must
   * match its casts. _localFieldCount goes on to ViewDataBinding unchanged.
   */
  protected ActivityPasswordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LinearLayout1, Button btnLoginOk,
      ImageButton ibActivityDelPassword, ImageView imgForgotPasswordBack, EditText newPassowrd,
      TextView registerTitle, LinearLayout rlActivityNewPassowrd, RelativeLayout rlForgotPasswordTitle,
      ToggleButton toggleButton1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.btnLoginOk = btnLoginOk;
    this.ibActivityDelPassword = ibActivityDelPassword;
    this.imgForgotPasswordBack = imgForgotPasswordBack;
    this.newPassowrd = newPassowrd;
    this.registerTitle = registerTitle;
    this.rlActivityNewPassowrd = rlActivityNewPassowrd;
    this.rlForgotPasswordTitle = rlForgotPasswordTitle;
    this.toggleButton1 = toggleButton1;
  }

  public abstract void setPresenter(@Nullable PasswordSettingActivity.Presenter Presenter);

  @Nullable
  public PasswordSettingActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract, so the subclass decides whether assigning a password marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setPassword(@Nullable String Password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the layout is inflated with no parent.
    return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, null, false, component);
  }

  public static ActivityPasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPasswordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding class registered for this layout id, and
    // the cast relies on that class being this type.
    return (ActivityPasswordSettingBinding)bind(component, view, R.layout.activity_password_setting);
  }
}
