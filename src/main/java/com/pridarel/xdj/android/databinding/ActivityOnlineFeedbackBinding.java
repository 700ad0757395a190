/*
 * Exposes the views of the online feedback layout as typed final fields, with static factories
 * that either inflate that layout or wrap a root that is already inflated. Each factory ends in a
 * ViewDataBinding call keyed by R.layout.activity_online_feedback, which yields the concrete
 * subclass. That subclass maps the view tree and passes the views into the protected constructor,
 * which only stores them.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_online_feedback: one field per view with an id, the included title as a
 * contained binding. ActivityOnlineFeedbackBindingImpl builds it.
 */
public abstract class ActivityOnlineFeedbackBinding extends ViewDataBinding {
  /**
   * Receives the view that the subclass finds at slot 2 of its mapped array.
   */
  @NonNull
  public final EditText etOnlineFeedback;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  protected ActivityOnlineFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOnlineFeedback, CommonTitleLayoutBinding layoutTitle) {
    // The subclass passes 1 here, which reserves local field 0 for watching layoutTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOnlineFeedback = etOnlineFeedback;
    this.layoutTitle = layoutTitle;
    // Links the included title binding as a child of this one. It comes after the assignment
    // because it passes the field.
    setContainedBinding(this.layoutTitle);
  }

  @NonNull
  public static ActivityOnlineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only provides layout params
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineFeedbackBinding>inflateInternal(inflater, R.layout.activity_online_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // params.
    return ViewDataBinding.<ActivityOnlineFeedbackBinding>inflateInternal(inflater, R.layout.activity_online_feedback, null, false, component);
  }

  public static ActivityOnlineFeedbackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlineFeedbackBinding)bind(component, view, R.layout.activity_online_feedback);
  }
}
