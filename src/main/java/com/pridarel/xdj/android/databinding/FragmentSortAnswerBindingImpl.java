/*
 * Builds FragmentSortAnswerBinding from an inflated RelativeLayout tree. mapBindings places each
 * id'd view in the slot given by sViewsWithIds, and the private constructor casts slots 1–7 into
 * the base fields in parameter order. Binding state is one dirty bit under synchronized(this):
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * touching any view.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class FragmentSortAnswerBindingImpl extends FragmentSortAnswerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root RelativeLayout, so
    // slots 1–7 plus the root make 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_sort_second_title, 1);
    sViewsWithIds.put(R.id.iv_sort_correct_answer, 2);
    sViewsWithIds.put(R.id.iv_sort_error_answer, 3);
    sViewsWithIds.put(R.id.xwv_sort_content, 4);
    sViewsWithIds.put(R.id.rv_sort_content, 5);
    sViewsWithIds.put(R.id.rv_sort_answer, 6);
    sViewsWithIds.put(R.id.tv_sort_submit, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentSortAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSortAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ: slot 2 is the first argument and slot 1 the fifth. A
    // new id therefore needs both the table and this argument list changed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.pridarel.xdj.android.ui.widget.X5WebView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so the view can be mapped back to it; the root's plain tag
    // was cleared just before.
    setRootTag(root);
    // Replaces the all-ones field initializer with bit 0 and queues the first rebind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id reports as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: there are no observable fields, so nothing here can request a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
