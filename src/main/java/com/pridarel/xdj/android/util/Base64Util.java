package com.pridarel.xdj.android.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 本地文件转Base64字符串（上传图片、语音评测时放进请求体）
 */
public class Base64Util {

    /**
     * 图片文件转Base64
     *
     * @param filePath 本地图片路径
     * @return 不换行的Base64文本，文件读不到时返回""
     */
    public static String encodeImage(String filePath) {
        return encodeFile(filePath);
    }

    /**
     * 音频文件转Base64
     *
     * @param filePath 本地录音路径
     * @return 不换行的Base64文本，文件读不到时返回""
     */
    public static String encodeAudio(String filePath) {
        return encodeFile(filePath);
    }

    /**
     * Reads the whole file on the calling thread. NO_WRAP keeps the text on one line, so it can
     * sit in a JSON string as it is.
     */
    private static String encodeFile(String filePath) {
        // A null or empty path returns "" without touching the disk.
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        InputStream in = null;
        // A missing file throws FileNotFoundException, which is an IOException, so it also ends in
        // "". An empty file gives "".
        try {
            in = new FileInputStream(filePath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Base64 text is 4/3 of the file size, all held in memory: a 3 MB recording becomes a
            // 4 MB string.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
