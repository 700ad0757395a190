/*
 * Exposes the PK wait layout's one view with an id, a single ImageView, as a public final field.
 * The inflate and bind factories pass the fragment_pk_wait layout id to ViewDataBinding, which
 * builds the concrete subclass, and that subclass sets the field through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's app-wide default
 * component, which may be null.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for fragment_pk_wait: one field per view with an id. FragmentPkWaitBindingImpl builds it.
 */
public abstract class FragmentPkWaitBinding extends ViewDataBinding {
  /**
   * Declared as a plain ImageView despite its name.
   */
  @NonNull
  public final ImageView gifPlay;

  /**
   * The subclass passes _localFieldCount, and the field is assigned once and never changes.
   */
  protected FragmentPkWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gifPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifPlay = gifPlay;
  }

  @NonNull
  public static FragmentPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true; uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pk_wait and returns its binding typed by the generic argument.
    return ViewDataBinding.<FragmentPkWaitBinding>inflateInternal(inflater, R.layout.fragment_pk_wait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPkWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPkWaitBinding>inflateInternal(inflater, R.layout.fragment_pk_wait, null, false, component);
  }

  public static FragmentPkWaitBinding bind(@NonNull View view) {
    // The view must already hold fragment_pk_wait; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPkWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_pk_wait.
    return (FragmentPkWaitBinding)bind(component, view, R.layout.fragment_pk_wait);
  }
}
