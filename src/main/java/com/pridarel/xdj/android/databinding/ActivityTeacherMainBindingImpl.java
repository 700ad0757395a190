/*
 * Maps an inflated activity_teacher_main tree into the parent binding's view fields and keeps the
 * bookkeeping ViewDataBinding expects. With no includes and no expressions, the static id table
 * and mapBindings produce a 14-slot array, and the private constructor casts those slots into
 * fields. The only state is mDirtyFlags, guarded by this object's lock. invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class ActivityTeacherMainBindingImpl extends ActivityTeacherMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings gets null and every slot beyond the root
        // comes from the id table.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; each id below maps to its slot.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are filled by id; with the root in slot 0 this makes the 14 slots
        // requested below.
        sViewsWithIds.put(R.id.fl_teacher_fragment, 1);
        sViewsWithIds.put(R.id.ll_online_course, 2);
        sViewsWithIds.put(R.id.iv_online_course, 3);
        sViewsWithIds.put(R.id.tv_online_course, 4);
        sViewsWithIds.put(R.id.ll_exercises, 5);
        sViewsWithIds.put(R.id.iv_exercises, 6);
        sViewsWithIds.put(R.id.tv_exercises, 7);
        sViewsWithIds.put(R.id.ll_teaching_resources, 8);
        sViewsWithIds.put(R.id.iv_teaching_resources, 9);
        sViewsWithIds.put(R.id.tv_teaching_resources, 10);
        sViewsWithIds.put(R.id.ll_mine, 11);
        sViewsWithIds.put(R.id.iv_mine, 12);
        sViewsWithIds.put(R.id.tv_mine, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeacherMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-element array: the root at index 0 and each id's view at its
        // listed index. A view missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 0 matches the empty switch in onFieldChange: nothing is observed.
        // Arguments follow the constructor's order, not the slot order. For example, bindings[12]
        // is iv_mine and lands in ivMine, and bindings[1] is the fragment container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings read to find it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding and bind on the root
        // return this instance.
        setRootTag(root);
        // Sets the only flag and asks for a rebind, so the binding starts in a pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag, and it has no variable behind it; assigning it
                // replaces whatever was set before.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the 0x1 from invalidateAll or the all-ones start value, means a rebind
            // is still owed.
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
        // With no local fields registered, no id has a case, so every change notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; because no view here has an expression, clearing
            // them is the whole pass.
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
