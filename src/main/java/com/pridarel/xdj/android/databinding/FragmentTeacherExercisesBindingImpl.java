/*
 * Wraps an inflated view tree rooted at a LinearLayout: the public constructor has mapBindings
 * gather the root and four id'd views into a five-slot array, and the private one passes four of
 * them to the superclass. Both constructors end by marking the binding dirty, and a later rebind
 * only clears the dirty flags.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class FragmentTeacherExercisesBindingImpl extends FragmentTeacherExercisesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null for them.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; each id below maps to its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_grade_class, 1);
        sViewsWithIds.put(R.id.tv_grade_class, 2);
        sViewsWithIds.put(R.id.iv_homework_assignment, 3);
        sViewsWithIds.put(R.id.rv_teacher_exercises, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTeacherExercisesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four ids above, so adding an id to the map means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherExercisesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, which is why
        // slot 3 comes first; each index must match the slot mapped to that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and queues a rebind, so a first pass runs even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings read and reset the same flags,
        // possibly on another thread.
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
        switch (localFieldId) {
        }
        // Zero local fields were given to super, so nothing is observed and the result is false
        // for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means an invalidateAll that lands after this
            // sets the flag again instead of being lost.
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
