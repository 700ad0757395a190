/*
 * Concrete binding for fragment_verify_new_phone_number, whose only dynamic part is the included
 * title binding. It watches that child as local field 0 and forwards invalidation, the lifecycle
 * owner and pending checks to it. Two flags share mDirtyFlags: 0x1 for a change reported by
 * layoutTitle and 0x2 for a full invalidate. executeBindings clears both and then runs the child's
 * bindings.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pridarel.xdj.android.BR;
import com.pridarel.xdj.android.R;

public class FragmentVerifyNewPhoneNumberBindingImpl extends FragmentVerifyNewPhoneNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: slot 0 is the root, slot 1 is the title binding included directly under it, and
    // slots 2 to 9 are the id views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_layout"},
        new int[] {1},
        new int[] {R.layout.common_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_user_phone, 2);
    sViewsWithIds.put(R.id.et_user_phone, 3);
    sViewsWithIds.put(R.id.v_user_phone, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.rl_sms_verification_code, 6);
    sViewsWithIds.put(R.id.et_sms_verification_code, 7);
    sViewsWithIds.put(R.id.tv_get_verification_code, 8);
    sViewsWithIds.put(R.id.tv_complete, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentVerifyNewPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentVerifyNewPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: index 0 is layoutTitle, the only object whose changes this binding listens
    // to.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.pridarel.xdj.android.databinding.CommonTitleLayoutBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-invalidate flag 0x2. The child is invalidated too, so both refresh on the
        // next pass.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // zero.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included layout follows the same lifecycle.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.pridarel.xdj.android.databinding.CommonTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.pridarel.xdj.android.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      // Any change reported by the child sets 0x1. For example, after invalidateAll leaves 0x2,
      // the flags become 0x3 until executeBindings clears them. Returning true lets the base class
      // request a rebind.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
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
    // The child's bindings run on every pass, whatever the flags held.
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
