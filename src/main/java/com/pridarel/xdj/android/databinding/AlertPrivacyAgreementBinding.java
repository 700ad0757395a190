/*
 * Gives typed access to the two views with ids in alert_privacy_agreement, plus static entry
 * points that produce a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and each bind overload ends in
 * the base bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view references through
 * the protected constructor.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.X5WebView;

/**
 * Binding for alert_privacy_agreement: one field per view with an id.
 * AlertPrivacyAgreementBindingImpl builds it.
 */
public abstract class AlertPrivacyAgreementBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so callers use it without a cast.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final X5WebView xwbLoad;

  /**
   * The fields are final and set once here, so the view references never change for the life of
   * the binding; _localFieldCount goes to the base class unchanged.
   */
  protected AlertPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivClose, X5WebView xwbLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.xwbLoad = xwbLoad;
  }

  @NonNull
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the returned binding still wraps
    // the inflated layout's own views.
    return ViewDataBinding.<AlertPrivacyAgreementBinding>inflateInternal(inflater, R.layout.alert_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<AlertPrivacyAgreementBinding>inflateInternal(inflater, R.layout.alert_privacy_agreement, null, false, component);
  }

  public static AlertPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an alert_privacy_agreement inflation; the library's ViewDataBinding
    // result is cast to this class.
    return (AlertPrivacyAgreementBinding)bind(component, view, R.layout.alert_privacy_agreement);
  }
}
