package com.pridarel.xdj.android.util;

import android.content.Context;

import java.io.File;

/**
 * 应用文件目录：下载的课程资源（视频、图片）和录音
 */
public class PathUtil {

    private static PathUtil instance;

    private final File filePath;
    private final File voicePath;

    /**
     * Created once from the application context; later calls ignore their argument.
     */
    public static PathUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (PathUtil.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to an activity.
                    instance = new PathUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Both directories live in the app's external files directory, or in its internal files
     * directory when no external storage is available.
     */
    private PathUtil(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            // getExternalFilesDir returns null when shared storage is unavailable.
            root = context.getFilesDir();
        }
        // Only paths are built here. The directories are made on first use.
        filePath = new File(root, "file");
        voicePath = new File(root, "voice");
    }

    /**
     * 下载文件目录。文件名取URL最后一段，例如 .../a/b.mp4 存为 file/b.mp4
     */
    public File getFilePath() {
        if (!filePath.exists()) {
            // Checked on every call, so a directory deleted while the app runs is made again.
            filePath.mkdirs();
        }
        return filePath;
    }

    /**
     * 录音文件目录
     */
    public File getVoicePath() {
        if (!voicePath.exists()) {
            voicePath.mkdirs();
        }
        return voicePath;
    }
}
