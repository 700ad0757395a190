/*
 * Holds typed references to the views of the activity_teacher_mechanism_class layout and provides
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind overload ends in a ViewDataBinding base helper together with this
 * layout's id. When no component is given, the default DataBindingUtil component is used. A
 * concrete subclass finds the views and passes them to the protected constructor in its parameter
 * order.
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

/**
 * Binding for activity_teacher_mechanism_class: one field per view with an id, the included title
 * as a contained binding. ActivityTeacherMechanismClassBindingImpl builds it.
 */
public abstract class ActivityTeacherMechanismClassBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlClassName;

  @NonNull
  public final RelativeLayout rlMechanism;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvMechanism;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityTeacherMechanismClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RelativeLayout rlClassName,
      RelativeLayout rlMechanism, TextView tvClassName, TextView tvMechanism, TextView tvSubmit) {
    // _localFieldCount sizes the base class's table of observable slots; the subclass passes 1, so
    // slot 0 is the only id its onFieldChange can receive.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Links the title binding to this one as its parent, so it must run after the field is
    // assigned; called earlier it would receive null.
    setContainedBinding(this.layoutTitle);
    this.rlClassName = rlClassName;
    this.rlMechanism = rlMechanism;
    this.tvClassName = tvClassName;
    this.tvMechanism = tvMechanism;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot false the parent only supplies layout params and the caller must add the
   * returned root view itself; with true the root is added to the parent during inflation.
   */
  @NonNull
  public static ActivityTeacherMechanismClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherMechanismClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherMechanismClassBinding>inflateInternal(inflater, R.layout.activity_teacher_mechanism_class, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityTeacherMechanismClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherMechanismClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherMechanismClassBinding>inflateInternal(inflater, R.layout.activity_teacher_mechanism_class, null, false, component);
  }

  public static ActivityTeacherMechanismClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherMechanismClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_teacher_mechanism_class,
    // because the base bind chooses the binding class from the layout id it is given.
    return (ActivityTeacherMechanismClassBinding)bind(component, view, R.layout.activity_teacher_mechanism_class);
  }
}
