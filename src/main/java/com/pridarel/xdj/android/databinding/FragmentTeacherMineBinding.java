/*
 * Holds twelve typed view handles for R.layout.fragment_teacher_mine and offers static ways to get
 * them. The inflate overloads build a new view tree through inflateInternal, while bind wraps a
 * tree that already exists. The overloads without a component argument forward DataBindingUtil's
 * default component to the marked-deprecated ones. Callers then use the public final fields
 * directly, with no lookups by id.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_teacher_mine: one field per view with an id. FragmentTeacherMineBindingImpl
 * builds it.
 */
public abstract class FragmentTeacherMineBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the Impl, the view with id civ_headpic, and is a CircleImageView from the
   * hdodenhof library rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView civHeadpic;

  /**
   * Slot 9 (rl_about).
   */
  @NonNull
  public final RelativeLayout rlAbout;

  /**
   * Slot 6 (rl_class_name).
   */
  @NonNull
  public final RelativeLayout rlClassName;

  /**
   * Slot 8 (rl_feedback).
   */
  @NonNull
  public final RelativeLayout rlFeedback;

  /**
   * Slot 1 (rl_personal_information), the first view after the root.
   */
  @NonNull
  public final RelativeLayout rlPersonalInformation;

  /**
   * Slot 10 (rl_version).
   */
  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassName;

  /**
   * Slot 12 (tv_exit_login), the last slot.
   */
  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The parameters come in alphabetical field order; the Impl passes 0 for _localFieldCount
   * because it observes nothing.
   */
  protected FragmentTeacherMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHeadpic, RelativeLayout rlAbout, RelativeLayout rlClassName,
      RelativeLayout rlFeedback, RelativeLayout rlPersonalInformation, RelativeLayout rlVersion,
      TextView tvClass, TextView tvClassName, TextView tvExitLogin, TextView tvOrg,
      TextView tvTeacherName, TextView tvVersionName) {
    // Java requires super first; each field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeadpic = civHeadpic;
    this.rlAbout = rlAbout;
    this.rlClassName = rlClassName;
    this.rlFeedback = rlFeedback;
    this.rlPersonalInformation = rlPersonalInformation;
    this.rlVersion = rlVersion;
    this.tvClass = tvClass;
    this.tvClassName = tvClassName;
    this.tvExitLogin = tvExitLogin;
    this.tvOrg = tvOrg;
    this.tvTeacherName = tvTeacherName;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, and false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result come back as this class without a
    // cast.
    return ViewDataBinding.<FragmentTeacherMineBinding>inflateInternal(inflater, R.layout.fragment_teacher_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this delegates to the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root without parent layout params.
    return ViewDataBinding.<FragmentTeacherMineBinding>inflateInternal(inflater, R.layout.fragment_teacher_mine, null, false, component);
  }

  public static FragmentTeacherMineBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, such as the root a fragment holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by R.layout.fragment_teacher_mine, and the cast narrows
    // the result to this type.
    return (FragmentTeacherMineBinding)bind(component, view, R.layout.fragment_teacher_mine);
  }
}
