/*
 * Loads the privacy policy page into a WebView inside a centered dialog, 315 dp square, with a
 * close button that dismisses it. The agreement is recorded as read only when the page finishes
 * loading, no load error was reported first, and the fragment is still attached. loadFailed is
 * shared between the error callback and the finish callback.
 */
package com.pridarel.xdj.android.ui.alert;

import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.databinding.AlertPrivacyAgreementBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.SpUtil;

//隐私权政策
public class AlertPrivacyAgreement extends BaseDialogFragment<AlertPrivacyAgreementBinding> {

    // 隐私政策页面是否加载失败
    private boolean loadFailed;

    @Override
    protected void initView() {
        // 页面加载完成、用户看到了隐私政策，才记为已读
        mViewDataBinding.xwbLoad.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // The flag is never reset, so after any error, later finish events for this dialog
                // will not mark the agreement as read.
                loadFailed = true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // isAdded skips the write when the callback arrives after the dialog has been
                // removed.
                if (!loadFailed && isAdded()) {
                    SpUtil.setAgreementRead(true);
                }
            }
        });

        WebSettings webSettings = mViewDataBinding.xwbLoad.getSettings();
        webSettings.setMixedContentMode(0);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        // The client is set above before loading starts, so the callbacks see this load.
        mViewDataBinding.xwbLoad.loadUrl("http://www.policy-site.example/distdemo/AppPrivacyPolicy/index.html");
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // dp2px converts the 315 dp size for the screen density, and the size is applied in
        // onResume, after the dialog window exists.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315),DensityUtil.dp2px(315));
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_privacy_agreement;
    }

    @Override
    protected void dismissEvent() {

    }
}
