/*
 * A centred confirm dialog with content text and one or two buttons, configured by chained setters
 * and applied in initView. TYPE.SURE hides the left button and its divider, which leaves a single
 * positive button; CANCEL_SURE is the default and shows both. Either button reports to IOnClick
 * with an empty string and then dismisses. onResume applies the cancelable flag and sets a fixed
 * width.
 */
package com.pridarel.xdj.android.ui.alert;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.databinding.AlertCommonViewBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.util.DensityUtil;

public class AlertCommon extends BaseDialogFragment<AlertCommonViewBinding> {

    public enum TYPE {
        CANCEL_SURE,
        SURE
    }

    private String positiveStr;
    private String negativeStr;
    private String contentStr;
    /**
     * False by default, so back and outside taps do not close the dialog unless
     * setAlertCancelable(true) is called.
     */
    private boolean isCancelable = false;
    private IOnClick iOnClick;
    /**
     * When true, contentStr is parsed with Html.fromHtml rather than shown as literal text.
     */
    private boolean isHtml;
    private boolean isPositiveBold;

    private TYPE type = TYPE.CANCEL_SURE;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_common_view;
    }

    @Override
    protected void initView() {
        // Hiding tvLeft and vLine leaves only tvRight visible, though tvLeft still gets its click
        // listener below.
        if (type == TYPE.SURE){
            mViewDataBinding.tvLeft.setVisibility(View.GONE);
            mViewDataBinding.vLine.setVisibility(View.GONE);
        }

        // Null or empty strings keep the layout's default button labels.
        if (negativeStr != null && !negativeStr.isEmpty()) {
            mViewDataBinding.tvLeft.setText(negativeStr);
        }
        if (positiveStr != null && !positiveStr.isEmpty()) {
            mViewDataBinding.tvRight.setText(positiveStr);
        }
        // Only the positive button can be made bold.
        if (isPositiveBold){
            mViewDataBinding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // A null or empty contentStr leaves the layout's default content text.
        if (contentStr != null && !contentStr.isEmpty()) {
            if (!isHtml) {
                mViewDataBinding.tvContent.setText(contentStr);
            }else {
                mViewDataBinding.tvContent.setText(Html.fromHtml(contentStr));

            }
        }
        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The callback runs before dismiss, and both buttons pass an empty string, so the
                // two are told apart only by which method is called.
                if (iOnClick != null) iOnClick.onNegative("");
                dismiss();
            }
        });
        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (iOnClick != null) iOnClick.onPositive("");
                dismiss();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    /**
     * Read only in onResume, so the value takes effect the next time the dialog resumes.
     */
    public AlertCommon setAlertCancelable(boolean cancelable) {
        this.isCancelable = cancelable;
        return this;
    }

    public AlertCommon setOnClick(IOnClick onClick) {
        this.iOnClick = onClick;
        return this;
    }

    public AlertCommon setPositiveStr(String positiveStr) {
        this.positiveStr = positiveStr;
        return this;
    }

    public AlertCommon setType(TYPE type) {
        this.type = type;
        return this;
    }

    public AlertCommon setNegativeStr(String negativeStr) {
        this.negativeStr = negativeStr;
        return this;
    }

    public AlertCommon setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    public AlertCommon setHtmlText(boolean html) {
        this.isHtml = html;
        return this;
    }

    public AlertCommon setPositiveBold(boolean positiveBold) {
        isPositiveBold = positiveBold;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        // The width is 315dp converted to pixels through DensityUtil, and the height wraps the
        // content; both are reapplied on each resume.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }
}
