/*
 * The data binding class for the activity_analysis_report layout. It exposes the included common
 * title binding and an X5WebView. Each static inflate and bind method passes this layout's id to
 * ViewDataBinding; the overloads without a component use the default component, and those that
 * take one are deprecated. The concrete subclass supplies the views through the protected
 * constructor.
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
import com.pridarel.xdj.android.ui.widget.X5WebView;

public abstract class ActivityAnalysisReportBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final X5WebView xwvAnalysisReport;

  protected ActivityAnalysisReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, X5WebView xwvAnalysisReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Links the included title binding to this one as its container.
    setContainedBinding(this.layoutTitle);;
    this.xwvAnalysisReport = xwvAnalysisReport;
  }

  @NonNull
  public static ActivityAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is inflated using the parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalysisReportBinding>inflateInternal(inflater, R.layout.activity_analysis_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalysisReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityAnalysisReportBinding>inflateInternal(inflater, R.layout.activity_analysis_report, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityAnalysisReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalysisReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnalysisReportBinding)bind(component, view, R.layout.activity_analysis_report);
  }
}
