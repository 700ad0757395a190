/*
 * Gives typed access to the single id-bearing view of fragment_teacher_academic_report, a
 * RecyclerView, along with static factories for the binding. The inflate overloads inflate the
 * layout, and the bind overloads wrap an existing view. Both reach ViewDataBinding, which creates
 * the concrete subclass; the subclass stores the view through the protected constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_teacher_academic_report: one field per view with an id.
 * FragmentTeacherAcademicReportBindingImpl builds it.
 */
public abstract class FragmentTeacherAcademicReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAcademicReport;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes no fields, along with the
   * RecyclerView it mapped.
   */
  protected FragmentTeacherAcademicReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAcademicReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAcademicReport = rvAcademicReport;
  }

  @NonNull
  public static FragmentTeacherAcademicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is true, the inflated root becomes a child
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherAcademicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here is what makes inflateInternal produce this binding type.
    return ViewDataBinding.<FragmentTeacherAcademicReportBinding>inflateInternal(inflater, R.layout.fragment_teacher_academic_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherAcademicReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherAcademicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached, and parent-dependent layout
    // attributes are not applied.
    return ViewDataBinding.<FragmentTeacherAcademicReportBinding>inflateInternal(inflater, R.layout.fragment_teacher_academic_report, null, false, component);
  }

  public static FragmentTeacherAcademicReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherAcademicReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast assumes the view
    // came from fragment_teacher_academic_report.
    return (FragmentTeacherAcademicReportBinding)bind(component, view, R.layout.fragment_teacher_academic_report);
  }
}
