/*
 * Abstract binding for layout activity_common_video_data, which holds a video player, two
 * TextViews, a RecyclerView and an included title bound as its own CommonTitleLayoutBinding. The
 * constructor stores each field and registers the title as a contained binding, so the title's
 * changes and rebinds flow through this binding. The static inflate and bind methods hand this
 * layout's id to ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding for activity_common_video_data: one field per view with an id, the included title as a
 * contained binding. ActivityCommonVideoDataBindingImpl builds it.
 */
public abstract class ActivityCommonVideoDataBinding extends ViewDataBinding {
  /**
   * The included title layout, reachable through its own binding rather than as a plain view.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final StandardGSYVideoPlayer sgpPlay;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvName;

  protected ActivityCommonVideoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvVideoList,
      StandardGSYVideoPlayer sgpPlay, TextView tvCourseCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // This must follow the assignment, since it registers the stored field; it links the title to
    // this binding as its container.
    setContainedBinding(this.layoutTitle);
    this.rvVideoList = rvVideoList;
    this.sgpPlay = sgpPlay;
    this.tvCourseCount = tvCourseCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCommonVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The trailing component is passed on as given, null included.
    return ViewDataBinding.<ActivityCommonVideoDataBinding>inflateInternal(inflater, R.layout.activity_common_video_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonVideoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonVideoDataBinding>inflateInternal(inflater, R.layout.activity_common_video_data, null, false, component);
  }

  public static ActivityCommonVideoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonVideoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works from a view of this layout that is already inflated and returns its binding cast
    // to this type.
    return (ActivityCommonVideoDataBinding)bind(component, view, R.layout.activity_common_video_data);
  }
}
