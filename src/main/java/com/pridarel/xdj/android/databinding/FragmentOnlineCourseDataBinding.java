/*
 * Exposes the online-course data layout's eight views with ids as typed public final fields. These
 * form two matching groups, cost and frozen, each with a LineChart, an empty-state RelativeLayout,
 * a type RelativeLayout and a type TextView. Every inflate and bind factory hands the
 * fragment_online_course_data layout id to ViewDataBinding, which builds the concrete subclass
 * that fills the fields. The overloads without a component argument use DataBindingUtil's app-wide
 * default component, which may be null.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.pridarel.xdj.android.R;

/**
 * Binding for fragment_online_course_data: one field per view with an id.
 * FragmentOnlineCourseDataBindingImpl builds it.
 */
public abstract class FragmentOnlineCourseDataBinding extends ViewDataBinding {
  /**
   * The cost chart comes from slot 3 and the frozen chart from slot 7 of the mapped array.
   */
  @NonNull
  public final LineChart lcCost;

  @NonNull
  public final LineChart lcFrozen;

  /**
   * Slots 1 to 4 hold the cost group and slots 5 to 8 the frozen group; each empty-state layout
   * takes its group's last slot.
   */
  @NonNull
  public final RelativeLayout rlCostEmpty;

  @NonNull
  public final RelativeLayout rlCostType;

  @NonNull
  public final RelativeLayout rlFrozenEmpty;

  @NonNull
  public final RelativeLayout rlFrozenType;

  /**
   * The cost type text comes from slot 2 and the frozen one from slot 6.
   */
  @NonNull
  public final TextView tvCostType;

  @NonNull
  public final TextView tvFrozenType;

  /**
   * The parameter order matches the field order; the subclass passes 0 for _localFieldCount since
   * no field is observed.
   */
  protected FragmentOnlineCourseDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lcCost, LineChart lcFrozen, RelativeLayout rlCostEmpty,
      RelativeLayout rlCostType, RelativeLayout rlFrozenEmpty, RelativeLayout rlFrozenType,
      TextView tvCostType, TextView tvFrozenType) {
    // The fields below remain null while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.lcCost = lcCost;
    this.lcFrozen = lcFrozen;
    this.rlCostEmpty = rlCostEmpty;
    this.rlCostType = rlCostType;
    this.rlFrozenEmpty = rlFrozenEmpty;
    this.rlFrozenType = rlFrozenType;
    this.tvCostType = tvCostType;
    this.tvFrozenType = tvFrozenType;
  }

  @NonNull
  public static FragmentOnlineCourseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true; uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineCourseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_online_course_data and returns its binding typed by the generic argument.
    return ViewDataBinding.<FragmentOnlineCourseDataBinding>inflateInternal(inflater, R.layout.fragment_online_course_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineCourseDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineCourseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the caller to add the returned root view.
    return ViewDataBinding.<FragmentOnlineCourseDataBinding>inflateInternal(inflater, R.layout.fragment_online_course_data, null, false, component);
  }

  public static FragmentOnlineCourseDataBinding bind(@NonNull View view) {
    // The view must already hold fragment_online_course_data; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineCourseDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from fragment_online_course_data.
    return (FragmentOnlineCourseDataBinding)bind(component, view, R.layout.fragment_online_course_data);
  }
}
