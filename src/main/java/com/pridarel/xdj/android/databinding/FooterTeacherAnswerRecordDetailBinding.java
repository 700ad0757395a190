/*
 * Exposes the views of the footer_teacher_answer_record_detail layout as final fields, and offers
 * static factories that either inflate that layout or attach to a root that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, each with R.layout.footer_teacher_answer_record_detail, so the layout id
 * selects the concrete subclass that is returned. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one
 * explicitly.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.X5WebView;

/**
 * Binding for footer_teacher_answer_record_detail: one field per view with an id.
 * FooterTeacherAnswerRecordDetailBindingImpl builds it.
 */
public abstract class FooterTeacherAnswerRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAnswerAnalysis;

  @NonNull
  public final X5WebView xwvLoad;

  /**
   * Only subclasses call this; they pass in the views they found, so the public fields are set
   * once and stay final. _localFieldCount sizes the base class's table of observed fields.
   */
  protected FooterTeacherAnswerRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvAnswerAnalysis, X5WebView xwvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvAnswerAnalysis = tvAnswerAnalysis;
    this.xwvLoad = xwvLoad;
  }

  @NonNull
  public static FooterTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterTeacherAnswerRecordDetailBinding>inflateInternal(inflater, R.layout.footer_teacher_answer_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FooterTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FooterTeacherAnswerRecordDetailBinding>inflateInternal(inflater, R.layout.footer_teacher_answer_record_detail, null, false, component);
  }

  public static FooterTeacherAnswerRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterTeacherAnswerRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the view must be the root of this
    // layout for the cast to hold.
    return (FooterTeacherAnswerRecordDetailBinding)bind(component, view, R.layout.footer_teacher_answer_record_detail);
  }
}
