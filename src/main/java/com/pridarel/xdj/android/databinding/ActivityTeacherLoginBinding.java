/*
 * Holds typed references to the views of activity_teacher_login and offers static factories that
 * inflate or bind that layout. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. That twin calls ViewDataBinding.inflateInternal, or
 * ViewDataBinding's bind, with R.layout.activity_teacher_login. The protected constructor only
 * stores what a subclass passes in. It also registers the nested title binding as contained, so
 * the title's rebinds run under this binding.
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
 * Binding for activity_teacher_login: one field per view with an id, the included title as a
 * contained binding. ActivityTeacherLoginBindingImpl builds it.
 */
public abstract class ActivityTeacherLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTeacherPassword;

  @NonNull
  public final EditText etTeacherPhone;

  @NonNull
  public final ImageView ivCheckUserAgreement;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivShowOrHide;

  /**
   * A binding for the included title layout rather than a plain view, so callers reach the title's
   * own views through this object.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llWechatQuickLogin;

  @NonNull
  public final RelativeLayout rlCheckUserAgreement;

  @NonNull
  public final RelativeLayout rlShowOrHide;

  @NonNull
  public final TextView tvApplyProbation;

  @NonNull
  public final TextView tvLoginPrivacyPolicy;

  @NonNull
  public final TextView tvLoginUserAgreement;

  @NonNull
  public final TextView tvTeacherLogin;

  protected ActivityTeacherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTeacherPassword, EditText etTeacherPhone, ImageView ivCheckUserAgreement,
      TextView ivDelete, ImageView ivShowOrHide, CommonTitleLayoutBinding layoutTitle,
      LinearLayout llWechatQuickLogin, RelativeLayout rlCheckUserAgreement,
      RelativeLayout rlShowOrHide, TextView tvApplyProbation, TextView tvLoginPrivacyPolicy,
      TextView tvLoginUserAgreement, TextView tvTeacherLogin) {
    // Hands the local field count to ViewDataBinding, which uses it as the number of observable
    // local fields it tracks. The view fields below are plain assignments with no checks, so every
    // argument must be a non-null view, as the annotations require.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTeacherPassword = etTeacherPassword;
    this.etTeacherPhone = etTeacherPhone;
    this.ivCheckUserAgreement = ivCheckUserAgreement;
    this.ivDelete = ivDelete;
    this.ivShowOrHide = ivShowOrHide;
    this.layoutTitle = layoutTitle;
    // Marks the title as contained in this binding, so the title's rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.layoutTitle);
    this.llWechatQuickLogin = llWechatQuickLogin;
    this.rlCheckUserAgreement = rlCheckUserAgreement;
    this.rlShowOrHide = rlShowOrHide;
    this.tvApplyProbation = tvApplyProbation;
    this.tvLoginPrivacyPolicy = tvLoginPrivacyPolicy;
    this.tvLoginUserAgreement = tvLoginUserAgreement;
    this.tvTeacherLogin = tvTeacherLogin;
  }

  @NonNull
  public static ActivityTeacherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root only supplies layout parameters when attachToRoot is
    // false, and the inflated tree is added to root when it is true.
    return ViewDataBinding.<ActivityTeacherLoginBinding>inflateInternal(inflater, R.layout.activity_teacher_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent-derived layout parameters, so
    // the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityTeacherLoginBinding>inflateInternal(inflater, R.layout.activity_teacher_login, null, false, component);
  }

  public static ActivityTeacherLoginBinding bind(@NonNull View view) {
    // The view must come from activity_teacher_login, and it is normally the root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from activity_teacher_login.
    return (ActivityTeacherLoginBinding)bind(component, view, R.layout.activity_teacher_login);
  }
}
