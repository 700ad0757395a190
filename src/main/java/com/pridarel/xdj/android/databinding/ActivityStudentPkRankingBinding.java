/*
 * Gives typed access to the views of the activity_student_pk_ranking layout: one TextView and two
 * RecyclerViews. Each static inflate or bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The concrete subclass then hands the located views
 * to the protected constructor, which stores them in final fields. No included layouts or
 * variables are involved.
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

/**
 * Binding for activity_student_pk_ranking: one field per view with an id.
 * ActivityStudentPkRankingBindingImpl builds it.
 */
public abstract class ActivityStudentPkRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rvExcellenceTeam;

  @NonNull
  public final RecyclerView rvSurpassingTeam;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing in this layout is observed.
   */
  protected ActivityStudentPkRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBack, RecyclerView rvExcellenceTeam,
      RecyclerView rvSurpassingTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvExcellenceTeam = rvExcellenceTeam;
    this.rvSurpassingTeam = rvSurpassingTeam;
  }

  @NonNull
  public static ActivityStudentPkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding always wraps the
    // layout's own root view.
    return ViewDataBinding.<ActivityStudentPkRankingBinding>inflateInternal(inflater, R.layout.activity_student_pk_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentPkRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentPkRankingBinding>inflateInternal(inflater, R.layout.activity_student_pk_ranking, null, false, component);
  }

  public static ActivityStudentPkRankingBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_student_pk_ranking layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPkRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base maps this layout id to this type.
    return (ActivityStudentPkRankingBinding)bind(component, view, R.layout.activity_student_pk_ranking);
  }
}
