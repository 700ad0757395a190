package com.pridarel.xdj.android.util;

import android.os.Environment;

import com.pridarel.xdj.android.base.BaseApplication;

/**
 * 存储相关的检查
 */
public class FileUtil {

    /**
     * 下载课程资源前要求的最小剩余空间：100MB
     */
    private static final long MIN_FREE_BYTES = 100L * 1024 * 1024;

    /**
     * 下载目录所在的存储是否还有足够空间（至少100MB）。
     * Measures the volume of PathUtil's download directory, where class videos and pictures go.
     */
    public static boolean getEnoughMemory() {
        // getFilePath creates the directory first. getUsableSpace reports 0 for a missing path, so
        // a failed create reads as not enough space.
        return PathUtil.getInstance(BaseApplication.getAppContext()).getFilePath().getUsableSpace() >= MIN_FREE_BYTES;
    }

    /**
     * 外部存储（SD卡）是否已挂载可读写
     */
    public static boolean isSdcardExist() {
        // Only the primary external storage is checked.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
