/*
 * Exposes the RecyclerView of fragment_exercises_data as a final field, and supplies static
 * factories to inflate the layout or bind a root that is already inflated. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both keyed by
 * R.layout.fragment_exercises_data, so the layout id decides which subclass comes back. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_exercises_data: one field per view with an id.
 * FragmentExercisesDataBindingImpl builds it.
 */
public abstract class FragmentExercisesDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExercisesData;

  /**
   * Only a subclass calls this; _localFieldCount sets how many observed fields the base class can
   * track.
   */
  protected FragmentExercisesDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvExercisesData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExercisesData = rvExercisesData;
  }

  @NonNull
  public static FragmentExercisesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExercisesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExercisesDataBinding>inflateInternal(inflater, R.layout.fragment_exercises_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExercisesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExercisesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller gets a detached root.
    return ViewDataBinding.<FragmentExercisesDataBinding>inflateInternal(inflater, R.layout.fragment_exercises_data, null, false, component);
  }

  public static FragmentExercisesDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExercisesDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of R.layout.fragment_exercises_data.
    return (FragmentExercisesDataBinding)bind(component, view, R.layout.fragment_exercises_data);
  }
}
