/*
 * Shows a web page in a com.tencent.smtt WebView under a title bar, in one of two modes set by the
 * "requestCode" extra. When that extra is absent or -1 the page is only viewed; any other value
 * turns it into an agreement page whose agree and disagree buttons report the choice back through
 * an "isSelect" result extra. initView reads the extras, shortens the title, then configures and
 * loads the WebView. The chrome client moves custom views such as page video into a black
 * full-screen layer on the window's decor view, and moves them back when they close. Back
 * navigation walks the page history before closing, and the WebView follows the activity's pause,
 * resume and destroy.
 */
package com.pridarel.xdj.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityCommonWebBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;

public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding> {

    /**
     * One shared full-size LayoutParams, used both for the custom view inside its holder and for
     * the holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * customView, fullscreenContainer and customViewCallback are set together in onShowCustomView
     * and cleared together in onHideCustomView; a non-null customView means full-screen mode is
     * active.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private String mUrl, mTitle;
    /**
     * -1 marks plain viewing; any other value shows the agreement bar and makes both buttons set a
     * result before finishing.
     */
    private int requestCode = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initListener() {
        // The title-bar arrow goes back in page history first, the same as the hardware back key.
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finishThis();
            }
        });

        mViewBinding.tvArgee.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Both buttons return RESULT_OK, so the caller tells agree from disagree only by
                // the boolean isSelect extra; leaving by back sets no result, which reaches the
                // caller as RESULT_CANCELED.
                if (requestCode != -1) {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("isSelect", true));
                }
                finish();
            }
        });
        // 不同意
        mViewBinding.tvDisagree.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (requestCode != -1) {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("isSelect", false));
                }
                finish();
            }
        });
    }

    public static void launcher(Context context, String url, String title) {
        context.startActivity(new Intent(context, CommonWebActivity.class)
                .putExtra("url", url)
                .putExtra("title", title));
    }

    /**
     * The request code goes in twice: as the extra that switches on the agreement bar, and as the
     * code the result comes back under; passing -1 keeps the bar hidden.
     */
    public static void launcherForResult(Activity activity, String url, String title, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CommonWebActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("requestCode", requestCode), requestCode);
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUrl = extras.getString("url", "");
            mTitle = extras.getString("title", "");
            requestCode = extras.getInt("requestCode", -1);
        }

        if (!TextUtils.isEmpty(mTitle)) {
            // Titles longer than 12 characters keep their first 12 plus "...", so a 20-character
            // title shows as 15 characters; a title of exactly 12 is left as it is.
            mTitle = mTitle.length() > 12 ? mTitle.substring(0, 12) + "..." : mTitle;
            mViewBinding.layoutTitle.tvTitle.setText(mTitle);
        }

        WebSettings webSettings = mViewBinding.xwvLoad.getSettings();
        // webview的适配
        webSettings.setMixedContentMode(0);
        // 单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置WebView使用预览模式加载界面
        webSettings.setLoadWithOverviewMode(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);

        mViewBinding.xwvLoad.setWebViewClient(new MyWebViewClint());
        mViewBinding.xwvLoad.setWebChromeClient(new MyWebChromeClient());

        if (requestCode == -1) {
            mViewBinding.rlAgreement.setVisibility(View.GONE);
        } else {
            mViewBinding.rlAgreement.setVisibility(View.VISIBLE);
        }

        // With no url extra, mUrl stays null or empty and nothing is loaded.
        if (!TextUtils.isEmpty(mUrl)) {
            mViewBinding.xwvLoad.loadUrl(mUrl);
        }
    }

    private class MyWebViewClint extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {

            return super.shouldOverrideUrlLoading(webView, s);
        }
    }

    /**
     * setFlags changes only the FLAG_FULLSCREEN bit given as the mask: a value of 0 clears it and
     * brings the status bar back, the flag itself hides the status bar.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = (visible) ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            // Only one custom view at a time: a second request is turned down at once by telling
            // its callback that the view is hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            getWindow().getDecorView();
            FrameLayout decor = (FrameLayout) getWindow().getDecorView();
            fullscreenContainer = new FullscreenHolder(CommonWebActivity.this);
            fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
            customView = view;
            setStatusBarVisibility(false);
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            // Returns when nothing is shown, which also keeps the null customViewCallback from
            // being called.
            if (customView == null) {
                return;
            }
            setStatusBarVisibility(true);
            FrameLayout decor = (FrameLayout) getWindow().getDecorView();
            decor.removeView(fullscreenContainer);
            // The fields are cleared before the callback runs, so a later onShowCustomView is
            // accepted again.
            fullscreenContainer = null;
            customView = null;
            customViewCallback.onCustomViewHidden();
            mViewBinding.xwvLoad.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Black backdrop for full-screen custom views; onTouchEvent returns true, so touches that
     * reach it are consumed and do not fall through to the page beneath.
     */
    private static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here; finishThis decides between going back in page history and
        // closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishThis() {
        if (mViewBinding.xwvLoad.canGoBack()) {
            mViewBinding.xwvLoad.goBack();
        } else {
            finish();
        }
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
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding.xwvLoad != null) {
            mViewBinding.xwvLoad.destroy();
            // Besides releasing the WebView, this clears the data WebStorage holds for every
            // origin.
            WebStorage.getInstance().deleteAllData();
        }
    }
}
