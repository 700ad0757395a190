// Stand-in for JPush's JCommonService (JPush's Android SDK is not served by any registry):
// the push service, with no network. It keeps the tags set and cleaned through JPushInterface
// in memory, so they can be checked with getTags().
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.LinkedHashSet;
import java.util.Set;

public class JCommonService extends Service {

    /**
     * 当前设置的标签（只存在内存里）
     */
    private static final Set<String> sTags = new LinkedHashSet<>();

    /**
     * 当前设置的标签的副本
     */
    public static Set<String> getTags() {
        synchronized (sTags) {
            return new LinkedHashSet<>(sTags);
        }
    }

    public static void addTags(Set<String> tags) {
        synchronized (sTags) {
            sTags.addAll(tags);
        }
    }

    public static void cleanTags() {
        synchronized (sTags) {
            sTags.clear();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
