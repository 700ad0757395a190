/*
 * Gives typed access to the seven id-bearing views of fragment_student_online_course (a
 * FrameLayout, two ImageViews, two LinearLayouts and two TextViews), plus the static entry points
 * that produce such a binding. The inflate overloads inflate the layout resource, and the bind
 * overloads attach to a view that is already inflated. Both routes end in ViewDataBinding, which
 * builds the concrete subclass, and that subclass fills these final fields through the protected
 * constructor. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overload that takes one.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for fragment_student_online_course: one field per view with an id.
 * FragmentStudentOnlineCourseBindingImpl builds it.
 */
public abstract class FragmentStudentOnlineCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCourseFragment;

  @NonNull
  public final ImageView ivAllCourses;

  @NonNull
  public final ImageView ivClassSchedule;

  @NonNull
  public final LinearLayout llAllCourses;

  @NonNull
  public final LinearLayout llClassSchedule;

  @NonNull
  public final TextView tvAllCourses;

  @NonNull
  public final TextView tvClassSchedule;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a subclass must pass
   * each view in the matching position or the cast views land in the wrong fields.
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it observes no
   * fields.
   */
  protected FragmentStudentOnlineCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCourseFragment, ImageView ivAllCourses,
      ImageView ivClassSchedule, LinearLayout llAllCourses, LinearLayout llClassSchedule,
      TextView tvAllCourses, TextView tvClassSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCourseFragment = flCourseFragment;
    this.ivAllCourses = ivAllCourses;
    this.ivClassSchedule = ivClassSchedule;
    this.llAllCourses = llAllCourses;
    this.llClassSchedule = llClassSchedule;
    this.tvAllCourses = tvAllCourses;
    this.tvClassSchedule = tvClassSchedule;
  }

  @NonNull
  public static FragmentStudentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated root is added
    // to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given this layout's resource id, so the object it returns is the binding
    // built for fragment_student_online_course.
    return ViewDataBinding.<FragmentStudentOnlineCourseBinding>inflateInternal(inflater, R.layout.fragment_student_online_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and layout
    // attributes that need a parent's LayoutParams are not applied.
    return ViewDataBinding.<FragmentStudentOnlineCourseBinding>inflateInternal(inflater, R.layout.fragment_student_online_course, null, false, component);
  }

  public static FragmentStudentOnlineCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentOnlineCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with this layout id. The cast relies on the view
    // having been inflated from this layout.
    return (FragmentStudentOnlineCourseBinding)bind(component, view, R.layout.fragment_student_online_course);
  }
}
