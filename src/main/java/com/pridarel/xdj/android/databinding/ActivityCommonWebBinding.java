/*
 * Declares the view fields of the common web screen and the static ways to obtain them. The
 * inflate overloads build a new tree from R.layout.activity_common_web, while bind wraps a tree
 * that already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so each entry point ends in inflateInternal or the base bind with the same layout id. The fields
 * are final and assigned once, in the protected constructor.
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
import com.pridarel.xdj.android.ui.widget.X5WebView;

/**
 * Binding for activity_common_web: one field per view with an id, the included title as a contained
 * binding. ActivityCommonWebBindingImpl builds it.
 */
public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  /**
   * A nested binding for the title include, not a View. Its own fields reach the title's views.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView tvArgee;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final X5WebView xwvLoad;

  /**
   * Only the subclass calls this, with views already cast from its slot array. _localFieldCount is
   * the number of fields the base class observes.
   */
  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, RelativeLayout rlAgreement, TextView tvArgee,
      TextView tvDisagree, X5WebView xwvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registering the title as contained ties it to this binding so it is rebound as part of this
    // binding's passes.
    setContainedBinding(this.layoutTitle);
    this.rlAgreement = rlAgreement;
    this.tvArgee = tvArgee;
    this.tvDisagree = tvDisagree;
    this.xwvLoad = xwvLoad;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. Otherwise root only supplies layout
    // params, if it is non-null.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is never attached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for view; the result is cast
    // to this type.
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
