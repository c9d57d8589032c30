/*
 * Binds the activity_regist_step1 layout by holding typed references to its views and the
 * variables its binding expressions read: a model and presenter of RegistStep1Activity, phone
 * number, verification code, new password and a button-enable flag. The getters only return the
 * stored fields, and the abstract setters are left for a concrete subclass to implement. Instances
 * come from the static inflate methods, which build the layout from the resource, or from bind,
 * which wraps an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.velnofen.cloud.activity.RegistStep1Activity;

/**
 * Abstract because each variable setter is declared without a body, so storing a variable value
 * depends entirely on the concrete subclass.
 */
public abstract class ActivityRegistStep1Binding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, and is assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button changePassword;

  @NonNull
  public final TextView denglubtn;

  @NonNull
  public final TextView gexian;

  @NonNull
  public final ImageButton ibActivityDelPassword;

  @NonNull
  public final ImageButton ibActivityDelUsername;

  @NonNull
  public final ImageView imgForgotPasswordBack;

  @NonNull
  public final EditText newPassowrd;

  @NonNull
  public final TextView notGetCode;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final LinearLayout rlActivityNewPassowrd;

  @NonNull
  public final LinearLayout rlActivityPassword;

  @NonNull
  public final LinearLayout rlActivityUsername;

  @NonNull
  public final RelativeLayout rlForgotPasswordTitle;

  @NonNull
  public final TextView testgetcode;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final EditText username;

  @NonNull
  public final EditText verificationCode;

  /**
   * The bindable variables are protected so the subclass setters can write them. Until a setter
   * assigns one, its getter returns null.
   */
  @Bindable
  protected RegistStep1Activity mModel;

  @Bindable
  protected RegistStep1Activity.Presenter mPresenter;

  @Bindable
  protected String mPhoneNum;

  @Bindable
  protected String mVerifyCode;

  @Bindable
  protected String mNewpassword;

  /**
   * Declared as a boxed Boolean rather than boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mButtonEnable;

  /**
   * The first three arguments go straight to ViewDataBinding; every remaining argument is copied
   * into the view field of the same name.
   */
  protected ActivityRegistStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout1, Button changePassword, TextView denglubtn, TextView gexian,
      ImageButton ibActivityDelPassword, ImageButton ibActivityDelUsername,
      ImageView imgForgotPasswordBack, EditText newPassowrd, TextView notGetCode,
      TextView registerTitle, LinearLayout rlActivityNewPassowrd, LinearLayout rlActivityPassword,
      LinearLayout rlActivityUsername, RelativeLayout rlForgotPasswordTitle, TextView testgetcode,
      ToggleButton toggleButton1, EditText username, EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.changePassword = changePassword;
    this.denglubtn = denglubtn;
    this.gexian = gexian;
    this.ibActivityDelPassword = ibActivityDelPassword;
    this.ibActivityDelUsername = ibActivityDelUsername;
    this.imgForgotPasswordBack = imgForgotPasswordBack;
    this.newPassowrd = newPassowrd;
    this.notGetCode = notGetCode;
    this.registerTitle = registerTitle;
    this.rlActivityNewPassowrd = rlActivityNewPassowrd;
    this.rlActivityPassword = rlActivityPassword;
    this.rlActivityUsername = rlActivityUsername;
    this.rlForgotPasswordTitle = rlForgotPasswordTitle;
    this.testgetcode = testgetcode;
    this.toggleButton1 = toggleButton1;
    this.username = username;
    this.verificationCode = verificationCode;
  }

  public abstract void setModel(@Nullable RegistStep1Activity model);

  @Nullable
  public RegistStep1Activity getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable RegistStep1Activity.Presenter presenter);

  @Nullable
  public RegistStep1Activity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPhoneNum(@Nullable String phoneNum);

  @Nullable
  public String getPhoneNum() {
    return mPhoneNum;
  }

  public abstract void setVerifyCode(@Nullable String verifyCode);

  @Nullable
  public String getVerifyCode() {
    return mVerifyCode;
  }

  public abstract void setNewpassword(@Nullable String newpassword);

  @Nullable
  public String getNewpassword() {
    return mNewpassword;
  }

  /**
   * The nullable Boolean parameter means callers may clear the flag rather than set it to false.
   */
  public abstract void setButtonEnable(@Nullable Boolean buttonEnable);

  @Nullable
  public Boolean getButtonEnable() {
    return mButtonEnable;
  }

  /**
   * Produces a binding whose root view has no parent, because the call below passes a null root
   * and attachToRoot false.
   */
  @NonNull
  public static ActivityRegistStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters are applied to the inflated view.
    return ViewDataBinding.<ActivityRegistStep1Binding>inflateInternal(inflater, R.layout.activity_regist_step1, null, false, component);
  }

  /**
   * Uses the given root to supply layout parameters; the new view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityRegistStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistStep1Binding>inflateInternal(inflater, R.layout.activity_regist_step1, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ActivityRegistStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the given layout id, so the result
    // is cast to this class.
    return (ActivityRegistStep1Binding)bind(component, view, R.layout.activity_regist_step1);
  }
}
