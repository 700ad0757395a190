/*
 * Shows an analysis report page in the X5 web view, chosen by the integer extra nTop that launcher
 * puts into the Intent. initView sets the view to a single-column layout with zoom turned off, and
 * loads the report only when nTop was supplied. MyWebViewClint shows the base loading dialog while
 * a page loads and closes it when loading finishes. The pause, resume and destroy callbacks pass
 * the activity lifecycle on to the web view, and destroy also clears web storage.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityAnalysisReportBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;

public class AnalysisReportActivity extends BaseActivity<ActivityAnalysisReportBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_analysis_report;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.analysis_report);
        // -1 is the fallback when the extra is absent; in that case nothing is loaded and the
        // screen shows only its title bar.
        int nTop = getIntent().getIntExtra("nTop", -1);
        if (nTop != -1) {
            WebSettings webSettings = mViewBinding.xwvAnalysisReport.getSettings();

            webSettings.setMixedContentMode(0);
            //设置自适应屏幕
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(false);
            mViewBinding.xwvAnalysisReport.setWebViewClient(new MyWebViewClint());
            // The report index goes into the nIndex query parameter, so nTop 3 gives a URL ending
            // in nIndex=3.
            mViewBinding.xwvAnalysisReport.loadUrl("https://app.example/analyse/index.html?nIndex=" + nTop);
        }
    }

    private class MyWebViewClint extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Paired with onPageFinished, so the dialog covers the time each page takes to load.
            showLoadingDialog();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            closeLoadingDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return super.shouldOverrideUrlLoading(webView, s);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.xwvAnalysisReport != null) {
            mViewBinding.xwvAnalysisReport.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewBinding.xwvAnalysisReport != null) {
            mViewBinding.xwvAnalysisReport.onResume();
        }
    }

    /**
     * 销毁Web
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding.xwvAnalysisReport != null) {
            mViewBinding.xwvAnalysisReport.destroy();
            // Deletes all WebStorage data after the view is destroyed, not only the data of this
            // page.
            WebStorage.getInstance().deleteAllData();
        }
    }


    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Callers must pass a value other than -1, or the page is never loaded.
     */
    public static void launcher(Context context, int nTop) {
        context.startActivity(new Intent(context, AnalysisReportActivity.class)
                .putExtra("nTop", nTop));
    }
}
