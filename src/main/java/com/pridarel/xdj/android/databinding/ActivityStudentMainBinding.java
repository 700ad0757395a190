/*
 * Gives typed, final references to the thirteen views of the activity_student_main layout that
 * carry an id, along with static entry points that create a binding for that layout. A caller
 * either inflates the layout with one of the inflate overloads or wraps an existing tree with
 * bind. Both paths go through the ViewDataBinding runtime, which builds the concrete subclass for
 * this layout id. That subclass passes each view into the protected constructor, so after creation
 * every field is set and never reassigned.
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
 * Binding for activity_student_main: one field per view with an id. ActivityStudentMainBindingImpl
 * builds it.
 */
public abstract class ActivityStudentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStudentFragment;

  @NonNull
  public final ImageView ivExercises;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivOnlineCourse;

  @NonNull
  public final ImageView ivTeachingResources;

  @NonNull
  public final LinearLayout llExercises;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llOnlineCourse;

  @NonNull
  public final LinearLayout llTeachingResources;

  @NonNull
  public final TextView tvExercises;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvOnlineCourse;

  @NonNull
  public final TextView tvTeachingResources;

  /**
   * Every view argument is stored as given. The subclass supplies them positionally from its
   * mapped view array, so this parameter order must match the order of the casts in its super
   * call. For example, ivExercises arrives from slot 6 and ivMine from slot 12. The compiler would
   * not catch a swap of two ImageView or two TextView parameters.
   */
  protected ActivityStudentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStudentFragment, ImageView ivExercises, ImageView ivMine,
      ImageView ivOnlineCourse, ImageView ivTeachingResources, LinearLayout llExercises,
      LinearLayout llMine, LinearLayout llOnlineCourse, LinearLayout llTeachingResources,
      TextView tvExercises, TextView tvMine, TextView tvOnlineCourse,
      TextView tvTeachingResources) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flStudentFragment = flStudentFragment;
    this.ivExercises = ivExercises;
    this.ivMine = ivMine;
    this.ivOnlineCourse = ivOnlineCourse;
    this.ivTeachingResources = ivTeachingResources;
    this.llExercises = llExercises;
    this.llMine = llMine;
    this.llOnlineCourse = llOnlineCourse;
    this.llTeachingResources = llTeachingResources;
    this.tvExercises = tvExercises;
    this.tvMine = tvMine;
    this.tvOnlineCourse = tvOnlineCourse;
    this.tvTeachingResources = tvTeachingResources;
  }

  @NonNull
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil so callers need not pass
    // one. The real work is in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_student_main into root, attaching it only when
    // attachToRoot is true, and returns the binding the runtime creates for the new tree.
    return ViewDataBinding.<ActivityStudentMainBinding>inflateInternal(inflater, R.layout.activity_student_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent view. It delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and its
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityStudentMainBinding>inflateInternal(inflater, R.layout.activity_student_main, null, false, component);
  }

  public static ActivityStudentMainBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated activity_student_main tree. The
    // default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id and returns it as a
    // ViewDataBinding, hence the cast.
    return (ActivityStudentMainBinding)bind(component, view, R.layout.activity_student_main);
  }
}
