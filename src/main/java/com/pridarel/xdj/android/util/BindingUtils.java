/*
 * Two groups of static helpers. The image loaders each build one Glide request for the given
 * context and view, and two of them route the url through StringUtils.getLocalOrNetPath so that
 * files fetched earlier load from disk. downloadFileData fetches a list of urls in parallel into
 * PathUtil's download directory with FileDownloader, naming each file after the last url segment.
 * It counts finished tasks so the listener hears once when the whole batch is over.
 */
package com.pridarel.xdj.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.pridarel.xdj.android.interfaces.OnDownLoadListener;
import com.pridarel.xdj.android.net.Api;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifImageView;

/**
 * 图片加载（Glide）和资源文件下载（FileDownloader）
 */
public class BindingUtils {

    /**
     * 加载网络图片
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载本地资源图片
     */
    public static void loadImage(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 加载网络图片，带占位图和失败图。An empty or null url shows the error image.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .into(imageView);
    }

    /**
     * 轮播图加载，带占位图和失败图
     */
    public static void loadImg(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        // Makes the same request as the placeholder-and-error loadImage and adds nothing of its
        // own.
        loadImage(context, imageView, url, placeholderRes, errorRes);
    }

    /**
     * 居中裁剪填满控件
     */
    public static void loadCenterCropImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * 加载GIF动图，已下载到本地的用本地文件，否则用网络地址
     */
    public static void loadGifImage(Context context, GifImageView imageView, String url) {
        // asGif decodes the source as an animated GIF drawable for the GifImageView.
        Glide.with(context).asGif().load(StringUtils.getLocalOrNetPath(context, url)).into(imageView);
    }

    /**
     * 加载图片，已下载到本地的用本地文件，否则用网络地址。A path that is already local loads as it is.
     */
    public static void loadLocalImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(StringUtils.getLocalOrNetPath(context, url)).into(imageView);
    }

    /**
     * 按原图尺寸加载，不缩放
     */
    public static void loadImageByOriginal(Context context, ImageView imageView, String url) {
        // SIZE_ORIGINAL makes Glide decode at the image's own pixel size instead of the view's
        // size.
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * 批量下载文件到 PathUtil 的下载目录，文件名取URL最后一段（与 StringUtils.getLocalOrNetPath 一致）。
     * Files already on disk and repeated URLs are skipped. listener.completed() runs once, after
     * every download has ended, whether it succeeded or failed, so the caller always moves on;
     * a failed file is later shown from its URL. It is called on the main thread, or directly
     * when there is nothing to fetch.
     */
    public static void downloadFileData(Context context, List<String> urls, final OnDownLoadListener listener) {
        String dir = PathUtil.getInstance(context).getFilePath().getPath();
        // The LinkedHashSet drops repeated urls while keeping their order. Null and empty entries
        // are skipped, and a null list gives an empty batch.
        Set<String> urlSet = new LinkedHashSet<>();
        if (urls != null) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    urlSet.add(url);
                }
            }
        }
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (String url : urlSet) {
            // The file name keeps its leading slash. For example, url ".../a/b.mp4" gives dir +
            // "/b.mp4".
            String path = dir + url.substring(url.lastIndexOf("/"));
            // Any file already at that path counts as done, and its size and content are not
            // checked.
            if (new File(path).exists()) {
                continue;
            }
            // The download address goes through Api.serverUrl, while the saved name comes from the
            // raw url.
            tasks.add(FileDownloader.getImpl().create(Api.serverUrl(url)).setPath(path));
        }
        if (tasks.isEmpty()) {
            if (listener != null) {
                listener.completed();
            }
            return;
        }

        // total is fixed before the listener is built, and finished counts up to it. With 3 tasks,
        // completed() is called on the third ending event.
        final int total = tasks.size();
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(new FileDownloadListener() {
            private int finished = 0;

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                onTaskEnd();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                onTaskEnd();
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                onTaskEnd();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                onTaskEnd();
            }

            /**
             * Every task ends in exactly one of completed, paused, error or warn.
             */
            private void onTaskEnd() {
                finished++;
                if (finished == total && listener != null) {
                    listener.completed();
                }
            }
        });
        // Each failing task is retried up to twice before its error callback, so it reaches
        // onTaskEnd once and not once per attempt.
        queueSet.setAutoRetryTimes(2);
        // downloadTogether queues the tasks to run in parallel, and nothing starts until start().
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }
}
