/*
 * Gives the static ways to get a HeaderExcellenceTeamPkRankingBinding: inflate
 * header_excellence_team_pk_ranking fresh, or wrap a view tree already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, so every path reaches ViewDataBinding with the same layout id.
 * No view fields are declared, so callers get only what ViewDataBinding offers, such as getRoot().
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for header_excellence_team_pk_ranking, whose views have no ids. HeaderExcellenceTeamPkRankingBindingImpl builds it.
 */
public abstract class HeaderExcellenceTeamPkRankingBinding extends ViewDataBinding {
  /**
   * Forwards unchanged to ViewDataBinding; the subclass passes 0 as _localFieldCount, so no
   * observable fields are tracked.
   */
  protected HeaderExcellenceTeamPkRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderExcellenceTeamPkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderExcellenceTeamPkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new top view.
    return ViewDataBinding.<HeaderExcellenceTeamPkRankingBinding>inflateInternal(inflater, R.layout.header_excellence_team_pk_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderExcellenceTeamPkRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderExcellenceTeamPkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's top-level layout_ attributes produce no layout params
    // until a caller adds the view somewhere.
    return ViewDataBinding.<HeaderExcellenceTeamPkRankingBinding>inflateInternal(inflater, R.layout.header_excellence_team_pk_ranking, null, false, component);
  }

  public static HeaderExcellenceTeamPkRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderExcellenceTeamPkRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // component must be null or a DataBindingComponent, otherwise ViewDataBinding rejects it with
    // an IllegalArgumentException.
    return (HeaderExcellenceTeamPkRankingBinding)bind(component, view, R.layout.header_excellence_team_pk_ranking);
  }
}
