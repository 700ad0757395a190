/*
 * Walks a teacher through lesson reports, homework, assigning exercises and teaching resources in
 * Robolectric, against the seeded server. Every test starts from home(), which writes the
 * teacher's saved login, launches the guide screen and builds the screen it starts, expected to be
 * the teacher home. The other helpers click through tabs and lists, wait for server replies with
 * waitUntil, and bring up each next screen with nextActivity. Screens whose content is not checked
 * are only read from their start intent. Rows are found by the text they contain, and checks
 * compare the whole text of a row or screen.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.ui.activity.AnalysisReportActivity;
import com.pridarel.xdj.android.ui.activity.CommonVideoDataActivity;
import com.pridarel.xdj.android.ui.activity.CommonVoiceDataActivity;
import com.pridarel.xdj.android.ui.activity.GuideActivity;
import com.pridarel.xdj.android.ui.activity.SchoolReportActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherAnswerRecordDetailActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherAssignExercisesActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherCourseDetailsActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherHomeworkDetailActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherMainActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherReportRecordMainActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherSelectClassActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherTeachingAssistanceDataActivity;
import com.pridarel.xdj.android.ui.alert.AlertSelectExercises;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.VoicePlayerHelper;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Teacher jobs T9-T17 from the app's start: lesson 1101's reports (seeded answers and study log),
 * homework of class 101 (release 501, copy 601 finished), assigning T1002 to class 102, resources.
 */
public class TeacherLessonsHomeworkTest extends AppTestBase {

    @Test
    public void t9AcademicReportShowsEachStudentsAccuracyAndTime() {
        // Opens lesson 1101's academic report through the teacher's course catalogue.
        TeacherReportRecordMainActivity report = lessonReport(R.id.tv_academic_report);
        assertTrue(texts(report.getWindow().getDecorView()).contains("第1讲 Hello!"));
        RecyclerView rows = report.findViewById(R.id.rv_academic_report);
        // Waits for the last student's row so the list is loaded before reading it. Shares show
        // two decimals and a percent sign; time shows as minutes and seconds.
        waitUntil(() -> texts(rows).contains("小刚"));
        assertTrue(texts(row(rows, "小明")).contains("100.00%\n"));
        assertTrue(texts(row(rows, "小明")).contains("5分0秒"));
        assertTrue(texts(row(rows, "小红")).contains("50.00%\n"));
        assertTrue(texts(row(rows, "小刚")).contains("50.00%\n"));
        assertTrue(texts(row(rows, "小刚")).contains("3分0秒"));
    }

    @Test
    public void t10AnswerRecordShowsEachQuestionsShareOfRightAnswers() {
        TeacherReportRecordMainActivity report = lessonReport(R.id.tv_academic_report);
        click(report.findViewById(R.id.tv_answer_record));
        RecyclerView rows = report.findViewById(R.id.rv_answer_record);
        // Two rows, one per question of lesson 1101. Each row's text is the number, the type and
        // the share of right answers.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("1\n单选题-音频题\n66.67%\n", texts(rows.getChildAt(0)));
        assertEquals("2\n单选题-音频题\n100.00%\n", texts(rows.getChildAt(1)));
    }

    @Test
    public void t11QuestionDetailShowsOptionsExplanationAndPlaysItsAudio() {
        TeacherReportRecordMainActivity report = lessonReport(R.id.tv_answer_record);
        RecyclerView rows = report.findViewById(R.id.rv_answer_record);
        waitUntil(() -> rows.getChildCount() == 2);
        // The phone's media framework knows the question's audio.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://service.example/media/which_fruit.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(rows.getChildAt(0));
        TeacherAnswerRecordDetailActivity detail = nextActivity(TeacherAnswerRecordDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> texts(screen).contains("chair"));
        assertTrue(texts(screen).contains("第1讲 Hello!\n\nWhich one is a fruit?\n-00:03\nA\napple\nB\ndesk\nC\nchair\n/ˈæpl/"));
        click(detail.findViewById(R.id.iv_play_pause));
        // Clicking play makes the shared voice player report that it is playing.
        assertTrue(VoicePlayerHelper.getInstance(detail).isPlaying());
    }

