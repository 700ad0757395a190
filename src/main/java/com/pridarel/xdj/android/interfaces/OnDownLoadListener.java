/*
 * A single callback with no arguments; it carries no file, result or error.
 */
package com.pridarel.xdj.android.interfaces;

/**
 * 文件下载完成回调，可能不在主线程回调
 */
public interface OnDownLoadListener {

    void completed();
}
