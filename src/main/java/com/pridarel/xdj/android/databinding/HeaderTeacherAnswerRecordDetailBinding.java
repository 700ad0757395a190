/*
 * Exposes the nine id-bearing views of header_teacher_answer_record_detail as public final fields
 * and offers the static inflate and bind factories for that layout. The subclass hands each view
 * to the protected constructor, which only stores them. The short factory overloads add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which pass the layout id
 * to ViewDataBinding.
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

import com.pridarel.xdj.android.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for header_teacher_answer_record_detail: one field per view with an id.
 * HeaderTeacherAnswerRecordDetailBindingImpl builds it.
 */
public abstract class HeaderTeacherAnswerRecordDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 5 of the subclass's view map though it is the constructor's first view
   * argument; argument order follows the parameters here, not the slot numbers.
   */
  @NonNull
  public final GifImageView givRecordBack;

  @NonNull
  public final GifImageView givRecordFont;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivRecordBack;

  @NonNull
  public final ImageView ivRecordFont;

  @NonNull
  public final RelativeLayout rlPlayVoice;

  /**
   * Slot 8 in the subclass map; no listener or value is set on it here.
   */
  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRecordContent;

  protected HeaderTeacherAnswerRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView givRecordBack, GifImageView givRecordFont,
      ImageView ivPlayPause, ImageView ivRecordBack, ImageView ivRecordFont,
      RelativeLayout rlPlayVoice, SeekBar seekProgress, TextView tvDuration,
      TextView tvRecordContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givRecordBack = givRecordBack;
    this.givRecordFont = givRecordFont;
    this.ivPlayPause = ivPlayPause;
    this.ivRecordBack = ivRecordBack;
    this.ivRecordFont = ivRecordFont;
    this.rlPlayVoice = rlPlayVoice;
    this.seekProgress = seekProgress;
    this.tvDuration = tvDuration;
    this.tvRecordContent = tvRecordContent;
  }

  @NonNull
  public static HeaderTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<HeaderTeacherAnswerRecordDetailBinding>inflateInternal(inflater, R.layout.header_teacher_answer_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTeacherAnswerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent-derived layout params.
    return ViewDataBinding.<HeaderTeacherAnswerRecordDetailBinding>inflateInternal(inflater, R.layout.header_teacher_answer_record_detail, null, false, component);
  }

  public static HeaderTeacherAnswerRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTeacherAnswerRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent makes ViewDataBinding throw
    // IllegalArgumentException.
    return (HeaderTeacherAnswerRecordDetailBinding)bind(component, view, R.layout.header_teacher_answer_record_detail);
  }
}
