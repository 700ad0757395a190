/*
 * Creates the live-class binding from a single walk of the inflated tree. The root RelativeLayout
 * fills slot 0, fifteen views with ids fill slots 1 to 15, and the constructor casts each slot to
 * its field type. Nothing is observed and no variables exist, so the dirty flag only marks a
 * pending full rebind. invalidateAll sets that flag and executeBindings clears it.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class ActivityStudentLiveClassBindingImpl extends ActivityStudentLiveClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so the id table alone drives mapBindings.
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; each id below maps to its slot.
        sViewsWithIds = new SparseIntArray();
        // rl_root gets slot 1 and is a different view from the root in slot 0. Only this class
        // keeps the root, as mboundView0.
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.sgp_play, 2);
        sViewsWithIds.put(R.id.rl_play_wait, 3);
        sViewsWithIds.put(R.id.rl_timeout, 4);
        sViewsWithIds.put(R.id.tv_timeout, 5);
        sViewsWithIds.put(R.id.rl_answer, 6);
        sViewsWithIds.put(R.id.rl_members, 7);
        sViewsWithIds.put(R.id.tv_excellence_team_count, 8);
        sViewsWithIds.put(R.id.rv_excellence_team, 9);
        sViewsWithIds.put(R.id.tv_surpassing_team_count, 10);
        sViewsWithIds.put(R.id.rv_surpassing_team, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_chapter, 13);
        sViewsWithIds.put(R.id.tv_duration, 14);
        sViewsWithIds.put(R.id.iv_screenshot, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStudentLiveClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root plus 15 ids. Each slot index must match a cast in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStudentLiveClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's alphabetical parameter order: ivBack is slot 12,
        // ivScreenshot slot 15 and sgpPlay slot 2. Slots 12 and 15 are cast to TextView and slot 2
        // to LiveVideoPlayer, so the layout must use those view types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.shuyu.gsyvideoplayer.video.LiveVideoPlayer) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the tag the walk read from the root. setRootTag then stores this binding on
        // the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so it overwrites the all-ones start value with 0x1
        // and asks for one rebind.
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
