/*
 * Exposes the views of fragment_fill_blanks as final fields and offers static factories that
 * inflate the layout or bind a root that is already inflated. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * R.layout.fragment_fill_blanks, so the layout id selects the subclass that is returned. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated forms that take one.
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
import com.pridarel.xdj.android.ui.widget.X5WebView;

/**
 * Binding for fragment_fill_blanks: one field per view with an id. FragmentFillBlanksBindingImpl
 * builds it.
 */
public abstract class FragmentFillBlanksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFillBlanksCorrectAnswer;

  @NonNull
  public final ImageView ivFillBlanksErrorAnswer;

  @NonNull
  public final RelativeLayout rlFillBlanksRoot;

  @NonNull
  public final TextView tvFillBlanksSecondTitle;

  @NonNull
  public final TextView tvFillBlanksSubmit;

  /**
   * Typed as the app's X5WebView, so the view with this id in the layout must be that widget for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final X5WebView xwvFillBlanksContent;

  /**
   * Only a subclass calls this; parameters come in name order, each is stored once in a final
   * field, and _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentFillBlanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFillBlanksCorrectAnswer, ImageView ivFillBlanksErrorAnswer,
      RelativeLayout rlFillBlanksRoot, TextView tvFillBlanksSecondTitle,
      TextView tvFillBlanksSubmit, X5WebView xwvFillBlanksContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFillBlanksCorrectAnswer = ivFillBlanksCorrectAnswer;
    this.ivFillBlanksErrorAnswer = ivFillBlanksErrorAnswer;
    this.rlFillBlanksRoot = rlFillBlanksRoot;
    this.tvFillBlanksSecondTitle = tvFillBlanksSecondTitle;
    this.tvFillBlanksSubmit = tvFillBlanksSubmit;
    this.xwvFillBlanksContent = xwvFillBlanksContent;
  }

  @NonNull
  public static FragmentFillBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillBlanksBinding>inflateInternal(inflater, R.layout.fragment_fill_blanks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillBlanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, with no layout params taken from a parent.
    return ViewDataBinding.<FragmentFillBlanksBinding>inflateInternal(inflater, R.layout.fragment_fill_blanks, null, false, component);
  }

  public static FragmentFillBlanksBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillBlanksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete class, so the view must be the root of
    // R.layout.fragment_fill_blanks for the cast to hold.
    return (FragmentFillBlanksBinding)bind(component, view, R.layout.fragment_fill_blanks);
  }
}
