/*
 * Typed view holder for the fragment_verify_new_phone_number layout. It exposes two EditTexts, a
 * delete icon, two row containers, two TextViews, a divider view and the binding of an included
 * title layout. Because layoutTitle is a binding and not a view, the constructor registers it as a
 * contained binding so that it rebinds under this one. The static inflate and bind factories
 * resolve to inflateInternal or bind with this layout's id, returning the subclass tied to it.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public abstract class FragmentVerifyNewPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSmsVerificationCode;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Binding for the included common_title_layout, not a plain view. Its views are reached through
   * its own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlSmsVerificationCode;

  @NonNull
  public final RelativeLayout rlUserPhone;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final View vUserPhone;

  /**
   * Only subclasses call this. Two EditText and two RelativeLayout parameters sit side by side, so
   * swapped arguments still compile; positions must match field names.
   */
  protected FragmentVerifyNewPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSmsVerificationCode, EditText etUserPhone,
      ImageView ivDelete, CommonTitleLayoutBinding layoutTitle,
      RelativeLayout rlSmsVerificationCode, RelativeLayout rlUserPhone, TextView tvComplete,
      TextView tvGetVerificationCode, View vUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsVerificationCode = etSmsVerificationCode;
    this.etUserPhone = etUserPhone;
    this.ivDelete = ivDelete;
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the title binding, so the child's rebinds run as part of
    // this binding's passes.
    setContainedBinding(this.layoutTitle);
    this.rlSmsVerificationCode = rlSmsVerificationCode;
    this.rlUserPhone = rlUserPhone;
    this.tvComplete = tvComplete;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.vUserPhone = vUserPhone;
  }

  @NonNull
  public static FragmentVerifyNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyNewPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_verify_new_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyNewPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_verify_new_phone_number, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static FragmentVerifyNewPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyNewPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVerifyNewPhoneNumberBinding)bind(component, view, R.layout.fragment_verify_new_phone_number);
  }
}
