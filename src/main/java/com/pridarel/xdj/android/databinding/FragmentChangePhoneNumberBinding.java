/*
 * Exposes the views of fragment_change_phone_number as final fields, including the included title
 * as its own CommonTitleLayoutBinding. It also offers static factories that inflate the layout or
 * bind a root that is already inflated. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, each with
 * R.layout.fragment_change_phone_number. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_change_phone_number: one field per view with an id, the included title as a
 * contained binding. FragmentChangePhoneNumberBindingImpl builds it.
 */
public abstract class FragmentChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSmsVerificationCode;

  /**
   * A binding, not a view: it wraps the included title, so the title's views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvChangePhoneNumber;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGetVerificationCode;

  /**
   * Parameters arrive in name order, and a subclass supplies each one; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected FragmentChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSmsVerificationCode, CommonTitleLayoutBinding layoutTitle,
      TextView tvChangePhoneNumber, TextView tvComplete, TextView tvGetVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsVerificationCode = etSmsVerificationCode;
    this.layoutTitle = layoutTitle;
    // Marks this binding as the title's container, so a rebind the title requests is routed
    // through this binding, which runs the title's pass inside its own executeBindings. This call
    // must come after the assignment above, since it reads the field.
    setContainedBinding(this.layoutTitle);
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvComplete = tvComplete;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_change_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, for the caller to add where it needs.
    return ViewDataBinding.<FragmentChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_change_phone_number, null, false, component);
  }

  public static FragmentChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete class, so the view must be this layout's root for the
    // cast to succeed.
    return (FragmentChangePhoneNumberBinding)bind(component, view, R.layout.fragment_change_phone_number);
  }
}
