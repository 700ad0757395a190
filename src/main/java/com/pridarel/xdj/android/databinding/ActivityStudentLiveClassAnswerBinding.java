/*
 * Holds typed, non-null handles to fifteen identified views of activity_student_live_class_answer,
 * plus factories that create or attach them. The views include two RecyclerViews, a SeekBar and a
 * NoTouchX5WebView from this app's widget package. inflate builds the tree from the layout
 * resource, and bind wraps a tree already built from it. Either way, the data binding library
 * picks the concrete class for the layout id and fills the final fields once through the protected
 * constructor. After that, the binding always refers to the same views.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.NoTouchX5WebView;

public abstract class ActivityStudentLiveClassAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPkBack;

  @NonNull
  public final ImageView ivPkFont;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivScreenshot;

  /**
   * Typed as the app's own web view class, so the view under this id must be that class or a
   * subclass for the field's cast to succeed.
   */
  @NonNull
  public final NoTouchX5WebView ntxwPkContent;

  @NonNull
  public final RelativeLayout rlPkContent;

  @NonNull
  public final RelativeLayout rlPlayVoice;

  @NonNull
  public final RecyclerView rvImageAnswer;

  @NonNull
  public final RecyclerView rvTextAnswer;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTotalAnswer;

  /**
   * Only stores views, and the arguments arrive in alphabetical field order. The five ImageViews
   * share a type, as do the two RecyclerViews, so swapping two of them would compile yet bind the
   * wrong view.
   */
  protected ActivityStudentLiveClassAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivPkBack, ImageView ivPkFont,
      ImageView ivPlayPause, ImageView ivScreenshot, NoTouchX5WebView ntxwPkContent,
      RelativeLayout rlPkContent, RelativeLayout rlPlayVoice, RecyclerView rvImageAnswer,
      RecyclerView rvTextAnswer, SeekBar seekProgress, TextView tvDuration, TextView tvTimeout,
      TextView tvTitleName, TextView tvTotalAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPkBack = ivPkBack;
    this.ivPkFont = ivPkFont;
    this.ivPlayPause = ivPlayPause;
    this.ivScreenshot = ivScreenshot;
    this.ntxwPkContent = ntxwPkContent;
    this.rlPkContent = rlPkContent;
    this.rlPlayVoice = rlPlayVoice;
    this.rvImageAnswer = rvImageAnswer;
    this.rvTextAnswer = rvTextAnswer;
    this.seekProgress = seekProgress;
    this.tvDuration = tvDuration;
    this.tvTimeout = tvTimeout;
    this.tvTitleName = tvTitleName;
    this.tvTotalAnswer = tvTotalAnswer;
  }

  /**
   * Uses the process-wide default component and returns a root not attached to any parent.
   */
  @NonNull
  public static ActivityStudentLiveClassAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLiveClassAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the root gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityStudentLiveClassAnswerBinding>inflateInternal(inflater, R.layout.activity_student_live_class_answer, null, false, component);
  }

  /**
   * The root supplies layout parameters, and attachToRoot decides whether the inflated view is
   * added to it.
   */
  @NonNull
  public static ActivityStudentLiveClassAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLiveClassAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentLiveClassAnswerBinding>inflateInternal(inflater, R.layout.activity_student_live_class_answer, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree instead of inflating. The view must be the root of this layout,
   * because the library identifies the layout from it.
   */
  public static ActivityStudentLiveClassAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentLiveClassAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed names this layout, so the library returns this
    // layout's binding class.
    return (ActivityStudentLiveClassAnswerBinding)bind(component, view, R.layout.activity_student_live_class_answer);
  }
}
