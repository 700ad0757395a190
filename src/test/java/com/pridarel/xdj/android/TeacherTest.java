/*
 * Drives the teacher side of the app through its real screens under Robolectric, from the guide
 * screen and role chooser through login, class choice, the course list, course details, playback
 * and the personal pages. Every path starts at loginScreen, and most continue through home, which
 * logs in with PHONE and picks the first organisation and class. Screens launched for a result are
 * built by hand from the next started intent, and their result is passed back to the caller. Tests
 * that change the account on the server put the name and sex back in finally blocks, so later
 * tests still see 李老师 and sex 0.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.ui.activity.CommonModifyNameActivity;
import com.pridarel.xdj.android.ui.activity.CommonPlaybackActivity;
import com.pridarel.xdj.android.ui.activity.GuideActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherCourseDetailsActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherInputActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherLoginActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherMainActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherMechanismClassActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherPerfectInformationActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherPersonalInformationActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherSelectClassActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherSelectMechanismActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherSwitchClassActivity;
import com.pridarel.xdj.android.ui.alert.AlertDelivery;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Teacher jobs T1-T8, T18, T19 from the app's start against the backend replacement. */
public class TeacherTest extends AppTestBase {

    /**
     * Account used by almost every test; the assertions tie it to uid 2001 and the name 李老师 on the
     * server.
     */
    private static final String PHONE = "13900000002";

