/*
 * Exposes the RecyclerView of fragment_county as a final field, with static factories that inflate
 * the layout or bind an existing root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, passing
 * R.layout.fragment_county. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms.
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
 * Binding for fragment_county: one field per view with an id. FragmentCountyBindingImpl builds it.
 */
public abstract class FragmentCountyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCounty;

  /**
   * Reached only from a subclass, which passes the RecyclerView it mapped; the field is then fixed
   * for the binding's life.
   */
  protected FragmentCountyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCounty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCounty = rvCounty;
  }

  @NonNull
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountyBinding>inflateInternal(inflater, R.layout.fragment_county, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentCountyBinding>inflateInternal(inflater, R.layout.fragment_county, null, false, component);
  }

  public static FragmentCountyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding only when the view is the root inflated from
    // R.layout.fragment_county.
    return (FragmentCountyBinding)bind(component, view, R.layout.fragment_county);
  }
}
