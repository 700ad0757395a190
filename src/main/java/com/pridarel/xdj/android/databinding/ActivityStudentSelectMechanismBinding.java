/*
 * Offers inflate overloads with and without a parent, plus bind for views already inflated, all
 * for R.layout.activity_student_select_mechanism. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() down to the ones that do. Those call
 * ViewDataBinding.inflateInternal or bind and return the result typed as this class. The protected
 * constructor keeps the title binding and the mechanism RecyclerView handed in by the subclass.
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
 * Binding for activity_student_select_mechanism: one field per view with an id, the included title
 * as a contained binding. ActivityStudentSelectMechanismBindingImpl builds it.
 */
public abstract class ActivityStudentSelectMechanismBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvMechanism;

  protected ActivityStudentSelectMechanismBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvMechanism) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers layoutTitle as contained, so its rebind requests go through this binding and run
    // with its pass.
    setContainedBinding(this.layoutTitle);
    this.rvMechanism = rvMechanism;
  }

  @NonNull
  public static ActivityStudentSelectMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSelectMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSelectMechanismBinding>inflateInternal(inflater, R.layout.activity_student_select_mechanism, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentSelectMechanismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSelectMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityStudentSelectMechanismBinding>inflateInternal(inflater, R.layout.activity_student_select_mechanism, null, false, component);
  }

  public static ActivityStudentSelectMechanismBinding bind(@NonNull View view) {
    // Intended for a view that is the root of activity_student_select_mechanism, already inflated
    // without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSelectMechanismBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentSelectMechanismBinding)bind(component, view, R.layout.activity_student_select_mechanism);
  }
}
