/*
 * Exposes the four views of the alert_common_view layout as final fields and provides static ways
 * to inflate that layout or bind to a root already inflated from it. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and defer to the deprecated forms. Those
 * forms pass R.layout.alert_common_view to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for alert_common_view: one field per view with an id. AlertCommonViewBindingImpl builds
 * it.
 */
public abstract class AlertCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View vLine;

  /**
   * Views arrive in alphabetical order of field name; the implementing class maps its slots onto
   * this order.
   */
  protected AlertCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvLeft, TextView tvRight, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vLine = vLine;
  }

  @NonNull
  public static AlertCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertCommonViewBinding>inflateInternal(inflater, R.layout.alert_common_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, so the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertCommonViewBinding>inflateInternal(inflater, R.layout.alert_common_view, null, false, component);
  }

  /**
   * Wraps a root that is already inflated; the cast assumes it came from alert_common_view.
   */
  public static AlertCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertCommonViewBinding)bind(component, view, R.layout.alert_common_view);
  }
}
