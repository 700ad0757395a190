/*
 * Shows the app's about page. initView sets the title and loads a fixed page into the X5 web view,
 * using a single-column layout with zoom turned off. The back control finishes the activity. No
 * WebViewClient is set, so unlike the report screen no loading dialog appears while the page
 * loads. No lifecycle calls are passed on to the web view either.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityAppAboutBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;

public class AppAboutActivity extends BaseActivity<ActivityAppAboutBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_about;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.about);

        //加载关于内容
        WebSettings webSettings = mViewBinding.xwvLoad.getSettings();

        webSettings.setMixedContentMode(0);
        //设置自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        mViewBinding.xwvLoad.loadUrl("http://www.site.example/distdemo/AppPrivacyPolicy/about.html");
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
     * Takes no extras, because the page address is fixed in initView.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, AppAboutActivity.class));
    }
}
