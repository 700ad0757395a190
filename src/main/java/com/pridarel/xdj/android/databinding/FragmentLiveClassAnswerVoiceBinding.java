/*
 * Exposes the live-class voice-answer layout's thirteen views with ids as typed public final
 * fields. These are two GIF views, two image views, a LinearLayout, a RelativeLayout, six text
 * views and an X5WebView. All inflate and bind factories pass the fragment_live_class_answer_voice
 * layout id to ViewDataBinding, which builds the concrete subclass that fills these fields.
 * Overloads lacking a component argument use DataBindingUtil's app-wide default component, which
 * may be null.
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

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.X5WebView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for fragment_live_class_answer_voice: one field per view with an id.
 * FragmentLiveClassAnswerVoiceBindingImpl builds it.
 */
public abstract class FragmentLiveClassAnswerVoiceBinding extends ViewDataBinding {
  /**
   * The two GIF views come from slots 7 and 5 of the mapped array, the back one first.
   */
  @NonNull
  public final GifImageView givVoiceBack;

  @NonNull
  public final GifImageView givVoiceFont;

  /**
   * The plain image views come from slots 6 and 4, the back one first.
   */
  @NonNull
  public final ImageView ivVoiceBack;

  @NonNull
  public final ImageView ivVoiceFont;

  /**
   * Taken from slot 11, a LinearLayout, while the score text view comes from slot 12.
   */
  @NonNull
  public final LinearLayout llThisTimeScore;

  @NonNull
  public final RelativeLayout rlVoiceQuestion;

  /**
   * Taken from slot 13, the last slot of the mapped array.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThisTimeScore;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTotalAnswer;

  @NonNull
  public final TextView tvVoiceState;

  /**
   * The question web view is an X5WebView taken from slot 9.
   */
  @NonNull
  public final X5WebView xwvQuestion;

  /**
   * The parameter order matches the field order, not the slot order; the subclass passes 0 for
   * _localFieldCount since nothing is observed.
   */
  protected FragmentLiveClassAnswerVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView givVoiceBack, GifImageView givVoiceFont,
      ImageView ivVoiceBack, ImageView ivVoiceFont, LinearLayout llThisTimeScore,
      RelativeLayout rlVoiceQuestion, TextView tvSubmit, TextView tvThisTimeScore,
      TextView tvTimeout, TextView tvTitleName, TextView tvTotalAnswer, TextView tvVoiceState,
      X5WebView xwvQuestion) {
    // The fields below stay null until the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.givVoiceBack = givVoiceBack;
    this.givVoiceFont = givVoiceFont;
    this.ivVoiceBack = ivVoiceBack;
    this.ivVoiceFont = ivVoiceFont;
    this.llThisTimeScore = llThisTimeScore;
    this.rlVoiceQuestion = rlVoiceQuestion;
    this.tvSubmit = tvSubmit;
    this.tvThisTimeScore = tvThisTimeScore;
    this.tvTimeout = tvTimeout;
    this.tvTitleName = tvTitleName;
    this.tvTotalAnswer = tvTotalAnswer;
    this.tvVoiceState = tvVoiceState;
    this.xwvQuestion = xwvQuestion;
  }

  @NonNull
  public static FragmentLiveClassAnswerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true; uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveClassAnswerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_class_answer_voice and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<FragmentLiveClassAnswerVoiceBinding>inflateInternal(inflater, R.layout.fragment_live_class_answer_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveClassAnswerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveClassAnswerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentLiveClassAnswerVoiceBinding>inflateInternal(inflater, R.layout.fragment_live_class_answer_voice, null, false, component);
  }

  public static FragmentLiveClassAnswerVoiceBinding bind(@NonNull View view) {
    // The view must already hold fragment_live_class_answer_voice; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveClassAnswerVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from fragment_live_class_answer_voice.
    return (FragmentLiveClassAnswerVoiceBinding)bind(component, view, R.layout.fragment_live_class_answer_voice);
  }
}
