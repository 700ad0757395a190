/*
 * Builds the switch-class binding from a fresh inflation or from views already inflated, always
 * for R.layout.activity_student_switch_class. Overloads without a component pass along
 * DataBindingUtil's default component, and the deprecated ones call
 * ViewDataBinding.inflateInternal or bind. The protected constructor receives the included title
 * and five views. They are the mechanism and class-name rows with their texts, and the submit
 * text.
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
 * Binding for activity_student_switch_class: one field per view with an id, the included title as a
 * contained binding. ActivityStudentSwitchClassBindingImpl builds it.
 */
public abstract class ActivityStudentSwitchClassBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlClassName;

  @NonNull
  public final RelativeLayout rlMechanism;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvMechanism;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters run in alphabetical field order, which the subclass must match when it passes array
   * slots; for example rlClassName takes bindings[4] while rlMechanism takes bindings[2].
   */
  protected ActivityStudentSwitchClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RelativeLayout rlClassName,
      RelativeLayout rlMechanism, TextView tvClassName, TextView tvMechanism, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Marks layoutTitle as contained, so its rebind requests are handled by this binding instead
    // of being scheduled separately.
    setContainedBinding(this.layoutTitle);
    this.rlClassName = rlClassName;
    this.rlMechanism = rlMechanism;
    this.tvClassName = tvClassName;
    this.tvMechanism = tvMechanism;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityStudentSwitchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the optional parent; attachToRoot false means it only lends layout params and does
    // not receive the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSwitchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSwitchClassBinding>inflateInternal(inflater, R.layout.activity_student_switch_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentSwitchClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSwitchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view is returned detached with no parent
    // layout params.
    return ViewDataBinding.<ActivityStudentSwitchClassBinding>inflateInternal(inflater, R.layout.activity_student_switch_class, null, false, component);
  }

  public static ActivityStudentSwitchClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSwitchClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_student_switch_class layout; the returned binding
    // is cast to this type.
    return (ActivityStudentSwitchClassBinding)bind(component, view, R.layout.activity_student_switch_class);
  }
}
