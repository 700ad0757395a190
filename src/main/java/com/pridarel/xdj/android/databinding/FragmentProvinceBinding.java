/*
 * Abstract binding for fragment_province that exposes the RecyclerView rvProvince, plus static
 * factories for the layout. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_province, and the bind overloads reach ViewDataBinding.bind with the same id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_province: one field per view with an id. FragmentProvinceBindingImpl builds
 * it.
 */
public abstract class FragmentProvinceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProvince;

  /**
   * Stores the RecyclerView after super has taken the root and the local field count; the final
   * field never changes afterwards.
   */
  protected FragmentProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProvince = rvProvince;
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form picks the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root view.
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, null, false, component);
  }

  public static FragmentProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that came from fragment_province.
    return (FragmentProvinceBinding)bind(component, view, R.layout.fragment_province);
  }
}
