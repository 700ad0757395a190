package com.pridarel.xdj.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pridarel.xdj.android.ui.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: Robolectric, as the host, launches GuideActivity with BaseApplication
 * against the backend replacement, grants the runtime permissions as the user would, follows the
 * screens the app starts and prints the screen reached and the texts it shows.
 * Run: mvn -B -ntp test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        grantPermissions();
        Activity screen = launch(GuideActivity.class);
        Intent next;
        // Runs at least five seconds. Each newly started screen adds two more, so a chain of
        // screens is followed until the app stays on one.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // A condition that is already true just idles the main looper once, letting posted
            // work run.
            waitUntil(() -> true);
            if ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                // Only the newest screen is kept. Earlier ones are neither paused nor destroyed.
                screen = Robolectric.buildActivity(loadClass(next.getComponent().getClassName()), next).setup().get();
                end = System.currentTimeMillis() + 2000;
            }
        }
        System.out.println("Backend replacement: http://127.0.0.1:" + server.port());
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        System.out.println("It shows:\n" + texts(screen.getWindow().getDecorView()));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
