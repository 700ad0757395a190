/*
 * Gives typed access to R.layout.header_analysis_report, which has no fields because no view in it
 * is bound. The inflate overloads create a new tree through inflateInternal, while bind wraps an
 * existing one. The overloads without a component pass DataBindingUtil's default component.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for header_analysis_report, whose views have no ids. HeaderAnalysisReportBindingImpl builds it.
 */
public abstract class HeaderAnalysisReportBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the Impl passes 0 local fields.
   */
  protected HeaderAnalysisReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, and false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal.
    return ViewDataBinding.<HeaderAnalysisReportBinding>inflateInternal(inflater, R.layout.header_analysis_report, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAnalysisReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this delegates to the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root has no parent layout params.
    return ViewDataBinding.<HeaderAnalysisReportBinding>inflateInternal(inflater, R.layout.header_analysis_report, null, false, component);
  }

  public static HeaderAnalysisReportBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAnalysisReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast narrows it to this type.
    return (HeaderAnalysisReportBinding)bind(component, view, R.layout.header_analysis_report);
  }
}
