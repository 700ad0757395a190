/*
 * Typed entry point for inflating or binding the activity_student_pk_total_result_detail layout.
 * Its views have no ids, so the class carries no view fields. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads reach
 * ViewDataBinding.bind. A subclass supplies the concrete instance through the protected
 * constructor, which only forwards to the base class.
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
 * Binding for activity_student_pk_total_result_detail, whose views have no ids. ActivityStudentPkTotalResultDetailBindingImpl builds it.
 */
public abstract class ActivityStudentPkTotalResultDetailBinding extends ViewDataBinding {
  protected ActivityStudentPkTotalResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStudentPkTotalResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPkTotalResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the returned binding wraps the
    // layout's root view.
    return ViewDataBinding.<ActivityStudentPkTotalResultDetailBinding>inflateInternal(inflater, R.layout.activity_student_pk_total_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentPkTotalResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPkTotalResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentPkTotalResultDetailBinding>inflateInternal(inflater, R.layout.activity_student_pk_total_result_detail, null, false, component);
  }

  public static ActivityStudentPkTotalResultDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPkTotalResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up this layout id; the cast holds because that id maps to this type.
    return (ActivityStudentPkTotalResultDetailBinding)bind(component, view, R.layout.activity_student_pk_total_result_detail);
  }
}
