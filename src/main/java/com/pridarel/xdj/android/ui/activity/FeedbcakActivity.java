/*
 * Feedback menu screen titled from the feedback string resource; the back arrow closes it and the
 * online-feedback row opens OnlineFeedbackActivity on top of it.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityFeedbcakBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;

/**
 * 意见反馈
 */
public class FeedbcakActivity extends BaseActivity<ActivityFeedbcakBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedbcak;
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        // This screen is not finished here, so closing the online form returns to it.
        mViewBinding.rlOnlineFeedback.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                OnlineFeedbackActivity.launcher(mContext);
            }
        });
    }

    /**
     * Needs only a Context; no extras are passed or read.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, FeedbcakActivity.class));
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.feedback);
    }
}
