package com.pridarel.xdj.android.net;

/**
 * 全局配置和运行时状态
 */
public class UrlConfig {

    /**
     * 调试模式：日志、极光推送和 Bugly 的调试开关
     */
    public static boolean IsDebug = true;

    /**
     * Bugly 的 AppId
     */
    public static String buglyAppId = "YOUR_BUGLY_APP_ID";

    /**
     * 本次进程是否已登录（已设置推送标签）
     */
    public static boolean isLogin = false;

    /**
     * 是否已退出登录
     */
    public static boolean logout = false;

    /**
     * 答题页的 html 内容是否需要重新加载
     */
    public static boolean isWebRefresh = false;

    /**
     * 学习日志类型：0 空闲，1 音频资源，2 视频资源，3 直播课，4 答题，5 回放
     */
    public static int logType = 0;

    /**
     * 屏幕宽度（px）
     */
    public static int width;

    /**
     * 包裹 html 内容的头和尾
     */
    public static String webHead = "<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>img{max-width:100%;height:auto;}</style></head><body>";

    /**
     * webHead + content + webEnd makes a full page whose images are scaled down to the page width.
     * These statics are shared by the whole process and are not synchronized.
     */
    public static String webEnd = "</body></html>";
}
