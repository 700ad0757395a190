/*
 * Exposes the views of the activity_teacher_teaching_assistance_data layout as final fields, with
 * static factories that either inflate that layout or attach to a root already inflated from it.
 * Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins pass
 * R.layout.activity_teacher_teaching_assistance_data to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The included title is held as its own binding and linked to this one in
 * the constructor.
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
 * Binding for activity_teacher_teaching_assistance_data: one field per view with an id, the
 * included title as a contained binding. ActivityTeacherTeachingAssistanceDataBindingImpl builds
 * it.
 */
public abstract class ActivityTeacherTeachingAssistanceDataBinding extends ViewDataBinding {
  @NonNull
  public final BetterRecyclerView brvTeacherTeachingData;

  /**
   * Binding of the included title layout, not a plain view; it keeps its own views and its own
   * pending-binding state.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvTeacherTeachingDataTitle;

  protected ActivityTeacherTeachingAssistanceDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BetterRecyclerView brvTeacherTeachingData,
      CommonTitleLayoutBinding layoutTitle, TextView tvTeacherTeachingDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvTeacherTeachingData = brvTeacherTeachingData;
    this.layoutTitle = layoutTitle;
    // Marks the title binding as contained in this one, so its rebind requests are routed through
    // this binding. It must follow the field assignment because it reads the field.
    setContainedBinding(this.layoutTitle);
    this.tvTeacherTeachingDataTitle = tvTeacherTeachingDataTitle;
  }

  @NonNull
  public static ActivityTeacherTeachingAssistanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherTeachingAssistanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherTeachingAssistanceDataBinding>inflateInternal(inflater, R.layout.activity_teacher_teaching_assistance_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherTeachingAssistanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, so the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherTeachingAssistanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherTeachingAssistanceDataBinding>inflateInternal(inflater, R.layout.activity_teacher_teaching_assistance_data, null, false, component);
  }

  /**
   * Wraps a root that is already inflated instead of inflating again. The cast assumes the view
   * came from this layout.
   */
  public static ActivityTeacherTeachingAssistanceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherTeachingAssistanceDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherTeachingAssistanceDataBinding)bind(component, view, R.layout.activity_teacher_teaching_assistance_data);
  }
}
