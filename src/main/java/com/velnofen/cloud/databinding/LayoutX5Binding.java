/*
 * Gives callers typed access to mainWeb and x5webframe after inflating or binding the layout.
 * Every inflate overload ends in inflateInternal with R.layout.layout_x5, and those without a
 * component argument use DataBindingUtil's default component.
 */
package com.velnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.R;
import com.velnofen.cloud.x5webview.MyX5WebView;

/**
 * Binding for R.layout.layout_x5: the web view and the frame that holds it; no variables.
 */
public abstract class LayoutX5Binding extends ViewDataBinding {
  @NonNull
  public final MyX5WebView mainWeb;

  @NonNull
  public final FrameLayout x5webframe;

  protected LayoutX5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyX5WebView mainWeb, FrameLayout x5webframe) {
    // The fields are final, so each binding keeps the views it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainWeb = mainWeb;
    this.x5webframe = x5webframe;
  }

  @NonNull
  public static LayoutX5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent passed with attachToRoot false still gives the inflated tree its layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutX5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutX5Binding>inflateInternal(inflater, R.layout.layout_x5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutX5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached.
    return ViewDataBinding.<LayoutX5Binding>inflateInternal(inflater, R.layout.layout_x5, null, false, component);
  }

  public static LayoutX5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutX5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.layout_x5.
    return (LayoutX5Binding)bind(component, view, R.layout.layout_x5);
  }
}
