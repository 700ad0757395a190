/*
 * Exposes the flash-card layout's four views with ids as public final fields, typed for a GIF
 * view, two image views and a title text view. The inflate and bind factories all reach
 * ViewDataBinding's inflateInternal or bind with the fragment_flash_card layout id, and that call
 * yields the concrete subclass. The subclass fills these fields through the protected constructor.
 * The overloads without a component argument pass DataBindingUtil's app-wide default component,
 * which may be null.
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

import com.pridarel.xdj.android.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for fragment_flash_card: one field per view with an id. FragmentFlashCardBindingImpl
 * builds it.
 */
public abstract class FragmentFlashCardBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the mapped view array.
   */
  @NonNull
  public final GifImageView givFlashCard;

  @NonNull
  public final ImageView ivFlashCard;

  /**
   * Filled from slot 4, the last slot of the mapped view array.
   */
  @NonNull
  public final ImageView ivFlashCardPlay;

  @NonNull
  public final TextView tvFlashCardSecondTitle;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields; the fields
   * are assigned once here and never change.
   */
  protected FragmentFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView givFlashCard, ImageView ivFlashCard, ImageView ivFlashCardPlay,
      TextView tvFlashCardSecondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givFlashCard = givFlashCard;
    this.ivFlashCard = ivFlashCard;
    this.ivFlashCardPlay = ivFlashCardPlay;
    this.tvFlashCardSecondTitle = tvFlashCardSecondTitle;
  }

  @NonNull
  public static FragmentFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, and uses the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_flash_card and returns the binding built for it, cast to this type by the
    // generic call.
    return ViewDataBinding.<FragmentFlashCardBinding>inflateInternal(inflater, R.layout.fragment_flash_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFlashCardBinding>inflateInternal(inflater, R.layout.fragment_flash_card, null, false, component);
  }

  public static FragmentFlashCardBinding bind(@NonNull View view) {
    // For a view that already holds the fragment_flash_card layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must come from fragment_flash_card.
    return (FragmentFlashCardBinding)bind(component, view, R.layout.fragment_flash_card);
  }
}
