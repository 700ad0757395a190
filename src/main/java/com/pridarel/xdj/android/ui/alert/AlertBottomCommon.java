/*
 * A bottom-anchored dialog with three text rows. Their text and colours are stored by chained
 * setters and applied in initView, and anything left unset keeps the layout's default. A tap on
 * the top row or the centre row dismisses the dialog and passes that row's displayed text to
 * IOnClick, as onNegative for the top row and onPositive for the centre row. The bottom row only
 * dismisses. onResume makes the dialog cancelable and pins its window to the bottom of the screen.
 */
package com.pridarel.xdj.android.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.fragment.app.BaseDialogFragment;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.databinding.AlertBottomCommonBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;

public class AlertBottomCommon extends BaseDialogFragment<AlertBottomCommonBinding> {

    private IOnClick iOnClick;
    /**
     * -1 means no colour was chosen; any other value is treated as a colour resource id and
     * resolved in initView.
     */
    private int topColor = -1;
    private int centerColor = -1;
    private int bottomColor = -1;
    /**
     * A null or empty value keeps the text from the layout.
     */
    private String topContent, centerContent, bottomContent;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_bottom_common;
    }

    @Override
    protected void initView() {
        // The setters only assign fields and these values are read only here, so calling a setter
        // after initView has run does not change the view.
        if (topColor != -1) {
            mViewDataBinding.tvTop.setTextColor(getResources().getColor(topColor));
        }
        if (centerColor != -1) {
            mViewDataBinding.tvCenter.setTextColor(getResources().getColor(centerColor));
        }
        if (bottomColor != -1) {
            mViewDataBinding.tvBottom.setTextColor(getResources().getColor(bottomColor));
        }
        if (!TextUtils.isEmpty(topContent)) {
            mViewDataBinding.tvTop.setText(topContent);
        }
        if (!TextUtils.isEmpty(centerContent)) {
            mViewDataBinding.tvCenter.setText(centerContent);
        }
        if (!TextUtils.isEmpty(bottomContent)) {
            mViewDataBinding.tvBottom.setText(bottomContent);
        }
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvTop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The text sent is whatever tvTop currently shows, so it is the layout default
                // when setTopContent was never called.
                dismiss();
                if (iOnClick != null){
                    iOnClick.onNegative(mViewDataBinding.tvTop.getText().toString());
                }
            }
        });
        mViewDataBinding.tvCenter.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (iOnClick != null){
                    // The centre row maps to onPositive and sends its own displayed text.
                    iOnClick.onPositive(mViewDataBinding.tvCenter.getText().toString());
                }
            }
        });
        mViewDataBinding.tvBottom.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // No callback is made here; the bottom row only closes the dialog.
                dismiss();
            }
        });
    }

    /**
     * Each setter returns this so that a dialog can be configured in a single chain before it is
     * shown.
     */
    public AlertBottomCommon setTopContentColor(@ColorRes int color) {
        this.topColor = color;
        return this;
    }

    public AlertBottomCommon setCenterContentColor(@ColorRes int color) {
        this.centerColor = color;
        return this;
    }

    public AlertBottomCommon setBottomContentColor(@ColorRes int color) {
        this.bottomColor = color;
        return this;
    }

    public AlertBottomCommon setTopContent(String content) {
        this.topContent = content;
        return this;
    }

    public AlertBottomCommon setCenterContent(String content) {
        this.centerContent = content;
        return this;
    }

    public AlertBottomCommon setBottomContent(String content) {
        this.bottomContent = content;
        return this;
    }

    public AlertBottomCommon setOnClick(IOnClick onClick){
        this.iOnClick = onClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();
        // Always cancelable by back and by an outside tap; no setter changes this.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Only the gravity is changed; the window keeps its other attributes.
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    protected void dismissEvent() {

    }
}
