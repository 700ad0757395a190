/*
 * Exposes the RecyclerView and TextView that have ids in alert_select_exercises, with static
 * factories that inflate the layout or attach to a view inflated from it. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * overloads that take one. Those call ViewDataBinding.inflateInternal, or the base bind, with
 * R.layout.alert_select_exercises. A concrete subclass calls the protected constructor once it has
 * located the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;

/**
 * Binding for alert_select_exercises: one field per view with an id.
 * AlertSelectExercisesBindingImpl builds it.
 */
public abstract class AlertSelectExercisesBinding extends ViewDataBinding {
  /**
   * Nothing in the binding sets an adapter or layout manager on this list; the caller does.
   */
  @NonNull
  public final RecyclerView rvSelectExercises;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The fields are assigned once here and never change afterwards.
   */
  protected AlertSelectExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelectExercises, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectExercises = rvSelectExercises;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static AlertSelectExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSelectExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot true, the returned binding wraps the inflated layout, not the parent
    // passed in.
    return ViewDataBinding.<AlertSelectExercisesBinding>inflateInternal(inflater, R.layout.alert_select_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSelectExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSelectExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's layout_ attributes; use the overload that
    // takes a parent when they matter.
    return ViewDataBinding.<AlertSelectExercisesBinding>inflateInternal(inflater, R.layout.alert_select_exercises, null, false, component);
  }

  public static AlertSelectExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSelectExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an alert_select_exercises inflation; the result is cast to this
    // class.
    return (AlertSelectExercisesBinding)bind(component, view, R.layout.alert_select_exercises);
  }
}
