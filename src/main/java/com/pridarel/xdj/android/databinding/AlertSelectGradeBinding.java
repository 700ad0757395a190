/*
 * Holds the RelativeLayout and RecyclerView that have ids in alert_select_grade and offers static
 * ways to get a binding for that layout. Each path reaches the library with
 * R.layout.alert_select_grade. The inflate overloads go through ViewDataBinding.inflateInternal
 * and the bind overloads go through the base bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The views arrive through the protected constructor from a
 * concrete subclass.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;

/**
 * Binding for alert_select_grade: one field per view with an id. AlertSelectGradeBindingImpl builds
 * it.
 */
public abstract class AlertSelectGradeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClose;

  /**
   * The binding holds only the reference; adapter and data are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvSpecification;

  /**
   * _localFieldCount goes to the base class unchanged; the concrete subclass passes 0.
   */
  protected AlertSelectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClose, RecyclerView rvSpecification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClose = rlClose;
    this.rvSpecification = rvSpecification;
  }

  @NonNull
  public static AlertSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the binding that inflateInternal builds for the layout
    // root.
    return ViewDataBinding.<AlertSelectGradeBinding>inflateInternal(inflater, R.layout.alert_select_grade, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertSelectGradeBinding>inflateInternal(inflater, R.layout.alert_select_grade, null, false, component);
  }

  public static AlertSelectGradeBinding bind(@NonNull View view) {
    // Uses the default component, so bindings made here and by inflate share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSelectGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an alert_select_grade inflation; the cast narrows the
    // library's ViewDataBinding result.
    return (AlertSelectGradeBinding)bind(component, view, R.layout.alert_select_grade);
  }
}
