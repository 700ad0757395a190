/*
 * Gives typed access to the views of the activity_student_personal_information layout. Callers get
 * an instance from one of the static inflate or bind methods. Each of these ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The concrete
 * subclass then hands the located views to the protected constructor, which stores them in final
 * fields. The included title layout is held as its own binding and linked to this one, so the two
 * are refreshed together.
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
 * Binding for activity_student_personal_information: one field per view with an id, the included
 * title as a contained binding. ActivityStudentPersonalInformationBindingImpl builds it.
 */
public abstract class ActivityStudentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeadpic;

  /**
   * Binding of the included common title layout rather than a plain View; its own views are
   * reached through that binding's fields.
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
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudentName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * subclass passes 1, for the title binding.
   */
  protected ActivityStudentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHeadpic, CommonTitleLayoutBinding layoutTitle,
      RelativeLayout rlAvatar, RelativeLayout rlBindingWechat, RelativeLayout rlFullName,
      RelativeLayout rlPhoneNumber, RelativeLayout rlPrivacyPolicy, RelativeLayout rlSex,
      TextView tvBindingWechat, TextView tvPhoneNumber, TextView tvSex, TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeadpic = civHeadpic;
    this.layoutTitle = layoutTitle;
    // Must follow the assignment above. It links the title binding to this one, so the title's
    // rebind requests are routed through this binding.
    setContainedBinding(this.layoutTitle);
    this.rlAvatar = rlAvatar;
    this.rlBindingWechat = rlBindingWechat;
    this.rlFullName = rlFullName;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSex = rlSex;
    this.tvBindingWechat = tvBindingWechat;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSex = tvSex;
    this.tvStudentName = tvStudentName;
  }

  @NonNull
  public static ActivityStudentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Either way, the returned binding
    // wraps the layout's own root view.
    return ViewDataBinding.<ActivityStudentPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_student_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no parent's layout
    // params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_student_personal_information, null, false, component);
  }

  public static ActivityStudentPersonalInformationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one passed to setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast holds because that id maps
    // to this class.
    return (ActivityStudentPersonalInformationBinding)bind(component, view, R.layout.activity_student_personal_information);
  }
}
