/*
 * Abstract binding for fragment_reading_comprehension that exposes one RecyclerView and three
 * TextViews, plus static factories for the layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_reading_comprehension, and each bind
 * overload goes through ViewDataBinding.bind with the same id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_reading_comprehension: one field per view with an id.
 * FragmentReadingComprehensionBindingImpl builds it.
 */
public abstract class FragmentReadingComprehensionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReadingComprehension;

  @NonNull
  public final TextView tvReadingComprehensionArticle;

  @NonNull
  public final TextView tvReadingComprehensionQuestion;

  @NonNull
  public final TextView tvReadingSecondTitle;

  /**
   * Parameters are in alphabetical order of field name, which differs from the order the views
   * take in the layout, so callers must follow this order.
   */
  protected FragmentReadingComprehensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvReadingComprehension,
      TextView tvReadingComprehensionArticle, TextView tvReadingComprehensionQuestion,
      TextView tvReadingSecondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReadingComprehension = rvReadingComprehension;
    this.tvReadingComprehensionArticle = tvReadingComprehensionArticle;
    this.tvReadingComprehensionQuestion = tvReadingComprehensionQuestion;
    this.tvReadingSecondTitle = tvReadingSecondTitle;
  }

  @NonNull
  public static FragmentReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every root-aware inflate ends here; with attachToRoot true the view is added to root.
    return ViewDataBinding.<FragmentReadingComprehensionBinding>inflateInternal(inflater, R.layout.fragment_reading_comprehension, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentReadingComprehensionBinding>inflateInternal(inflater, R.layout.fragment_reading_comprehension, null, false, component);
  }

  public static FragmentReadingComprehensionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadingComprehensionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentReadingComprehensionBinding)bind(component, view, R.layout.fragment_reading_comprehension);
  }
}
