/*
 * Gives callers typed access to the record-main layout through inflate and bind entry points. The
 * concrete subclass locates every view, then the constructor stores each in its field; nothing is
 * read from the views here. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overload that takes one, which passes
 * R.layout.activity_teacher_report_record_main to ViewDataBinding.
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
 * Binding for activity_teacher_report_record_main: one field per view with an id, the included
 * title as a contained binding. ActivityTeacherReportRecordMainBindingImpl builds it.
 */
public abstract class ActivityTeacherReportRecordMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTeacherFragment;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvAcademicReport;

  @NonNull
  public final TextView tvAnswerRecord;

  /**
   * _localFieldCount sizes the table of observed fields; the concrete subclass passes 1, the slot
   * for the title binding.
   */
  protected ActivityTeacherReportRecordMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTeacherFragment, CommonTitleLayoutBinding layoutTitle,
      TextView tvAcademicReport, TextView tvAnswerRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTeacherFragment = flTeacherFragment;
    this.layoutTitle = layoutTitle;
    // Must come after the assignment, since it registers the field's current value; it makes this
    // binding the title's container, so the title's rebind requests go through here.
    setContainedBinding(this.layoutTitle);
    this.tvAcademicReport = tvAcademicReport;
    this.tvAnswerRecord = tvAnswerRecord;
  }

  @NonNull
  public static ActivityTeacherReportRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReportRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return ViewDataBinding.<ActivityTeacherReportRecordMainBinding>inflateInternal(inflater, R.layout.activity_teacher_report_record_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherReportRecordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReportRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherReportRecordMainBinding>inflateInternal(inflater, R.layout.activity_teacher_report_record_main, null, false, component);
  }

  public static ActivityTeacherReportRecordMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherReportRecordMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherReportRecordMainBinding)bind(component, view, R.layout.activity_teacher_report_record_main);
  }
}
