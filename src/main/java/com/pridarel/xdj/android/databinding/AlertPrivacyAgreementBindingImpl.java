/*
 * Builds the alert_privacy_agreement binding from a root view that is already inflated. The
 * constructor has mapBindings collect the views into a slot array sized by the static id table,
 * passes slots 1 and 2 to the parent fields, keeps slot 0 as the root, and marks itself dirty. The
 * layout has no variables or observable fields, so the dirty-flag cycle updates no views.
 * invalidateAll sets a bit and executeBindings clears it, and the flags only decide what
 * hasPendingBindings reports.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class AlertPrivacyAgreementBindingImpl extends AlertPrivacyAgreementBinding {

    /**
     * Null because there are no included layouts, so mapBindings walks only this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; each id below maps to its slot.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the bindings[] indexes that the private constructor
        // reads; a mismatch hands the wrong view to a field.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.xwb_load, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertPrivacyAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers root slot 0 plus the two id slots; a smaller count would put
        // index 2 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlertPrivacyAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.pridarel.xdj.android.ui.widget.X5WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding defines. The field starts with
                // every bit set, and this call narrows it to 0x1L.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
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
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset use the same lock as invalidateAll, so a concurrent
            // invalidate either lands before the reset or survives it.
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
