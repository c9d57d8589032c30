/*
 * Declares the typed binding for the activity_create_enterprise layout. It exposes nine final view
 * references, among them an EditText for the company name and a next-step button, together with
 * three bindable variables: a presenter, an entName string and a nullable Boolean buttonEnable.
 * The setters are abstract, so a subclass decides how each value is pushed into the views, while
 * each getter returns the protected field as last written. The static inflate and bind factories
 * route to ViewDataBinding with this layout's resource id, and the overloads without a component
 * pass DataBindingUtil's default component.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.R;
import com.velnofen.cloud.activity.CreateEnterpriseActivity;

public abstract class ActivityCreateEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoRegisterCompany;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final ImageButton deleteCompanyText;

  @NonNull
  public final ImageView imgForgotPasswordBack;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView registrationAgreement;

  @NonNull
  public final LinearLayout rlActivityNewPassowrd;

  @NonNull
  public final RelativeLayout rlForgotPasswordTitle;

  @Bindable
  protected CreateEnterpriseActivity.Presenter mPresenter;

  /**
   * Holds the value last given to setEntName. It is null until set, and the binding's layout
   * expressions decide whether it is shown in the company-name field.
   */
  @Bindable
  protected String mEntName;

  /**
   * Boxed Boolean, so it has three states: true, false, or null when nothing has been set. Code
   * that reads it through getButtonEnable must handle null before unboxing.
   */
  @Bindable
  protected Boolean mButtonEnable;

  /**
   * Receives the views already cast by the subclass and stores them once, so each field keeps the
   * same view for as long as the binding exists.
   */
  protected ActivityCreateEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoRegisterCompany, EditText companyName,
      ImageButton deleteCompanyText, ImageView imgForgotPasswordBack, Button nextStep,
      TextView registerTitle, TextView registrationAgreement, LinearLayout rlActivityNewPassowrd,
      RelativeLayout rlForgotPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRegisterCompany = autoRegisterCompany;
    this.companyName = companyName;
    this.deleteCompanyText = deleteCompanyText;
    this.imgForgotPasswordBack = imgForgotPasswordBack;
    this.nextStep = nextStep;
    this.registerTitle = registerTitle;
    this.registrationAgreement = registrationAgreement;
    this.rlActivityNewPassowrd = rlActivityNewPassowrd;
    this.rlForgotPasswordTitle = rlForgotPasswordTitle;
  }

  public abstract void setPresenter(@Nullable CreateEnterpriseActivity.Presenter presenter);

  @Nullable
  public CreateEnterpriseActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setEntName(@Nullable String entName);

  @Nullable
  public String getEntName() {
    return mEntName;
  }

  public abstract void setButtonEnable(@Nullable Boolean buttonEnable);

  @Nullable
  public Boolean getButtonEnable() {
    return mButtonEnable;
  }

  @NonNull
  public static ActivityCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCreateEnterpriseBinding>inflateInternal(inflater, R.layout.activity_create_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned tree is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityCreateEnterpriseBinding>inflateInternal(inflater, R.layout.activity_create_enterprise, null, false, component);
  }

  public static ActivityCreateEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and narrows it to this
    // type.
    return (ActivityCreateEnterpriseBinding)bind(component, view, R.layout.activity_create_enterprise);
  }
}
