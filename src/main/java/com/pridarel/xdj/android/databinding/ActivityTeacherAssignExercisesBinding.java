/*
 * Gives the assign-exercises screen typed access to its title, three RelativeLayout rows and the
 * TextViews that go with them. Each inflate or bind call ends in a ViewDataBinding helper keyed by
 * R.layout.activity_teacher_assign_exercises. The concrete subclass that comes back has already
 * found the views and passed them up to the protected constructor. Those fields are final, so a
 * binding keeps the same views for its whole life.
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

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_teacher_assign_exercises: one field per view with an id, the included title
 * as a contained binding. ActivityTeacherAssignExercisesBindingImpl builds it.
 */
public abstract class ActivityTeacherAssignExercisesBinding extends ViewDataBinding {
  /**
   * Holds the included title's binding; the title's views live on that object.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlDueDate;

  @NonNull
  public final RelativeLayout rlSelectClass;

  @NonNull
  public final RelativeLayout rlSelectExercises;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvExercisesName;

  /**
   * Parameters come in field-name order, and the subclass must match it. Swapping two same-typed
   * arguments, such as the TextViews, would still compile but bind the wrong views.
   */
  protected ActivityTeacherAssignExercisesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RelativeLayout rlDueDate,
      RelativeLayout rlSelectClass, RelativeLayout rlSelectExercises, TextView tvClassName,
      TextView tvDueDate, TextView tvExercisesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers this binding as the title binding's container, so the title's rebind requests are
    // routed here; it needs the field to be set first.
    setContainedBinding(this.layoutTitle);
    this.rlDueDate = rlDueDate;
    this.rlSelectClass = rlSelectClass;
    this.rlSelectExercises = rlSelectExercises;
    this.tvClassName = tvClassName;
    this.tvDueDate = tvDueDate;
    this.tvExercisesName = tvExercisesName;
  }

  @NonNull
  public static ActivityTeacherAssignExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that passes the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAssignExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherAssignExercisesBinding>inflateInternal(inflater, R.layout.activity_teacher_assign_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherAssignExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAssignExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached.
    return ViewDataBinding.<ActivityTeacherAssignExercisesBinding>inflateInternal(inflater, R.layout.activity_teacher_assign_exercises, null, false, component);
  }

  public static ActivityTeacherAssignExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherAssignExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of this layout works here, since the lookup is keyed by
    // R.layout.activity_teacher_assign_exercises.
    return (ActivityTeacherAssignExercisesBinding)bind(component, view, R.layout.activity_teacher_assign_exercises);
  }
}
