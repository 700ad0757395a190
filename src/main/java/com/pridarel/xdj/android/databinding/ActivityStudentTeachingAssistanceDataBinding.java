/*
 * Supplies the teaching-assistance-data binding either by inflating
 * R.layout.activity_student_teaching_assistance_data or by binding a view tree already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind and return the result as
 * this type. The protected constructor keeps the list view, the included title and the title text
 * handed in by the subclass.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.BetterRecyclerView;

/**
 * Binding for activity_student_teaching_assistance_data: one field per view with an id, the
 * included title as a contained binding. ActivityStudentTeachingAssistanceDataBindingImpl builds
 * it.
 */
public abstract class ActivityStudentTeachingAssistanceDataBinding extends ViewDataBinding {
  @NonNull
  public final BetterRecyclerView brvStudentTeachingData;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvStudentTeachingDataTitle;

  /**
   * Parameters are in alphabetical field order, so the subclass passes bindings[3] for
   * brvStudentTeachingData before bindings[1] for layoutTitle.
   */
  protected ActivityStudentTeachingAssistanceDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BetterRecyclerView brvStudentTeachingData,
      CommonTitleLayoutBinding layoutTitle, TextView tvStudentTeachingDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvStudentTeachingData = brvStudentTeachingData;
    this.layoutTitle = layoutTitle;
    // Registers layoutTitle as contained, so its rebind requests go through this binding rather
    // than being scheduled on their own.
    setContainedBinding(this.layoutTitle);
    this.tvStudentTeachingDataTitle = tvStudentTeachingDataTitle;
  }

  @NonNull
  public static ActivityStudentTeachingAssistanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the inflated root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentTeachingAssistanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentTeachingAssistanceDataBinding>inflateInternal(inflater, R.layout.activity_student_teaching_assistance_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentTeachingAssistanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentTeachingAssistanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and has
    // no parent layout params.
    return ViewDataBinding.<ActivityStudentTeachingAssistanceDataBinding>inflateInternal(inflater, R.layout.activity_student_teaching_assistance_data, null, false, component);
  }

  public static ActivityStudentTeachingAssistanceDataBinding bind(@NonNull View view) {
    // Meant for a view that is the root of activity_student_teaching_assistance_data, already
    // inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentTeachingAssistanceDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentTeachingAssistanceDataBinding)bind(component, view, R.layout.activity_student_teaching_assistance_data);
  }
}
