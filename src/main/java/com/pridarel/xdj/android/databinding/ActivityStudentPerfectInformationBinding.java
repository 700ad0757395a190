/*
 * Exposes typed references to the full-name and sex rows, their text views, the submit view and
 * the included common title binding of activity_student_perfect_information. Callers inflate the
 * layout or bind an existing tree through the static factories, and the ViewDataBinding runtime
 * creates the concrete subclass. The title binding is registered as contained, so its rebinds are
 * driven through this binding.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_student_perfect_information: one field per view with an id, the included
 * title as a contained binding. ActivityStudentPerfectInformationBindingImpl builds it.
 */
public abstract class ActivityStudentPerfectInformationBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlFullName;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass supplies these from its slots: layoutTitle from 1, rlFullName from 2, rlSex from
   * 4, tvSex from 5, tvStudentName from 3 and tvSubmit from 6. Same-typed neighbours could be
   * swapped without a compile error.
   */
  protected ActivityStudentPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RelativeLayout rlFullName,
      RelativeLayout rlSex, TextView tvSex, TextView tvStudentName, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Must follow the assignment. It makes this binding the title binding's container, so the
    // title's rebind requests go through this binding.
    setContainedBinding(this.layoutTitle);
    this.rlFullName = rlFullName;
    this.rlSex = rlSex;
    this.tvSex = tvSex;
    this.tvStudentName = tvStudentName;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityStudentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_student_perfect_information into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStudentPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_student_perfect_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityStudentPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_student_perfect_information, null, false, component);
  }

  public static ActivityStudentPerfectInformationBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_student_perfect_information tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPerfectInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a ViewDataBinding for the layout id, hence the cast.
    return (ActivityStudentPerfectInformationBinding)bind(component, view, R.layout.activity_student_perfect_information);
  }
}
