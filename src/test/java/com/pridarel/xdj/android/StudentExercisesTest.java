/*
 * Robolectric tests drive the student's exercises tab, from the list of sets through answering to
 * the two reports, against the server the Api client reaches. phone() readies storage, media
 * playback and the download service before each test. exercisesTab() logs a student in through the
 * saved preferences, opens a sub-tab and waits until the set's row appears. Tests that answer
 * questions first register a fresh student through freshStudent(), so the copy starts untouched.
 * answeredElsewhere() writes answers through the API as another device would, and copy() and
 * answers() read back what the server holds, to check what the screen sent.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.mvp.model.ExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfobynUidBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.ApiService;
import com.pridarel.xdj.android.ui.activity.AnalysisReportActivity;
import com.pridarel.xdj.android.ui.activity.GuideActivity;
import com.pridarel.xdj.android.ui.activity.SchoolReportActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentAnswerDetailsActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMainActivity;
import com.pridarel.xdj.android.ui.fragment.student.StudentExercisesFragment;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The student's exercises tab: the list (S13), start / continue (S14), answering every question
 * type (S15), the analysis report (S16) and the school report (S17). Seed: release 501 gives set
 * T1001 (E0001..E0007) to class 101; 小刚 finished it (copy 601), 小红 is at E0003 (copy 602).
 */
public class StudentExercisesTest extends AppTestBase {

    /**
     * Title of the set, shown in its list row and at the head of the answer screen; rows and
     * screens are found by it.
     */
    private static final String UNIT1 = "Unit 1 单元测评";
    /** The phone of the last {@link #freshStudent()}. */
    private static String freshPhone;

    /** The phone's part: storage, media info for MediaPlayer, FileDownloader's service. */
    @Before
    public void phone() {
        grantPermissions();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Every media source reports a 1000 ms duration and no preparation delay, so audio played
        // during a question finishes quickly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        connectDownloadService();
    }

