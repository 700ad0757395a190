/*
 * Declares typed, non-null handles to every identified view of the activity_student_answer_details
 * layout, plus the static factories that create them. Callers get an instance through inflate,
 * which builds a new view tree from the layout resource, or through bind, which wraps a tree that
 * already exists. Both paths go through the data binding library, which picks the concrete class
 * for this layout id and fills the final fields once through the protected constructor. After
 * that, a binding always refers to the same views. The nested title binding is linked to this one,
 * so its updates run inside the parent's rebind.
 */
package com.pridarel.xdj.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public abstract class ActivityStudentAnswerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnswerDetail;

  @NonNull
  public final ImageView ivBackspace;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivShift;

  /**
   * Holds a whole nested binding for the included title layout rather than a single view. The
   * constructor links it to this binding, so it is rebound together with the parent.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llCurrentTotalIndex;

  @NonNull
  public final LinearLayout llInputRoot;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCurrentIndex;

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

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotalIndex;

  @NonNull
  public final View vLine;

  /**
   * Receives views that the concrete class has already located, and only stores them. The
   * parameter list must match the caller position by position. Many neighbours share a type, such
   * as the 26 letter TextViews or the four ImageViews, so swapping two of them would still compile
   * but give the fields the wrong views.
   */
  protected ActivityStudentAnswerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAnswerDetail, ImageView ivBackspace, ImageView ivNext,
      ImageView ivPrevious, ImageView ivShift, CommonTitleLayoutBinding layoutTitle,
      LinearLayout llCurrentTotalIndex, LinearLayout llInputRoot, RelativeLayout rlBottom,
      TextView tvCurrentIndex, TextView tvLetterA, TextView tvLetterB, TextView tvLetterC,
      TextView tvLetterD, TextView tvLetterE, TextView tvLetterF, TextView tvLetterG,
      TextView tvLetterH, TextView tvLetterI, TextView tvLetterJ, TextView tvLetterK,
      TextView tvLetterL, TextView tvLetterM, TextView tvLetterN, TextView tvLetterO,
      TextView tvLetterP, TextView tvLetterQ, TextView tvLetterR, TextView tvLetterS,
      TextView tvLetterT, TextView tvLetterU, TextView tvLetterV, TextView tvLetterW,
      TextView tvLetterX, TextView tvLetterY, TextView tvLetterZ, TextView tvNext,
      TextView tvTotalIndex, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnswerDetail = flAnswerDetail;
    this.ivBackspace = ivBackspace;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivShift = ivShift;
    this.layoutTitle = layoutTitle;
    // Registers the title binding as a child after the field is set. The child's rebind requests
    // are then routed through this binding, and the title refreshes in the same pass as its parent
    // instead of on its own schedule.
    setContainedBinding(this.layoutTitle);
    this.llCurrentTotalIndex = llCurrentTotalIndex;
    this.llInputRoot = llInputRoot;
    this.rlBottom = rlBottom;
    this.tvCurrentIndex = tvCurrentIndex;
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
    this.tvNext = tvNext;
    this.tvTotalIndex = tvTotalIndex;
    this.vLine = vLine;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. Returns a root that is not
   * attached to any parent.
   */
  @NonNull
  public static ActivityStudentAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the inflated root gets no layout
    // parameters from a parent. The library chooses the concrete binding class from the layout id.
    return ViewDataBinding.<ActivityStudentAnswerDetailsBinding>inflateInternal(inflater, R.layout.activity_student_answer_details, null, false, component);
  }

  /**
   * The root only supplies layout parameters when attachToRoot is false. When it is true, the
   * inflated view is also added to the root.
   */
  @NonNull
  public static ActivityStudentAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentAnswerDetailsBinding>inflateInternal(inflater, R.layout.activity_student_answer_details, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated tree instead of creating one. The library identifies the layout from
   * the view, so the view passed must be the root of activity_student_answer_details.
   */
  public static ActivityStudentAnswerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentAnswerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed names this layout, so the library returns this
    // layout's binding class.
    return (ActivityStudentAnswerDetailsBinding)bind(component, view, R.layout.activity_student_answer_details);
  }
}