    @Test
    public void t12HomeworkListShowsTheClassSetsWithTheirRelease() {
        RecyclerView list = homework(home(101, "三年级1班").get(), "Unit 2");
        String released = texts(row(list, "Unit 1 单元测评"));
        assertTrue(released.startsWith("Unit 1 单元测评\n授课老师:李老师\n已完成人数:"));
        // The release runs from today 00:00 to seven days later 00:00.
        assertTrue(released.contains("发布时间:" + LocalDate.now() + " 00:00-截止时间:" + LocalDate.now().plusDays(7) + " 00:00"));
        assertEquals("Unit 2 口语练习\n授课老师:李老师\n已完成人数:0\n作业提醒\n作业详情\n", texts(row(list, "Unit 2")));
    }

    @Test
    public void t13RemindTheClass() {
        RecyclerView list = homework(home(101, "三年级1班").get(), "Unit 1");
        click(row(list, "Unit 1").findViewById(R.id.tv_homework_remind));
        // Read through String.valueOf because the latest toast text is null until a toast is
        // shown.
        waitUntil(() -> "作业提醒已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void t14AssignHomeworkThenAssigningAgainIsTakenAsDone() {
        ActivityController<TeacherMainActivity> home = home(102, "三年级2班");
        homework(home.get(), "Unit 2");
        // Assigns T1002 to class 102 with the day wheel at its largest value, which the expected
        // text puts at the end of the current month. substring(5) drops the year and dash from the
        // ISO date, leaving MM-dd.
        String due = assign(home, "习题布置成功", last -> last.getMaxValue());
        LocalDate end = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        assertEquals(LocalDate.now().toString().substring(5) + "~" + end.toString().substring(5), due);
        // The list is reloaded until the new due date shows, so the row read is the new release.
        String row = texts(row(homework(home.get(), "截止时间:" + end), "Unit 2"));
        assertTrue(row.contains("发布时间:" + LocalDate.now() + " 00:00-截止时间:" + end + " 00:00"));

        // The same set again (with today as due date): the server answers "已经发布" and the screen closes.
        ShadowToast.reset();
        assign(home, null, last -> last.getMinValue());
        assertNotEquals("习题布置成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = homework(home.get(), "截止时间:" + end);
        // The row is unchanged and the list still has two rows, so the second release added no
        // set.
        assertEquals(row, texts(row(list, "Unit 2")));
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void t15HomeworkDetailShowsEachStudentsResult() {
        TeacherHomeworkDetailActivity detail = homeworkDetail(101, "三年级1班");
        RecyclerView rows = detail.findViewById(R.id.rv_homework_detail);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Unit 1 单元测评"));
        // The finished copy's row has an MM-dd date, an HH:mm time and the score 86.
        assertTrue(texts(row(rows, "小刚")).matches("小刚\n\\d\\d-\\d\\d\n\\d\\d:\\d\\d\n86\n分析报告\n学情报告\n"));
        assertTrue(texts(rows).contains("小明\n"));
        assertTrue(texts(rows).contains("小红\n"));
    }

    @Test
    public void t16FinishedStudentsAnalysisAndSchoolReports() {
        TeacherHomeworkDetailActivity detail = homeworkDetail(101, "三年级1班");
        View finished = row(detail.findViewById(R.id.rv_homework_detail), "小刚");
        click(finished.findViewById(R.id.tv_analysis_report));
        AnalysisReportActivity analysis = nextActivity(AnalysisReportActivity.class);
        assertTrue(texts(analysis.getWindow().getDecorView()).contains("分析报告"));
        // The analysis page's URL carries copy index 601.
        assertEquals("https://app.example/analyse/index.html?nIndex=601",
                ((WebView) analysis.findViewById(R.id.xwv_analysis_report)).getUrl());

        // Lets one second pass on the main looper before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(finished.findViewById(R.id.tv_school_report));
        SchoolReportActivity school = nextActivity(SchoolReportActivity.class);
        Intent extras = school.getIntent();
        assertEquals(601, extras.getIntExtra("nIndex", -1));
        assertEquals("小刚", extras.getStringExtra("userName"));
        assertEquals("Unit 1 单元测评", extras.getStringExtra("title"));
        // Counted from this student's own answers: 6 right, 1 wrong.
        assertEquals(7, extras.getIntExtra("totalNum", -1));
        assertEquals(6, extras.getIntExtra("rightNum", -1));
        // 86 is the same score the row shows in the homework detail list.
        assertEquals(86, extras.getIntExtra("score", -1));
        assertEquals("t", extras.getStringExtra("type"));
    }

    @Test
    public void t17TeachingResourcesOpenAudioAndVideoItems() {
        TeacherMainActivity home = home(101, "三年级1班").get();
        click(home.findViewById(R.id.ll_teaching_resources));
        RecyclerView mine = home.findViewById(R.id.rv_my_course);
        RecyclerView other = home.findViewById(R.id.rv_other_course);
        // Header + one book each, once the replies are in: until then each list shows its empty view.
        waitUntil(() -> mine.getChildCount() == 1 && other.getChildCount() == 2
                && !texts(home.getWindow().getDecorView()).contains(home.getString(R.string.no_data)));
        // The book row opens the unit list of teaching data.
        click(mine.getChildAt(0));
        TeacherTeachingAssistanceDataActivity data = nextActivity(TeacherTeachingAssistanceDataActivity.class);
        RecyclerView units = data.findViewById(R.id.brv_teacher_teaching_data);
        waitUntil(() -> texts(units).contains("Unit 2 Short vowels"));
        assertTrue(texts(data.getWindow().getDecorView()).contains("Phonics 自然拼读 1"));
        click(row(units, "Unit 1").findViewById(R.id.rl_unit));
        waitUntil(() -> texts(units).contains("Letters cartoon"));
        // Each unit row holds its own nested list of items, filled once the unit is opened.
        RecyclerView items = row(units, "Unit 1").findViewById(R.id.brv_course);
        assertEquals("Letters song\nLetters cartoon\n", texts(items));

        click(row(items, "Letters song"));
        // Only the start intent is checked; the player screen is not built.
        Intent voice = started(CommonVoiceDataActivity.class);
        assertEquals("Unit 1 Letters", voice.getStringExtra("unitName"));
        assertTrue(voice.getStringExtra("jsonData").contains("letters_song.mp3"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(row(items, "Letters cartoon"));
        assertTrue(started(CommonVideoDataActivity.class).getStringExtra("jsonData").contains("letters_cartoon.mp4"));
    }

    @Test
    public void assigningChecksClassThenExerciseThenDueDate() {
        // Class -1 with an empty name means no class is selected, so the assign screen must ask
        // for one.
        TeacherMainActivity home = home(-1, "").get();
        click(home.findViewById(R.id.ll_exercises));
        click(home.findViewById(R.id.iv_homework_assignment));
        TeacherAssignExercisesActivity assign = nextActivity(TeacherAssignExercisesActivity.class);
        // With no class chosen, both the due-date row and the confirm button only show the class
        // prompt, and the date dialog never opens.
        click(assign.findViewById(R.id.rl_due_date));
        assertEquals("请选择班级", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
        click(assign.findViewById(R.id.rl_right));
        assertEquals("请选择班级", String.valueOf(ShadowToast.getTextOfLatestToast()));

        click(assign.findViewById(R.id.rl_select_class));
        TeacherSelectClassActivity classes = nextActivity(TeacherSelectClassActivity.class);
        click(row(classes.findViewById(R.id.rv_class), "三年级2班"));
        // Delivers the select-class screen's result to the assign screen, as the system would on
        // return. Robolectric matches it to the pending request by its intent.
        shadowOf(assign).receiveResult(classes.getIntent(), shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(assign.findViewById(R.id.rl_right));
        assertEquals("请选择习题", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // With a class and a set chosen, confirming asks for a due date and the screen stays open.
        pickExercises(assign, "Unit 1 单元测评");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(assign.findViewById(R.id.rl_right));
        assertEquals("请选择截止日期", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(assign.isFinishing());
    }

    @Test
    public void onlyFinishedRowsOfferReports() {
        // Set T1001 to class 102 too, so its one student (小刚) has an unfinished copy there.
        Api.getInstance().service.exercisesRelease("exercises_release", 102, "T1001",
                LocalDate.now() + " 00:00:00", LocalDate.now().plusDays(3) + " 00:00:00").blockingFirst();
        TeacherHomeworkDetailActivity detail = homeworkDetail(102, "三年级2班");
        View unfinished = row(detail.findViewById(R.id.rv_homework_detail), "小刚");
        // An unfinished row has an empty date and time and a score of 0.
        assertEquals("小刚\n\n\n0\n分析报告\n学情报告\n", texts(unfinished));
        click(unfinished.findViewById(R.id.tv_analysis_report));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(unfinished.findViewById(R.id.tv_school_report));
        // Neither report button starts a screen for an unfinished row.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** A teacher logged in as the login screens leave it; the app starts from GuideActivity. */
    private static ActivityController<TeacherMainActivity> home(int classId, String className) {
        grantPermissions();
        // The same class list is stored inside the organisation record and as the selectable
        // classes.
        String classes = "[{\"nIndex\":101,\"sName\":\"三年级1班\",\"sOrg\":\"星火少儿英语\",\"sCampus\":\"东城校区\"},"
                + "{\"nIndex\":102,\"sName\":\"三年级2班\",\"sOrg\":\"星火少儿英语\",\"sCampus\":\"东城校区\"}]";
        SpUtil.setTeacherPhone("13900000002");
        SpUtil.setWechatId("wx_teacher");
        SpUtil.setTeacherOrgCampusName("[{\"photo\":\"https://service.example/media/avatar_teacher.png\",\"nSex\":0,"
                + "\"sName\":\"李老师\",\"sOrg\":\"星火少儿英语\",\"nUid\":2001,\"campusNameList\":" + classes + "}]");
        SpUtil.setTeacherUid(2001);
        SpUtil.setSelectTeacherOrg("星火少儿英语");
        SpUtil.setSelectTeacherClassJson(classes);
        SpUtil.setSelectTeacherClass(className);
        SpUtil.setSelectTeacherClassIndex(classId);
        SpUtil.setSelectTeacherCampus("东城校区");
        SpUtil.setTeacherSex(0);
        SpUtil.setAvatar("https://service.example/media/avatar_teacher.png");
        SpUtil.setTeacherName("李老师");
        SpUtil.setAgreementRead(true);
        launch(GuideActivity.class);
        Intent[] next = new Intent[1];
        // Waits for the guide screen to start the next screen, then checks that it is the teacher
        // home.
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(TeacherMainActivity.class.getName(), next[0].getComponent().getClassName());
        // Built from the started intent; setup() takes it through create to resume.
        return Robolectric.buildActivity(TeacherMainActivity.class, next[0]).setup();
    }

    /** Course 11's catalog row of lesson 1101, its report or answer record button. */
    private static TeacherReportRecordMainActivity lessonReport(int button) {
        // The button id decides which tab of the report screen opens first.
        TeacherMainActivity home = home(101, "三年级1班").get();
        RecyclerView courses = home.findViewById(R.id.rv_teacher_online_course);
        waitUntil(() -> texts(courses).contains("趣味英语"));
        click(row(courses, "趣味英语"));
        TeacherCourseDetailsActivity details = nextActivity(TeacherCourseDetailsActivity.class);
        click(details.findViewById(R.id.ll_header_catalog));
        RecyclerView catalog = details.findViewById(R.id.rv_course_details);
        waitUntil(() -> texts(catalog).contains("第1讲 Hello!"));
        click(row(catalog, "第1讲 Hello!").findViewById(button));
        return nextActivity(TeacherReportRecordMainActivity.class);
    }

    /**
     * Switches to the exercises tab and waits for the given text, so callers can wait for a
     * specific change to appear.
     */
    private static RecyclerView homework(TeacherMainActivity home, String shown) {
        click(home.findViewById(R.id.ll_exercises));
        RecyclerView list = home.findViewById(R.id.rv_teacher_exercises);
        waitUntil(() -> texts(list).contains(shown));
        return list;
    }

    private static TeacherHomeworkDetailActivity homeworkDetail(int classId, String className) {
        // Opens Unit 1's detail and waits until the student rows are loaded.
        RecyclerView list = homework(home(classId, className).get(), "Unit 1");
        click(row(list, "Unit 1").findViewById(R.id.tv_homework_detail));
        TeacherHomeworkDetailActivity detail = nextActivity(TeacherHomeworkDetailActivity.class);
        waitUntil(() -> texts(detail.findViewById(R.id.rv_homework_detail)).contains("小刚"));
        return detail;
    }

    /**
     * Picks the day wheel's value from the wheel itself, so a test can choose its minimum or
     * maximum.
     */
    private interface Day {
        int of(NumberPicker wheel);
    }

    /** Assigns T1002 from the home's exercises tab; returns the due date shown before releasing. */
    private static String assign(ActivityController<TeacherMainActivity> home, String toast, Day day) {
        // Lets a second pass on the clock before clicking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(home.get().findViewById(R.id.iv_homework_assignment));
        // The home screen is paused and stopped as if covered, then restarted and resumed after
        // the assign screen finishes.
        home.pause().stop();
        TeacherAssignExercisesActivity assign = nextActivity(TeacherAssignExercisesActivity.class);
        assertTrue(texts(assign.findViewById(R.id.tv_class_name)).contains("三年级2班"));
        pickExercises(assign, "Unit 2 口语练习");
        click(assign.findViewById(R.id.rl_due_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheels = picker.getWindow().getDecorView();
        assertTrue(texts(wheels).contains("设置截止日期"));
        List<NumberPicker> found = new ArrayList<>();
        collect(wheels, found);
        // The day wheel is taken to be the last NumberPicker in depth-first order.
        NumberPicker dayWheel = found.get(found.size() - 1);
        dayWheel.setValue(day.of(dayWheel));
        click(withText(wheels, "确定"));
        String due = ((TextView) assign.findViewById(R.id.tv_due_date)).getText().toString();
        click(assign.findViewById(R.id.rl_right));
        waitUntil(assign::isFinishing);
        // A null toast skips the check, for the repeat assignment whose message is not fixed.
        if (toast != null) {
            assertEquals(toast, String.valueOf(ShadowToast.getTextOfLatestToast()));
        }
        // The selected class is still 102 after assigning.
        assertEquals(102, SpUtil.getSelectTeacherClassIndex());
        home.restart().resume();
        return due;
    }

    private static void pickExercises(TeacherAssignExercisesActivity assign, String name) {
        click(assign.findViewById(R.id.rl_select_exercises));
        // The dialog fragment is found by its tag; its list lives in the dialog's own view tree.
        AlertSelectExercises alert = (AlertSelectExercises) assign.getSupportFragmentManager().findFragmentByTag("selectExercises");
        RecyclerView sets = alert.getDialog().findViewById(R.id.rv_select_exercises);
        waitUntil(() -> texts(sets).contains(name));
        click(row(sets, name));
        click(alert.getDialog().findViewById(R.id.tv_confirm));
        assertEquals(name, ((TextView) assign.findViewById(R.id.tv_exercises_name)).getText().toString());
    }

    /** The next screen the app starts, not brought up (its playback is not part of these jobs). */
    private static Intent started(Class<? extends Activity> expected) {
        // Only consumes and checks the intent, without bringing up a screen. If nothing was
        // started, next is null and the call fails.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Returns the first attached child whose full text contains the given text, so "Unit 1" also
     * matches a longer title. It does not wait, and it fails with the list's text when nothing
     * matches.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in\n" + texts(list));
    }

    /**
     * Depth-first, children in index order, so the found list follows the view tree's order.
     */
    private static void collect(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static View withText(View root, String text) {
        // contentEquals compares the String with the TextView's CharSequence. The first match in
        // depth-first order is returned, or null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
