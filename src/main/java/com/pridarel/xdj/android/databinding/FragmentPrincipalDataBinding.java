/*
 * Abstract binding for fragment_principal_data that holds final references to a FrameLayout, two
 * TextViews and the binding of the included title layout, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_principal_data, and both
 * bind overloads go through ViewDataBinding.bind with the same layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for fragment_principal_data: one field per view with an id, the included title as a
 * contained binding. FragmentPrincipalDataBindingImpl builds it.
 */
public abstract class FragmentPrincipalDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPrincipalData;

  /**
   * A binding rather than a view: it owns the views of the included layout.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvExercisesData;

  @NonNull
  public final TextView tvOnlineCourseData;

  protected FragmentPrincipalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPrincipalData, CommonTitleLayoutBinding layoutTitle, TextView tvExercisesData,
      TextView tvOnlineCourseData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPrincipalData = flPrincipalData;
    this.layoutTitle = layoutTitle;
    // Marks this binding as the container of layoutTitle, so rebind requests from the title go
    // through this binding.
    setContainedBinding(this.layoutTitle);
    this.tvExercisesData = tvExercisesData;
    this.tvOnlineCourseData = tvOnlineCourseData;
  }

  @NonNull
  public static FragmentPrincipalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrincipalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every root-aware inflate ends here, and this layout id decides which layout is inflated.
    return ViewDataBinding.<FragmentPrincipalDataBinding>inflateInternal(inflater, R.layout.fragment_principal_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrincipalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrincipalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and its layout params do
    // not come from one.
    return ViewDataBinding.<FragmentPrincipalDataBinding>inflateInternal(inflater, R.layout.fragment_principal_data, null, false, component);
  }

  public static FragmentPrincipalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrincipalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast expects a view inflated from
    // fragment_principal_data.
    return (FragmentPrincipalDataBinding)bind(component, view, R.layout.fragment_principal_data);
  }
}
