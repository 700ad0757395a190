/*
 * Gives typed access to four views with ids in common_title_layout (two RelativeLayouts and two
 * TextViews), plus static factories that inflate the layout or bind one already inflated. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). They forward to
 * overloads that pass R.layout.common_title_layout to ViewDataBinding.inflateInternal or the base
 * bind. A subclass fills the fields once through the protected constructor, and they never change
 * afterwards.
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
 * Binding for common_title_layout: one field per view with an id. CommonTitleLayoutBindingImpl
 * builds it.
 */
public abstract class CommonTitleLayoutBinding extends ViewDataBinding {
  /**
   * The binding attaches no listeners to this view; any behavior is set by callers.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Its text is not bound from data here; callers set it.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes four views in the order rlBack, rlRight, tvRight, tvTitle; a subclass must pass them in
   * that order, since the two RelativeLayouts and the two TextViews would be swapped without a
   * type error.
   */
  protected CommonTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, RelativeLayout rlRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent that will host the layout so its layout_ attributes apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; the binding still wraps the layout's own
    // views.
    return ViewDataBinding.<CommonTitleLayoutBinding>inflateInternal(inflater, R.layout.common_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached inflation; the caller adds getRoot() where needed.
    return ViewDataBinding.<CommonTitleLayoutBinding>inflateInternal(inflater, R.layout.common_title_layout, null, false, component);
  }

  public static CommonTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a common_title_layout inflation; the base result is cast to this
    // class.
    return (CommonTitleLayoutBinding)bind(component, view, R.layout.common_title_layout);
  }
}
