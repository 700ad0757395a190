/*
 * Exposes the four views of the alert_delivery layout, including a TabLayout and a ViewPager2, as
 * final fields. Static factories inflate the layout or bind to a root already inflated from it.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated forms, which pass R.layout.alert_delivery to ViewDataBinding.inflateInternal or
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pridarel.xdj.android.R;

/**
 * Binding for alert_delivery: one field per view with an id. AlertDeliveryBindingImpl builds it.
 */
public abstract class AlertDeliveryBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so the layout's view with this id must be a TextView or subclass, or the
   * cast in AlertDeliveryBindingImpl fails.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TabLayout tlDelivery;

  @NonNull
  public final TextView tvDeliveryContent;

  @NonNull
  public final ViewPager2 vpDelivery;

  /**
   * Parameters are in alphabetical order of field name, which the implementing class must follow
   * when passing its slots.
   */
  protected AlertDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivClose, TabLayout tlDelivery, TextView tvDeliveryContent, ViewPager2 vpDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tlDelivery = tlDelivery;
    this.tvDeliveryContent = tvDeliveryContent;
    this.vpDelivery = vpDelivery;
  }

  @NonNull
  public static AlertDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDeliveryBinding>inflateInternal(inflater, R.layout.alert_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDeliveryBinding>inflateInternal(inflater, R.layout.alert_delivery, null, false, component);
  }

  /**
   * Wraps an existing root; the cast assumes it was inflated from alert_delivery.
   */
  public static AlertDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDeliveryBinding)bind(component, view, R.layout.alert_delivery);
  }
}
