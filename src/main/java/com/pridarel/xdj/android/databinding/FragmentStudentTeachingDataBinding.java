/*
 * Gives typed access to the three id-bearing views of fragment_student_teaching_data: an EditText,
 * a BetterRecyclerView and a TextView. It offers two ways in, inflating the layout or binding to a
 * view that is already inflated. Both go through ViewDataBinding, which creates the concrete
 * subclass, and that subclass fills these fields via the protected constructor. Overloads lacking
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.BetterRecyclerView;

/**
 * Binding for fragment_student_teaching_data: one field per view with an id.
 * FragmentStudentTeachingDataBindingImpl builds it.
 */
public abstract class FragmentStudentTeachingDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClassCode;

  @NonNull
  public final BetterRecyclerView rvOtherCourse;

  @NonNull
  public final TextView tvJoinClass;

  /**
   * Parameters run in alphabetical field order (etClassCode, rvOtherCourse, tvJoinClass), and the
   * subclass must follow that order. _localFieldCount goes to ViewDataBinding, and the Impl passes
   * 0.
   */
  protected FragmentStudentTeachingDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etClassCode, BetterRecyclerView rvOtherCourse,
      TextView tvJoinClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClassCode = etClassCode;
    this.rvOtherCourse = rvOtherCourse;
    this.tvJoinClass = tvJoinClass;
  }

  @NonNull
  public static FragmentStudentTeachingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentTeachingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout's id is passed so that inflateInternal returns the binding for
    // fragment_student_teaching_data.
    return ViewDataBinding.<FragmentStudentTeachingDataBinding>inflateInternal(inflater, R.layout.fragment_student_teaching_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentTeachingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentTeachingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root is returned detached, without parent
    // LayoutParams applied.
    return ViewDataBinding.<FragmentStudentTeachingDataBinding>inflateInternal(inflater, R.layout.fragment_student_teaching_data, null, false, component);
  }

  public static FragmentStudentTeachingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentTeachingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to ViewDataBinding's static bind with this layout id. The cast depends on the view
    // coming from this layout.
    return (FragmentStudentTeachingDataBinding)bind(component, view, R.layout.fragment_student_teaching_data);
  }
}
