/*
 * Gives typed access to fragment_teacher_answer_record's single id-bearing view, a RecyclerView,
 * and the static factories that build the binding. Callers inflate the layout with an inflate
 * overload or wrap an inflated view with a bind overload. Either path passes through
 * ViewDataBinding, which creates the concrete subclass, and that subclass stores the view via the
 * protected constructor. Short overloads add DataBindingUtil.getDefaultComponent().
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;

/**
 * Binding for fragment_teacher_answer_record: one field per view with an id.
 * FragmentTeacherAnswerRecordBindingImpl builds it.
 */
public abstract class FragmentTeacherAnswerRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnswerRecord;

  /**
   * The Impl passes 0 for _localFieldCount, since no fields are observed, along with the mapped
   * RecyclerView.
   */
  protected FragmentTeacherAnswerRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAnswerRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnswerRecord = rvAnswerRecord;
  }

  @NonNull
  public static FragmentTeacherAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. attachToRoot true attaches the inflated root to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id ties the result of inflateInternal to this binding type.
    return ViewDataBinding.<FragmentTeacherAnswerRecordBinding>inflateInternal(inflater, R.layout.fragment_teacher_answer_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherAnswerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so attributes that need the parent's
    // LayoutParams are left unapplied.
    return ViewDataBinding.<FragmentTeacherAnswerRecordBinding>inflateInternal(inflater, R.layout.fragment_teacher_answer_record, null, false, component);
  }

  public static FragmentTeacherAnswerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherAnswerRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id. The cast holds for views inflated
    // from fragment_teacher_answer_record.
    return (FragmentTeacherAnswerRecordBinding)bind(component, view, R.layout.fragment_teacher_answer_record);
  }
}
