/*
 * Plays one lesson video in the GSY player. launcher passes the lesson as JSON in tInfo together
 * with a chapter title. initView parses it into a TInfoBean, configures the player, and streams
 * the bean's play URL with caching. While the screen is open, UrlConfig.logType is 5, which
 * MessageService's timer sends with each study log; onDestroy sets it back to 0 and releases the
 * player. downloadVideo gives a download-then-play path through FileDownloader and shows the
 * loading dialog until the download ends.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityCommonPlaybackBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.PathUtil;

import java.io.File;

public class CommonPlaybackActivity extends BaseActivity<ActivityCommonPlaybackBinding> {

    private AppAIClassVideoBean.TInfoBean currentTInfoBean;
    private String selectChapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_playback;
    }

    @Override
    protected void initView() {
        // Set before anything else, so study-log ticks during playback report this screen's type.
        UrlConfig.logType = 5;
        String tInfo = getIntent().getStringExtra("tInfo");
        selectChapter = getIntent().getStringExtra("selectChapter");
        // A missing or empty tInfo leaves currentTInfoBean null; then the player is not set up and
        // nothing plays.
        if (!TextUtils.isEmpty(tInfo)) currentTInfoBean = GsonUtil.buildGson().fromJson(tInfo, AppAIClassVideoBean.TInfoBean.class);
        if (currentTInfoBean != null) {
            initPlayer();
            String videoPath = currentTInfoBean.getSPlayUrl();
            // A bean with an empty play URL gets a configured player but no video source.
            if (!TextUtils.isEmpty(videoPath)) {
                startPlayer(videoPath);
            }
        }
    }

    private void initPlayer() {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BindingUtils.loadImage(mContext, imageView, currentTInfoBean.getSPlayUrl());

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setCacheWithPlay(true)
                .setVideoTitle(selectChapter)
                .build(mViewBinding.sgpPlay);
        // Auto adaptation, the back button and the fullscreen button are turned off after build,
        // so only the title stays visible over the video.
        mViewBinding.sgpPlay.setNeedAutoAdaptation(false);
        mViewBinding.sgpPlay.getBackButton().setVisibility(View.INVISIBLE);
        mViewBinding.sgpPlay.getFullscreenButton().setVisibility(View.GONE);
        mViewBinding.sgpPlay.getTitleTextView().setVisibility(View.VISIBLE);
    }

    private void startPlayer(String url) {
        // The true argument makes the player cache while playing, and selectChapter is the title
        // it shows.
        mViewBinding.sgpPlay.setUp(url, true, selectChapter);
    }

    private void downloadVideo(String url) {
        showLoadingDialog();
        // The local file keeps the last URL segment, slash included. For a URL ending in /v/a.mp4,
        // the path is the download folder plus /a.mp4, so the URL must contain a slash.
        String localUrl = PathUtil.getInstance(mContext).getFilePath().getPath() + url.substring(url.lastIndexOf("/"));
        FileDownloader.getImpl().create(url)
                .setPath(localUrl)
                .setAutoRetryTimes(2)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        closeLoadingDialog();
                        // Plays the local copy only if the file really exists; otherwise the
                        // dialog just closes.
                        if (new File(localUrl).exists()) {
                            startPlayer(localUrl);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On error the dialog closes and nothing is played.
                        closeLoadingDialog();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    @Override
    protected void initListener() {
        mViewBinding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    public static void launcher(Context context, String tInfo, String selectChapter) {
        context.startActivity(new Intent(context, CommonPlaybackActivity.class)
                .putExtra("tInfo", tInfo)
                .putExtra("selectChapter", selectChapter));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UrlConfig.logType = 0;
        mViewBinding.sgpPlay.release();
    }
}
