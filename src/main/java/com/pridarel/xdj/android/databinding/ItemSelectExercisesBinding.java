/*
 * Exposes the three id-bearing views of item_select_exercises, the ivSelected image and the tvName
 * and tvPublished texts, and the static factories that inflate that layout or bind an inflated
 * tree of it. Factories without a component supply DataBindingUtil.getDefaultComponent() and defer
 * to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for item_select_exercises: one field per view with an id. ItemSelectExercisesBindingImpl
 * builds it.
 */
public abstract class ItemSelectExercisesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublished;

  /**
   * Keeps the views exactly as passed; the subclass sends them in parameter order, ivSelected
   * first although it sits in slot 2.
   */
  protected ItemSelectExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvName, TextView tvPublished) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvPublished = tvPublished;
  }

  @NonNull
  public static ItemSelectExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; if false, root only shapes the top view's
    // layout params.
    return ViewDataBinding.<ItemSelectExercisesBinding>inflateInternal(inflater, R.layout.item_select_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's top-level layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemSelectExercisesBinding>inflateInternal(inflater, R.layout.item_select_exercises, null, false, component);
  }

  public static ItemSelectExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws IllegalArgumentException through ViewDataBinding when component is neither null nor a
    // DataBindingComponent.
    return (ItemSelectExercisesBinding)bind(component, view, R.layout.item_select_exercises);
  }
}
