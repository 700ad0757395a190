/*
 * Abstract binding for layout activity_common_modify_phone_number, exposing its FrameLayout as a
 * final field that a subclass supplies through the constructor. Callers obtain one through the
 * static inflate and bind methods. Each overload without a component passes DataBindingUtil's
 * default component on, and the others end in ViewDataBinding.inflateInternal or bind with this
 * layout's id.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_common_modify_phone_number: one field per view with an id.
 * ActivityCommonModifyPhoneNumberBindingImpl builds it.
 */
public abstract class ActivityCommonModifyPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  protected ActivityCommonModifyPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; ActivityCommonModifyPhoneNumberBindingImpl passes the view mapped for
    // fl_fragment.
    this.flFragment = flFragment;
  }

  @NonNull
  public static ActivityCommonModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is also added to root; the binding is returned
    // in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonModifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_common_modify_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes have no parent to apply to and the view
    // stays detached.
    return ViewDataBinding.<ActivityCommonModifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_common_modify_phone_number, null, false, component);
  }

  public static ActivityCommonModifyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonModifyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout's id, and the cast then narrows the base result.
    return (ActivityCommonModifyPhoneNumberBinding)bind(component, view, R.layout.activity_common_modify_phone_number);
  }
}
