/*
 * Fills the sixteen view fields of FragmentVoiceAnswerBinding. mapBindings walks the tree under
 * the root LinearLayout into a seventeen-slot array, and the private constructor casts each slot
 * to its view type in the superclass's parameter order. The types include two GifImageView views
 * from the pl.droidsonroids.gif library and a NoTouchX5WebView. With no variables or observed
 * fields, a rebind only clears the dirty flags the constructor set.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class FragmentVoiceAnswerBindingImpl extends FragmentVoiceAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so mapBindings gets null here.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; each id below maps to its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_voice_second_title, 1);
        sViewsWithIds.put(R.id.rl_voice_question, 2);
        sViewsWithIds.put(R.id.iv_voice_font, 3);
        sViewsWithIds.put(R.id.giv_voice_font, 4);
        sViewsWithIds.put(R.id.iv_voice_back, 5);
        sViewsWithIds.put(R.id.giv_voice_back, 6);
        sViewsWithIds.put(R.id.xwv_question, 7);
        sViewsWithIds.put(R.id.iv_audio_player, 8);
        sViewsWithIds.put(R.id.ll_tv_this_time_score, 9);
        sViewsWithIds.put(R.id.tv_this_time_score, 10);
        sViewsWithIds.put(R.id.rl_voice, 11);
        sViewsWithIds.put(R.id.iv_record_player, 12);
        sViewsWithIds.put(R.id.iv_record, 13);
        sViewsWithIds.put(R.id.iv_record_animate, 14);
        sViewsWithIds.put(R.id.tv_record_score, 15);
        sViewsWithIds.put(R.id.tv_voice_state, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVoiceAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids mapped above, so changing the map means
        // changing this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order groups views by type and is not slot order. For example, slot 6
        // (giv_voice_back) comes before slot 4 (giv_voice_font), and the NoTouchX5WebView from
        // slot 7 comes last. Each cast must match the view type the layout gives that id, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.pridarel.xdj.android.ui.widget.NoTouchX5WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and queues the first rebind, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked to match the reads and resets in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the constructor this holds until executeBindings zeroes the flags.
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
        // With zero local fields given to super, no object is observed, so this returns false for
        // every input.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so a concurrent invalidateAll either lands
            // before the copy or leaves the flag set again.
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
