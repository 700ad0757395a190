/*
 * Builds the alert_fill_blanks_input binding from an inflated root. mapBindings places the root in
 * slot 0 and twenty-eight id-bearing views in slots 1 to 28, following the sViewsWithIds table.
 * The private constructor hands them to the abstract constructor in its alphabetical order. The
 * layout has no variables and no observed fields, so mDirtyFlags only marks that a full pass is
 * requested, and executeBindings just clears it under the lock.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class AlertFillBlanksInputBindingImpl extends AlertFillBlanksInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; each id below maps to its slot.
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered by id in the order q to p, then a to l, then shift, z to m and
        // backspace, rather than alphabetically.
        sViewsWithIds.put(R.id.tv_letter_q, 1);
        sViewsWithIds.put(R.id.tv_letter_w, 2);
        sViewsWithIds.put(R.id.tv_letter_e, 3);
        sViewsWithIds.put(R.id.tv_letter_r, 4);
        sViewsWithIds.put(R.id.tv_letter_t, 5);
        sViewsWithIds.put(R.id.tv_letter_y, 6);
        sViewsWithIds.put(R.id.tv_letter_u, 7);
        sViewsWithIds.put(R.id.tv_letter_i, 8);
        sViewsWithIds.put(R.id.tv_letter_o, 9);
        sViewsWithIds.put(R.id.tv_letter_p, 10);
        sViewsWithIds.put(R.id.tv_letter_a, 11);
        sViewsWithIds.put(R.id.tv_letter_s, 12);
        sViewsWithIds.put(R.id.tv_letter_d, 13);
        sViewsWithIds.put(R.id.tv_letter_f, 14);
        sViewsWithIds.put(R.id.tv_letter_g, 15);
        sViewsWithIds.put(R.id.tv_letter_h, 16);
        sViewsWithIds.put(R.id.tv_letter_j, 17);
        sViewsWithIds.put(R.id.tv_letter_k, 18);
        sViewsWithIds.put(R.id.tv_letter_l, 19);
        // Shift takes slot 20, between l at 19 and z at 21, and is the one ImageView slot.
        sViewsWithIds.put(R.id.iv_shift, 20);
        sViewsWithIds.put(R.id.tv_letter_z, 21);
        sViewsWithIds.put(R.id.tv_letter_x, 22);
        sViewsWithIds.put(R.id.tv_letter_c, 23);
        sViewsWithIds.put(R.id.tv_letter_v, 24);
        sViewsWithIds.put(R.id.tv_letter_b, 25);
        sViewsWithIds.put(R.id.tv_letter_n, 26);
        sViewsWithIds.put(R.id.tv_letter_m, 27);
        // Backspace takes the last slot, 28, which is why the array needs 29 entries.
        sViewsWithIds.put(R.id.iv_backspace, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertFillBlanksInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: root in slot 0 plus the twenty-eight views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AlertFillBlanksInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed. Each argument is the slot of the matching
        // field's id. For example, ivBackspace comes from slot 28, ivShift from 20, tvLetterA from
        // 11, tvLetterB from 25 and tvLetterQ from 1, and tvLetterZ last from 21. Changing the
        // slot table means updating these indices to match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root. setRootTag then records this binding
        // on the root so bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules the first pass, so hasPendingBindings is true
        // until it runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with no observed fields no change can arrive, and false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag under the lock is the whole pass. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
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
