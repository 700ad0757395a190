/*
 * Binds the voice-answer layout's tree to the thirteen typed fields of
 * FragmentLiveClassAnswerVoiceBinding. mapBindings fills a fourteen-slot array from the root,
 * placing each view with an id at the slot sViewsWithIds assigns, and the private constructor
 * casts the slots into the base class fields. Because the layout declares no variables or observed
 * fields, executing bindings only clears mDirtyFlags.
 */
package com.pridarel.xdj.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.R;

public class FragmentLiveClassAnswerVoiceBindingImpl extends FragmentLiveClassAnswerVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null as no included layouts appear here.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; each id below maps to its slot.
        sViewsWithIds = new SparseIntArray();
        // The ids tv_timeout, tv_total_answer and tv_title_name take slots 1 to 3 here, the same
        // numbers the single-answer layout gives them.
        sViewsWithIds.put(R.id.tv_timeout, 1);
        sViewsWithIds.put(R.id.tv_total_answer, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.iv_voice_font, 4);
        sViewsWithIds.put(R.id.giv_voice_font, 5);
        // Example: iv_voice_back is stored in slot 6, which the constructor casts to ImageView and
        // passes as the third view argument.
        sViewsWithIds.put(R.id.iv_voice_back, 6);
        sViewsWithIds.put(R.id.giv_voice_back, 7);
        sViewsWithIds.put(R.id.rl_voice_question, 8);
        sViewsWithIds.put(R.id.xwv_question, 9);
        sViewsWithIds.put(R.id.tv_voice_state, 10);
        sViewsWithIds.put(R.id.ll_this_time_score, 11);
        sViewsWithIds.put(R.id.tv_this_time_score, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveClassAnswerVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root in slot 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLiveClassAnswerVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count leaves onFieldChange with no cases; the view arguments follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.pridarel.xdj.android.ui.widget.X5WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones value from the field initializer to 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only flag 0 defined, 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero from construction until executeBindings next clears it.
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
        // Every id returns false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this clears the flags under the lock, hasPendingBindings returns false; no
            // view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
