/*
 * Shows a school report page in an embedded web view. initView reads the report values from the
 * launching Intent, adds them and the stored avatar to the query string of a fixed report URL, and
 * loads it. Pull-to-refresh clears web history and web storage, then reloads the same URL. The web
 * view client shows a loading dialog when a page starts and hides it, together with the refresh
 * spinner, when the page finishes. Pause, resume and destroy are passed on to the web view.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivitySchoolReportBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.util.SpUtil;

/**
 * des 校方报告
 */
public class SchoolReportActivity extends BaseActivity<ActivitySchoolReportBinding> {

    /**
     * Built once in initView and reused unchanged by every refresh, so a reload always repeats the
     * original query.
     */
    private String url;

    @Override
    protected void initView() {
        // Extras missing from the Intent fall back to -1 for the numbers and null for the strings;
        // launcher always puts all seven.
        int nIndex = getIntent().getIntExtra("nIndex", -1);
        String userName = getIntent().getStringExtra("userName");
        String title = getIntent().getStringExtra("title");
        int totalNum = getIntent().getIntExtra("totalNum", -1);
        int rightNum = getIntent().getIntExtra("rightNum", -1);
        int score = getIntent().getIntExtra("score", -1);
        String type = getIntent().getStringExtra("type");

        WebSettings webSettings = mViewBinding.xwvLoad.getSettings();
        // 混合模式：始终允许
        webSettings.setMixedContentMode(0);
        // 将图片调整到适合WebView的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 设置支持 Js
        webSettings.setJavaScriptEnabled(true);

        mViewBinding.xwvLoad.setWebViewClient(new MyWebViewClint());
        mViewBinding.xwvLoad.setWebChromeClient(new MyWebChromeClient());
        // String values go through Uri.encode so spaces and reserved characters cannot break the
        // query; for example userName "Li Lei" becomes userName=Li%20Lei. launcher does not pass
        // the avatar; it is read from SpUtil, and an empty avatar leaves "img=" with no value.
        url = "https://app.report-host.example/reportapp/index.html?nIndex=" + nIndex +
                "&userName=" + Uri.encode(userName) + "&title=" + Uri.encode(title) + "&totalNum=" +
                totalNum + "&rightNum=" + rightNum + "&score=" + score + "&type=" +
                Uri.encode(type) + "&img=" + (TextUtils.isEmpty(SpUtil.getAvatar()) ? "" : Uri.encode(SpUtil.getAvatar()));
        loadWeb();
    }


    private void loadWeb() {
        // 加载url
        mViewBinding.xwvLoad.loadUrl(url);
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // History and all web storage are dropped before the reload, so the page starts
                // without data it stored on the previous load.
                if (mViewBinding.xwvLoad != null) {
                    mViewBinding.xwvLoad.clearHistory();
                    WebStorage.getInstance().deleteAllData();
                }
                loadWeb();
            }
        });
        mViewBinding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                // Lets the swipe gesture start a refresh only when the page is at its top; any
                // positive vertical scroll offset means the page scrolls up first instead.
                return mViewBinding.xwvLoad.getWebScrollY() > 0;
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.xwvLoad != null) {
            mViewBinding.xwvLoad.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewBinding.xwvLoad != null) {
            mViewBinding.xwvLoad.onResume();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_report;
    }

    /**
     * Ties page loading to the loading dialog and the refresh spinner: each page start shows the
     * dialog, and each finish closes both, so a refresh ends once the reload completes.
     */
    private class MyWebViewClint extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            showLoadingDialog();
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            closeLoadingDialog();
            mViewBinding.swipeRefresh.setRefreshing(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
    }


    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(final WebView webView, final String s, final String s1, final JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }

        /**
         * Left empty, so a page that asks to show a custom view gets nothing displayed.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onHideCustomView() {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding.xwvLoad != null) {
            mViewBinding.xwvLoad.destroy();
            // Web storage is cleared again here, so data the report page stored does not carry
            // over to the next time this screen opens.
            WebStorage.getInstance().deleteAllData();
        }
    }

    /**
     * Puts the report fields in as extras that initView reads back; the key strings here must
     * match the ones used there.
     */
    public static void launcher(Context context, int nIndex, String userName, String title, int totalNum, int rightNum, int score,
                                String type) {
        context.startActivity(new Intent(context, SchoolReportActivity.class).putExtra("nIndex", nIndex).putExtra("userName", userName)
                .putExtra("title", title).putExtra("totalNum", totalNum).putExtra("rightNum", rightNum).putExtra("score", score)
                .putExtra("type", type));

    }
}
