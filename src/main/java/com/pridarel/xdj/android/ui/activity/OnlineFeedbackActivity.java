/*
 * Online feedback form: the right slot of the shared title bar becomes the submit button, and
 * pressing it checks the network and the text box before closing.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityOnlineFeedbackBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.util.NetWorkUtil;
import com.pridarel.xdj.android.util.ToastUtil;

/**
 * 在线反馈
 */
public class OnlineFeedbackActivity extends BaseActivity<ActivityOnlineFeedbackBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_feedback;
    }

    @Override
    protected void initListener() {
        // 返回
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        // 提交
        mViewBinding.layoutTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The network check comes first, so with no connection the network error toast
                // shows even when the box is empty, and the screen stays open.
                if (!NetWorkUtil.isNetConnected(mContext)) {
                    ToastUtil.show(R.string.network_error);
                    return;
                }
                String feedbackStr = mViewBinding.etOnlineFeedback.getText().toString();
                // Only an empty string is turned away; text made only of spaces counts as filled
                // in and leads to the success toast and finish.
                if (TextUtils.isEmpty(feedbackStr)) {
                    ToastUtil.show(R.string.please_feedback_hint);
                } else {
                    ToastUtil.show(R.string.feedback_submit_success);
                    finish();
                }
            }
        });
    }

    /**
     * Started with no extras, so the form always opens empty.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, OnlineFeedbackActivity.class));
    }

    @Override
    protected void initView() {
        // The back arrow and submit label both live in the shared title layout; only their text
        // and the label's colour resource are set here.
        mViewBinding.layoutTitle.tvTitle.setText(R.string.online_feedback);
        mViewBinding.layoutTitle.tvRight.setText(R.string.submit);
        mViewBinding.layoutTitle.tvRight.setTextColor(mContext.getResources().getColor(R.color.color333333));
    }
}
