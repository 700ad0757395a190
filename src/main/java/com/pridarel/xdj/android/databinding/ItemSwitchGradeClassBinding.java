/*
 * Exposes the id-bearing views of item_switch_grade_class, an ImageView, a TextView and a plain
 * View, and offers static factories to inflate that layout or bind an inflated tree of it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and defer to deprecated
 * overloads, which give the layout id to ViewDataBinding.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for item_switch_grade_class: one field per view with an id.
 * ItemSwitchGradeClassBindingImpl builds it.
 */
public abstract class ItemSwitchGradeClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGradeClass;

  @NonNull
  public final TextView tvGradeClass;

  /**
   * Typed as a plain View, so any widget at the v_line id passes the subclass's cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores the arguments in the order given; ivGradeClass comes first here though the subclass
   * takes it from slot 2.
   */
  protected ItemSwitchGradeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGradeClass, TextView tvGradeClass, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGradeClass = ivGradeClass;
    this.tvGradeClass = tvGradeClass;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemSwitchGradeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchGradeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false lets root only provide layout
    // params.
    return ViewDataBinding.<ItemSwitchGradeClassBinding>inflateInternal(inflater, R.layout.item_switch_grade_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchGradeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchGradeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchGradeClassBinding>inflateInternal(inflater, R.layout.item_switch_grade_class, null, false, component);
  }

  public static ItemSwitchGradeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchGradeClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with IllegalArgumentException inside ViewDataBinding if component is not null and not
    // a DataBindingComponent.
    return (ItemSwitchGradeClassBinding)bind(component, view, R.layout.item_switch_grade_class);
  }
}
