/*
 * Declares the typed view fields for fragment_sort_answer and the static factories that produce
 * them. The inflate and bind overloads without a component substitute
 * DataBindingUtil.getDefaultComponent and forward. The others give the layout id to
 * ViewDataBinding, which builds the concrete subclass. The constructor only stores the views it is
 * handed.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.ui.widget.X5WebView;

/**
 * Typed holder for the views of fragment_sort_answer. Each field is set once in the constructor
 * and points into that layout's view tree.
 */
public abstract class FragmentSortAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSortCorrectAnswer;

  @NonNull
  public final ImageView ivSortErrorAnswer;

  @NonNull
  public final RecyclerView rvSortAnswer;

  @NonNull
  public final RecyclerView rvSortContent;

  @NonNull
  public final TextView tvSortSecondTitle;

  @NonNull
  public final TextView tvSortSubmit;

  @NonNull
  public final X5WebView xwvSortContent;

  /**
   * Parameters are in alphabetical field order. The two ImageViews and the two RecyclerViews share
   * types, so the subclass can swap either pair without any compile error and the fields would
   * then point at the wrong views.
   */
  protected FragmentSortAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSortCorrectAnswer, ImageView ivSortErrorAnswer, RecyclerView rvSortAnswer,
      RecyclerView rvSortContent, TextView tvSortSecondTitle, TextView tvSortSubmit,
      X5WebView xwvSortContent) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSortCorrectAnswer = ivSortCorrectAnswer;
    this.ivSortErrorAnswer = ivSortErrorAnswer;
    this.rvSortAnswer = rvSortAnswer;
    this.rvSortContent = rvSortContent;
    this.tvSortSecondTitle = tvSortSecondTitle;
    this.tvSortSubmit = tvSortSubmit;
    this.xwvSortContent = xwvSortContent;
  }

  @NonNull
  public static FragmentSortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component, which is null unless
    // one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentSortAnswerBinding>inflateInternal(inflater, R.layout.fragment_sort_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSortAnswerBinding>inflateInternal(inflater, R.layout.fragment_sort_answer, null, false, component);
  }

  public static FragmentSortAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that is already inflated instead of inflating one. The cast narrows the
    // library's general binding type.
    return (FragmentSortAnswerBinding)bind(component, view, R.layout.fragment_sort_answer);
  }
}
