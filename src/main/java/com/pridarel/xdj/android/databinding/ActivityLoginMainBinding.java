/*
 * Declares the login screen's three TextView fields and the static ways to create them. The
 * methods inflate R.layout.activity_login_main or wrap an existing tree. Component-less overloads
 * use DataBindingUtil.getDefaultComponent(). The fields are final and assigned only in the
 * protected constructor, which the concrete subclass calls with views taken from its slot array.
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

/**
 * Binding for activity_login_main: one field per view with an id. ActivityLoginMainBindingImpl
 * builds it.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  /**
   * TextView despite the iv prefix; it is filled from slot 3 (iv_president_login).
   */
  @NonNull
  public final TextView ivPresidentLogin;

  @NonNull
  public final TextView ivStudentLogin;

  @NonNull
  public final TextView ivTeacherLogin;

  /**
   * The subclass passes the views in this parameter order: president, student, teacher.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivPresidentLogin, TextView ivStudentLogin, TextView ivTeacherLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPresidentLogin = ivPresidentLogin;
    this.ivStudentLogin = ivStudentLogin;
    this.ivTeacherLogin = ivTeacherLogin;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the result is never attached.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  public static ActivityLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view before the cast.
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
