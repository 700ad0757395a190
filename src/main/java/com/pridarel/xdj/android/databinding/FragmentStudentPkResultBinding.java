/*
 * Gives typed access to the eleven id-bearing views of fragment_student_pk_result: one ImageView,
 * two RelativeLayouts and eight TextViews. Callers either inflate the layout through the inflate
 * overloads or wrap an existing view through the bind overloads. Each route goes through
 * ViewDataBinding, which builds the concrete subclass; that subclass passes the views to the
 * protected constructor. The short overloads only add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that accept an explicit component.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for fragment_student_pk_result: one field per view with an id.
 * FragmentStudentPkResultBindingImpl builds it.
 */
public abstract class FragmentStudentPkResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPkResult;

  @NonNull
  public final RelativeLayout rlPkResult;

  @NonNull
  public final RelativeLayout rlRequestFail;

  @NonNull
  public final TextView tvExcellenceTeamAverage;

  @NonNull
  public final TextView tvExcellenceTeamFirstName;

  @NonNull
  public final TextView tvExcellenceTeamMine;

  @NonNull
  public final TextView tvScoreRank;

  @NonNull
  public final TextView tvSurpassingTeamAverage;

  @NonNull
  public final TextView tvSurpassingTeamFirstName;

  @NonNull
  public final TextView tvSurpassingTeamMine;

  @NonNull
  public final TextView tvTimeout;

  /**
   * The eleven view parameters follow alphabetical field order, so the subclass must place, for
   * example, rlRequestFail third and tvTimeout last. A swap of two same-typed arguments would
   * compile, but the fields would then point at the wrong views.
   */
  protected FragmentStudentPkResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPkResult, RelativeLayout rlPkResult,
      RelativeLayout rlRequestFail, TextView tvExcellenceTeamAverage,
      TextView tvExcellenceTeamFirstName, TextView tvExcellenceTeamMine, TextView tvScoreRank,
      TextView tvSurpassingTeamAverage, TextView tvSurpassingTeamFirstName,
      TextView tvSurpassingTeamMine, TextView tvTimeout) {
    // _localFieldCount sizes ViewDataBinding's tracking of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPkResult = ivPkResult;
    this.rlPkResult = rlPkResult;
    this.rlRequestFail = rlRequestFail;
    this.tvExcellenceTeamAverage = tvExcellenceTeamAverage;
    this.tvExcellenceTeamFirstName = tvExcellenceTeamFirstName;
    this.tvExcellenceTeamMine = tvExcellenceTeamMine;
    this.tvScoreRank = tvScoreRank;
    this.tvSurpassingTeamAverage = tvSurpassingTeamAverage;
    this.tvSurpassingTeamFirstName = tvSurpassingTeamFirstName;
    this.tvSurpassingTeamMine = tvSurpassingTeamMine;
    this.tvTimeout = tvTimeout;
  }

  @NonNull
  public static FragmentStudentPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id is what makes inflateInternal return a binding of this type.
    return ViewDataBinding.<FragmentStudentPkResultBinding>inflateInternal(inflater, R.layout.fragment_student_pk_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so attributes that need the parent's
    // LayoutParams are dropped.
    return ViewDataBinding.<FragmentStudentPkResultBinding>inflateInternal(inflater, R.layout.fragment_student_pk_result, null, false, component);
  }

  public static FragmentStudentPkResultBinding bind(@NonNull View view) {
    // Uses the default component and hands off to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast holds when the view was
    // inflated from fragment_student_pk_result.
    return (FragmentStudentPkResultBinding)bind(component, view, R.layout.fragment_student_pk_result);
  }
}
