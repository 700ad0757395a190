// Stand-in for GSYVideoPlayer (not served by any registry): no decoding or rendering.
// The shared media manager of StandardGSYVideoPlayer.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.View;

public class GSYVideoManager extends GSYVideoBaseManager {

    /**
     * 全屏播放器和小窗播放器的 view id
     */
    public static final int FULLSCREEN_ID = View.generateViewId();
    /**
     * Generated at run time, unlike the library's fixed resource ids.
     */
    public static final int SMALL_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /**
     * 有全屏播放器时退出全屏
     *
     * @return 是否退出了全屏
     */
    public static boolean backFromWindowFull(Context context) {
        return backFromWindowFull(context, FULLSCREEN_ID);
    }

    public static void releaseAllVideos() {
        instance().releaseAll();
    }
}
