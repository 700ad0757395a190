/*
 * Drives the principal's screens end to end under Robolectric against the in-process backend from
 * the base class, and checks both what the screens show and what the backend then stores. Most
 * tests enter through principalHome, which saves a principal login and lets the app's start screen
 * route to the home. teacherList, personalInformation and editTeacher build on that or start
 * screens directly. The backend is static and started only once per JVM, so its data carries over
 * between tests; some tests therefore put back the bound phone or the linked id they changed.
 * Dialog choices go through choose, which finds a dialog fragment by its tag and taps one of its
 * views by id.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pridarel.xdj.android.mvp.contract.AppPrincipalExercisesBean;
import com.pridarel.xdj.android.ui.activity.CommonModifyPhoneNumberActivity;
import com.pridarel.xdj.android.ui.activity.CommonWebActivity;
import com.pridarel.xdj.android.ui.activity.GuideActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.ui.activity.principal.PrincipalLoginActivity;
import com.pridarel.xdj.android.ui.activity.principal.PrincipalMainActivity;
import com.pridarel.xdj.android.ui.activity.principal.PrincipalPersonalInformationActivity;
import com.pridarel.xdj.android.ui.activity.principal.PrincipalSecurityBindingActivity;
import com.pridarel.xdj.android.ui.activity.principal.TeacherManagementActivity;
import com.pridarel.xdj.android.ui.activity.principal.TeacherManagementEditActivity;
import com.pridarel.xdj.android.ui.fragment.principal.ExercisesDataFragment;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The principal's jobs P1-P7. */
public class PrincipalTest extends AppTestBase {

    @Test
    public void loginWithPasswordOpensPrincipalHome() {
        // The agreement box is ticked before the login tap; the saved phone, org index 1 and org
        // name asserted after it are the seed principal's.
        PrincipalLoginActivity login = launch(PrincipalLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_principal_phone)).setText("13900000001");
        ((EditText) login.findViewById(R.id.et_principal_password)).setText("admin123");
        click(login.findViewById(R.id.rl_check_user_agreement));
        click(login.findViewById(R.id.tv_principal_login));
        nextActivity(PrincipalMainActivity.class);
        assertEquals("13900000001", SpUtil.getPrincipalPhone());
        assertEquals(1, SpUtil.getPrincipalOrgIndex());
        assertEquals("星火少儿英语", SpUtil.getPrincipalOrg());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wechatReplyLogsPrincipalIn() {
        PrincipalLoginActivity login = launch(PrincipalLoginActivity.class);
        // The reply carries the code "principal"; the assertions show it maps to the seed phone
        // and is saved as the id wx_principal.
        wechatSendsReply("principal");
        nextActivity(PrincipalMainActivity.class);
        assertEquals("13900000001", SpUtil.getPrincipalPhone());
        assertEquals("wx_principal", SpUtil.getWechatId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void onlineCourseChartsShowTheLedgerForWeekAndMonth() throws Exception {
        PrincipalMainActivity home = principalHome();
        LineChart cost = home.findViewById(R.id.lc_cost);
        LineChart frozen = home.findViewById(R.id.lc_frozen);
        // Both charts load asynchronously, so the test waits for data on both before comparing
        // them with a fresh backend reply.
        waitUntil(() -> cost.getData() != null && frozen.getData() != null);
        // nTime=1 is the week series that the home shows first; nTime=2 below is the month.
        JsonObject week = call("cmd=app_principal_aitime&nOrg=1&nTime=1");
        assertEquals(series(week, "tCost"), values(cost));
        assertEquals(series(week, "tFrozen"), values(frozen));

        click(home.findViewById(R.id.rl_frozen_type));
        // tv_center in the selectTime dialog is the month option, as the this_month label checked
        // at the end shows.
        choose(home, "selectTime", R.id.tv_center);
        JsonObject month = call("cmd=app_principal_aitime&nOrg=1&nTime=2");
        // Waits on the length first, because the month reply arrives later than the tap; the
        // element-wise comparisons follow.
        waitUntil(() -> values(cost).size() == series(month, "tCost").size());
        assertEquals(series(month, "tCost"), values(cost));
        assertEquals(series(month, "tFrozen"), values(frozen));
        // Only the frozen chart's selector was tapped, yet the cost chart's selector also reads
        // this month, so one choice drives both charts.
        assertTrue(texts(home.findViewById(R.id.rl_cost_type)).contains(home.getString(R.string.this_month)));
    }

    @Test
    public void dataTabShowsTheChartsAgainAfterMine() {
        PrincipalMainActivity home = principalHome();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.ll_data));
        // The chart is looked up again after switching tabs, because the data tab's view shown now
        // may not be the one found before.
        LineChart cost = home.findViewById(R.id.lc_cost);
        assertTrue(cost != null && cost.isShown());
        waitUntil(() -> cost.getData() != null);
    }

