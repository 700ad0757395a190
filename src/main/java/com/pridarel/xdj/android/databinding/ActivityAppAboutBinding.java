/*
 * The data binding class for the activity_app_about layout, exposing the included common title
 * binding and an X5WebView named xwvLoad. Its static inflate and bind methods pass
 * activity_app_about's id to ViewDataBinding; overloads without a component use the default one,
 * and those that take a component are deprecated. The concrete subclass passes the views in
 * through the protected constructor.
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
import com.pridarel.xdj.android.ui.widget.X5WebView;

public abstract class ActivityAppAboutBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final X5WebView xwvLoad;

  protected ActivityAppAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, X5WebView xwvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the included title binding.
    setContainedBinding(this.layoutTitle);;
    this.xwvLoad = xwvLoad;
  }

  @NonNull
  public static ActivityAppAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller or the framework adds the root to its parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppAboutBinding>inflateInternal(inflater, R.layout.activity_app_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityAppAboutBinding>inflateInternal(inflater, R.layout.activity_app_about, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_app_about instead of inflating a new one.
   */
  public static ActivityAppAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppAboutBinding)bind(component, view, R.layout.activity_app_about);
  }
}
