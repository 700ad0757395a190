// Stand-in for GSYVideoPlayer (not served by any registry): no decoding or rendering.
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

/**
 * 截图保存的结果
 */
public interface GSYVideoShotSaveListener {

    void result(boolean success, File file);
}
