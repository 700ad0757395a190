/*
 * Exposes the course-details screen's views as final fields, set once by the protected constructor
 * from views the subclass has already located. All inflate and bind overloads reach a
 * ViewDataBinding helper with R.layout.activity_teacher_course_details and return that subclass.
 * This layout has no include, so no contained binding is registered and every field is a plain
 * view.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_teacher_course_details: one field per view with an id.
 * ActivityTeacherCourseDetailsBindingImpl builds it.
 */
public abstract class ActivityTeacherCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivIntroduction;

  /**
   * Declared RelativeLayout despite the ll prefix. The types follow the layout, not the prefixes:
   * rlTitle below is the LinearLayout.
   */
  @NonNull
  public final RelativeLayout llCatalog;

  @NonNull
  public final RelativeLayout llIntroduction;

  @NonNull
  public final RelativeLayout rlBlackBack;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWhiteBack;

  @NonNull
  public final RecyclerView rvCourseDetails;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTitleLine;

  /**
   * Eleven view parameters in field-name order. Several share a type (four RelativeLayouts, two
   * ImageViews, two TextViews), so a misordered call from a subclass would compile and bind the
   * wrong views.
   */
  protected ActivityTeacherCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCatalog, ImageView ivIntroduction, RelativeLayout llCatalog,
      RelativeLayout llIntroduction, RelativeLayout rlBlackBack, LinearLayout rlTitle,
      RelativeLayout rlWhiteBack, RecyclerView rvCourseDetails, TextView tvCatalog,
      TextView tvIntroduction, View vTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCatalog = ivCatalog;
    this.ivIntroduction = ivIntroduction;
    this.llCatalog = llCatalog;
    this.llIntroduction = llIntroduction;
    this.rlBlackBack = rlBlackBack;
    this.rlTitle = rlTitle;
    this.rlWhiteBack = rlWhiteBack;
    this.rvCourseDetails = rvCourseDetails;
    this.tvCatalog = tvCatalog;
    this.tvIntroduction = tvIntroduction;
    this.vTitleLine = vTitleLine;
  }

  @NonNull
  public static ActivityTeacherCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_teacher_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes are not turned into parent layout params.
    return ViewDataBinding.<ActivityTeacherCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_teacher_course_details, null, false, component);
  }

  public static ActivityTeacherCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root, since the lookup is keyed by its layout
    // id.
    return (ActivityTeacherCourseDetailsBinding)bind(component, view, R.layout.activity_teacher_course_details);
  }
}
