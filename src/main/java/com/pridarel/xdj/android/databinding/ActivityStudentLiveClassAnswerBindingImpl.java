/*
 * Builds the binding for the live-class answer screen by walking the view tree once. The root
 * LinearLayout goes to slot 0 and fifteen views with ids go to slots 1 to 15. The constructor then
 * casts each slot to the type the superclass constructor takes. With no includes, variables or
 * observed fields, the dirty-flag word only records whether a full rebind is pending, and
 * executeBindings just clears it.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class ActivityStudentLiveClassAnswerBindingImpl extends ActivityStudentLiveClassAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so every non-root view here is found through the id table.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; each id below maps to its slot.
        sViewsWithIds = new SparseIntArray();
        // Each slot number in this table must match the index cast in the constructor. Renumbering
        // an entry without changing its cast either hands a field the wrong view or makes the cast
        // throw.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_timeout, 2);
        sViewsWithIds.put(R.id.iv_screenshot, 3);
        sViewsWithIds.put(R.id.tv_total_answer, 4);
        sViewsWithIds.put(R.id.tv_title_name, 5);
        sViewsWithIds.put(R.id.rl_pk_content, 6);
        sViewsWithIds.put(R.id.iv_pk_font, 7);
        sViewsWithIds.put(R.id.iv_pk_back, 8);
        sViewsWithIds.put(R.id.ntxw_pk_content, 9);
        sViewsWithIds.put(R.id.rl_play_voice, 10);
        sViewsWithIds.put(R.id.iv_play_pause, 11);
        sViewsWithIds.put(R.id.seek_progress, 12);
        sViewsWithIds.put(R.id.tv_duration, 13);
        sViewsWithIds.put(R.id.rv_text_answer, 14);
        sViewsWithIds.put(R.id.rv_image_answer, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentLiveClassAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root plus 15 ids. An id absent from the inflated tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStudentLiveClassAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: first slot 1 (iv_back),
        // then slot 8 (iv_pk_back), then slot 7 (iv_pk_font). Slot 9 must be a NoTouchX5WebView
        // and slot 12 a SeekBar, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.pridarel.xdj.android.ui.widget.NoTouchX5WebView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last, after every field is set. It replaces the all-ones initial flag
        // value with 0x1 and schedules one rebind.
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
        // After this the flag word is zero, and hasPendingBindings returns false until
        // invalidateAll runs again.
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
