/*
 * Declares the view references and the two bindable variables of the registration information
 * layout, plus the factory methods that create a binding for it. inflate builds the view tree from
 * R.layout.registration_information and returns the instance the data binding runtime creates for
 * that layout. bind attaches to a root that is already inflated. The subclass passes every view to
 * the constructor and implements setButtonEnable and setPresenter. The getters return
 * mButtonEnable and mPresenter as they stand.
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
import com.velnofen.cloud.activity.RegistInfomationActivity;

/**
 * Binding for R.layout.registration_information: the company, real name (verificationCode),
 * password and recommend code fields, and the two variables buttonEnable and presenter.
 */
public abstract class RegistrationInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView autoRegister;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView gexian;

  @NonNull
  public final TextView gexian1;

  @NonNull
  public final ImageButton ibActivityDelPassword;

  @NonNull
  public final ImageButton ibActivityDelUsername1;

  @NonNull
  public final ImageButton ibActivityDelUsername2;

  @NonNull
  public final ImageButton ibActivityRecommendCode;

  @NonNull
  public final ImageView imgForgotPasswordBack;

  @NonNull
  public final EditText newPassowrd;

  @NonNull
  public final EditText recommendCode;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView registrationAgreement;

  @NonNull
  public final LinearLayout rlActivityNewPassowrd;

  @NonNull
  public final LinearLayout rlActivityPassword;

  @NonNull
  public final LinearLayout rlActivityUsername;

  @NonNull
  public final RelativeLayout rlForgotPasswordTitle;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final EditText verificationCode;

  /**
   * A Boolean rather than a boolean, so it can also be null. Nothing in this class assigns it, so
   * it stays null unless the subclass's setter stores a value.
   */
  @Bindable
  protected Boolean mButtonEnable;

  /**
   * Read by getPresenter. Like mButtonEnable, it is assigned only outside this class.
   */
  @Bindable
  protected RegistInfomationActivity.Presenter mPresenter;

  protected RegistrationInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LinearLayout1, TextView autoRegister,
      EditText companyName, Button confirmButton, TextView gexian, TextView gexian1,
      ImageButton ibActivityDelPassword, ImageButton ibActivityDelUsername1,
      ImageButton ibActivityDelUsername2, ImageButton ibActivityRecommendCode,
      ImageView imgForgotPasswordBack, EditText newPassowrd, EditText recommendCode,
      TextView registerTitle, TextView registrationAgreement, LinearLayout rlActivityNewPassowrd,
      LinearLayout rlActivityPassword, LinearLayout rlActivityUsername,
      RelativeLayout rlForgotPasswordTitle, ToggleButton toggleButton1,
      EditText verificationCode) {
    // _localFieldCount sizes the base class's table of observed fields used for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.autoRegister = autoRegister;
    this.companyName = companyName;
    this.confirmButton = confirmButton;
    this.gexian = gexian;
    this.gexian1 = gexian1;
    this.ibActivityDelPassword = ibActivityDelPassword;
    this.ibActivityDelUsername1 = ibActivityDelUsername1;
    this.ibActivityDelUsername2 = ibActivityDelUsername2;
    this.ibActivityRecommendCode = ibActivityRecommendCode;
    this.imgForgotPasswordBack = imgForgotPasswordBack;
    this.newPassowrd = newPassowrd;
    this.recommendCode = recommendCode;
    this.registerTitle = registerTitle;
    this.registrationAgreement = registrationAgreement;
    this.rlActivityNewPassowrd = rlActivityNewPassowrd;
    this.rlActivityPassword = rlActivityPassword;
    this.rlActivityUsername = rlActivityUsername;
    this.rlForgotPasswordTitle = rlForgotPasswordTitle;
    this.toggleButton1 = toggleButton1;
    this.verificationCode = verificationCode;
  }

  /**
   * Implemented by the subclass, which decides how the value reaches the views.
   */
  public abstract void setButtonEnable(@Nullable Boolean buttonEnable);

  @Nullable
  public Boolean getButtonEnable() {
    return mButtonEnable;
  }

  public abstract void setPresenter(@Nullable RegistInfomationActivity.Presenter presenter);

  @Nullable
  public RegistInfomationActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the inflated tree is added
   * to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static RegistrationInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding
    // mapped to it, cast to this type.
    return ViewDataBinding.<RegistrationInformationBinding>inflateInternal(inflater, R.layout.registration_information, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationInformationBinding>inflateInternal(inflater, R.layout.registration_information, null, false, component);
  }

  /**
   * view must be the root of a registration_information layout for the runtime to find the
   * matching binding.
   */
  public static RegistrationInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the binding class. The cast assumes that class extends
    // this one.
    return (RegistrationInformationBinding)bind(component, view, R.layout.registration_information);
  }
}
