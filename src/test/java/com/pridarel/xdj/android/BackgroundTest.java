/*
 * Robolectric tests of background work against the in-process backend. The first test registers
 * and joins a student through the app's own Api and launches the guide so that MessageService is
 * started. It then creates that service by hand, marks it running in the shadow ActivityManager,
 * runs the service's timer task directly and polls the backend until the student's lesson start
 * time appears. The second test launches the student home and checks that the push tags hold the
 * student uid, then logs out through the mine tab and the confirm dialog and checks that the tags
 * are empty.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.pridarel.xdj.android.mvp.model.AppAiteachInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.ApiService;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.service.MessageService;
import com.pridarel.xdj.android.ui.activity.AppAboutActivity;
import com.pridarel.xdj.android.ui.activity.GuideActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMainActivity;
import com.pridarel.xdj.android.util.SpUtil;

import cn.jpush.android.service.JCommonService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.TimerTask;

/** The study-time heartbeat (B1) and the push tags (B2). */
public class BackgroundTest extends AppTestBase {

    @Test
    public void heartbeatReachesTheServerOnlyWhileAStudentIsLoggedIn() throws Exception {
        // Before any login, launching a screen starts no service.
        launch(AppAboutActivity.class);
        assertNull(shadowOf(app()).getNextStartedService());

        // A student of class 101 with no lesson activity yet, logged in as the login screens save it.
        String phone = "13600003001";
        ApiService api = Api.getInstance().service;
        api.accountRegister(RequestBody.create(MediaType.parse("application/json"), "{\"AccountPhone\":\"" + phone + "\"}")).blockingFirst();
        // The uid is taken from the first TInfo row of the join reply.
        int uid = api.appStudentJoinClass("app_student_joinclass", "XH3101", phone, "小新").blockingFirst().getData().getTInfo().get(0).getNUid();
        SpUtil.setStudentPhone(phone);
        SpUtil.setStudentUid(uid);
        grantPermissions();
        launch(GuideActivity.class);
        // The system creates the started service and lists it as running.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(MessageService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so the test creates it and
        // delivers one start command.
        MessageService service = Robolectric.buildService(MessageService.class, started).create().startCommand(0, 1).get();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = started.getComponent();
        // Listing the service as running lets a running-service check through ActivityManager find
        // it.
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        // The home screen resumes before the guide screen it replaces is destroyed; the service goes on.
        nextActivity(StudentMainActivity.class);
        // No stop request reached the system while the guide handed over to the home screen.
        assertNull(shadowOf(app()).getNextStoppedService());

        // A live lesson screen sets the type; the Timer's minute is the clock's part, so its task runs now.
        UrlConfig.logType = 3;
        // The task is read by reflection from the private field mTimerTask and run on the test
        // thread.
        Field task = MessageService.class.getDeclaredField("mTimerTask");
        task.setAccessible(true);
        ((TimerTask) task.get(service)).run();
        // Passes once lesson 1103 lists this student with a start time above zero.
        waitUntil(() -> joinedAt(1103, uid) > 0);
    }

    /**
     * Finds the student's row in a lesson's info and returns its start time, or 0 when the uid is
     * not listed.
     */
    private static int joinedAt(int lesson, int uid) {
        for (AppAiteachInfoBean.TInfoBean row : Api.getInstance().service
                .appAiteachInfo("app_aiteachinfo", lesson).blockingFirst().getData().getTInfo()) {
            if (row.getNUid() == uid) {
                return row.getNStartTime();
            }
        }
        return 0;
    }

    @Test
    public void studentHomeTagsThePushServiceAndLogoutClearsTheTags() {
        // A fresh process: no tags yet, not logged in.
        UrlConfig.isLogin = false;
        // cleanTags empties the push service's tag set, so the check below sees only tags from
        // this launch.
        JCommonService.cleanTags();
        SpUtil.setIgnoreNotify(true);
        SpUtil.setStudentPhone("13700000003");
        SpUtil.setStudentUid(3003);
        StudentMainActivity home = launch(StudentMainActivity.class);
        assertEquals(Collections.singleton("3003"), JCommonService.getTags());

        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.tv_exit_login));
        // The exit button shows a confirm dialog tagged "exitLogin", and its right button
        // confirms.
        DialogFragment confirm = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("exitLogin");
        click(confirm.getDialog().findViewById(R.id.tv_right));
        nextActivity(LoginMainActivity.class);
        assertTrue(JCommonService.getTags().isEmpty());
    }
}
