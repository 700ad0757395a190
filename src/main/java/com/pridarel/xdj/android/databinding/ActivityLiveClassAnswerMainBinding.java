/*
 * Declares the live-class answer screen's one field, a FrameLayout, and the static ways to obtain
 * it. They either inflate R.layout.activity_live_class_answer_main or wrap an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass sets the field through the protected constructor.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_live_class_answer_main: one field per view with an id.
 * ActivityLiveClassAnswerMainBindingImpl builds it.
 */
public abstract class ActivityLiveClassAnswerMainBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's array (id fl_live_answer).
   */
  @NonNull
  public final FrameLayout flLiveAnswer;

  /**
   * Only the subclass calls this. _localFieldCount is 0 there since nothing is observed.
   */
  protected ActivityLiveClassAnswerMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLiveAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLiveAnswer = flLiveAnswer;
  }

  @NonNull
  public static ActivityLiveClassAnswerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveClassAnswerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. A null root gives no parent layout params.
    return ViewDataBinding.<ActivityLiveClassAnswerMainBinding>inflateInternal(inflater, R.layout.activity_live_class_answer_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveClassAnswerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveClassAnswerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the tree comes back detached.
    return ViewDataBinding.<ActivityLiveClassAnswerMainBinding>inflateInternal(inflater, R.layout.activity_live_class_answer_main, null, false, component);
  }

  public static ActivityLiveClassAnswerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveClassAnswerMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view before the cast.
    return (ActivityLiveClassAnswerMainBinding)bind(component, view, R.layout.activity_live_class_answer_main);
  }
}
