/*
 * Holds typed references to the answer-record detail screen's views and supplies the static
 * factories that produce them. Every inflate and bind overload ends in a ViewDataBinding helper
 * given R.layout.activity_teacher_answer_record_detail, which returns the concrete subclass. That
 * subclass has already located the views and passed them to the protected constructor. The
 * constructor stores each view once in a final field and registers the title binding as contained.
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
 * Binding for activity_teacher_answer_record_detail: one field per view with an id, the included
 * title as a contained binding. ActivityTeacherAnswerRecordDetailBindingImpl builds it.
 */
public abstract class ActivityTeacherAnswerRecordDetailBinding extends ViewDataBinding {
  /**
   * A child binding rather than a View; the title's own views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvAnswerRecordImage;

  @NonNull
  public final RecyclerView rvAnswerRecordText;

  protected ActivityTeacherAnswerRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvAnswerRecordImage,
      RecyclerView rvAnswerRecordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Runs after the field is set. It makes this binding the title binding's container, so rebind
    // requests from the title are forwarded here.
    setContainedBinding(this.layoutTitle);
    this.rvAnswerRecordImage = rvAnswerRecordImage;
    this.rvAnswerRecordText = rvAnswerRecordText;
  }

  @NonNull
  public static ActivityTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherAnswerRecordDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_answer_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and its layout_ attributes
    // are not turned into parent layout params.
    return ViewDataBinding.<ActivityTeacherAnswerRecordDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_answer_record_detail, null, false, component);
  }

  public static ActivityTeacherAnswerRecordDetailBinding bind(@NonNull View view) {
    // The lookup is keyed by this layout's id, so the view should be the root inflated from
    // activity_teacher_answer_record_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherAnswerRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherAnswerRecordDetailBinding)bind(component, view, R.layout.activity_teacher_answer_record_detail);
  }
}
