/*
 * Abstract binding for fragment_single_choice that exposes thirteen views: two GifImageViews,
 * three ImageViews, a NoTouchX5WebView, two RelativeLayouts, two RecyclerViews, a SeekBar and two
 * TextViews. The protected constructor sets each reference once. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_single_choice, and the bind overloads go
 * through ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for fragment_single_choice: one field per view with an id.
 * FragmentSingleChoiceBindingImpl builds it.
 */
public abstract class FragmentSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView givSingleChoiceBack;

  @NonNull
  public final GifImageView givSingleChoiceFont;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivSingleChoiceBack;

  @NonNull
  public final ImageView ivSingleChoiceFont;

  /**
   * Typed as the app's own NoTouchX5WebView, so the layout must declare that class at this id for
   * a subclass's cast to succeed.
   */
  @NonNull
  public final NoTouchX5WebView ntxwSingleChoiceContent;

  @NonNull
  public final RelativeLayout rlPlayVoice;

  @NonNull
  public final RelativeLayout rlSingleChoiceContent;

  @NonNull
  public final RecyclerView rvSingleChoiceImage;

  @NonNull
  public final RecyclerView rvSingleChoiceText;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSingleChoiceSecondTitle;

  /**
   * Thirteen view parameters in alphabetical order of field name. A subclass passes its slots in
   * this order, and swapping two views of the same type would compile but wire the wrong view.
   */
  protected FragmentSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView givSingleChoiceBack, GifImageView givSingleChoiceFont, ImageView ivPlayPause,
      ImageView ivSingleChoiceBack, ImageView ivSingleChoiceFont,
      NoTouchX5WebView ntxwSingleChoiceContent, RelativeLayout rlPlayVoice,
      RelativeLayout rlSingleChoiceContent, RecyclerView rvSingleChoiceImage,
      RecyclerView rvSingleChoiceText, SeekBar seekProgress, TextView tvDuration,
      TextView tvSingleChoiceSecondTitle) {
    // super runs first to set up the root and the local field count before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.givSingleChoiceBack = givSingleChoiceBack;
    this.givSingleChoiceFont = givSingleChoiceFont;
    this.ivPlayPause = ivPlayPause;
    this.ivSingleChoiceBack = ivSingleChoiceBack;
    this.ivSingleChoiceFont = ivSingleChoiceFont;
    this.ntxwSingleChoiceContent = ntxwSingleChoiceContent;
    this.rlPlayVoice = rlPlayVoice;
    this.rlSingleChoiceContent = rlSingleChoiceContent;
    this.rvSingleChoiceImage = rvSingleChoiceImage;
    this.rvSingleChoiceText = rvSingleChoiceText;
    this.seekProgress = seekProgress;
    this.tvDuration = tvDuration;
    this.tvSingleChoiceSecondTitle = tvSingleChoiceSecondTitle;
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root and root's layout params apply.
    return ViewDataBinding.<FragmentSingleChoiceBinding>inflateInternal(inflater, R.layout.fragment_single_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentSingleChoiceBinding>inflateInternal(inflater, R.layout.fragment_single_choice, null, false, component);
  }

  public static FragmentSingleChoiceBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id; the view must come from
    // fragment_single_choice.
    return (FragmentSingleChoiceBinding)bind(component, view, R.layout.fragment_single_choice);
  }
}
