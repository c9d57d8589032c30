/*
 * Declares the typed binding for the login-or-register layout. It holds a reference to each view
 * in that layout and a bindable presenter, and it offers static factories that create or attach
 * the binding. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that inflate
 * R.layout.activity_login_or_regist. The bind overloads attach to a view that has already been
 * inflated. setPresenter is abstract, so a concrete subclass decides how a new presenter reaches
 * the views, and getPresenter returns whatever was last stored.
 */
package com.velnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnofen.cloud.R;
import com.velnofen.cloud.activity.LoginOrRegistActivity;

public abstract class ActivityLoginOrRegistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final Button experience;

  @NonNull
  public final ImageView ivActivityDot1;

  @NonNull
  public final ImageView ivActivityDot2;

  @NonNull
  public final ImageView ivActivityDot3;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final Button login;

  @NonNull
  public final Button registration;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass's setPresenter writes this field. It stays null until a presenter is set, so
   * getPresenter may return null.
   */
  @Bindable
  protected LoginOrRegistActivity.Presenter mPresenter;

  /**
   * The subclass supplies the views after it maps the layout, so the argument order must match
   * that caller's casts. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityLoginOrRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dots, Button experience, ImageView ivActivityDot1, ImageView ivActivityDot2,
      ImageView ivActivityDot3, LinearLayout llBtn, Button login, Button registration,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dots = dots;
    this.experience = experience;
    this.ivActivityDot1 = ivActivityDot1;
    this.ivActivityDot2 = ivActivityDot2;
    this.ivActivityDot3 = ivActivityDot3;
    this.llBtn = llBtn;
    this.login = login;
    this.registration = registration;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(@Nullable LoginOrRegistActivity.Presenter Presenter);

  @Nullable
  public LoginOrRegistActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityLoginOrRegistBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLoginOrRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOrRegistBinding>inflateInternal(inflater, R.layout.activity_login_or_regist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOrRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginOrRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the layout is inflated with no parent and
    // nothing is attached.
    return ViewDataBinding.<ActivityLoginOrRegistBinding>inflateInternal(inflater, R.layout.activity_login_or_regist, null, false, component);
  }

  public static ActivityLoginOrRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginOrRegistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding class registered for this layout id, and
    // the cast relies on that class being this type.
    return (ActivityLoginOrRegistBinding)bind(component, view, R.layout.activity_login_or_regist);
  }
}
