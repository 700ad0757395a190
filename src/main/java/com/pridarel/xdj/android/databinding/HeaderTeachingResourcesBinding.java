/*
 * Holds the one id-bearing view of header_teaching_resources, the RecyclerView rvMyCourse, and
 * provides static factories that inflate the layout or bind an existing tree of it. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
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
 * Binding for header_teaching_resources: one field per view with an id.
 * HeaderTeachingResourcesBindingImpl builds it.
 */
public abstract class HeaderTeachingResourcesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 1 of the subclass's view map; no adapter or layout
   * manager is attached here.
   */
  @NonNull
  public final RecyclerView rvMyCourse;

  protected HeaderTeachingResourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMyCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyCourse = rvMyCourse;
  }

  @NonNull
  public static HeaderTeachingResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTeachingResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true the inflated tree is also
    // added to it.
    return ViewDataBinding.<HeaderTeachingResourcesBinding>inflateInternal(inflater, R.layout.header_teaching_resources, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTeachingResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTeachingResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the top view's layout_ attributes without layout params.
    return ViewDataBinding.<HeaderTeachingResourcesBinding>inflateInternal(inflater, R.layout.header_teaching_resources, null, false, component);
  }

  public static HeaderTeachingResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTeachingResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // component has to be null or a DataBindingComponent, otherwise ViewDataBinding throws
    // IllegalArgumentException.
    return (HeaderTeachingResourcesBinding)bind(component, view, R.layout.header_teaching_resources);
  }
}
