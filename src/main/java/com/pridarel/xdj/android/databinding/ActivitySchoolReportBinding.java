/*
 * Gives typed access to rlBack, swipeRefresh and xwvLoad for the school-report layout. inflate
 * builds the tree from the layout resource, and bind wraps a tree already inflated from it. Both
 * go through the data binding library, which constructs the generated subclass and passes the
 * three located views to the protected constructor.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.X5WebView;

/**
 * Binding for activity_school_report: one field per view with an id.
 * ActivitySchoolReportBindingImpl builds it.
 */
public abstract class ActivitySchoolReportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final X5WebView xwvLoad;

  /**
   * No included layout is bound here, so nothing is registered as contained. The subclass passes 0
   * observed fields.
   */
  protected ActivitySchoolReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, SwipeRefreshLayout swipeRefresh, X5WebView xwvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.swipeRefresh = swipeRefresh;
    this.xwvLoad = xwvLoad;
  }

  @NonNull
  public static ActivitySchoolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters, and the tree comes back
    // detached.
    return ViewDataBinding.<ActivitySchoolReportBinding>inflateInternal(inflater, R.layout.activity_school_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's XML layout attributes are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ActivitySchoolReportBinding>inflateInternal(inflater, R.layout.activity_school_report, null, false, component);
  }

  public static ActivitySchoolReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds. The view must be the root of a
    // tree inflated from activity_school_report for the cast to hold.
    return (ActivitySchoolReportBinding)bind(component, view, R.layout.activity_school_report);
  }
}
