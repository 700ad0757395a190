/*
 * Gives typed access to the select-class layout through inflate and bind entry points. The
 * concrete subclass locates the title binding and the RecyclerView and passes them in; the
 * constructor only stores them. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overload that takes one, which passes
 * R.layout.activity_teacher_select_class to ViewDataBinding.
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
 * Binding for activity_teacher_select_class: one field per view with an id, the included title as a
 * contained binding. ActivityTeacherSelectClassBindingImpl builds it.
 */
public abstract class ActivityTeacherSelectClassBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvClass;

  /**
   * _localFieldCount comes from the subclass, which passes 1 so the title binding can be observed
   * at index 0.
   */
  protected ActivityTeacherSelectClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Placed after the assignment because it registers the current field value; afterwards rebind
    // requests from the title are routed to this binding.
    setContainedBinding(this.layoutTitle);
    this.rvClass = rvClass;
  }

  @NonNull
  public static ActivityTeacherSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherSelectClassBinding>inflateInternal(inflater, R.layout.activity_teacher_select_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityTeacherSelectClassBinding>inflateInternal(inflater, R.layout.activity_teacher_select_class, null, false, component);
  }

  public static ActivityTeacherSelectClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherSelectClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_teacher_select_class.
    return (ActivityTeacherSelectClassBinding)bind(component, view, R.layout.activity_teacher_select_class);
  }
}
