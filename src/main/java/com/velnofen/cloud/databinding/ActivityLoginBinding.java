/*
 * Provides a typed handle for the login screen layout. Each view the layout exposes is a public
 * final field, set once in the constructor. Five bindable variables are held: a LoginActivity
 * stored as modle, its Presenter, a login-enabled flag, and the password and username strings. The
 * setters are abstract, so a subclass decides how a new value reaches the views; the getters here
 * only read the protected fields that subclass writes. Callers get an instance from inflate or
 * bind, then assign variables.
 */
package com.velnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.velnofen.cloud.activity.LoginActivity;

/**
 * Subclasses must supply the five setters; the view references and the variable storage live here.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final CheckBox autoLogin;

  @NonNull
  public final Button btnLoginOk;

  @NonNull
  public final ImageButton ibActivityBack;

  @NonNull
  public final ImageButton ibActivityDelPassword;

  @NonNull
  public final ImageButton ibActivityDelUsername;

  @NonNull
  public final EditText llLoginPassowrd;

  @NonNull
  public final EditText llLoginUsername;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout rlActivityPassword;

  @NonNull
  public final RelativeLayout rlActivityTitle;

  @NonNull
  public final LinearLayout rlActivityUsername;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final TextView tvLoginBottom;

  /**
   * These fields start as null, or false for mLoginEnable, and keep that value until the subclass
   * setter for each one runs.
   */
  @Bindable
  protected LoginActivity mModle;

  @Bindable
  protected LoginActivity.Presenter mPresenter;

  @Bindable
  protected boolean mLoginEnable;

  @Bindable
  protected String mPassword;

  @Bindable
  protected String mUsername;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding watches. The
   * views arrive already found in the inflated tree and are stored in the order they are listed.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout1, CheckBox autoLogin, Button btnLoginOk, ImageButton ibActivityBack,
      ImageButton ibActivityDelPassword, ImageButton ibActivityDelUsername,
      EditText llLoginPassowrd, EditText llLoginUsername, RelativeLayout rl,
      LinearLayout rlActivityPassword, RelativeLayout rlActivityTitle,
      LinearLayout rlActivityUsername, ToggleButton toggleButton1, TextView tvLoginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.autoLogin = autoLogin;
    this.btnLoginOk = btnLoginOk;
    this.ibActivityBack = ibActivityBack;
    this.ibActivityDelPassword = ibActivityDelPassword;
    this.ibActivityDelUsername = ibActivityDelUsername;
    this.llLoginPassowrd = llLoginPassowrd;
    this.llLoginUsername = llLoginUsername;
    this.rl = rl;
    this.rlActivityPassword = rlActivityPassword;
    this.rlActivityTitle = rlActivityTitle;
    this.rlActivityUsername = rlActivityUsername;
    this.toggleButton1 = toggleButton1;
    this.tvLoginBottom = tvLoginBottom;
  }

  public abstract void setModle(@Nullable LoginActivity modle);

  /**
   * Returns whatever setModle last stored, or null if it was never set.
   */
  @Nullable
  public LoginActivity getModle() {
    return mModle;
  }

  public abstract void setPresenter(@Nullable LoginActivity.Presenter presenter);

  @Nullable
  public LoginActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations decide how the flag reaches the views; the getter below only reports the last
   * stored value.
   */
  public abstract void setLoginEnable(boolean loginEnable);

  public boolean getLoginEnable() {
    return mLoginEnable;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  /**
   * Uses the default component registered with DataBindingUtil, so callers need not pass one. With
   * attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login and returns the binding built for its root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view already inflated from activity_login, such as the content set by an activity; the
   * view must come from that layout for the cast below to hold.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
  }
}
