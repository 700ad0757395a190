/*
 * Holds typed references to the seven views with ids in the principal main layout: a FrameLayout,
 * two LinearLayouts, two ImageViews and two TextViews. There is no included layout, so the
 * protected constructor only stores the views and links no child binding. Its inflate and bind
 * overloads resolve through ViewDataBinding with R.layout.activity_principal_main, which yields
 * the concrete subclass that supplies the views.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

/**
 * Binding for activity_principal_main: one field per view with an id.
 * ActivityPrincipalMainBindingImpl builds it.
 */
public abstract class ActivityPrincipalMainBinding extends ViewDataBinding {
  /**
   * Takes slot 1 of the subclass's mapped array, the first slot after the root.
   */
  @NonNull
  public final FrameLayout flPrincipalFragment;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivMine;

  /**
   * Takes slot 2, while llMine takes slot 5.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMine;

  /**
   * The subclass passes 0 as the local field count because nothing here is observed.
   */
  protected ActivityPrincipalMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPrincipalFragment, ImageView ivData, ImageView ivMine, LinearLayout llData,
      LinearLayout llMine, TextView tvData, TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPrincipalFragment = flPrincipalFragment;
    this.ivData = ivData;
    this.ivMine = ivMine;
    this.llData = llData;
    this.llMine = llMine;
    this.tvData = tvData;
    this.tvMine = tvMine;
  }

  @NonNull
  public static ActivityPrincipalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrincipalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrincipalMainBinding>inflateInternal(inflater, R.layout.activity_principal_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrincipalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrincipalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<ActivityPrincipalMainBinding>inflateInternal(inflater, R.layout.activity_principal_main, null, false, component);
  }

  public static ActivityPrincipalMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrincipalMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrincipalMainBinding)bind(component, view, R.layout.activity_principal_main);
  }
}
