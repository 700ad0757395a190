// Stand-in for GSYVideoPlayer (not served by any registry): no decoding or rendering.
// A second shared media manager, separate from GSYVideoManager (the library uses it for ad
// players; the project's LiveVideoPlayer uses it).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.View;

public class GSYVideoADManager extends GSYVideoBaseManager {

    /**
     * 全屏播放器和小窗播放器的 view id
     */
    public static final int FULLSCREEN_ID = View.generateViewId();
    /**
     * Both ids are generated at runtime here, while the library uses fixed resource ids.
     */
    public static final int SMALL_ID = View.generateViewId();

    private static GSYVideoADManager videoManager;

    public static synchronized GSYVideoADManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoADManager();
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
