/*
 * Exposes the three text views of the alert_bottom_common layout as final fields and provides
 * static ways to inflate that layout or bind to a root already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * forms. Those forms pass R.layout.alert_bottom_common to ViewDataBinding.inflateInternal or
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
 * Binding for alert_bottom_common: one field per view with an id. AlertBottomCommonBindingImpl
 * builds it.
 */
public abstract class AlertBottomCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameters come in alphabetical order of field name, not slot order, so the implementing class
   * must pass its slots to match.
   */
  protected AlertBottomCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottom, TextView tvCenter, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
    this.tvCenter = tvCenter;
    this.tvTop = tvTop;
  }

  @NonNull
  public static AlertBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertBottomCommonBinding>inflateInternal(inflater, R.layout.alert_bottom_common, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, and any layout parameters a parent would
    // supply are not applied; the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertBottomCommonBinding>inflateInternal(inflater, R.layout.alert_bottom_common, null, false, component);
  }

  /**
   * Wraps an existing root instead of inflating. The result is cast to this type, so the view must
   * come from alert_bottom_common.
   */
  public static AlertBottomCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBottomCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertBottomCommonBinding)bind(component, view, R.layout.alert_bottom_common);
  }
}
