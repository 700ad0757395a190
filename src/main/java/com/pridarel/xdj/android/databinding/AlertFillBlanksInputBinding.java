/*
 * Exposes the views of the alert_fill_blanks_input layout as final fields: one TextView per letter
 * A to Z, a TextView for backspace and an ImageView for shift. Static factories either inflate
 * that layout or bind to a root already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms. Those forms pass
 * R.layout.alert_fill_blanks_input to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * fields are final and set once in the constructor, so a binding always refers to the views of the
 * single root it was built from.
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

/**
 * Binding for alert_fill_blanks_input: one field per view with an id.
 * AlertFillBlanksInputBindingImpl builds it.
 */
public abstract class AlertFillBlanksInputBinding extends ViewDataBinding {
  /**
   * Declared as TextView, unlike ivShift, so the view with this id in the layout must be a
   * TextView or subclass for the cast in the implementing class to succeed.
   */
  @NonNull
  public final TextView ivBackspace;

  /**
   * The only ImageView among the fields; the other twenty-seven are TextViews.
   */
  @NonNull
  public final ImageView ivShift;

  /**
   * Letter fields run A to Z in field order. The implementing class supplies each from the slot
   * its id was given, which follows a different order.
   */
  @NonNull
  public final TextView tvLetterA;

  @NonNull
  public final TextView tvLetterB;

  @NonNull
  public final TextView tvLetterC;

  @NonNull
  public final TextView tvLetterD;

  @NonNull
  public final TextView tvLetterE;

  @NonNull
  public final TextView tvLetterF;

  @NonNull
  public final TextView tvLetterG;

  @NonNull
  public final TextView tvLetterH;

  @NonNull
  public final TextView tvLetterI;

  @NonNull
  public final TextView tvLetterJ;

  @NonNull
  public final TextView tvLetterK;

  @NonNull
  public final TextView tvLetterL;

  @NonNull
  public final TextView tvLetterM;

  @NonNull
  public final TextView tvLetterN;

  @NonNull
  public final TextView tvLetterO;

  @NonNull
  public final TextView tvLetterP;

  @NonNull
  public final TextView tvLetterQ;

  @NonNull
  public final TextView tvLetterR;

  @NonNull
  public final TextView tvLetterS;

  @NonNull
  public final TextView tvLetterT;

  @NonNull
  public final TextView tvLetterU;

  @NonNull
  public final TextView tvLetterV;

  @NonNull
  public final TextView tvLetterW;

  @NonNull
  public final TextView tvLetterX;

  @NonNull
  public final TextView tvLetterY;

  @NonNull
  public final TextView tvLetterZ;

  /**
   * Twenty-eight view parameters in alphabetical order of field name: ivBackspace, ivShift, then
   * tvLetterA to tvLetterZ. The implementing class must pass its slots in exactly this order,
   * since a swap between two TextView parameters would still compile.
   */
  protected AlertFillBlanksInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBackspace, ImageView ivShift, TextView tvLetterA, TextView tvLetterB,
      TextView tvLetterC, TextView tvLetterD, TextView tvLetterE, TextView tvLetterF,
      TextView tvLetterG, TextView tvLetterH, TextView tvLetterI, TextView tvLetterJ,
      TextView tvLetterK, TextView tvLetterL, TextView tvLetterM, TextView tvLetterN,
      TextView tvLetterO, TextView tvLetterP, TextView tvLetterQ, TextView tvLetterR,
      TextView tvLetterS, TextView tvLetterT, TextView tvLetterU, TextView tvLetterV,
      TextView tvLetterW, TextView tvLetterX, TextView tvLetterY, TextView tvLetterZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackspace = ivBackspace;
    this.ivShift = ivShift;
    this.tvLetterA = tvLetterA;
    this.tvLetterB = tvLetterB;
    this.tvLetterC = tvLetterC;
    this.tvLetterD = tvLetterD;
    this.tvLetterE = tvLetterE;
    this.tvLetterF = tvLetterF;
    this.tvLetterG = tvLetterG;
    this.tvLetterH = tvLetterH;
    this.tvLetterI = tvLetterI;
    this.tvLetterJ = tvLetterJ;
    this.tvLetterK = tvLetterK;
    this.tvLetterL = tvLetterL;
    this.tvLetterM = tvLetterM;
    this.tvLetterN = tvLetterN;
    this.tvLetterO = tvLetterO;
    this.tvLetterP = tvLetterP;
    this.tvLetterQ = tvLetterQ;
    this.tvLetterR = tvLetterR;
    this.tvLetterS = tvLetterS;
    this.tvLetterT = tvLetterT;
    this.tvLetterU = tvLetterU;
    this.tvLetterV = tvLetterV;
    this.tvLetterW = tvLetterW;
    this.tvLetterX = tvLetterX;
    this.tvLetterY = tvLetterY;
    this.tvLetterZ = tvLetterZ;
  }

  @NonNull
  public static AlertFillBlanksInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertFillBlanksInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertFillBlanksInputBinding>inflateInternal(inflater, R.layout.alert_fill_blanks_input, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFillBlanksInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, so the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertFillBlanksInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertFillBlanksInputBinding>inflateInternal(inflater, R.layout.alert_fill_blanks_input, null, false, component);
  }

  /**
   * Wraps a root that is already inflated instead of inflating again. The cast assumes it came
   * from alert_fill_blanks_input.
   */
  public static AlertFillBlanksInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertFillBlanksInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertFillBlanksInputBinding)bind(component, view, R.layout.alert_fill_blanks_input);
  }
}
