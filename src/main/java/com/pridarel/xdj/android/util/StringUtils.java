/*
 * Static string helpers: counting occurrences, masking phone digits, picking a usable path for a
 * picked media item, preferring a local copy over a remote path, and wrapping a page with the
 * UrlConfig web prefix and suffix.
 */
package com.pridarel.xdj.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.pridarel.xdj.android.net.UrlConfig;

import java.io.File;

/**
 * 字符串处理类
 */
public class StringUtils {
    /**
     * Cuts the string just past the first character of each match, so overlapping matches count:
     * for "aaa" and "aa" the loop finds index 0 twice and returns 2.
     */
    public static int countString(String a, String k) {
        int count = 0;
        while (true) {
            if (a.indexOf(k) != -1) {
                count++;
                a = a.substring(a.indexOf(k) + 1, a.length());
            } else {
                break;
            }
        }
        return count;
    }

    //手机号加密
    public static String replaceMobile(String phone) {
        // Masks the middle four digits of each run of eleven digits, so "12345678901" becomes
        // "123****8901"; text without such a run comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    //返回真实path
    public static String getImagePath(LocalMedia localMedia) {
        if (localMedia != null) {
            if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                return localMedia.getCompressPath().contains("content://media/external") ?
                        localMedia.getAndroidQToPath() : localMedia.getCompressPath();
            } else if (!TextUtils.isEmpty(localMedia.getPath())) {
                return localMedia.getPath().contains("content://media/external") ?
                        localMedia.getAndroidQToPath() : localMedia.getPath();
            }
        }
        return "";
    }

    public static String getLocalOrNetPath(Context context, String path) {
        if (TextUtils.isEmpty(path)) return "";
        //不是http格式直接返回
        if (!path.startsWith("http")) return path;
        //判断是否存在，否则返回网络版
        String local = PathUtil.getInstance(context).getFilePath().getPath();
        // The file name is taken from the last "/" onward, slash included, so a path ending
        // "/b.mp3" maps to the local directory plus "/b.mp3"; because the test is
        // startsWith("http"), https paths reach this lookup too.
        String localPath = local + path.substring(path.lastIndexOf("/"));
        File localFile = new File(localPath);
        if (!localFile.exists()) {
            return path;
        } else {
            return localPath;
        }
    }

    public static String getWebUrl(String url) {
        return UrlConfig.webHead + url + UrlConfig.webEnd;
    }

}
