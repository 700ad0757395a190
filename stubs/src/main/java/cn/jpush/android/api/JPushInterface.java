// Stand-in for JPush's JPushInterface (JPush's Android SDK is not served by any registry):
// no network; the tags it is given are kept in memory by JCommonService.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.service.JCommonService;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPush";

    private static boolean sDebugMode;
    private static Context sContext;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        log("init");
    }

    /**
     * 添加标签，sequence 只用来对应回调（这里没有回调）
     */
    public static void addTags(Context context, int sequence, Set<String> tags) {
        if (!isInited()) {
            return;
        }
        JCommonService.addTags(tags);
        log("addTags " + sequence + " " + tags);
    }

    /**
     * 清除全部标签
     */
    public static void cleanTags(Context context, int sequence) {
        if (!isInited()) {
            return;
        }
        JCommonService.cleanTags();
        log("cleanTags " + sequence);
    }

    private static boolean isInited() {
        if (sContext == null) {
            // Like the SDK, tag calls before init are ignored.
            Log.e(TAG, "JPushInterface.init has not been called");
            return false;
        }
        return true;
    }

    private static void log(String msg) {
        if (sDebugMode) {
            Log.d(TAG, msg);
        }
    }
}
