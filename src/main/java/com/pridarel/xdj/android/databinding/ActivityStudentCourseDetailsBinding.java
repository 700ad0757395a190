/*
 * Holds typed, non-null handles to the eleven identified views of activity_student_course_details,
 * plus factories that create or attach them. inflate builds a new tree from the layout resource,
 * and bind wraps a tree already built from it. Both defer to the data binding library, which
 * chooses the concrete class by layout id and fills the final fields once through the protected
 * constructor. No nested binding is kept, so the constructor only stores views.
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

public abstract class ActivityStudentCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivIntroduction;

  /**
   * llCatalog and llIntroduction are RelativeLayouts, and rlTitle below is a LinearLayout. Code
   * that casts these fields or sets layout parameters on their children has to use the declared
   * types.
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

  @NonNull
  public final View vTitleLine;

  /**
   * Only stores the views. The caller passes them in this exact parameter order, and same-typed
   * neighbours such as the four RelativeLayouts would accept each other's arguments without a
   * compile error.
   */
  protected ActivityStudentCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCatalog, ImageView ivIntroduction,
      RelativeLayout llCatalog, RelativeLayout llIntroduction, RelativeLayout rlBlackBack,
      LinearLayout rlTitle, RelativeLayout rlWhiteBack, RecyclerView rvCourseDetails,
      TextView tvCatalog, TextView tvIntroduction, View vTitleLine) {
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

  /**
   * Uses the default component and returns a root not attached to any parent.
   */
  @NonNull
  public static ActivityStudentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_student_course_details, null, false, component);
  }

  /**
   * The root supplies layout parameters, and attachToRoot decides whether the new view is also
   * added to it.
   */
  @NonNull
  public static ActivityStudentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_student_course_details, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree. The view must be the root of this layout, because the library
   * identifies the layout from it.
   */
  public static ActivityStudentCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentCourseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed names this layout.
    return (ActivityStudentCourseDetailsBinding)bind(component, view, R.layout.activity_student_course_details);
  }
}
