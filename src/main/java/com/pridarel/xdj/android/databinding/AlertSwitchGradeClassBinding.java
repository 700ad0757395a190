/*
 * Wraps alert_switch_grade_class, whose only view with an id is a RecyclerView, and provides
 * static factories for the binding. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to overloads that call
 * ViewDataBinding.inflateInternal with R.layout.alert_switch_grade_class. The bind overloads
 * follow the same two steps into the base bind. A concrete subclass passes the located list
 * through the protected constructor.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;

/**
 * Binding for alert_switch_grade_class: one field per view with an id.
 * AlertSwitchGradeClassBindingImpl builds it.
 */
public abstract class AlertSwitchGradeClassBinding extends ViewDataBinding {
  /**
   * The only view the binding exposes by field; other views are reached through getRoot().
   */
  @NonNull
  public final RecyclerView rvGradeClass;

  /**
   * Takes a single view parameter, matching the one id in the layout.
   */
  protected AlertSwitchGradeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGradeClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGradeClass = rvGradeClass;
  }

  @NonNull
  public static AlertSwitchGradeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent here so the root's layout_ attributes are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSwitchGradeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, yet the binding still refers to the
    // inflated layout's views.
    return ViewDataBinding.<AlertSwitchGradeClassBinding>inflateInternal(inflater, R.layout.alert_switch_grade_class, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSwitchGradeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSwitchGradeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached; the caller adds getRoot() to a parent.
    return ViewDataBinding.<AlertSwitchGradeClassBinding>inflateInternal(inflater, R.layout.alert_switch_grade_class, null, false, component);
  }

  public static AlertSwitchGradeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSwitchGradeClassBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the base result is cast to this class.
    return (AlertSwitchGradeClassBinding)bind(component, view, R.layout.alert_switch_grade_class);
  }
}
