/*
 * Exposes the five id'd views of fragment_student_class_schedule, among them a SwipeRefreshLayout
 * and a BetterRecyclerView, and supplies the static ways to obtain an instance. Each inflate or
 * bind overload without a component substitutes DataBindingUtil.getDefaultComponent and delegates.
 * The others give ViewDataBinding the layout id, and it creates the subclass that calls this
 * constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.BetterRecyclerView;

/**
 * Binding for fragment_student_class_schedule: one field per view with an id.
 * FragmentStudentClassScheduleBindingImpl builds it.
 */
public abstract class FragmentStudentClassScheduleBinding extends ViewDataBinding {
  @NonNull
  public final BetterRecyclerView brvClassSchedule;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Parameter order is alphabetical by field name, not the slot order used in the subclass. rlLeft
   * and rlRight share a type, so swapping them compiles but binds the wrong view.
   */
  protected FragmentStudentClassScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BetterRecyclerView brvClassSchedule, RelativeLayout rlLeft,
      RelativeLayout rlRight, SwipeRefreshLayout swipeRefresh, TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvClassSchedule = brvClassSchedule;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.swipeRefresh = swipeRefresh;
    this.tvYearMonth = tvYearMonth;
  }

  @NonNull
  public static FragmentStudentClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which stays null unless it was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<FragmentStudentClassScheduleBinding>inflateInternal(inflater, R.layout.fragment_student_class_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is created detached.
    return ViewDataBinding.<FragmentStudentClassScheduleBinding>inflateInternal(inflater, R.layout.fragment_student_class_schedule, null, false, component);
  }

  public static FragmentStudentClassScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentClassScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing tree rather than inflating one. The cast narrows the library's return
    // type.
    return (FragmentStudentClassScheduleBinding)bind(component, view, R.layout.fragment_student_class_schedule);
  }
}
