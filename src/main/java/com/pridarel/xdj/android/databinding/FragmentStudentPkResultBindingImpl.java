/*
 * Constructs the binding for fragment_student_pk_result by mapping its views into a twelve-slot
 * array once and casting each slot into the matching superclass field. sViewsWithIds tells
 * mapBindings which slot each id fills, and slot 0 holds the root. The layout has no variables or
 * observed fields, so the remaining methods just maintain mDirtyFlags. invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, and no view is written during a
 * rebind.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class FragmentStudentPkResultBindingImpl extends FragmentStudentPkResultBinding {

    /**
     * Null because no binding layouts are included; mapBindings accepts it that way.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; each id below maps to its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pk_result, 1);
        sViewsWithIds.put(R.id.iv_pk_result, 2);
        sViewsWithIds.put(R.id.tv_score_rank, 3);
        sViewsWithIds.put(R.id.tv_excellence_team_mine, 4);
        sViewsWithIds.put(R.id.tv_excellence_team_average, 5);
        sViewsWithIds.put(R.id.tv_excellence_team_first_name, 6);
        sViewsWithIds.put(R.id.tv_surpassing_team_mine, 7);
        sViewsWithIds.put(R.id.tv_surpassing_team_average, 8);
        sViewsWithIds.put(R.id.tv_surpassing_team_first_name, 9);
        sViewsWithIds.put(R.id.rl_request_fail, 10);
        sViewsWithIds.put(R.id.tv_timeout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStudentPkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover index 0 for the root plus ids 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStudentPkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, tv_score_rank sits
        // in slot 3 and becomes tvScoreRank, seventh argument, and rl_request_fail in slot 10
        // becomes rlRequestFail, third argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root,
        // so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag in the mapping is bit 0 (0x1L), so a full invalidation sets
                // exactly that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true for any nonzero flags, so the result stays true from construction
                // until executeBindings runs.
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
        // With no observed fields, no case matches, and the false result means no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, and with no bound expressions this
            // reset is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