    /** A student of class 101 logged in, as the login and class screens save it, on the exercises tab. */
    private static RecyclerView exercisesTab(String phone, int uid, String name, int tab) {
        // One class object, reused both inside the student's campus list and as the selected-class
        // list.
        String clazz = "{\"nIndex\":101,\"sName\":\"三年级1班\",\"sOrg\":\"星火少儿英语\",\"sCampus\":\"东城校区\"}";
        SpUtil.setStudentPhone(phone);
        SpUtil.setStudentOrgCampusName("[{\"nUid\":" + uid + ",\"nSex\":0,\"sName\":\"" + name
                + "\",\"sOrg\":\"星火少儿英语\",\"photo\":\"\",\"campusNameList\":[" + clazz + "]}]");
        SpUtil.setSelectStudentClass("三年级1班");
        SpUtil.setSelectStudentClassIndex(101);
        SpUtil.setSelectStudentCampus("东城校区");
        SpUtil.setSelectStudentOrg("星火少儿英语");
        SpUtil.setSelectStudentClassJson("[" + clazz + "]");
        SpUtil.setAvatar("");
        SpUtil.setStudentSex(0);
        SpUtil.setStudentName(name);
        SpUtil.setStudentUid(uid);
        // GuideActivity is expected to find the saved login and forward to the student home.
        launch(GuideActivity.class);
        StudentMainActivity home = nextActivity(StudentMainActivity.class);
        tap(home.findViewById(R.id.ll_exercises));
        // tab is the sub-tab's id, in progress or completed.
        tap(home.findViewById(tab));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudentExercisesFragment) {
                RecyclerView list = f.getView().findViewById(R.id.rv_exercises);
                // Both sub-tabs share one list; the wait holds until the set's row has loaded into
                // it.
                waitFor(() -> texts(list).contains(UNIT1));
                return list;
            }
        }
        throw new AssertionError("no exercises tab");
    }

    /** A new student of class 101 (registered, joined by the class code); returns its uid. */
    private static int freshStudent() {
        ApiService api = Api.getInstance().service;
        // Phones are tried from n = 1001 upward until registration answers code "200"; any other
        // code moves on to the next number, and the loop has no upper bound.
        for (int n = 1001; ; n++) {
            // The suffix is appended as digits, so n = 1001 gives a twelve-character phone ending
            // in 11001.
            freshPhone = "13600001" + n;
            String body = "{\"AccountPhone\":\"" + freshPhone + "\",\"PlatformId\":\"YOUR_PLATFORM_ID\",\"UserType\":\"学生\"}";
            if ("200".equals(api.accountRegister(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().getCode())) {
                // Joining the class by its code returns the new student's record; its uid is the
                // one the tabs and copy() need.
                return api.appStudentJoinClass("app_student_joinclass", "XH3101", freshPhone, "小新").blockingFirst()
                        .getData().getTInfo().get(0).getNUid();
            }
        }
    }

    /** The student's copy of T1001 as the server holds it. */
    private static ExercisesInfobynUidBean.TInfoBean copy(int uid) {
        for (ExercisesInfobynUidBean.TInfoBean bean : Api.getInstance().service
                .exercisesInfobynUid("exercises_infobynUid", 101, uid).blockingFirst().getData().getTInfo()) {
            // Among all sets released to class 101 for this student, only T1001 is wanted.
            if ("T1001".equals(bean.getSExTopId())) return bean;
        }
        throw new AssertionError("no T1001");
    }

    /** An answer given elsewhere (another phone of the same student). */
    private static void answeredElsewhere(int nTop, String exId, String answer, int right) {
        // The server must accept the answer, or later steps would start from a different state.
        assertEquals("200", Api.getInstance().service.logExercisesadd("log_exercisesadd", nTop, exId, answer, right, 0)
                .blockingFirst().getCode());
    }

    private static Map<String, String> answers(ExercisesInfobynUidBean.TInfoBean copy) {
        Map<String, String> map = new LinkedHashMap<>();
        // Each answer is stored as "answer/right flag", for example "Four/1", keyed by question
        // id; Map equality ignores the order.
        for (ExercisesInfobynUidBean.TInfoBean.TAlreadyBean a : copy.getTAlready()) map.put(a.getSExId(), a.getSAnswer() + "/" + a.getBRight());
        return map;
    }

    private static <T extends Activity> T started(Class<T> screen) {
        // peekNextStartedActivity leaves the intent in place, so nextActivity can still take it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return nextActivity(screen);
    }

    /** The list row or tile that shows this exact line of text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Wrapping both sides in newlines makes only a whole line equal to text match: "A"
            // does not match a line reading "Apple".
            if (("\n" + texts(list.getChildAt(i))).contains("\n" + text + "\n")) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** A tap as the user makes it: only on a view that is shown and enabled. */
    private static void tap(View view) {
        // Clicking a hidden or disabled view would pass unnoticed, so the assertion makes the test
        // fail where a user could not tap.
        assertTrue(view.isShown() && view.isEnabled());
        click(view);
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static StudentAnswerDetailsActivity continueAnswering(int uid) {
        // The fresh student's set is in progress, so its row offers 继续答题.
        View row = row(exercisesTab(freshPhone, uid, "小新", R.id.tv_in_progress), UNIT1);
        tap(row.findViewById(R.id.tv_continue_answer));
        return started(StudentAnswerDetailsActivity.class);
    }

    private static void next(StudentAnswerDetailsActivity screen, String title) {
        View next = screen.findViewById(R.id.tv_next);
        // tv_next turns enabled once the current question counts as answered; the tap then waits
        // for the next question's title.
        waitFor(next::isEnabled);
        tap(next);
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains(title));
    }

    @Test
    public void listsInProgressAndCompletedWithTheTeacher() {
        RecyclerView list = exercisesTab("13700000003", 3003, "小刚", R.id.tv_completed);
        View done = row(list, UNIT1);
        assertTrue(texts(done).contains("授课老师:李老师"));
        assertTrue(shown(done, R.id.tv_analysis_report) && shown(done, R.id.tv_school_report));
        assertFalse(shown(done, R.id.tv_start_answer) || shown(done, R.id.tv_continue_answer));
        // The completed set must drop out of the list when the in-progress sub-tab is chosen.
        tap(list.getRootView().findViewById(R.id.tv_in_progress));
        waitFor(() -> !texts(list).contains(UNIT1));
    }

    @Test
    public void continueOpensTheQuestionWhereTheStudentStopped() {
        View row = row(exercisesTab("13700000002", 3002, "小红", R.id.tv_in_progress), UNIT1);
        assertTrue(shown(row, R.id.tv_continue_answer));
        assertFalse(shown(row, R.id.tv_start_answer) || shown(row, R.id.tv_school_report));
        tap(row.findViewById(R.id.tv_continue_answer));
        StudentAnswerDetailsActivity screen = started(StudentAnswerDetailsActivity.class);
        // nTop is the student's copy of the set, not the set itself.
        assertEquals(602, screen.getIntent().getIntExtra("nTop", -1));
        // The header reads question 3 of 7, a 跟读 question, where this student stopped.
        assertTrue(texts(screen.getWindow().getDecorView()).startsWith("返回\n" + UNIT1 + "\n\n3\n7\n跟读\n"));
    }

    @Test
    public void answeringEveryQuestionTypeRightScores100AndEndsWithTheReport() {
        AtomicInteger heard = new AtomicInteger();
        // The shadow recorder pulls its audio from this source for as long as the recording runs.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
                // the student's voice: 3200 samples (0.2 s at 16 kHz), then silence
                int n = Math.min(size, 3200 - heard.get());
                // Alternating +3000 and −3000 gives a loud square wave that counts as voice.
                for (int i = 0; i < n; i++) data[offset + i] = (short) (i % 2 == 0 ? 3000 : -3000);
                heard.addAndGet(n);
                return n;
            }
        });
        // A fresh student starts with no answers, so every question is reached in order.
        int uid = freshStudent();
        View row = row(exercisesTab(freshPhone, uid, "小新", R.id.tv_in_progress), UNIT1);
        tap(row.findViewById(R.id.tv_start_answer));
        StudentAnswerDetailsActivity screen = started(StudentAnswerDetailsActivity.class);
        View root = screen.getWindow().getDecorView();
        // The screen opens on question 1 of 7, the flash card.
        assertTrue(texts(root).contains("1\n7\n单词闪卡"));
        // the flash card turns and plays by itself; heard to the end it counts as answered
        next(screen, "选词填空");
        tap(screen.findViewById(R.id.tv_letter_a));
        tap(screen.findViewById(R.id.tv_letter_o));
        // Letters a and o fill the blanks, sent as "a o".
        tap(screen.findViewById(R.id.tv_fill_blanks_submit));
        waitFor(() -> texts(root).contains("3\n7\n跟读"));
        View record = screen.findViewById(R.id.iv_record);
        long t = SystemClock.uptimeMillis();
        // Holding the record button: down, two seconds on the main looper, then up only after all
        // 3200 samples have been read.
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 3200 16-bit samples are 6400 bytes; against 18 × 500 = 9000 bytes for full marks that is
        // 6400 / 9000 ≈ 71.1, shown as 71.
        waitUntil(() -> heard.get() == 3200);
        t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        // 6400 bytes for the 18 letters of "Good morning, teacher." (500 a letter for 100)
        waitFor(() -> texts(root).contains("本次得分:71"));
        next(screen, "阅读理解");
        tap(row(screen.findViewById(R.id.rv_reading_comprehension), "Four"));
        waitFor(() -> texts(root).contains("5\n7\n单选"));
        tap(row(screen.findViewById(R.id.rv_single_choice_text), "A"));
        waitFor(() -> texts(root).contains("6\n7\n看图选择"));
        tap(row(screen.findViewById(R.id.rv_single_choice_image), "A"));
        waitFor(() -> texts(root).contains("7\n7\n连词成句"));
        RecyclerView words = screen.findViewById(R.id.rv_sort_answer);
        for (String word : new String[]{"I", "like", "green", "apples"}) tap(row(words, word));
        tap(screen.findViewById(R.id.tv_sort_submit));
        // The toast marks the last answer as accepted.
        waitFor(() -> "答题结束".equals(ShadowToast.getTextOfLatestToast()));

        ExercisesInfobynUidBean.TInfoBean copy = copy(uid);
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("E0001", "100/1");
        expected.put("E0002", "a o/1");
        // The 跟读 answer is its score, and 71 still counts as right.
        expected.put("E0003", "71/1");
        expected.put("E0004", "Four/1");
        expected.put("E0005", "apple/1");
        expected.put("E0006", "https://service.example/media/red_apple.png/1");
        expected.put("E0007", "I like green apples/1");
        assertEquals(expected, answers(copy));
        assertNotEquals("", copy.getTime());
        // All seven answers are right, so the set scores 100 even though the 跟读 question scored
        // 71.
        assertEquals(100, copy.getNSource());

        // After the last question, tv_next brings up the end dialog instead of another page.
        tap(screen.findViewById(R.id.tv_next));
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("answerEnd") != null);
        DialogFragment end = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("answerEnd");
        assertTrue(texts(end.getDialog().getWindow().getDecorView()).contains("本次答题已结束，是否查看分析报告？"));
        // tv_right accepts the dialog's offer to view the analysis report.
        tap(end.getDialog().findViewById(R.id.tv_right));
        // The report opens for the student's copy, identified by its nIndex.
        assertEquals(copy.getNIndex(), started(AnalysisReportActivity.class).getIntent().getIntExtra("nTop", -1));
    }

    @Test
    public void analysisReportShowsTheAssessmentsPage() {
        RecyclerView list = exercisesTab("13700000003", 3003, "小刚", R.id.tv_completed);
        tap(row(list, UNIT1).findViewById(R.id.tv_analysis_report));
        AnalysisReportActivity report = started(AnalysisReportActivity.class);
        // The analysis page is loaded in the screen's web view, with copy 601 as nIndex.
        assertEquals("https://app.example/analyse/index.html?nIndex=601",
                ((com.tencent.smtt.sdk.WebView) report.findViewById(R.id.xwv_analysis_report)).getUrl());
    }

    @Test
    public void schoolReportOpensForACompletedAssessment() {
        RecyclerView list = exercisesTab("13700000003", 3003, "小刚", R.id.tv_completed);
        tap(row(list, UNIT1).findViewById(R.id.tv_school_report));
        SchoolReportActivity report = started(SchoolReportActivity.class);
        // The report URL carries the copy index, the percent-encoded student name and set title,
        // and the totals and score the server holds for copy 601.
        assertEquals("https://app.report-host.example/reportapp/index.html?nIndex=601&userName=%E5%B0%8F%E5%88%9A"
                        + "&title=Unit%201%20%E5%8D%95%E5%85%83%E6%B5%8B%E8%AF%84&totalNum=7&rightNum=6&score=86&type=s&img=",
                ((com.tencent.smtt.sdk.WebView) report.findViewById(R.id.xwv_load)).getUrl());
    }

    /** Resumes at the first question without an answer, not after the last answered one, with details for the pages around it. */
    @Test
    public void resumesAtTheFirstUnansweredQuestion() {
        int uid = freshStudent();
        // nTop is the new student's copy, which the answers written elsewhere must go to.
        int nTop = copy(uid).getNIndex();
        answeredElsewhere(nTop, "E0001", "100", 1);
        // Question 2 stays unanswered while question 3 has an answer, so resuming after the last
        // answered question would land on question 4.
        answeredElsewhere(nTop, "E0003", "80", 1);
        StudentAnswerDetailsActivity screen = continueAnswering(uid);
        // Page indexes start at 0, so page 1 is question 2.
        assertEquals(1, screen.getIntent().getIntExtra("currentAnswerPage", -1));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("2\n7\n选词填空"));
        List<ExercisesInfoBean> pages = GsonUtil.buildGson().fromJson(screen.getIntent().getStringExtra("exercisesInfoListJson"),
                new TypeToken<List<ExercisesInfoBean>>() {}.getType());
        StringBuilder loaded = new StringBuilder();
        // Pages whose details were not fetched have no type and show as "-".
        for (ExercisesInfoBean page : pages) loaded.append(page.getErcisesType() == null ? "-" : page.getErcisesType());
        // Details exist only for pages 0 to 2, the first unanswered page and its neighbours; the
        // other four are empty.
        assertEquals("014----", loaded.toString());
        // Page 2 already carries the answer given on the other device.
        assertEquals("80", pages.get(2).getSelectAnswer());
    }

    /** An answer the server already holds ("重复提交") is taken as sent: the screen moves on and the first answer stays. */
    @Test
    public void repeatedAnswerIsTakenAsSent() {
        int uid = freshStudent();
        int nTop = copy(uid).getNIndex();
        answeredElsewhere(nTop, "E0001", "100", 1);
        answeredElsewhere(nTop, "E0002", "h c", 0);
        answeredElsewhere(nTop, "E0003", "80", 1);
        // With questions 1 to 3 answered the screen resumes at question 4.
        StudentAnswerDetailsActivity screen = continueAnswering(uid);
        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("4\n7\n阅读理解"));
        // The server learns of question 4's answer only after the screen has shown it, so the
        // screen's own answer will arrive as a repeat.
        answeredElsewhere(nTop, "E0004", "Four", 1);
        // Three is chosen here, unlike the Four already stored.
        tap(row(screen.findViewById(R.id.rv_reading_comprehension), "Three"));
        waitFor(() -> texts(root).contains("5\n7\n单选"));
        // The server's repeat reply is not shown to the student.
        assertNotEquals("重复提交", ShadowToast.getTextOfLatestToast());
        // The server keeps the first answer, Four, not the screen's later Three.
        assertEquals("Four/1", answers(copy(uid)).get("E0004"));
    }
}
