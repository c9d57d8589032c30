/*
 * Declares the error screen's binding: public fields for its back button, reload button, title bar
 * and two text views, plus a bindable presenter that the subclass sets through setPresenter. The
 * static inflate overloads build R.layout.activity_error, and bind attaches to a view that already
 * exists. The overloads without a component use DataBindingUtil's default component.
 */
package com.velnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.R;
import com.velnofen.cloud.activity.ErrorActivity;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibActivityBack;

  @NonNull
  public final Button reload;

  @NonNull
  public final RelativeLayout rlActivityTitle;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvSmall;

  /**
   * Holds the presenter. Only the subclass's setPresenter writes it, and getPresenter returns null
   * until one is set.
   */
  @Bindable
  protected ErrorActivity mPresenter;

  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibActivityBack, Button reload, RelativeLayout rlActivityTitle, TextView tvBig,
      TextView tvSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibActivityBack = ibActivityBack;
    this.reload = reload;
    this.rlActivityTitle = rlActivityTitle;
    this.tvBig = tvBig;
    this.tvSmall = tvSmall;
  }

  public abstract void setPresenter(@Nullable ErrorActivity presenter);

  @Nullable
  public ErrorActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass straight through to the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for a view already inflated from
    // activity_error.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
