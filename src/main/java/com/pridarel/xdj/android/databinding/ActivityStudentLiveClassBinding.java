/*
 * Exposes typed fields for the views of the student live-class screen, including a LiveVideoPlayer
 * and two RecyclerViews, so activity code can reach them without id lookups. inflate creates the
 * tree from the layout resource, and bind adopts one already inflated from it. In both cases the
 * data binding library constructs the generated subclass, which supplies the fields through the
 * protected constructor. No included layout is bound, so no contained binding is registered.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;
import com.shuyu.gsyvideoplayer.video.LiveVideoPlayer;

/**
 * Binding for activity_student_live_class: one field per view with an id.
 * ActivityStudentLiveClassBindingImpl builds it.
 */
public abstract class ActivityStudentLiveClassBinding extends ViewDataBinding {
  /**
   * This field is typed TextView, as is ivScreenshot. The views with these ids must be TextViews,
   * or the casts that fill the fields fail.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivScreenshot;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlMembers;

  @NonNull
  public final RelativeLayout rlPlayWait;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTimeout;

  @NonNull
  public final RecyclerView rvExcellenceTeam;

  @NonNull
  public final RecyclerView rvSurpassingTeam;

  @NonNull
  public final LiveVideoPlayer sgpPlay;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExcellenceTeamCount;

  @NonNull
  public final TextView tvSurpassingTeamCount;

  @NonNull
  public final TextView tvTimeout;

  /**
   * Parameters come in alphabetical field order, which differs from the views' slot order. The
   * subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected ActivityStudentLiveClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBack, TextView ivScreenshot, RelativeLayout rlAnswer,
      RelativeLayout rlMembers, RelativeLayout rlPlayWait, RelativeLayout rlRoot,
      RelativeLayout rlTimeout, RecyclerView rvExcellenceTeam, RecyclerView rvSurpassingTeam,
      LiveVideoPlayer sgpPlay, TextView tvChapter, TextView tvDuration,
      TextView tvExcellenceTeamCount, TextView tvSurpassingTeamCount, TextView tvTimeout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivScreenshot = ivScreenshot;
    this.rlAnswer = rlAnswer;
    this.rlMembers = rlMembers;
    this.rlPlayWait = rlPlayWait;
    this.rlRoot = rlRoot;
    this.rlTimeout = rlTimeout;
    this.rvExcellenceTeam = rvExcellenceTeam;
    this.rvSurpassingTeam = rvSurpassingTeam;
    this.sgpPlay = sgpPlay;
    this.tvChapter = tvChapter;
    this.tvDuration = tvDuration;
    this.tvExcellenceTeamCount = tvExcellenceTeamCount;
    this.tvSurpassingTeamCount = tvSurpassingTeamCount;
    this.tvTimeout = tvTimeout;
  }

  @NonNull
  public static ActivityStudentLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies layout parameters only, and the tree returns
    // detached.
    return ViewDataBinding.<ActivityStudentLiveClassBinding>inflateInternal(inflater, R.layout.activity_student_live_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout attributes are ignored until the caller attaches the
    // view.
    return ViewDataBinding.<ActivityStudentLiveClassBinding>inflateInternal(inflater, R.layout.activity_student_live_class, null, false, component);
  }

  public static ActivityStudentLiveClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentLiveClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build. The view must be the root of a
    // tree inflated from this layout for the cast to hold.
    return (ActivityStudentLiveClassBinding)bind(component, view, R.layout.activity_student_live_class);
  }
}
