/*
 * Declares the feedback screen's fields, a title binding and the online-feedback row, and the
 * static ways to create or attach to that tree. Component-less overloads delegate with
 * DataBindingUtil.getDefaultComponent(). So each path reaches inflateInternal or the base bind
 * with R.layout.activity_feedbcak, and the concrete subclass fills the final fields through the
 * protected constructor.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_feedbcak: one field per view with an id, the included title as a contained
 * binding. ActivityFeedbcakBindingImpl builds it.
 */
public abstract class ActivityFeedbcakBinding extends ViewDataBinding {
  /**
   * A nested binding for the title include; the title's views are reached through its own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlOnlineFeedback;

  protected ActivityFeedbcakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, RelativeLayout rlOnlineFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Marks the title as contained so this binding's rebind passes cover it too.
    setContainedBinding(this.layoutTitle);
    this.rlOnlineFeedback = rlOnlineFeedback;
  }

  @NonNull
  public static ActivityFeedbcakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbcakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true. A null root gives no
    // parent layout params.
    return ViewDataBinding.<ActivityFeedbcakBinding>inflateInternal(inflater, R.layout.activity_feedbcak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbcakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbcakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned tree is detached and carries no parent layout
    // params.
    return ViewDataBinding.<ActivityFeedbcakBinding>inflateInternal(inflater, R.layout.activity_feedbcak, null, false, component);
  }

  public static ActivityFeedbcakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbcakBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view before the cast.
    return (ActivityFeedbcakBinding)bind(component, view, R.layout.activity_feedbcak);
  }
}
