/*
 * Abstract binding for layout activity_common_voice_data, which holds a cover view, two
 * ImageViews, four RelativeLayouts, a SeekBar, a TextView and an included title bound as a
 * CommonTitleLayoutBinding. The constructor stores each view and registers the title as a
 * contained binding so it rebinds with this one. Callers reach it through the static inflate and
 * bind methods. These pass this layout's id on to ViewDataBinding, along with DataBindingUtil's
 * default component when none is given.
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
import com.pridarel.xdj.android.ui.widget.MusicCoverImageView;

/**
 * Binding for activity_common_voice_data: one field per view with an id, the included title as a
 * contained binding. ActivityCommonVoiceDataBindingImpl builds it.
 */
public abstract class ActivityCommonVoiceDataBinding extends ViewDataBinding {
  @NonNull
  public final MusicCoverImageView civCover;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * Held as the included layout's binding, not as a view; its own fields reach the title's views.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlPlayMode;

  @NonNull
  public final RelativeLayout rlPlayNext;

  @NonNull
  public final RelativeLayout rlPlayPrevious;

  @NonNull
  public final RelativeLayout rlVoiceList;

  @NonNull
  public final SeekBar ttsrProgress;

  @NonNull
  public final TextView tvCoursenName;

  /**
   * The parameters come in field order, which need not match the view slot order a subclass maps
   * them from.
   */
  protected ActivityCommonVoiceDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MusicCoverImageView civCover, ImageView ivPlayMode,
      ImageView ivPlayPause, CommonTitleLayoutBinding layoutTitle, RelativeLayout rlPlayMode,
      RelativeLayout rlPlayNext, RelativeLayout rlPlayPrevious, RelativeLayout rlVoiceList,
      SeekBar ttsrProgress, TextView tvCoursenName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCover = civCover;
    this.ivPlayMode = ivPlayMode;
    this.ivPlayPause = ivPlayPause;
    this.layoutTitle = layoutTitle;
    // Links the title binding to this one as its container.
    setContainedBinding(this.layoutTitle);
    this.rlPlayMode = rlPlayMode;
    this.rlPlayNext = rlPlayNext;
    this.rlPlayPrevious = rlPlayPrevious;
    this.rlVoiceList = rlVoiceList;
    this.ttsrProgress = ttsrProgress;
    this.tvCoursenName = tvCoursenName;
  }

  @NonNull
  public static ActivityCommonVoiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVoiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonVoiceDataBinding>inflateInternal(inflater, R.layout.activity_common_voice_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonVoiceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVoiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and its root layout attributes are not applied.
    return ViewDataBinding.<ActivityCommonVoiceDataBinding>inflateInternal(inflater, R.layout.activity_common_voice_data, null, false, component);
  }

  public static ActivityCommonVoiceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonVoiceDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and narrows it to this type.
    return (ActivityCommonVoiceDataBinding)bind(component, view, R.layout.activity_common_voice_data);
  }
}
