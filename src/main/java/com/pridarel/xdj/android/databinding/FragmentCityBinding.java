/*
 * Exposes the RecyclerView of the fragment_city layout as a final field, and provides static
 * factories to inflate that layout or bind a root that is already inflated. All inflate overloads
 * reach ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind, with
 * R.layout.fragment_city. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_city: one field per view with an id. FragmentCityBindingImpl builds it.
 */
public abstract class FragmentCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  /**
   * Protected, so only a subclass supplies rvCity; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected FragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is returned unattached.
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, null, false, component);
  }

  public static FragmentCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The id picks the concrete class, so the view must be this layout's root for the cast to
    // hold.
    return (FragmentCityBinding)bind(component, view, R.layout.fragment_city);
  }
}
