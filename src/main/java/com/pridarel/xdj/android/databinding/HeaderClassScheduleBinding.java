/*
 * Exposes the one bound view of R.layout.header_class_schedule, a CalendarView from the
 * com.haibin.calendarview library. The inflate overloads create a new tree through
 * inflateInternal, and bind wraps a view already inflated from this layout. The overloads without
 * a component forward DataBindingUtil's default component to the marked-deprecated ones.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.pridarel.xdj.android.R;

/**
 * Binding for header_class_schedule: one field per view with an id. HeaderClassScheduleBindingImpl
 * builds it.
 */
public abstract class HeaderClassScheduleBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the Impl, the view with id cv_class_schedule.
   */
  @NonNull
  public final CalendarView cvClassSchedule;

  /**
   * The Impl passes 0 for _localFieldCount since nothing is observed.
   */
  protected HeaderClassScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView cvClassSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvClassSchedule = cvClassSchedule;
  }

  @NonNull
  public static HeaderClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, and false only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the inflated binding without a cast.
    return ViewDataBinding.<HeaderClassScheduleBinding>inflateInternal(inflater, R.layout.header_class_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this uses the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the new root gets no parent layout params.
    return ViewDataBinding.<HeaderClassScheduleBinding>inflateInternal(inflater, R.layout.header_class_schedule, null, false, component);
  }

  public static HeaderClassScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderClassScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by R.layout.header_class_schedule, and the cast narrows it.
    return (HeaderClassScheduleBinding)bind(component, view, R.layout.header_class_schedule);
  }
}
