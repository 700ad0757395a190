/*
 * Implements the binding for activity_student_answer_details. It walks the inflated view tree
 * once, fills the parent's fields, and keeps the included title binding in step with this one. The
 * static tables map resource ids to slots in a 40-entry array that mapBindings fills, and the
 * private constructor then casts each slot to the parent's field types. mDirtyFlags drives
 * rebinding and is guarded by this object's monitor. invalidateAll and title changes set bits and
 * request a rebind; executeBindings later clears the bits and runs the title's pending bindings.
 * No variable is stored here, so the only change tracked comes from the included title.
 */
package com.pridarel.xdj.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridarel.xdj.android.BR;
import com.pridarel.xdj.android.R;

public class ActivityStudentAnswerDetailsBindingImpl extends ActivityStudentAnswerDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root RelativeLayout is held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Sizes the include table to the same 40 slots mapBindings uses. The entry for slot 0 says
        // the root directly contains one include of common_title_layout, whose binding goes into
        // slot 1. That is why the view ids below start at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.pridarel.xdj.android.R.layout.common_title_layout});
        // Each id found while walking the tree is stored at its paired index. The letter views run
        // in row order: Q to P at 12 to 21, A to L at 22 to 30, shift at 31, Z to M at 32 to 38,
        // and backspace at 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.ll_current_total_index, 3);
        sViewsWithIds.put(R.id.tv_current_index, 4);
        sViewsWithIds.put(R.id.tv_total_index, 5);
        sViewsWithIds.put(R.id.fl_answer_detail, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.iv_previous, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
        sViewsWithIds.put(R.id.ll_input_root, 11);
        sViewsWithIds.put(R.id.tv_letter_q, 12);
        sViewsWithIds.put(R.id.tv_letter_w, 13);
        sViewsWithIds.put(R.id.tv_letter_e, 14);
        sViewsWithIds.put(R.id.tv_letter_r, 15);
        sViewsWithIds.put(R.id.tv_letter_t, 16);
        sViewsWithIds.put(R.id.tv_letter_y, 17);
        sViewsWithIds.put(R.id.tv_letter_u, 18);
        sViewsWithIds.put(R.id.tv_letter_i, 19);
        sViewsWithIds.put(R.id.tv_letter_o, 20);
        sViewsWithIds.put(R.id.tv_letter_p, 21);
        sViewsWithIds.put(R.id.tv_letter_a, 22);
        sViewsWithIds.put(R.id.tv_letter_s, 23);
        sViewsWithIds.put(R.id.tv_letter_d, 24);
        sViewsWithIds.put(R.id.tv_letter_f, 25);
        sViewsWithIds.put(R.id.tv_letter_g, 26);
        sViewsWithIds.put(R.id.tv_letter_h, 27);
        sViewsWithIds.put(R.id.tv_letter_j, 28);
        sViewsWithIds.put(R.id.tv_letter_k, 29);
        sViewsWithIds.put(R.id.tv_letter_l, 30);
        sViewsWithIds.put(R.id.iv_shift, 31);
        sViewsWithIds.put(R.id.tv_letter_z, 32);
        sViewsWithIds.put(R.id.tv_letter_x, 33);
        sViewsWithIds.put(R.id.tv_letter_c, 34);
        sViewsWithIds.put(R.id.tv_letter_v, 35);
        sViewsWithIds.put(R.id.tv_letter_b, 36);
        sViewsWithIds.put(R.id.tv_letter_n, 37);
        sViewsWithIds.put(R.id.tv_letter_m, 38);
        sViewsWithIds.put(R.id.iv_backspace, 39);
    }

    /**
     * Calls mapBindings before the private constructor, so the array exists when super needs its
     * entries. The count 40 must exceed the largest index used, 39, or that slot would fall
     * outside the array.
     */
    public ActivityStudentAnswerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the title binding is the one observed field, id 0
     * in onFieldChange. Arguments follow the parent's alphabetical order while slots follow the
     * table, so tvLetterA takes bindings[22] and tvLetterZ takes bindings[32].
     */
    private ActivityStudentAnswerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (com.pridarel.xdj.android.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the layout root. mapBindings has already read it to place the
        // root at slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which also sets up the included
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2, the full-invalidation bit, rather than ORing it in. The
        // cascaded call resets the title's own flags, and requestRebind schedules executeBindings
        // instead of running it at once.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the included title has work waiting. The lock is
        // released before the child is asked, so the two bindings' monitors are not held together
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the title so both bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title. Any other id returns false, meaning no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.pridarel.xdj.android.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.pridarel.xdj.android.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // A change reported for the whole title binding sets bit 0x1 and returns true, which
            // makes the library schedule a rebind. Any other field id returns false.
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
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings within this pass, keeping parent and child in the same
        // frame.
        executeBindingsOn(layoutTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
