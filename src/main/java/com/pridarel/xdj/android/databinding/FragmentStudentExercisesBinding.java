/*
 * Exposes the exercise list and the two TextViews of fragment_student_exercises, with static
 * factories for inflating or binding that layout. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent and delegate. The rest give ViewDataBinding the layout id,
 * and it builds the subclass that calls this constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;

/**
 * Binding for fragment_student_exercises: one field per view with an id.
 * FragmentStudentExercisesBindingImpl builds it.
 */
public abstract class FragmentStudentExercisesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExercises;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvInProgress;

  /**
   * tvCompleted and tvInProgress share a type, so a swapped argument compiles but binds the wrong
   * view. The subclass passes slot 2 and then slot 1 for them.
   */
  protected FragmentStudentExercisesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExercises, TextView tvCompleted, TextView tvInProgress) {
    // The base class sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExercises = rvExercises;
    this.tvCompleted = tvCompleted;
    this.tvInProgress = tvInProgress;
  }

  @NonNull
  public static FragmentStudentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters, and
    // root may then be null.
    return ViewDataBinding.<FragmentStudentExercisesBinding>inflateInternal(inflater, R.layout.fragment_student_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree comes back detached.
    return ViewDataBinding.<FragmentStudentExercisesBinding>inflateInternal(inflater, R.layout.fragment_student_exercises, null, false, component);
  }

  public static FragmentStudentExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree. The cast narrows the library's return type.
    return (FragmentStudentExercisesBinding)bind(component, view, R.layout.fragment_student_exercises);
  }
}
