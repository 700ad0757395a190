/*
 * Exposes the three views with ids in alert_voice_list (a BetterRecyclerView, a RelativeLayout and
 * a TextView) and static factories that yield a binding for the layout. The inflate and bind
 * overloads without a component add DataBindingUtil.getDefaultComponent(). They forward to
 * overloads that pass R.layout.alert_voice_list to ViewDataBinding.inflateInternal or to the base
 * bind. The subclass supplies the views in constructor-parameter order, which differs from their
 * slot order in the layout map.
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

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.BetterRecyclerView;

/**
 * Binding for alert_voice_list: one field per view with an id. AlertVoiceListBindingImpl builds it.
 */
public abstract class AlertVoiceListBinding extends ViewDataBinding {
  @NonNull
  public final BetterRecyclerView brvVoiceList;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * The binding never writes this text; callers set it.
   */
  @NonNull
  public final TextView tvCourseCount;

  /**
   * The parameter order is brvVoiceList, rlClose, tvCourseCount; the concrete subclass passes
   * slots 3, 2 and 1 in that order.
   */
  protected AlertVoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BetterRecyclerView brvVoiceList, RelativeLayout rlClose, TextView tvCourseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvVoiceList = brvVoiceList;
    this.rlClose = rlClose;
    this.tvCourseCount = tvCourseCount;
  }

  @NonNull
  public static AlertVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root's layout params are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated layout root, whether or not it was attached.
    return ViewDataBinding.<AlertVoiceListBinding>inflateInternal(inflater, R.layout.alert_voice_list, root, attachToRoot, component);
  }

  @NonNull
  public static AlertVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places getRoot().
    return ViewDataBinding.<AlertVoiceListBinding>inflateInternal(inflater, R.layout.alert_voice_list, null, false, component);
  }

  public static AlertVoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertVoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; view must be the root of an alert_voice_list inflation.
    return (AlertVoiceListBinding)bind(component, view, R.layout.alert_voice_list);
  }
}