    @Test
    public void exerciseDataShowsClassAverageAndCompletion() {
        PrincipalMainActivity home = principalHome();
        click(home.findViewById(R.id.tv_exercises_data));
        RecyclerView cards = home.findViewById(R.id.rv_exercises_data);
        // The seed class name appearing in the cards marks that the exercise reply has been bound.
        waitUntil(() -> texts(cards).contains("三年级1班"));
        String shown = texts(cards);
        assertTrue(shown.contains(home.getString(R.string.class_average_score)));
        assertTrue(shown.contains(home.getString(R.string.class_completion_rate)));
        assertTrue(shown.contains(home.getString(R.string.this_week)));
        // Card 1 is the completion card, so its class figures end with a percent sign; card 0
        // holds the average scores.
        assertTrue(classFigure(cards, 1, "三年级1班").endsWith("%"));

        // The first card's type row opens the same selectTime dialog the charts use.
        click(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_type));
        choose(home, "selectTime", R.id.tv_center);
        waitUntil(() -> texts(cards).contains(home.getString(R.string.this_month)));
        assertTrue(texts(cards).contains("三年级1班"));
    }

    @Test
    public void exerciseFiguresAreGroupedByClass() {
        PrincipalMainActivity home = principalHome();
        click(home.findViewById(R.id.tv_exercises_data));
        ExercisesDataFragment fragment = (ExercisesDataFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_principal_data);
        RecyclerView cards = home.findViewById(R.id.rv_exercises_data);
        waitUntil(() -> texts(cards).contains("三年级1班"));
        // two releases of class A (260 points over 4 finished of 5), one of class B (90 over 1 of 2)
        fragment.appPrincipalExercisesSuccess(new Gson().fromJson("{tInfo:["
                + "{sName:'A',nNowSource:170,nTopNum:3,nNotFinish:1},{sName:'B',nNowSource:90,nTopNum:2,nNotFinish:1},"
                + "{sName:'A',nNowSource:90,nTopNum:2,nNotFinish:0}]}", AppPrincipalExercisesBean.class));
        // The seed class name disappearing shows that the injected reply has replaced the list.
        waitUntil(() -> !texts(cards).contains("三年级1班"));
        assertEquals("65", classFigure(cards, 0, "A"));
        assertEquals("90", classFigure(cards, 0, "B"));
        assertEquals("80.00%", classFigure(cards, 1, "A"));
        assertEquals("50.00%", classFigure(cards, 1, "B"));
    }

    @Test
    public void teacherListPagesToTheTotalAndRefreshStartsAgain() throws Exception {
        TeacherManagementActivity list = teacherList().get();
        RecyclerView rows = list.findViewById(R.id.rv_teacher_management);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The first page holds five rows; the backend's nTotal of seven is reached after one
        // load-more.
        waitUntil(() -> adapter.getData().size() == 5);
        // The load-more row is the adapter's last item, so the two extra rows arrive only after it
        // is tapped.
        loadMore(rows);
        waitUntil(() -> adapter.getData().size() == 7);
        assertEquals(7, call("cmd=web_teacherinfo&nOrg=1&nCampus=-1&nPage=1").getAsJsonObject("Data").get("nTotal").getAsInt());
        waitShown(rows, "吴老师");
        // With the total reached, the load-more module must report End rather than offer another
        // page.
        waitUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        // A refresh starts again from page one: five rows and a Complete state, which the list
        // sets only half a second after the reply, hence waitFor instead of waitUntil.
        pullToRefresh(list.findViewById(R.id.swipe_refresh));
        // The list sets its load-more state half a second after the reply.
        waitFor(() -> adapter.getData().size() == 5 && adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Complete);
    }

    @Test
    public void editTeacherSendsTheChangeAndTheListShowsIt() {
        ActivityController<TeacherManagementActivity> controller = teacherList();
        RecyclerView rows = controller.get().findViewById(R.id.rv_teacher_management);
        waitShown(rows, "孙老师");
        // Position 4 is the fifth row, whose edit button opens the edit screen with that teacher.
        click(rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rl_edit));
        TeacherManagementEditActivity edit = nextActivity(TeacherManagementEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("孙晓老师");
        click(edit.findViewById(R.id.rl_app_status));
        // For appStatus, tv_center is the option the list later shows as deactivation; for
        // pcStatus, tv_top turns the PC period on.
        choose(edit, "appStatus", R.id.tv_center);
        click(edit.findViewById(R.id.rl_pc_status));
        choose(edit, "pcStatus", R.id.tv_top);
        // Months are passed 1-based: 3 becomes "-03-" in the period the list shows afterwards.
        pickDate(edit, 2026, 3, 1);
        pickDate(edit, 2026, 6, 28);
        click(edit.findViewById(R.id.tv_submit));
        waitUntil(edit::isFinishing);

        // Pausing and resuming the kept controller stands in for returning from the edit screen,
        // which is what makes the list show the edited row.
        controller.pause().resume();
        waitShown(rows, "孙晓老师");
        String shown = texts(rows.findViewHolderForAdapterPosition(4).itemView);
        assertTrue(shown, shown.contains(edit.getString(R.string.deactivation)));
        assertTrue(shown, shown.contains("2026-03-01 00:00:00~2026-06-28 00:00:00"));
    }

    @Test
    public void personalInformationChangesSexAndAvatar() throws Exception {
        PrincipalPersonalInformationActivity info = personalInformation();
        assertTrue(texts(info.getWindow().getDecorView()).contains("13900000001"));
        click(info.findViewById(R.id.rl_sex));
        choose(info, "selectSex", R.id.tv_center);
        // tv_center in selectSex is female, stored as 0 both in the saved settings and on the
        // backend.
        waitUntil(() -> SpUtil.getPrincipalSex() == 0);
        assertEquals(0, principalOnServer().get("Sex").getAsInt());
        assertEquals(info.getString(R.string.female), ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());

        click(info.findViewById(R.id.rl_avatar));
        choose(info, "modifyAvatar", R.id.tv_center);
        // The avatar choice starts a picker for a result; the test answers that request itself
        // instead of running a picker.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        File picture = new File(info.getCacheDir(), "me.png");
        // The bytes decoded here only need to form an image file the app can upload.
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The result intent is built with the picker library's own helper, so the app reads it
        // exactly as a real pick.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The saved avatar switches to an upload path only after the backend accepted the file,
        // and the backend's Photo field must then match it.
        waitUntil(() -> SpUtil.getAvatar().contains("/upload/"));
        assertEquals(SpUtil.getAvatar(), principalOnServer().get("Photo").getAsString());

        click(info.findViewById(R.id.rl_privacy_policy));
        nextActivity(CommonWebActivity.class);
    }

    @Test
    public void logoutReturnsToTheRoleChooser() {
        PrincipalMainActivity home = principalHome();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.tv_exit_login));
        // tv_right in the exitLogin dialog confirms; the saved phone is then cleared to "" and the
        // org index to -1.
        choose(home, "exitLogin", R.id.tv_right);
        nextActivity(LoginMainActivity.class);
        assertEquals("", SpUtil.getPrincipalPhone());
        assertEquals(-1, SpUtil.getPrincipalOrgIndex());
        assertTrue(home.isFinishing());
    }

    @Test
    public void wechatReplyBindsThePrincipal() throws Exception {
        PrincipalPersonalInformationActivity info = personalInformation();
        TextView label = info.findViewById(R.id.tv_binding_wechat);
        assertEquals(info.getString(R.string.not_binding), label.getText().toString());
        wechatSendsReply("boss");
        // The label changes from not bound to switch binding only once the new id is saved.
        waitUntil(() -> "wx_boss".equals(SpUtil.getWechatId()));
        assertEquals(info.getString(R.string.switch_binding), label.getText().toString());
        // Logging in by the new id (type 2, principal role) must return the seed phone, which
        // shows the backend linked it to this principal.
        assertEquals("13900000001", call("cmd=app_login&mobile=12345678910&password=wx_boss&nType=2&nRole=2")
                .getAsJsonObject("Data").get("mobile").getAsString());
        // Linking back to wx_principal restores the seed state that wechatReplyLogsPrincipalIn
        // relies on.
        wechatSendsReply("principal");
        waitUntil(() -> "wx_principal".equals(SpUtil.getWechatId()));
    }

    @Test
    public void principalChangesTheBoundPhone() throws Exception {
        PrincipalPersonalInformationActivity info = personalInformation();
        click(info.findViewById(R.id.rl_phone_number));
        CommonModifyPhoneNumberActivity change = nextActivity(CommonModifyPhoneNumberActivity.class);
        // The old phone is verified first; only after that step does the new-phone field appear,
        // hence the wait below.
        enterSmsCode(change, "13900000001");
        waitUntil(() -> change.findViewById(R.id.et_user_phone) != null);
        ((EditText) change.findViewById(R.id.et_user_phone)).setText("13900000099");
        enterSmsCode(change, "13900000099");
        waitUntil(() -> "13900000099".equals(SpUtil.getPrincipalPhone()));
        // Code 200 for the new phone shows the backend moved the principal to it.
        assertEquals("200", call("cmd=app_refreshclass&mobile=13900000099&nRole=2").get("Code").getAsString());
        // back to the seed's phone, as the principal would do it again
        for (String phone : new String[]{"13900000099", "13900000001"}) {
            call("cmd=all_getverificationcode&mobile=" + phone);
            call("cmd=app_changePhone&nUid=-1&mobile=" + phone + "&nValue=" + server.lastSmsCode(phone));
        }
        // Code 200 for the seed phone confirms that the restore worked.
        assertEquals("200", call("cmd=app_refreshclass&mobile=13900000001&nRole=2").get("Code").getAsString());
    }

    @Test
    public void securityBindingNeedsTheSmsCodeSentToThePhone() {
        // The shared helper checks that a wrong code binds nothing and the sent code binds the
        // phone and opens the home.
        bindsOnlyWithTheSentCode(launch(PrincipalSecurityBindingActivity.class), "13900000001", SpUtil::getPrincipalPhone,
                PrincipalMainActivity.class);
    }

    @Test
    public void pcPeriodIsSentOnlyWhenEnabledAndComplete() throws Exception {
        // Teacher 2006 is read from page two of the backend's teacher list.
        TeacherManagementEditActivity edit = editTeacher(2006);
        click(edit.findViewById(R.id.rl_pc_status));
        choose(edit, "pcStatus", R.id.tv_top);
        pickDate(edit, 2026, 9, 1);
        // With only the start date picked the period is incomplete, so submit stays disabled.
        assertFalse(edit.findViewById(R.id.tv_submit).isEnabled());
        pickDate(edit, 2027, 1, 15);
        click(edit.findViewById(R.id.tv_submit));
        waitUntil(edit::isFinishing);
        // Dates saved at midnight, start and end joined by "~" as pcPeriodOnServer builds them.
        assertEquals("2026-09-01 00:00:00~2027-01-15 00:00:00", pcPeriodOnServer(2006));

        // enabled again with no period picked: the stored period stays
        TeacherManagementEditActivity again = editTeacher(2006);
        // Re-enabling without picking dates leaves submit usable and keeps the stored period
        // unchanged.
        click(again.findViewById(R.id.rl_pc_status));
        choose(again, "pcStatus", R.id.tv_top);
        click(again.findViewById(R.id.tv_submit));
        waitUntil(again::isFinishing);
        assertEquals("2026-09-01 00:00:00~2027-01-15 00:00:00", pcPeriodOnServer(2006));

        TeacherManagementEditActivity off = editTeacher(2006);
        click(off.findViewById(R.id.rl_pc_status));
        choose(off, "pcStatus", R.id.tv_center);
        click(off.findViewById(R.id.rl_pc_date));
        // With the PC status off, tapping the period row opens no date dialog.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(off.findViewById(R.id.tv_submit));
        waitUntil(off::isFinishing);
        // Turning the status off clears both ends, so the joined value is just the separator.
        assertEquals("~", pcPeriodOnServer(2006));
    }

    // ---- the host's part and small helpers ----

    /** Saved principal login (as the login screen saves it); the app's start brings the home up. */
    private static PrincipalMainActivity principalHome() {
        // Permissions are granted first, as a user already past the prompts would have done.
        grantPermissions();
        SpUtil.setPrincipalPhone("13900000001");
        SpUtil.setPrincipalOrg("星火少儿英语");
        SpUtil.setPrincipalOrgIndex(1);
        // With a login saved, the start screen goes straight to the principal home.
        launch(GuideActivity.class);
        return nextActivity(PrincipalMainActivity.class);
    }

    /** The Mine tab's teacher management, its controller kept to bring the list back after an edit. */
    private static ActivityController<TeacherManagementActivity> teacherList() {
        PrincipalMainActivity home = principalHome();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.rl_teacher_management));
        // The list is built here rather than through nextActivity, so the test keeps its
        // controller to pause and resume it later.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(TeacherManagementActivity.class, next[0]).setup();
    }

    private static PrincipalPersonalInformationActivity personalInformation() {
        PrincipalMainActivity home = principalHome();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.rl_personal_information));
        return nextActivity(PrincipalPersonalInformationActivity.class);
    }

    /** Asks for an SMS code for the phone, types the code the phone receives, and confirms. */
    private static void enterSmsCode(FragmentActivity screen, String phone) {
        // Both code steps of the phone change live in the fragment in fl_fragment, so lookups and
        // sendCode run on its view.
        View page = screen.getSupportFragmentManager().findFragmentById(R.id.fl_fragment).getView();
        ((EditText) page.findViewById(R.id.et_sms_verification_code)).setText(sendCode(page, phone));
        click(page.findViewById(R.id.tv_complete));
    }

    private static JsonObject principalOnServer() throws Exception {
        // The first tInfo entry of the seed phone's refresh reply holds the principal's stored
        // fields such as Sex and Photo.
        return call("cmd=app_refreshclass&mobile=13900000001&nRole=2").getAsJsonObject("Data").getAsJsonArray("tInfo")
                .get(0).getAsJsonObject();
    }

    /** The teacher's edit screen, started as the list's edit button starts it. */
    private static TeacherManagementEditActivity editTeacher(int id) throws Exception {
        // A bare activity stands in for the list as the caller of the edit screen's launcher.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        JsonArray rows = call("cmd=web_teacherinfo&nOrg=1&nCampus=-1&nPage=2").getAsJsonObject("Data").getAsJsonArray("tInfo");
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get("nIndex").getAsInt() == id) {
                // The row is passed as JSON, as the list's edit button passes it; if no row has
                // the id, nothing starts and nextActivity times out.
                TeacherManagementEditActivity.launcher(list, rows.get(i).toString());
            }
        }
        return nextActivity(TeacherManagementEditActivity.class);
    }

    private static String pcPeriodOnServer(int id) throws Exception {
        JsonArray rows = call("cmd=web_teacherinfo&nOrg=1&nCampus=-1&nPage=2").getAsJsonObject("Data").getAsJsonArray("tInfo");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (row.get("nIndex").getAsInt() == id) {
                // Empty start and end give "~", which the disabled-period case expects.
                return row.get("sPcStart").getAsString() + "~" + row.get("sPcEnd").getAsString();
            }
        }
        // null means the id is not on page two.
        return null;
    }

    /** Waits, the clock running, until the view shows the text (lists refresh 500 ms after a reply). */
    private static void waitShown(View view, String text) {
        waitFor(() -> texts(view).contains(text));
    }

    /** Scrolls to the end and taps the "load more" row. */
    private static void loadMore(RecyclerView rows) {
        // The last adapter position is the load-more row; it must be laid out before it can be
        // tapped.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1) != null);
        click(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView);
    }

    /**
     * A finger drags the list down and lets go. The spinner then settles in a view animation,
     * which only frames drawn by the system run: the test draws them, each with its frame time.
     */
    private static void pullToRefresh(SwipeRefreshLayout swipe) {
        // Real view animations are switched on only for this gesture and switched off in finally
        // so no other test runs with them.
        ShadowView.setUseRealViewAnimations(true);
        try {
            // Every event shares one timestamp; only the positions move.
            long t = SystemClock.uptimeMillis();
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
            // Fourteen moves, from y 120 to 900 in steps of 60, drag the list far enough to
            // trigger a refresh.
            for (int y = 120; y <= 900; y += 60) {
                swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
            }
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
            // A bitmap of the view's size gives draw a target; nothing reads the pixels.
            Canvas canvas = new Canvas(Bitmap.createBitmap(swipe.getWidth(), swipe.getHeight(), Bitmap.Config.ARGB_8888));
            Object attachInfo = ReflectionHelpers.getField(swipe, "mAttachInfo");
            for (int frame = 0; frame < 30; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
                // Each frame sets the drawing time the animation reads; 30 frames of 16 ms advance
                // the clock by 480 ms.
                ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
                swipe.draw(canvas);
            }
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    /** Taps the PC period row and picks a date in the date picker. */
    private static void pickDate(Activity screen, int year, int month, int day) {
        click(screen.findViewById(R.id.rl_pc_date));
        // The picker's layout is reached by position: its third child holds the year, month and
        // day wheels.
        ViewGroup root = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup picker = (ViewGroup) root.getChildAt(0);
        ViewGroup wheels = (ViewGroup) picker.getChildAt(2);
        ((NumberPicker) wheels.getChildAt(0)).setValue(year);
        ((NumberPicker) wheels.getChildAt(1)).setValue(month);
        ((NumberPicker) wheels.getChildAt(2)).setValue(day);
        // The tap on the third view of the picker's first child is what takes the wheel values.
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
    }

    /** The figure a card shows for a class. */
    private static String classFigure(RecyclerView cards, int card, String name) {
        // Each card holds a nested list of classes; only its rows currently attached are searched.
        RecyclerView classes = cards.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.rv_class_data);
        for (int i = 0; i < classes.getChildCount(); i++) {
            View row = classes.getChildAt(i);
            TextView className = row.findViewById(R.id.tv_class_name);
            if (className != null && name.contentEquals(className.getText())) {
                return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
            }
        }
        // null when no attached row carries the class name.
        return null;
    }

    private static void choose(FragmentActivity screen, String tag, int item) {
        // Dialog fragments are added asynchronously, so the tag is awaited before its dialog is
        // used.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        click(dialog.getDialog().findViewById(item));
    }

    private static JsonObject call(String query) {
        // Every backend reply is parsed as one JSON object; Data and Code are read from it by the
        // callers.
        return new JsonParser().parse(serverGet(query)).getAsJsonObject();
    }

    private static List<Float> series(JsonObject reply, String name) {
        List<Float> list = new ArrayList<>();
        JsonArray rows = reply.getAsJsonObject("Data").getAsJsonArray(name);
        for (int i = 0; i < rows.size(); i++) {
            // Each row's nMoney becomes one chart value, in reply order.
            list.add(rows.get(i).getAsJsonObject().get("nMoney").getAsFloat());
        }
        return list;
    }

    private static List<Float> values(LineChart chart) {
        List<Float> list = new ArrayList<>();
        // The chart's first data set is compared in order, so it must hold one entry per reply
        // row.
        for (Entry e : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) {
            list.add(e.getY());
        }
        return list;
    }
}