    @Test
    public void t1PasswordLoginShowsTheServersRefusalThenLeadsToClassChoice() {
        // The user agreement box is ticked only after both fields are typed, and the same login
        // screen is reused for the second attempt.
        TeacherLoginActivity login = loginScreen();
        type(login, R.id.et_teacher_phone, PHONE);
        type(login, R.id.et_teacher_password, "wrong");
        click(login.findViewById(R.id.rl_check_user_agreement));
        click(login.findViewById(R.id.tv_teacher_login));
        // The toast text is the server's refusal message for a wrong password.
        waitUntil(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // An empty saved phone shows that the failed attempt stored no login.
        assertEquals("", SpUtil.getTeacherPhone());

        // Moves the main looper clock forward one second before the second tap on the same login
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        type(login, R.id.et_teacher_password, "teach123");
        click(login.findViewById(R.id.tv_teacher_login));
        nextActivity(TeacherMechanismClassActivity.class);
        assertEquals(PHONE, SpUtil.getTeacherPhone());
        // The saved campus name carries the class name 三年级2班, so class data is stored before the
        // class choice screen opens.
        assertTrue(SpUtil.getTeacherOrgCampusName().contains("三年级2班"));
    }

    @Test
    public void t2WechatReplyLogsTheTeacherInUnlessTheWechatUserIsUnbound() {
        loginScreen();
        // A WeChat user with no bound account must leave the saved phone empty.
        wechatSendsReply("stranger");
        waitUntil(() -> "微信未绑定帐号".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SpUtil.getTeacherPhone());
        // The bound WeChat user logs in as the same account as the password login and also stores
        // its WeChat id.
        wechatSendsReply("teacher");
        nextActivity(TeacherMechanismClassActivity.class);
        assertEquals(PHONE, SpUtil.getTeacherPhone());
        assertEquals("wx_teacher", SpUtil.getWechatId());
    }

    @Test
    public void t3TrialFormSavesTheDetailsAndOpensTheHome() {
        TeacherLoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_apply_probation));
        TeacherPerfectInformationActivity form = nextActivity(TeacherPerfectInformationActivity.class);
        input(form, R.id.rl_school_name, "实验小学");
        input(form, R.id.rl_position_held, "英语老师");
        input(form, R.id.rl_teacher_name, "陈老师");
        input(form, R.id.rl_teacher_phone, "13911112222");
        // Indices are rows in each list: province row 0, city row 1 and county row 1 give the text
        // asserted below.
        pickRegion(form, 0, 1, 1);
        assertEquals("浙江省 宁波市 江北区", text(form, R.id.tv_region));
        click(form.findViewById(R.id.tv_get_verification_code));
        // The button text becomes a countdown ending in s后重试 only after the code request succeeds.
        waitUntil(() -> text(form, R.id.tv_get_verification_code).endsWith("s后重试"));
        type(form, R.id.et_sms_verification_code, "1234");
        click(form.findViewById(R.id.tv_teacher_submit));
        // Submitting the trial form opens the home directly, with no class choice step.
        nextActivity(TeacherMainActivity.class);
        assertEquals("13911112222", SpUtil.getTeacherPhone());
        assertEquals("实验小学", SpUtil.getTeacherSchoolName());
        assertEquals("浙江省 宁波市 江北区", SpUtil.getTeacherRegion());
        assertEquals("英语老师", SpUtil.getTeacherPositionHeld());
        assertEquals("陈老师", SpUtil.getTeacherName());
    }

    @Test
    public void regionPickerEndsAtACityWithoutCountiesAndReopensOnIt() {
        TeacherPerfectInformationActivity form = launch(TeacherPerfectInformationActivity.class);
        // County -1 stops after the city; 东莞市 has no counties, so the region text ends with a
        // space where the county would be.
        pickRegion(form, 1, 1, -1);
        assertEquals("广东省 东莞市 ", text(form, R.id.tv_region));
        // A null fragment shows the picker dismissed itself once a city without counties was
        // picked.
        assertNull(form.getSupportFragmentManager().findFragmentByTag("alertDeliveryClick"));

        // Lets the dismissal finish before the picker is opened again under the same tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(form.findViewById(R.id.rl_region));
        AlertDelivery again = (AlertDelivery) form.getSupportFragmentManager().findFragmentByTag("alertDeliveryClick");
        View pane = again.getDialog().getWindow().getDecorView();
        layout(pane);
        // Page 1 is the city page, so the reopened picker starts on the last level chosen.
        assertEquals(1, ((ViewPager2) pane.findViewById(R.id.vp_delivery)).getCurrentItem());
        TabLayout tabs = pane.findViewById(R.id.tl_delivery);
        assertEquals("广东省", tabs.getTabAt(0).getText());
        assertEquals("东莞市", tabs.getTabAt(1).getText());
    }

    @Test
    public void t4ChosenOrganisationAndClassAreSavedForTheHome() {
        home();
        // These values come from the first organisation row and the first class row picked in
        // home.
        assertEquals(2001, SpUtil.getTeacherUid());
        assertEquals("星火少儿英语", SpUtil.getSelectTeacherOrg());
        assertEquals("三年级1班", SpUtil.getSelectTeacherClass());
        assertEquals(101, SpUtil.getSelectTeacherClassIndex());
        assertEquals("李老师", SpUtil.getTeacherName());
    }

    @Test
    public void t5ClassCoursesAreListed() {
        TeacherMainActivity home = home();
        // 共4讲 is awaited as the sign that the course rows have loaded.
        String shown = rows(home.findViewById(R.id.rv_teacher_online_course), "共4讲");
        assertTrue(shown.contains("趣味英语·第一季"));
        assertEquals("三年级1班", text(home, R.id.tv_grade_class));
    }

    @Test
    public void t6SwitchingClassInTheTabReloadsIt() {
        TeacherMainActivity home = home();
        // Waits for the first load so the reload after the switch can be checked.
        rows(home.findViewById(R.id.rv_teacher_online_course), "共4讲");
        click(home.findViewById(R.id.rl_grade_class));
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("switchGradeClass") != null);
        DialogFragment alert = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("switchGradeClass");
        RecyclerView classes = alert.getDialog().findViewById(R.id.rv_grade_class);
        assertTrue(rows(classes, "三年级2班").contains("三年级1班"));
        // Child 1 is the second class; tapping it must update the header text and the saved class
        // index from 101 to 102.
        click(classes.getChildAt(1));
        assertEquals("三年级2班", text(home, R.id.tv_grade_class));
        assertEquals(102, SpUtil.getSelectTeacherClassIndex());
        // The course list must load again for the new class.
        rows(home.findViewById(R.id.rv_teacher_online_course), "共4讲");
    }

    @Test
    public void t7CourseDetailsShowIntroductionAndCatalog() {
        TeacherCourseDetailsActivity details = courseDetails();
        String catalog = rows(details.findViewById(R.id.rv_course_details), "04\n第4讲 My Family");
        assertTrue(catalog.contains("01\n第1讲 Hello!"));
        // After ll_header_catalog is tapped, the introduction text is gone from the list.
        assertFalse(catalog.contains("跟着 AI 老师学英语"));
    }

    @Test
    public void t8ReplayOpensTheLessonVideo() {
        TeacherCourseDetailsActivity details = courseDetails();
        RecyclerView list = details.findViewById(R.id.rv_course_details);
        // Child 0 of the catalog list is the header, so child 1 is the first lesson row.
        rows(list, "第1讲 Hello!");
        click(list.getChildAt(1).findViewById(R.id.tv_playback));
        CommonPlaybackActivity replay = nextActivity(CommonPlaybackActivity.class);
        assertEquals("第1讲 Hello!", replay.getIntent().getStringExtra("selectChapter"));
        // The tInfo extra carries the lesson's video file name.
        assertTrue(replay.getIntent().getStringExtra("tInfo").contains("lesson1101.mp4"));
    }

    @Test
    public void loginWithoutClassesGoesStraightToTheHome() {
        TeacherLoginActivity login = loginScreen();
        type(login, R.id.et_teacher_phone, "13900000011");
        type(login, R.id.et_teacher_password, "teach123");
        click(login.findViewById(R.id.rl_check_user_agreement));
        click(login.findViewById(R.id.tv_teacher_login));
        // A teacher with no classes skips the class choice screen.
        nextActivity(TeacherMainActivity.class);
        assertEquals("13900000011", SpUtil.getTeacherPhone());
    }

    @Test
    public void t18MineSwitchClassRefreshesTheTeachersClassesFirst() {
        TeacherMainActivity home = home();
        click(home.findViewById(R.id.ll_mine));
        String mine = texts(home.findViewById(R.id.fl_teacher_fragment));
        // Newlines come from joining the mine page's texts in order: name, organisation, class.
        assertTrue(mine.contains("李老师\n星火少儿英语\n三年级1班"));
        try {
            // Renamed meanwhile (e.g. on another phone): the refresh before the switch brings it.
            rename("李二老师");
            click(home.findViewById(R.id.rl_class_name));
            TeacherSwitchClassActivity switcher = nextActivity(TeacherSwitchClassActivity.class);
            click(switcher.findViewById(R.id.rl_class_name));
            // Row 1 is 三年级2班, the class index 102.
            pickRow(switcher, TeacherSelectClassActivity.class, R.id.rv_class, 1);
            click(switcher.findViewById(R.id.tv_submit));
            // Submitting closes the switch screen.
            assertTrue(switcher.isFinishing());
        } finally {
            // Restores the server name even if an assertion above fails, so other tests see 李老师.
            rename("李老师");
        }
        // Leaving the mine tab and coming back makes the page show the refreshed name and class.
        click(home.findViewById(R.id.ll_online_course));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(home.findViewById(R.id.ll_mine));
        mine = texts(home.findViewById(R.id.fl_teacher_fragment));
        assertTrue(mine.contains("李二老师\n星火少儿英语\n三年级2班"));
        assertEquals(102, SpUtil.getSelectTeacherClassIndex());
        assertEquals(2001, SpUtil.getTeacherUid());
    }

    @Test
    public void t19PersonalInformationChangesNameSexAndBindsWechat() {
        TeacherMainActivity home = home();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.rl_personal_information));
        TeacherPersonalInformationActivity info = nextActivity(TeacherPersonalInformationActivity.class);
        assertEquals("李老师", text(info, R.id.tv_teacher_name));
        assertEquals("女", text(info, R.id.tv_sex));
        try {
            click(info.findViewById(R.id.rl_full_name));
            // The modify screen is not started by Robolectric, so it is built from the intent the
            // info screen sent.
            Intent started = shadowOf(app()).getNextStartedActivity();
            CommonModifyNameActivity modify = Robolectric.buildActivity(CommonModifyNameActivity.class, started).setup().get();
            type(modify, R.id.et_full_name, "李明");
            click(modify.findViewById(R.id.tv_save));
            // Hands the modify screen's result to the info screen, which then saves the name
            // locally and on the server.
            shadowOf(info).receiveResult(started, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
            waitUntil(() -> "李明".equals(text(info, R.id.tv_teacher_name)));
            assertEquals("李明", SpUtil.getTeacherName());
            assertEquals("李明", teacherOnServer().getSName());

            click(info.findViewById(R.id.rl_sex));
            DialogFragment sex = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("selectSex");
            // tv_top is the first choice of the sex dialog; the asserts tie it to sex 1 and the
            // text 男.
            click(sex.getDialog().findViewById(R.id.tv_top));
            waitUntil(() -> SpUtil.getTeacherSex() == 1);
            assertEquals("男", text(info, R.id.tv_sex));
            assertEquals(1, teacherOnServer().getNSex());
        } finally {
            rename("李老师");
            // Sets the server's sex back to 0, the value the earlier assertion of 女 expects.
            Api.getInstance().service.personalInformationImprove(RequestBody.create(MediaType.parse("application/json"),
                    "{\"AccountPhone\":\"" + PHONE + "\",\"Sex\":\"0\"}")).blockingFirst();
        }
        // Binding WeChat: the WeChat app's reply with the account's own WeChat user (a no-op on the server).
        wechatSendsReply("teacher");
        // Shows the bind path runs on the info screen, with the same reply that logs in elsewhere.
        waitUntil(() -> "绑定成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("更换绑定", text(info, R.id.tv_binding_wechat));
    }

    // ---- helpers ----

    private static void rename(String name) {
        // Renames uid 2001 on the server; blockingFirst waits for the first response, so the
        // change is in place before the next step.
        Api.getInstance().service.nameChange("name_change", 2001, 1, name).blockingFirst();
    }

    private static AppRefreshClassBean.TInfoBean teacherOnServer() {
        // Reads the account's first teacher record, as the server now holds it, through the same
        // refresh call the app uses.
        return Api.getInstance().service.appRefreshClass("app_refreshclass", PHONE, 1).blockingFirst().getData().getTInfo().get(0);
    }

    /** The home's first course, its details opened on the catalog tab. */
    private static TeacherCourseDetailsActivity courseDetails() {
        TeacherMainActivity home = home();
        RecyclerView courses = home.findViewById(R.id.rv_teacher_online_course);
        // Waits for the first course before tapping child 0, which is that course.
        rows(courses, "趣味英语·第一季");
        click(courses.getChildAt(0));
        TeacherCourseDetailsActivity details = nextActivity(TeacherCourseDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.rv_course_details);
        // The details list opens on the introduction in its header row, child 0, where the catalog
        // tab lives.
        rows(list, "跟着 AI 老师学英语");
        click(list.getChildAt(0).findViewById(R.id.ll_header_catalog));
        return details;
    }

    /** Lays the list out until it shows the expected text; answers every text of its rows. */
    private static String rows(RecyclerView list, String expected) {
        // A one-element array lets the lambda hand out the texts it matched, since it cannot
        // assign a local variable.
        String[] shown = new String[1];
        waitUntil(() -> {
            // The list is laid out again on each check, because rows added after loading get views
            // only after a layout.
            layout(list);
            return (shown[0] = texts(list)).contains(expected);
        });
        return shown[0];
    }

    /** The start: no saved role, the role chooser, the teacher's login. */
    private static TeacherLoginActivity loginScreen() {
        // Permissions are granted first so the guide screen goes on to the role chooser.
        grantPermissions();
        launch(GuideActivity.class);
        LoginMainActivity chooser = nextActivity(LoginMainActivity.class);
        click(chooser.findViewById(R.id.iv_teacher_login));
        return nextActivity(TeacherLoginActivity.class);
    }

    /** Opens the input screen for a field, types the text and saves it back to the form. */
    private static void input(Activity form, int field, String text) {
        click(form.findViewById(field));
        // Takes the intent the field's tap started, so the result is sent back under the same
        // request.
        Intent started = shadowOf(app()).getNextStartedActivity();
        TeacherInputActivity screen = Robolectric.buildActivity(TeacherInputActivity.class, started).setup().get();
        type(screen, R.id.et_input, text);
        click(screen.findViewById(R.id.tv_save));
        shadowOf(form).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Runs the work the form queued while handling the result before the next field is filled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the region picker and taps province, city and (unless -1) county rows. */
    private static void pickRegion(TeacherPerfectInformationActivity form, int province, int city, int county) {
        click(form.findViewById(R.id.rl_region));
        AlertDelivery picker = (AlertDelivery) form.getSupportFragmentManager().findFragmentByTag("alertDeliveryClick");
        // The dialog's decor view holds the province, city and county lists.
        View pane = picker.getDialog().getWindow().getDecorView();
        tapRegion(pane, R.id.rv_province, province);
        tapRegion(pane, R.id.rv_city, city);
        if (county >= 0) {
            tapRegion(pane, R.id.rv_county, county);
        }
    }

    private static void tapRegion(View pane, int list, int row) {
        // Lays out, runs the main-thread work the layout queued, then lays out again, so the list
        // for the next level has views before a row is tapped.
        layout(pane);
        shadowOf(Looper.getMainLooper()).idle();
        layout(pane);
        RecyclerView rv = pane.findViewById(list);
        layout(rv);
        // Row is the index of a laid-out child, so it must fall within the rows that fit on the
        // 1080 by 1920 pane.
        click(rv.getChildAt(row));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Logs in with the password and picks the organisation and its first class: the teacher's home. */
    private static TeacherMainActivity home() {
        TeacherLoginActivity login = loginScreen();
        type(login, R.id.et_teacher_phone, PHONE);
        type(login, R.id.et_teacher_password, "teach123");
        click(login.findViewById(R.id.rl_check_user_agreement));
        click(login.findViewById(R.id.tv_teacher_login));
        TeacherMechanismClassActivity choice = nextActivity(TeacherMechanismClassActivity.class);
        click(choice.findViewById(R.id.rl_mechanism));
        // Row 0 is 星火少儿英语 and class row 0 is 三年级1班, the values t4 reads back.
        pickRow(choice, TeacherSelectMechanismActivity.class, R.id.rv_mechanism, 0);
        click(choice.findViewById(R.id.rl_class_name));
        pickRow(choice, TeacherSelectClassActivity.class, R.id.rv_class, 0);
        // Submitting saves the choice and opens the home.
        click(choice.findViewById(R.id.tv_submit));
        return nextActivity(TeacherMainActivity.class);
    }

    /** Brings up the picker the screen started, taps a row and hands its result back. */
    private static void pickRow(Activity caller, Class<? extends Activity> picker, int list, int row) {
        Intent started = shadowOf(app()).getNextStartedActivity();
        // Runs the caller's pending work before the picker is built from the intent.
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = Robolectric.buildActivity(picker, started).setup().get();
        RecyclerView rv = screen.findViewById(list);
        layout(rv);
        click(rv.getChildAt(row));
        // Delivers the picker's result code and data to the caller, as if the picker had finished.
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        // An exact 1080 by 1920 size gives lists a real height, so they create child views that
        // getChildAt can return.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Sets the text directly with no key events, so only text change listeners see the input.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
