/*
 * Fills the student-login binding from one walk of the inflated tree. The root takes slot 0, the
 * included title slot 1, and ten views with ids slots 2 to 11. Its state is a dirty-flag word with
 * two bits, one for the title binding and one set by invalidateAll, read and written under the
 * object lock. invalidateAll and title changes set bits and schedule a rebind. executeBindings
 * clears them and then runs the title binding's own pending work, since the layout has no
 * variables of its own.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.BR;
import com.pridarel.xdj.android.R;

public class ActivityStudentLoginBindingImpl extends ActivityStudentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; the includes are its direct children.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Under slot 0, the include common_title_layout fills slot 1. Because of this entry,
        // mapBindings creates a binding there instead of storing a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_layout});
        // Slots 2 to 11 come from these ids. With the root and the include that makes 12, the size
        // used above and in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_student_phone, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.et_sms_verification_code, 4);
        sViewsWithIds.put(R.id.tv_get_verification_code, 5);
        sViewsWithIds.put(R.id.rl_check_user_agreement, 6);
        sViewsWithIds.put(R.id.iv_check_user_agreement, 7);
        sViewsWithIds.put(R.id.tv_login_user_agreement, 8);
        sViewsWithIds.put(R.id.tv_login_privacy_policy, 9);
        sViewsWithIds.put(R.id.tv_student_login, 10);
        sViewsWithIds.put(R.id.ll_wechat_quick_login, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This returns 12 entries indexed by slot. An id missing from the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field, the title binding at local field id 0. Arguments are in
        // superclass order: etSmsVerificationCode is slot 4, etStudentPhone slot 2, layoutTitle
        // slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.pridarel.xdj.android.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with 0x2,
        // invalidates the title binding and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending title bit is dropped. The title
                // is invalidated directly on the next line instead.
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
        // Pending work in the title binding also counts as pending here. It is checked after the
        // lock is released.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included title the same lifecycle owner as this binding.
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
        // Only BR._all sets the title bit and returns true. Other field ids change nothing and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes flagged afterwards start a new
        // batch instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
