/*
 * Provides typed fields for the student-login screen's views, among them two EditTexts and an
 * ImageView, plus the binding of an included title layout. inflate builds the tree from the layout
 * resource, and bind attaches to one already built from it. The data binding library then
 * constructs the generated subclass, which passes the located views to the protected constructor.
 * The included title is registered as contained, so its rebind requests go through this binding.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_student_login: one field per view with an id, the included title as a
 * contained binding. ActivityStudentLoginBindingImpl builds it.
 */
public abstract class ActivityStudentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSmsVerificationCode;

  @NonNull
  public final EditText etStudentPhone;

  @NonNull
  public final ImageView ivCheckUserAgreement;

  /**
   * This field is typed TextView, so the view with this id must be a TextView for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final TextView ivDelete;

  /**
   * This holds a binding rather than a view. The title's own views are reached through its fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llWechatQuickLogin;

  @NonNull
  public final RelativeLayout rlCheckUserAgreement;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvLoginPrivacyPolicy;

  @NonNull
  public final TextView tvLoginUserAgreement;

  @NonNull
  public final TextView tvStudentLogin;

  /**
   * Parameters are in alphabetical field order, not the order of the views in the layout. The
   * subclass passes 1 observed field, layoutTitle.
   */
  protected ActivityStudentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSmsVerificationCode, EditText etStudentPhone, ImageView ivCheckUserAgreement,
      TextView ivDelete, CommonTitleLayoutBinding layoutTitle, LinearLayout llWechatQuickLogin,
      RelativeLayout rlCheckUserAgreement, TextView tvGetVerificationCode,
      TextView tvLoginPrivacyPolicy, TextView tvLoginUserAgreement, TextView tvStudentLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsVerificationCode = etSmsVerificationCode;
    this.etStudentPhone = etStudentPhone;
    this.ivCheckUserAgreement = ivCheckUserAgreement;
    this.ivDelete = ivDelete;
    this.layoutTitle = layoutTitle;
    // This must follow the assignment, since it registers this.layoutTitle as this binding's child
    // so the title's rebinds are driven from here.
    setContainedBinding(this.layoutTitle);
    this.llWechatQuickLogin = llWechatQuickLogin;
    this.rlCheckUserAgreement = rlCheckUserAgreement;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLoginPrivacyPolicy = tvLoginPrivacyPolicy;
    this.tvLoginUserAgreement = tvLoginUserAgreement;
    this.tvStudentLogin = tvStudentLogin;
  }

  @NonNull
  public static ActivityStudentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is left detached, and the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityStudentLoginBinding>inflateInternal(inflater, R.layout.activity_student_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's XML layout attributes are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityStudentLoginBinding>inflateInternal(inflater, R.layout.activity_student_login, null, false, component);
  }

  public static ActivityStudentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build. The view must be the root of this layout's
    // tree.
    return (ActivityStudentLoginBinding)bind(component, view, R.layout.activity_student_login);
  }
}
