/*
 * Typed view holder for the fragment_teacher_teaching_data layout. It exposes a title row, the
 * grade-class row and its label, a divider view and a BetterRecyclerView as final fields. The
 * static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * the fragment_teacher_teaching_data id, so callers get the concrete subclass tied to that layout.
 * Nothing here observes data; the class only holds references for fragment code to use.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.BetterRecyclerView;

public abstract class FragmentTeacherTeachingDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlGradeClass;

  /**
   * Typed as the app's BetterRecyclerView rather than RecyclerView, so callers can use that
   * subclass without a cast.
   */
  @NonNull
  public final BetterRecyclerView rvOtherCourse;

  @NonNull
  public final TextView tvGradeClass;

  @NonNull
  public final View vLine;

  /**
   * Only subclasses call this. The parameters follow field-name order, not layout order, so a
   * subclass must pass each view in the matching position.
   */
  protected FragmentTeacherTeachingDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitle, RelativeLayout rlGradeClass,
      BetterRecyclerView rvOtherCourse, TextView tvGradeClass, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rlGradeClass = rlGradeClass;
    this.rvOtherCourse = rvOtherCourse;
    this.tvGradeClass = tvGradeClass;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentTeacherTeachingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherTeachingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherTeachingDataBinding>inflateInternal(inflater, R.layout.fragment_teacher_teaching_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherTeachingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherTeachingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherTeachingDataBinding>inflateInternal(inflater, R.layout.fragment_teacher_teaching_data, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentTeacherTeachingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherTeachingDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTeacherTeachingDataBinding)bind(component, view, R.layout.fragment_teacher_teaching_data);
  }
}
