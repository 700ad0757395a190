/*
 * Gives typed access to the four id-bearing views of fragment_teacher_exercises: two TextViews, a
 * RelativeLayout and a RecyclerView. The inflate overloads inflate the layout, and the bind
 * overloads wrap an already inflated view. ViewDataBinding creates the concrete subclass for this
 * layout, and that subclass hands the views to the protected constructor. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads.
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

/**
 * Binding for fragment_teacher_exercises: one field per view with an id.
 * FragmentTeacherExercisesBindingImpl builds it.
 */
public abstract class FragmentTeacherExercisesBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so the view under this id in the layout must be a TextView for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final TextView ivHomeworkAssignment;

  @NonNull
  public final RelativeLayout rlGradeClass;

  @NonNull
  public final RecyclerView rvTeacherExercises;

  @NonNull
  public final TextView tvGradeClass;

  /**
   * Views arrive in alphabetical field order (ivHomeworkAssignment, rlGradeClass,
   * rvTeacherExercises, tvGradeClass). Both TextView parameters accept either TextView, so
   * swapping them would compile but wire the wrong view.
   */
  protected FragmentTeacherExercisesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivHomeworkAssignment, RelativeLayout rlGradeClass,
      RecyclerView rvTeacherExercises, TextView tvGradeClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeworkAssignment = ivHomeworkAssignment;
    this.rlGradeClass = rlGradeClass;
    this.rvTeacherExercises = rvTeacherExercises;
    this.tvGradeClass = tvGradeClass;
  }

  @NonNull
  public static FragmentTeacherExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true makes the inflated root a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout's id makes inflateInternal return the fragment_teacher_exercises binding.
    return ViewDataBinding.<FragmentTeacherExercisesBinding>inflateInternal(inflater, R.layout.fragment_teacher_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached, and parent-dependent layout
    // attributes are not applied.
    return ViewDataBinding.<FragmentTeacherExercisesBinding>inflateInternal(inflater, R.layout.fragment_teacher_exercises, null, false, component);
  }

  public static FragmentTeacherExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast holds when the view was
    // inflated from this layout.
    return (FragmentTeacherExercisesBinding)bind(component, view, R.layout.fragment_teacher_exercises);
  }
}
