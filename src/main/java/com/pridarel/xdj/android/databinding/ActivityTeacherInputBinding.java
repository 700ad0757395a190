/*
 * Exposes the input screen's EditText, three TextViews and included title as final fields, set
 * once by the protected constructor. The inflate and bind overloads end in a ViewDataBinding
 * helper for R.layout.activity_teacher_input, which returns the concrete subclass after it has
 * found the views. The title binding is registered as contained, so its rebind requests pass
 * through this binding.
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

/**
 * Binding for activity_teacher_input: one field per view with an id, the included title as a
 * contained binding. ActivityTeacherInputBindingImpl builds it.
 */
public abstract class ActivityTeacherInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  /**
   * Typed TextView despite the iv prefix, so only TextView methods are available.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Three TextView parameters sit among these, so a swapped call from a subclass would still
   * compile and bind the wrong views.
   */
  protected ActivityTeacherInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView ivDelete, CommonTitleLayoutBinding layoutTitle,
      TextView tvInputTitle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivDelete = ivDelete;
    this.layoutTitle = layoutTitle;
    // Requires the field to be set. Afterwards the title's rebind requests are forwarded to this
    // binding.
    setContainedBinding(this.layoutTitle);
    this.tvInputTitle = tvInputTitle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityTeacherInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherInputBinding>inflateInternal(inflater, R.layout.activity_teacher_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached.
    return ViewDataBinding.<ActivityTeacherInputBinding>inflateInternal(inflater, R.layout.activity_teacher_input, null, false, component);
  }

  public static ActivityTeacherInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherInputBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root, because the lookup uses its layout id.
    return (ActivityTeacherInputBinding)bind(component, view, R.layout.activity_teacher_input);
  }
}
