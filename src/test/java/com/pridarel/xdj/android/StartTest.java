/*
 * Robolectric tests of the app's start: the application object and its saved settings, where the
 * guide screen routes depending on the saved role, the prompt the guide shows when permissions are
 * denied, and the role chooser's three login buttons. Each test launches a screen through
 * AppTestBase, then checks the next started activity or a dialog found by its fragment tag.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.DialogFragment;

import com.pridarel.xdj.android.base.BaseApplication;
import com.pridarel.xdj.android.ui.activity.GuideActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.ui.activity.principal.PrincipalLoginActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentLoginActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMainActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherLoginActivity;
import com.pridarel.xdj.android.util.SpUtil;

import org.junit.Test;

/** The app's start (C1) and the role chooser (C2). */
public class StartTest extends AppTestBase {

    @Test
    public void applicationStartsWithItsSdksAndSettings() {
        assertTrue(app() instanceof BaseApplication);
        assertEquals(app(), BaseApplication.getAppContext());
        SpUtil.setStudentPhone("13700000001");
        assertEquals("13700000001", SpUtil.getStudentPhone());
        // Setting the student phone leaves the teacher phone at its empty default.
        assertEquals("", SpUtil.getTeacherPhone());
    }

    @Test
    public void guideRoutesToRoleChooserWhenNoRoleIsSaved() {
        // With every permission granted and no phone saved, the guide opens the role chooser.
        grantPermissions();
        launch(GuideActivity.class);
        nextActivity(LoginMainActivity.class);
    }

    @Test
    public void guideRoutesToSavedRoleHome() {
        grantPermissions();
        // A saved student phone makes the guide open the student home instead.
        SpUtil.setStudentPhone("13700000001");
        launch(GuideActivity.class);
        nextActivity(StudentMainActivity.class);
    }

    @Test
    public void deniedPermissionBringsUpThePrompt() {
        GuideActivity guide = launch(GuideActivity.class);
        // Phone state is granted on the shadow activity, while the result below reports storage
        // and recording as denied.
        shadowOf(guide).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The permission result is delivered by calling the callback directly with request code
        // 1024.
        guide.onRequestPermissionsResult(1024,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitUntil(() -> guide.getSupportFragmentManager().findFragmentByTag("notificationPermission") != null);
        DialogFragment prompt = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("notificationPermission");
        assertNotNull(prompt.getDialog());
        // The prompt names the denied permissions, joined by a comma.
        assertTrue(texts(prompt.getDialog().getWindow().getDecorView()).contains("存储,录音"));
    }

    @Test
    public void deniedPhoneStateAloneBringsUpThePrompt() {
        GuideActivity guide = launch(GuideActivity.class);
        shadowOf(guide).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Only phone state is denied here, and the prompt text differs from the storage and
        // recording case.
        guide.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> guide.getSupportFragmentManager().findFragmentByTag("notificationPermission") != null);
        DialogFragment prompt = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("notificationPermission");
        assertTrue(texts(prompt.getDialog().getWindow().getDecorView()).contains("应用缺少读取手机状态权限"));
    }

    @Test
    public void roleChooserOpensEachLogin() {
        LoginMainActivity chooser = launch(LoginMainActivity.class);
        click(chooser.findViewById(R.id.iv_student_login));
        nextActivity(StudentLoginActivity.class);
        // The same chooser is clicked each time, and each click must start exactly the matching
        // login screen.
        click(chooser.findViewById(R.id.iv_teacher_login));
        nextActivity(TeacherLoginActivity.class);
        click(chooser.findViewById(R.id.iv_president_login));
        nextActivity(PrincipalLoginActivity.class);
    }
}
