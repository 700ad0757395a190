/*
 * Holds the three id-bearing parts of activity_teacher_management: the included title binding, a
 * RecyclerView and the SwipeRefreshLayout around it. Static factories inflate the layout or bind
 * an existing view. The no-component overloads supply DataBindingUtil's default component to
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_teacher_management. The protected constructor stores the parts and registers
 * the title as contained.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_teacher_management: one field per view with an id, the included title as a
 * contained binding. ActivityTeacherManagementBindingImpl builds it.
 */
public abstract class ActivityTeacherManagementBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvTeacherManagement;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivityTeacherManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvTeacherManagement,
      SwipeRefreshLayout swipeRefresh) {
    // Hands ViewDataBinding the number of observable local fields; the three parts are then stored
    // without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Once contained, the title's rebind requests go through this binding rather than being
    // scheduled on their own.
    setContainedBinding(this.layoutTitle);
    this.rvTeacherManagement = rvTeacherManagement;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityTeacherManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityTeacherManagementBinding>inflateInternal(inflater, R.layout.activity_teacher_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; it ends in inflateInternal with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent-derived layout parameters, ready for setContentView.
    return ViewDataBinding.<ActivityTeacherManagementBinding>inflateInternal(inflater, R.layout.activity_teacher_management, null, false, component);
  }

  public static ActivityTeacherManagementBinding bind(@NonNull View view) {
    // Uses the default component, like the parentless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_teacher_management.
    return (ActivityTeacherManagementBinding)bind(component, view, R.layout.activity_teacher_management);
  }
}
