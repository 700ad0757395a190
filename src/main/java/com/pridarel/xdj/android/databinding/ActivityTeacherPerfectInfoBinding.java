/*
 * Holds typed references to the views of the activity_teacher_perfect_info layout and provides
 * static inflate and bind entry points for it. Each overload passes this layout's id to a
 * ViewDataBinding base helper, using the default DataBindingUtil component when none is given. The
 * view references arrive fully resolved through the protected constructor, which also registers
 * the included title as a child binding.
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
 * Binding for activity_teacher_perfect_info: one field per view with an id, the included title as a
 * contained binding. ActivityTeacherPerfectInfoBindingImpl builds it.
 */
public abstract class ActivityTeacherPerfectInfoBinding extends ViewDataBinding {
  /**
   * This is the only editable field in the layout. Reading its text gives what the user has typed.
   */
  @NonNull
  public final EditText etTeacherName;

  /**
   * Declared as a TextView, so the view with id iv_delete in the layout must be a TextView or a
   * subclass of it, or the cast in the subclass fails.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityTeacherPerfectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTeacherName, TextView ivDelete,
      CommonTitleLayoutBinding layoutTitle, RelativeLayout rlSex, TextView tvSex,
      TextView tvSubmit) {
    // The count reserves the observable slots; 1 is passed, matching the single case in the
    // subclass's onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTeacherName = etTeacherName;
    this.ivDelete = ivDelete;
    this.layoutTitle = layoutTitle;
    // Runs only after layoutTitle is assigned, because it is given the field's value, not the
    // constructor argument.
    setContainedBinding(this.layoutTitle);
    this.rlSex = rlSex;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityTeacherPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id activity_teacher_perfect_info; a component other than the default only
    // matters if the layout uses binding adapters that need one.
    return ViewDataBinding.<ActivityTeacherPerfectInfoBinding>inflateInternal(inflater, R.layout.activity_teacher_perfect_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root receives no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityTeacherPerfectInfoBinding>inflateInternal(inflater, R.layout.activity_teacher_perfect_info, null, false, component);
  }

  public static ActivityTeacherPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherPerfectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view came from a different layout, since the base
    // bind picks the binding class by layout id.
    return (ActivityTeacherPerfectInfoBinding)bind(component, view, R.layout.activity_teacher_perfect_info);
  }
}
