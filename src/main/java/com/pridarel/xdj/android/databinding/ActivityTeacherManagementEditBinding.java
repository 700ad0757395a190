/*
 * Holds typed references to the views of activity_teacher_management_edit. These are a name
 * EditText, a TextView named ivDelete, three RelativeLayout rows each paired with a TextView, a
 * submit TextView, and the included title binding. Static inflate and bind factories use
 * DataBindingUtil's default component when none is given and go through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_teacher_management_edit. The
 * protected constructor stores every part and registers the title as a contained binding.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_teacher_management_edit: one field per view with an id, the included title
 * as a contained binding. ActivityTeacherManagementEditBindingImpl builds it.
 */
public abstract class ActivityTeacherManagementEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlAppStatus;

  @NonNull
  public final RelativeLayout rlPcDate;

  @NonNull
  public final RelativeLayout rlPcStatus;

  @NonNull
  public final TextView tvAppStatus;

  @NonNull
  public final TextView tvPcDate;

  @NonNull
  public final TextView tvPcStatus;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityTeacherManagementEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, TextView ivDelete,
      CommonTitleLayoutBinding layoutTitle, RelativeLayout rlAppStatus, RelativeLayout rlPcDate,
      RelativeLayout rlPcStatus, TextView tvAppStatus, TextView tvPcDate, TextView tvPcStatus,
      TextView tvSubmit) {
    // Passes the observable local field count to ViewDataBinding. The assignments below do no
    // checking, so each part must be supplied non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivDelete = ivDelete;
    this.layoutTitle = layoutTitle;
    // Registering the title as contained routes its rebind requests through this binding.
    setContainedBinding(this.layoutTitle);
    this.rlAppStatus = rlAppStatus;
    this.rlPcDate = rlPcDate;
    this.rlPcStatus = rlPcStatus;
    this.tvAppStatus = tvAppStatus;
    this.tvPcDate = tvPcDate;
    this.tvPcStatus = tvPcStatus;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityTeacherManagementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherManagementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree; when it
    // is true, the tree is added under root.
    return ViewDataBinding.<ActivityTeacherManagementEditBinding>inflateInternal(inflater, R.layout.activity_teacher_management_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherManagementEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherManagementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives back a detached tree that the caller must place, for example
    // through setContentView.
    return ViewDataBinding.<ActivityTeacherManagementEditBinding>inflateInternal(inflater, R.layout.activity_teacher_management_edit, null, false, component);
  }

  public static ActivityTeacherManagementEditBinding bind(@NonNull View view) {
    // Uses the default component, like the other short overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherManagementEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_teacher_management_edit.
    return (ActivityTeacherManagementEditBinding)bind(component, view, R.layout.activity_teacher_management_edit);
  }
}
