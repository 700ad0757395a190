/*
 * Typed view holder for the fragment_voice_answer layout. It exposes sixteen views: a
 * NoTouchX5WebView, two GifImageViews, six ImageViews, one LinearLayout, two RelativeLayouts and
 * four TextViews. The class only stores what a subclass passes to its constructor. Its static
 * inflate and bind factories resolve to inflateInternal or bind with the fragment_voice_answer id,
 * so the returned instance is the subclass tied to that layout. No included layout is held, so no
 * contained binding is registered.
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
import com.pridarel.xdj.android.ui.widget.NoTouchX5WebView;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentVoiceAnswerBinding extends ViewDataBinding {
  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so these two fields can show
   * animated GIFs, unlike the ImageView fields.
   */
  @NonNull
  public final GifImageView givVoiceBack;

  @NonNull
  public final GifImageView givVoiceFont;

  @NonNull
  public final ImageView ivAudioPlayer;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordAnimate;

  @NonNull
  public final ImageView ivRecordPlayer;

  @NonNull
  public final ImageView ivVoiceBack;

  @NonNull
  public final ImageView ivVoiceFont;

  @NonNull
  public final LinearLayout llTvThisTimeScore;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final RelativeLayout rlVoiceQuestion;

  @NonNull
  public final TextView tvRecordScore;

  @NonNull
  public final TextView tvThisTimeScore;

  @NonNull
  public final TextView tvVoiceSecondTitle;

  @NonNull
  public final TextView tvVoiceState;

  /**
   * Typed as the app's NoTouchX5WebView, so callers reach that class's methods without a cast.
   */
  @NonNull
  public final NoTouchX5WebView xwvQuestion;

  /**
   * Only subclasses call this. Parameters follow alphabetical field order, not layout order. Six
   * ImageViews and four TextViews sit in runs, so a swapped pair would compile; positions must
   * match names exactly.
   */
  protected FragmentVoiceAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView givVoiceBack, GifImageView givVoiceFont, ImageView ivAudioPlayer,
      ImageView ivRecord, ImageView ivRecordAnimate, ImageView ivRecordPlayer,
      ImageView ivVoiceBack, ImageView ivVoiceFont, LinearLayout llTvThisTimeScore,
      RelativeLayout rlVoice, RelativeLayout rlVoiceQuestion, TextView tvRecordScore,
      TextView tvThisTimeScore, TextView tvVoiceSecondTitle, TextView tvVoiceState,
      NoTouchX5WebView xwvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givVoiceBack = givVoiceBack;
    this.givVoiceFont = givVoiceFont;
    this.ivAudioPlayer = ivAudioPlayer;
    this.ivRecord = ivRecord;
    this.ivRecordAnimate = ivRecordAnimate;
    this.ivRecordPlayer = ivRecordPlayer;
    this.ivVoiceBack = ivVoiceBack;
    this.ivVoiceFont = ivVoiceFont;
    this.llTvThisTimeScore = llTvThisTimeScore;
    this.rlVoice = rlVoice;
    this.rlVoiceQuestion = rlVoiceQuestion;
    this.tvRecordScore = tvRecordScore;
    this.tvThisTimeScore = tvThisTimeScore;
    this.tvVoiceSecondTitle = tvVoiceSecondTitle;
    this.tvVoiceState = tvVoiceState;
    this.xwvQuestion = xwvQuestion;
  }

  @NonNull
  public static FragmentVoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceAnswerBinding>inflateInternal(inflater, R.layout.fragment_voice_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied, and the caller
    // attaches the root itself.
    return ViewDataBinding.<FragmentVoiceAnswerBinding>inflateInternal(inflater, R.layout.fragment_voice_answer, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_voice_answer instead of inflating a new one.
   */
  public static FragmentVoiceAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceAnswerBinding)bind(component, view, R.layout.fragment_voice_answer);
  }
}
