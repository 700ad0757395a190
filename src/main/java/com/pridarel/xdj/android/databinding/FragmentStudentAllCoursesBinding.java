/*
 * Holds the single RecyclerView of fragment_student_all_courses and offers factories that inflate
 * or bind that layout. The no-component overloads fill in DataBindingUtil.getDefaultComponent and
 * forward. The rest pass the layout id to ViewDataBinding, which constructs the concrete subclass.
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
 * Typed holder for the views of fragment_student_all_courses. Each field is set once in the
 * constructor and points into that layout's view tree.
 */
public abstract class FragmentStudentAllCoursesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllCourses;

  /**
   * Only stores the list view. The count of observed local fields goes to the base class, which
   * sizes its listener table from it.
   */
  protected FragmentStudentAllCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAllCourses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllCourses = rvAllCourses;
  }

  @NonNull
  public static FragmentStudentAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentStudentAllCoursesBinding>inflateInternal(inflater, R.layout.fragment_student_all_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentStudentAllCoursesBinding>inflateInternal(inflater, R.layout.fragment_student_all_courses, null, false, component);
  }

  public static FragmentStudentAllCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentAllCoursesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that was inflated elsewhere. The cast narrows the library's general return
    // type.
    return (FragmentStudentAllCoursesBinding)bind(component, view, R.layout.fragment_student_all_courses);
  }
}
