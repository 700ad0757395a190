/*
 * Inflates or binds the activity_teacher_playback layout and returns it typed as this binding;
 * because the layout's views carry no ids, the class exposes no view fields. Each overload without
 * a component fills in DataBindingUtil's default component and delegates to its sibling. That
 * sibling hands the layout resource to ViewDataBinding, whose runtime builds the concrete
 * subclass.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_teacher_playback, whose views have no ids. ActivityTeacherPlaybackBindingImpl builds it.
 */
public abstract class ActivityTeacherPlaybackBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the table of observed fields; the concrete subclass passes 0 because
   * nothing in this layout is observed.
   */
  protected ActivityTeacherPlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTeacherPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; when false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityTeacherPlaybackBinding>inflateInternal(inflater, R.layout.activity_teacher_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherPlaybackBinding>inflateInternal(inflater, R.layout.activity_teacher_playback, null, false, component);
  }

  public static ActivityTeacherPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_teacher_playback tree.
    return (ActivityTeacherPlaybackBinding)bind(component, view, R.layout.activity_teacher_playback);
  }
}
