/*
 * Holds seven typed views of R.layout.header_course_details, including a ConvenientBanner from the
 * com.bigkoo.convenientbanner library. The views form an introduction group and a catalog group,
 * each a LinearLayout with a TextView and an ImageView. The inflate overloads create a new tree
 * through inflateInternal, and bind wraps an existing one. The overloads without a component
 * forward DataBindingUtil's default component.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pridarel.xdj.android.R;

/**
 * Binding for header_course_details: one field per view with an id. HeaderCourseDetailsBindingImpl
 * builds it.
 */
public abstract class HeaderCourseDetailsBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl (cb_header_banner), the first view after the root.
   */
  @NonNull
  public final ConvenientBanner cbHeaderBanner;

  /**
   * Slot 7 (iv_header_catalog), the last slot.
   */
  @NonNull
  public final ImageView ivHeaderCatalog;

  /**
   * Slot 4 (iv_header_introduction).
   */
  @NonNull
  public final ImageView ivHeaderIntroduction;

  /**
   * Slot 5 (ll_header_catalog); slots 6 and 7 follow it.
   */
  @NonNull
  public final LinearLayout llHeaderCatalog;

  /**
   * Slot 2 (ll_header_introduction); slots 3 and 4 follow it.
   */
  @NonNull
  public final LinearLayout llHeaderIntroduction;

  /**
   * Slot 6 (tv_header_catalog).
   */
  @NonNull
  public final TextView tvHeaderCatalog;

  /**
   * Slot 3 (tv_header_introduction).
   */
  @NonNull
  public final TextView tvHeaderIntroduction;

  /**
   * The parameters come in alphabetical field order, and the Impl passes 0 local fields.
   */
  protected HeaderCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner cbHeaderBanner, ImageView ivHeaderCatalog, ImageView ivHeaderIntroduction,
      LinearLayout llHeaderCatalog, LinearLayout llHeaderIntroduction, TextView tvHeaderCatalog,
      TextView tvHeaderIntroduction) {
    // super must come first; after it, each final field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHeaderBanner = cbHeaderBanner;
    this.ivHeaderCatalog = ivHeaderCatalog;
    this.ivHeaderIntroduction = ivHeaderIntroduction;
    this.llHeaderCatalog = llHeaderCatalog;
    this.llHeaderIntroduction = llHeaderIntroduction;
    this.tvHeaderCatalog = tvHeaderCatalog;
    this.tvHeaderIntroduction = tvHeaderIntroduction;
  }

  @NonNull
  public static HeaderCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, and false only uses root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the binding as this class.
    return ViewDataBinding.<HeaderCourseDetailsBinding>inflateInternal(inflater, R.layout.header_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this delegates to the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root is inflated with no parent and no parent layout params.
    return ViewDataBinding.<HeaderCourseDetailsBinding>inflateInternal(inflater, R.layout.header_course_details, null, false, component);
  }

  public static HeaderCourseDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by R.layout.header_course_details, and the cast narrows
    // it.
    return (HeaderCourseDetailsBinding)bind(component, view, R.layout.header_course_details);
  }
}
