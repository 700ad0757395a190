/*
 * Offers the static factories for header_surpassing_team_pk_ranking: inflate it anew or wrap an
 * already inflated tree, returning the binding typed as this class. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which give
 * the layout id to ViewDataBinding. No view fields are declared, so the binding exposes only
 * ViewDataBinding's own members, such as getRoot().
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
 * Binding for header_surpassing_team_pk_ranking, whose views have no ids. HeaderSurpassingTeamPkRankingBindingImpl builds it.
 */
public abstract class HeaderSurpassingTeamPkRankingBinding extends ViewDataBinding {
  /**
   * Passes everything straight to ViewDataBinding; the subclass gives 0 local fields, so no
   * observables are watched.
   */
  protected HeaderSurpassingTeamPkRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderSurpassingTeamPkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSurpassingTeamPkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // params for the top view.
    return ViewDataBinding.<HeaderSurpassingTeamPkRankingBinding>inflateInternal(inflater, R.layout.header_surpassing_team_pk_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSurpassingTeamPkRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSurpassingTeamPkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's top-level layout_ attributes are not turned into layout
    // params.
    return ViewDataBinding.<HeaderSurpassingTeamPkRankingBinding>inflateInternal(inflater, R.layout.header_surpassing_team_pk_ranking, null, false, component);
  }

  public static HeaderSurpassingTeamPkRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSurpassingTeamPkRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent makes ViewDataBinding throw
    // IllegalArgumentException.
    return (HeaderSurpassingTeamPkRankingBinding)bind(component, view, R.layout.header_surpassing_team_pk_ranking);
  }
}
