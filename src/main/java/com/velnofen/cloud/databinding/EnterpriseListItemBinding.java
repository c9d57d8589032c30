/*
 * Keeps the bean field that the implementation's setBean fills and getBean returns, and offers
 * typed inflate and bind entry points for R.layout.enterprise_list_item. The three-argument
 * inflate takes a parent ViewGroup, which can supply layout parameters while attachToRoot stays
 * false. The overloads without a component argument forward DataBindingUtil's default component.
 */
package com.velnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.R;
import com.velnofen.cloud.bean.EnterpriseListItemBean;

/**
 * Binding for one row of R.layout.enterprise_list_item; the bean variable (BR.bean) gives the
 * enterprise name shown.
 */
public abstract class EnterpriseListItemBinding extends ViewDataBinding {
  @Bindable
  protected EnterpriseListItemBean mBean;

  /**
   * No views are exposed as fields; the row's text view stays private in the implementation.
   */
  protected EnterpriseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; the implementation stores the bean, sets bit 0x1 and requests a rebind.
   */
  public abstract void setBean(@Nullable EnterpriseListItemBean bean);

  @Nullable
  public EnterpriseListItemBean getBean() {
    // Returns the last bean given to setBean, or null before any.
    return mBean;
  }

  @NonNull
  public static EnterpriseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterpriseListItemBinding>inflateInternal(inflater, R.layout.enterprise_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EnterpriseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row unattached.
    return ViewDataBinding.<EnterpriseListItemBinding>inflateInternal(inflater, R.layout.enterprise_list_item, null, false, component);
  }

  public static EnterpriseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the list item layout.
    return (EnterpriseListItemBinding)bind(component, view, R.layout.enterprise_list_item);
  }
}
