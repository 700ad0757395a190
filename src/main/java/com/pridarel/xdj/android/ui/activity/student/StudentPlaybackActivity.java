/*
 * Plays back a recorded class video, preferring a copy already saved on the device. The caller
 * passes the video as JSON plus a chapter title through launcher. initView parses the JSON and
 * configures the player. It then either plays the local file or downloads the video to that same
 * path and plays it once the download completes. Both paths take the file name from the last
 * segment of the play URL, so initView's exists check finds a file that downloadVideo saved
 * earlier. onDestroy releases the player.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityCommonPlaybackBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.PathUtil;

import java.io.File;

/**
 * 学生端 - 回放
 */
public class StudentPlaybackActivity extends BaseActivity<ActivityCommonPlaybackBinding> {
    // 当前正在播放的视频
    private AppAIClassVideoBean.TInfoBean currentTInfoBean;
    // 当前已选 章节
    private String selectChapter;

    @Override
    protected void initView() {
        // 当前正在播放的视频
        String tInfoBeanJson = getIntent().getStringExtra("tInfo");
        // 当前已选 章节
        selectChapter = getIntent().getStringExtra("selectChapter");
        // An empty or missing tInfo extra leaves currentTInfoBean null, and then nothing is set
        // up: no player and no download.
        if (!TextUtils.isEmpty(tInfoBeanJson)) {
            Gson gson = GsonUtil.buildGson();
            currentTInfoBean = gson.fromJson(tInfoBeanJson, AppAIClassVideoBean.TInfoBean.class);
        }

        if (currentTInfoBean != null) {
            initPlayer();

            // The play URL must contain a '/', because lastIndexOf would otherwise return -1 and
            // substring(-1) throws; a URL ending in /v/a.mp4 gives the suffix /a.mp4, appended to
            // the app file directory.
            String sPlayUrl = currentTInfoBean.getSPlayUrl();
            // 路径
            String localUrl = PathUtil.getInstance(mContext).getFilePath().getPath()
                    + sPlayUrl.substring(sPlayUrl.lastIndexOf("/"));
            // 先检查本地文件是否下载过
            File localFile = new File(localUrl);
            if (localFile.exists()) {
                startPlayer(localUrl);
            } else {
                downloadVideo(sPlayUrl);
            }
        }
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        ImageView thumbImageView = new ImageView(mContext);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is loaded from the video's play URL itself.
        BindingUtils.loadImage(mContext, thumbImageView, currentTInfoBean.getSPlayUrl());
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(thumbImageView)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setCacheWithPlay(true)
                .setVideoTitle(selectChapter)
                .build(mViewBinding.sgpPlay);


        // 自适应高度
        mViewBinding.sgpPlay.setNeedAutoAdaptation(false);
        // 隐藏 返回按钮
        mViewBinding.sgpPlay.getBackButton().setVisibility(View.GONE);
        // 隐藏 全屏按钮
        mViewBinding.sgpPlay.getFullscreenButton().setVisibility(View.GONE);
        // 隐藏 标题
        mViewBinding.sgpPlay.getTitleTextView().setVisibility(View.GONE);
    }

    //启动播放器
    private void startPlayer(String path) {
        // Called only with the local file path, from initView or from the download callback, never
        // with the remote URL.
        mViewBinding.sgpPlay.setUp(path, true, selectChapter);
    }

    /**
     * 下载视频
     *
     * @param url 视频链接
     */
    private void downloadVideo(String url) {
        // The dialog is closed only in completed and error; the pending, progress, paused and warn
        // callbacks leave it open.
        showLoadingDialog();
        String localUrl = PathUtil.getInstance(mContext).getFilePath().getPath()
                + url.substring(url.lastIndexOf("/"));
        // FileDownloader retries a failed download up to two more times before calling error.
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(url)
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
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        closeLoadingDialog();

                        File localFile = new File(localUrl);
                        // Plays only if the file is actually on disk at the computed path.
                        if (localFile.exists()) {
                            startPlayer(localUrl);
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On failure the dialog closes and setUp is never called, so the player
                        // has no source.
                        closeLoadingDialog();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });
        downloadTask.start();
    }

    @Override
    protected void initListener() {
        // Takes the place of the player's own back button, which initPlayer hides.
        mViewBinding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }

    /**
     * tInfoBeanJson must be JSON that GsonUtil's Gson can map to AppAIClassVideoBean.TInfoBean;
     * selectChapter becomes the player title.
     */
    public static void launcher(Context context, String tInfoBeanJson, String selectChapter) {
        context.startActivity(new Intent(context, StudentPlaybackActivity.class)
                .putExtra("tInfo", tInfoBeanJson)
                .putExtra("selectChapter", selectChapter));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen is destroyed; a download still in progress is not
        // cancelled here.
        mViewBinding.sgpPlay.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_playback;
    }
}
