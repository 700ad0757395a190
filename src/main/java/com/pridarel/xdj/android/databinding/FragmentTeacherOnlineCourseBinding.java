/*
 * Typed view holder for the fragment_teacher_online_course layout. It exposes the grade-class row,
 * its label and the course RecyclerView as final fields. The static inflate and bind factories
 * create or attach a binding. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id, so the object returned is the concrete subclass tied to that layout. This
 * abstract type only stores the views that the subclass passes in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;

public abstract class FragmentTeacherOnlineCourseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlGradeClass;

  @NonNull
  public final RecyclerView rvTeacherOnlineCourse;

  @NonNull
  public final TextView tvGradeClass;

  /**
   * Only subclasses call this. The views arrive already found in the inflated tree, so each field
   * is set once and never changes.
   */
  protected FragmentTeacherOnlineCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlGradeClass, RecyclerView rvTeacherOnlineCourse,
      TextView tvGradeClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGradeClass = rlGradeClass;
    this.rvTeacherOnlineCourse = rvTeacherOnlineCourse;
    this.tvGradeClass = tvGradeClass;
  }

  @NonNull
  public static FragmentTeacherOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated tree is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherOnlineCourseBinding>inflateInternal(inflater, R.layout.fragment_teacher_online_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherOnlineCourseBinding>inflateInternal(inflater, R.layout.fragment_teacher_online_course, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentTeacherOnlineCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherOnlineCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTeacherOnlineCourseBinding)bind(component, view, R.layout.fragment_teacher_online_course);
  }
}
