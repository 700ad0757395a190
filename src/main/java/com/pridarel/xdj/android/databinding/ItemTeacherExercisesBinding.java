/*
 * Exposes the seven id-bearing views of item_teacher_exercises, six TextViews and the View vLine,
 * and offers static factories that inflate the layout or bind an existing tree of it. Short
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads,
 * which give the layout id to ViewDataBinding. The binding holds only view references; nothing
 * here writes text into them.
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

/**
 * Binding for item_teacher_exercises: one field per view with an id.
 * ItemTeacherExercisesBindingImpl builds it.
 */
public abstract class ItemTeacherExercisesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompletedNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeworkDetail;

  @NonNull
  public final TextView tvHomeworkRemind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Declared as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vLine;

  protected ItemTeacherExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCompletedNumber, TextView tvDate, TextView tvHomeworkDetail,
      TextView tvHomeworkRemind, TextView tvName, TextView tvTeacherName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompletedNumber = tvCompletedNumber;
    this.tvDate = tvDate;
    this.tvHomeworkDetail = tvHomeworkDetail;
    this.tvHomeworkRemind = tvHomeworkRemind;
    this.tvName = tvName;
    this.tvTeacherName = tvTeacherName;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemTeacherExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is returned unattached and root only supplies layout
    // params; with true it is added to root.
    return ViewDataBinding.<ItemTeacherExercisesBinding>inflateInternal(inflater, R.layout.item_teacher_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's top-level layout_ attributes produce no layout params.
    return ViewDataBinding.<ItemTeacherExercisesBinding>inflateInternal(inflater, R.layout.item_teacher_exercises, null, false, component);
  }

  public static ItemTeacherExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    // component must be null or a DataBindingComponent; anything else is rejected by
    // ViewDataBinding with IllegalArgumentException.
    return (ItemTeacherExercisesBinding)bind(component, view, R.layout.item_teacher_exercises);
  }
}
