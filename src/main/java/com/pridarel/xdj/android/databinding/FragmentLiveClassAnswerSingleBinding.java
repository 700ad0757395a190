/*
 * Exposes the live-class single-answer layout's thirteen views with ids as typed public final
 * fields. These are three image views, a NoTouchX5WebView, two RelativeLayouts, two RecyclerViews,
 * a SeekBar and four text views. Each inflate and bind factory hands the
 * fragment_live_class_answer_single layout id to ViewDataBinding, which builds the concrete
 * subclass, and that subclass passes the views into the protected constructor. Overloads without a
 * component argument use DataBindingUtil's app-wide default component, which may be null.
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

/**
 * Binding for fragment_live_class_answer_single: one field per view with an id.
 * FragmentLiveClassAnswerSingleBindingImpl builds it.
 */
public abstract class FragmentLiveClassAnswerSingleBinding extends ViewDataBinding {
  /**
   * Taken from slot 6 of the mapped array, though it is declared first here.
   */
  @NonNull
  public final ImageView ivPkBack;

  @NonNull
  public final ImageView ivPkFont;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * The web view is a NoTouchX5WebView, taken from slot 7 of the mapped array.
   */
  @NonNull
  public final NoTouchX5WebView ntxwPkContent;

  @NonNull
  public final RelativeLayout rlPkContent;

  @NonNull
  public final RelativeLayout rlPlayVoice;

  /**
   * Both RecyclerViews come from the last two slots: the image one from slot 13, the text one from
   * slot 12.
   */
  @NonNull
  public final RecyclerView rvImageAnswer;

  @NonNull
  public final RecyclerView rvTextAnswer;

  /**
   * Taken from slot 10 of the mapped array.
   */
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
   * The parameter order matches the field order, not the slot order; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected FragmentLiveClassAnswerSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPkBack, ImageView ivPkFont, ImageView ivPlayPause,
      NoTouchX5WebView ntxwPkContent, RelativeLayout rlPkContent, RelativeLayout rlPlayVoice,
      RecyclerView rvImageAnswer, RecyclerView rvTextAnswer, SeekBar seekProgress,
      TextView tvDuration, TextView tvTimeout, TextView tvTitleName, TextView tvTotalAnswer) {
    // The base constructor runs before any field below is assigned, so these fields are still null
    // during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPkBack = ivPkBack;
    this.ivPkFont = ivPkFont;
    this.ivPlayPause = ivPlayPause;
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

  @NonNull
  public static FragmentLiveClassAnswerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveClassAnswerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_class_answer_single and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<FragmentLiveClassAnswerSingleBinding>inflateInternal(inflater, R.layout.fragment_live_class_answer_single, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveClassAnswerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveClassAnswerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentLiveClassAnswerSingleBinding>inflateInternal(inflater, R.layout.fragment_live_class_answer_single, null, false, component);
  }

  public static FragmentLiveClassAnswerSingleBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_live_class_answer_single; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveClassAnswerSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from fragment_live_class_answer_single.
    return (FragmentLiveClassAnswerSingleBinding)bind(component, view, R.layout.fragment_live_class_answer_single);
  }
}
