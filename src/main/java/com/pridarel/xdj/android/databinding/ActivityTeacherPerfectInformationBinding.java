/*
 * Holds typed references to the views of the activity_teacher_perfect_information layout, which
 * has one editable field, the included title and thirteen other views with ids. Static inflate and
 * bind overloads hand this layout's id to ViewDataBinding helpers, filling in the default
 * DataBindingUtil component when none is passed. A concrete subclass resolves every view and
 * passes them to the protected constructor. That constructor stores them and links the title
 * binding as a child.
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
 * Binding for activity_teacher_perfect_information: one field per view with an id, the included
 * title as a contained binding. ActivityTeacherPerfectInformationBindingImpl builds it.
 */
public abstract class ActivityTeacherPerfectInformationBinding extends ViewDataBinding {
  /**
   * This is the only EditText in the layout; every other named view is a TextView or a
   * RelativeLayout.
   */
  @NonNull
  public final EditText etSmsVerificationCode;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlPositionHeld;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout rlSchoolName;

  @NonNull
  public final RelativeLayout rlTeacherName;

  @NonNull
  public final RelativeLayout rlTeacherPhone;

  /**
   * This is a TextView rather than a Button, so any click handling has to be set on it directly.
   */
  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvPositionHeld;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherPhone;

  @NonNull
  public final TextView tvTeacherSubmit;

  protected ActivityTeacherPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSmsVerificationCode, CommonTitleLayoutBinding layoutTitle,
      RelativeLayout rlPositionHeld, RelativeLayout rlRegion, RelativeLayout rlSchoolName,
      RelativeLayout rlTeacherName, RelativeLayout rlTeacherPhone, TextView tvGetVerificationCode,
      TextView tvPositionHeld, TextView tvRegion, TextView tvSchoolName, TextView tvTeacherName,
      TextView tvTeacherPhone, TextView tvTeacherSubmit) {
    // _localFieldCount sizes the base class's observable slots; the subclass passes 1, used only
    // for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsVerificationCode = etSmsVerificationCode;
    this.layoutTitle = layoutTitle;
    // Must follow the layoutTitle assignment, because it is given the field's current value.
    setContainedBinding(this.layoutTitle);
    this.rlPositionHeld = rlPositionHeld;
    this.rlRegion = rlRegion;
    this.rlSchoolName = rlSchoolName;
    this.rlTeacherName = rlTeacherName;
    this.rlTeacherPhone = rlTeacherPhone;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvPositionHeld = tvPositionHeld;
    this.tvRegion = tvRegion;
    this.tvSchoolName = tvSchoolName;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherPhone = tvTeacherPhone;
    this.tvTeacherSubmit = tvTeacherSubmit;
  }

  @NonNull
  public static ActivityTeacherPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component; with
    // attachToRoot true the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id activity_teacher_perfect_information decides which binding class the base
    // helper creates and returns.
    return ViewDataBinding.<ActivityTeacherPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_teacher_perfect_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and without container
    // layout params.
    return ViewDataBinding.<ActivityTeacherPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_teacher_perfect_information, null, false, component);
  }

  public static ActivityTeacherPerfectInformationBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherPerfectInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_teacher_perfect_information.
    return (ActivityTeacherPerfectInformationBinding)bind(component, view, R.layout.activity_teacher_perfect_information);
  }
}
