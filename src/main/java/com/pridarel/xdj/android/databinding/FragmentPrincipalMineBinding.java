/*
 * Abstract binding for fragment_principal_mine that exposes nine view references: a
 * CircleImageView, five RelativeLayouts and three TextViews. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_principal_mine, and the bind overloads go
 * through ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_principal_mine: one field per view with an id.
 * FragmentPrincipalMineBindingImpl builds it.
 */
public abstract class FragmentPrincipalMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeadpic;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlPersonalInformation;

  @NonNull
  public final RelativeLayout rlTeacherManagement;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvPrincipalName;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Protected, so a subclass supplies the views. Each reference is stored once, after super has
   * set up the root and the local field count.
   */
  protected FragmentPrincipalMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHeadpic, RelativeLayout rlAbout, RelativeLayout rlFeedback,
      RelativeLayout rlPersonalInformation, RelativeLayout rlTeacherManagement,
      RelativeLayout rlVersion, TextView tvExitLogin, TextView tvPrincipalName,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeadpic = civHeadpic;
    this.rlAbout = rlAbout;
    this.rlFeedback = rlFeedback;
    this.rlPersonalInformation = rlPersonalInformation;
    this.rlTeacherManagement = rlTeacherManagement;
    this.rlVersion = rlVersion;
    this.tvExitLogin = tvExitLogin;
    this.tvPrincipalName = tvPrincipalName;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static FragmentPrincipalMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params; with true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrincipalMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must stay R.layout.fragment_principal_mine for the returned type to hold.
    return ViewDataBinding.<FragmentPrincipalMineBinding>inflateInternal(inflater, R.layout.fragment_principal_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrincipalMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrincipalMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentPrincipalMineBinding>inflateInternal(inflater, R.layout.fragment_principal_mine, null, false, component);
  }

  public static FragmentPrincipalMineBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrincipalMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns after looking up the binding for this layout id.
    return (FragmentPrincipalMineBinding)bind(component, view, R.layout.fragment_principal_mine);
  }
}
