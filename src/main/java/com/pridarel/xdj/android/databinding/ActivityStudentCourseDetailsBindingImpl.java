/*
 * Implements the binding for activity_student_course_details. It locates the eleven views once and
 * otherwise does no binding work. The static table maps each view id to a slot in a 12-entry array
 * filled by mapBindings, and the private constructor casts the slots into the parent's fields.
 * There are no included layouts and no observed fields, so the single dirty bit only marks that a
 * pass is due, and executeBindings just clears it.
 */
package com.pridarel.xdj.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridarel.xdj.android.R;

public class ActivityStudentCourseDetailsBindingImpl extends ActivityStudentCourseDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // With no includes, mapBindings needs only the id table. Slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_course_details, 1);
        sViewsWithIds.put(R.id.rl_white_back, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.rl_black_back, 4);
        sViewsWithIds.put(R.id.ll_introduction, 5);
        sViewsWithIds.put(R.id.tv_introduction, 6);
        sViewsWithIds.put(R.id.iv_introduction, 7);
        sViewsWithIds.put(R.id.ll_catalog, 8);
        sViewsWithIds.put(R.id.tv_catalog, 9);
        sViewsWithIds.put(R.id.iv_catalog, 10);
        sViewsWithIds.put(R.id.v_title_line, 11);
    }

    /**
     * The count 12 is one more than the highest index used, 11, which belongs to v_title_line.
     */
    public ActivityStudentCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudentCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which handles no ids. Slots map to fields
        // through the table: for example, ivCatalog receives bindings[10], the slot paired with
        // R.id.iv_catalog.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read for the root, then registers this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; no view is updated in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
