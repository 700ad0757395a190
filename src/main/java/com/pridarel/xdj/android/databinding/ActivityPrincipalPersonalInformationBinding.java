/*
 * Holds typed references to the views of the personal-information screen, so callers use fields
 * instead of looking views up by id. An instance comes from inflate, which builds the view tree
 * from the layout resource, or from bind, which wraps a tree already inflated from that layout. In
 * both cases the data binding library builds the generated subclass, and that subclass passes the
 * views it located to the protected constructor. The included title is linked as a child binding,
 * so its rebind work runs through this one.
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
 * Binding for activity_principal_personal_information: one field per view with an id, the included
 * title as a contained binding. ActivityPrincipalPersonalInformationBindingImpl builds it.
 */
public abstract class ActivityPrincipalPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeadpic;

  /**
   * This field holds a binding, not a view. The views inside the included title are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlBindingWechat;

  @NonNull
  public final RelativeLayout rlFullName;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvBindingWechat;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSex;

  /**
   * The subclass passes 1 for _localFieldCount, which covers layoutTitle as observed field 0.
   * Parameters arrive in alphabetical field order, not in the order the views sit in the layout.
   */
  protected ActivityPrincipalPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHeadpic, CommonTitleLayoutBinding layoutTitle,
      RelativeLayout rlAvatar, RelativeLayout rlBindingWechat, RelativeLayout rlFullName,
      RelativeLayout rlPhoneNumber, RelativeLayout rlPrivacyPolicy, RelativeLayout rlSex,
      TextView tvBindingWechat, TextView tvFullName, TextView tvPhoneNumber, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeadpic = civHeadpic;
    this.layoutTitle = layoutTitle;
    // This must come after the assignment, because it is passed this.layoutTitle. It links the
    // included binding to this one, so rebind requests from the title go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.layoutTitle);
    this.rlAvatar = rlAvatar;
    this.rlBindingWechat = rlBindingWechat;
    this.rlFullName = rlFullName;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSex = rlSex;
    this.tvBindingWechat = tvBindingWechat;
    this.tvFullName = tvFullName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityPrincipalPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrincipalPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters, and the new tree is
    // returned unattached.
    return ViewDataBinding.<ActivityPrincipalPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_principal_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrincipalPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrincipalPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrincipalPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_principal_personal_information, null, false, component);
  }

  public static ActivityPrincipalPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrincipalPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build. The cast holds only when the
    // view is the root of a tree inflated from this layout.
    return (ActivityPrincipalPersonalInformationBinding)bind(component, view, R.layout.activity_principal_personal_information);
  }
}
