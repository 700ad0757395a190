/*
 * Abstract binding for layout activity_common_playback with two view fields, a TextView ivBack and
 * a StandardGSYVideoPlayer sgpPlay, which are set once by the constructor a subclass calls. The
 * static inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those inflate this layout through ViewDataBinding.inflateInternal, and
 * bind does the same for a view that is already inflated.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding for activity_common_playback: one field per view with an id.
 * ActivityCommonPlaybackBindingImpl builds it.
 */
public abstract class ActivityCommonPlaybackBinding extends ViewDataBinding {
  /**
   * Typed as TextView; ActivityCommonPlaybackBindingImpl passes the view mapped to iv_back, which
   * sits in slot 2.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final StandardGSYVideoPlayer sgpPlay;

  /**
   * The parameters follow the field order, not the view slot order, so the subclass passes slot 2
   * first.
   */
  protected ActivityCommonPlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBack, StandardGSYVideoPlayer sgpPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.sgpPlay = sgpPlay;
  }

  @NonNull
  public static ActivityCommonPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonPlaybackBinding>inflateInternal(inflater, R.layout.activity_common_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: a null root that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonPlaybackBinding>inflateInternal(inflater, R.layout.activity_common_playback, null, false, component);
  }

  public static ActivityCommonPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and narrows it to this type.
    return (ActivityCommonPlaybackBinding)bind(component, view, R.layout.activity_common_playback);
  }
}
