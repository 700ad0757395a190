/*
 * Typed entry point for inflating or binding the activity_student_pk_total_result layout. None of
 * its views has an id, so there are no view fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind. The subclass then calls the protected constructor, which passes its
 * arguments straight to the base class.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_student_pk_total_result, whose views have no ids. ActivityStudentPkTotalResultBindingImpl builds it.
 */
public abstract class ActivityStudentPkTotalResultBinding extends ViewDataBinding {
  protected ActivityStudentPkTotalResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStudentPkTotalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPkTotalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding always wraps the
    // layout's root view.
    return ViewDataBinding.<ActivityStudentPkTotalResultBinding>inflateInternal(inflater, R.layout.activity_student_pk_total_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentPkTotalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPkTotalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentPkTotalResultBinding>inflateInternal(inflater, R.layout.activity_student_pk_total_result, null, false, component);
  }

  public static ActivityStudentPkTotalResultBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_student_pk_total_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPkTotalResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this type.
    return (ActivityStudentPkTotalResultBinding)bind(component, view, R.layout.activity_student_pk_total_result);
  }
}
