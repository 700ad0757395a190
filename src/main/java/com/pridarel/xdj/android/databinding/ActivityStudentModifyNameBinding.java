/*
 * Exposes typed references to the name field, the delete and save views, and the included common
 * title binding of activity_student_modify_name. Static factories create the binding by inflating
 * the layout or by binding an existing tree, both through the ViewDataBinding runtime. The title
 * binding is registered as contained, so its updates run through this binding.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_student_modify_name: one field per view with an id, the included title as a
 * contained binding. ActivityStudentModifyNameBindingImpl builds it.
 */
public abstract class ActivityStudentModifyNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFullName;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes these from its slot array: etFullName from slot 2, ivDelete from slot 3,
   * layoutTitle from slot 1 and tvSave from slot 4. ivDelete and tvSave share a type, so a swapped
   * order would still compile.
   */
  protected ActivityStudentModifyNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFullName, TextView ivDelete,
      CommonTitleLayoutBinding layoutTitle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFullName = etFullName;
    this.ivDelete = ivDelete;
    this.layoutTitle = layoutTitle;
    // Follows the assignment so the title binding learns that this binding is its container, and
    // its rebind requests are routed here.
    setContainedBinding(this.layoutTitle);
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityStudentModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_student_modify_name into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStudentModifyNameBinding>inflateInternal(inflater, R.layout.activity_student_modify_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, with no layout parameters resolved from
    // a parent.
    return ViewDataBinding.<ActivityStudentModifyNameBinding>inflateInternal(inflater, R.layout.activity_student_modify_name, null, false, component);
  }

  public static ActivityStudentModifyNameBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_student_modify_name tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentModifyNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, hence the cast.
    return (ActivityStudentModifyNameBinding)bind(component, view, R.layout.activity_student_modify_name);
  }
}
