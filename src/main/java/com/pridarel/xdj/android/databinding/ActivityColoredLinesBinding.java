/*
 * The data binding class for the activity_colored_lines layout, exposing one MPAndroidChart
 * LineChart named chart1. It has no included layout, so the constructor only stores the chart,
 * with no contained binding to link. Its static inflate and bind methods pass
 * activity_colored_lines' id to ViewDataBinding, and the overloads that take a component are
 * deprecated. The concrete subclass passes the chart in through the protected constructor.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.pridarel.xdj.android.R;

public abstract class ActivityColoredLinesBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart1;

  protected ActivityColoredLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
  }

  @NonNull
  public static ActivityColoredLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the root is not yet added to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColoredLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColoredLinesBinding>inflateInternal(inflater, R.layout.activity_colored_lines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColoredLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColoredLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityColoredLinesBinding>inflateInternal(inflater, R.layout.activity_colored_lines, null, false, component);
  }

  /**
   * Binds to an existing view inflated from activity_colored_lines rather than inflating a new
   * one.
   */
  public static ActivityColoredLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColoredLinesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColoredLinesBinding)bind(component, view, R.layout.activity_colored_lines);
  }
}
