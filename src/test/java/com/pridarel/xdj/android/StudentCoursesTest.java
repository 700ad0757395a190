/*
 * Robolectric tests drive the student's online-course tab through the real screens, against
 * whatever server the Api client reaches. Each job test logs a student in through studentHome(),
 * opens the timetable or all-courses fragment, and compares what the lists and calendar show with
 * expectations built from lessonDates(). lessonDates() asks the server for course 11, so the
 * checks hold whichever days the server places the lessons on. The rule tests skip the network and
 * hand Gson-built beans to the fragment callbacks or to freshly built adapters. The helpers keep
 * the main looper in step with the UI: tap waits a second before clicking, settle waits until no
 * loading dialog shows, and row scrolls a position into view before reading it.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.pridarel.xdj.android.adapter.ClassScheduleAdapter;
import com.pridarel.xdj.android.adapter.StudentCourseDetailsAdapter;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassTimeBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.CourseCatalogBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.ui.activity.CommonPlaybackActivity;
import com.pridarel.xdj.android.ui.activity.GuideActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentCourseDetailsActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentLiveClassActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMainActivity;
import com.pridarel.xdj.android.ui.fragment.student.StudentAllCoursesFragment;
import com.pridarel.xdj.android.ui.fragment.student.StudentClassScheduleFragment;
import com.pridarel.xdj.android.util.SpUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The student's online-course tab (S6 timetable, S7 course details, S10 replay, S12 all courses) for 小明
 * (class 101) against the seed's course 11: lessons 1101 recorded 2 days ago, 1102 live since 1 min before the
 * server started, 1103 5 min after it, 1104 3 days after it. Dates come from the server, so the day and month a
 * lesson falls on may vary; these tests only read.
 */
public class StudentCoursesTest extends AppTestBase {

    /**
     * Course title expected at the head of every timetable row and in the all-courses row;
     * lesson() also writes it into built lesson JSON.
     */
    private static final String COURSE = "趣味英语·第一季";
    /**
     * Chapter title of each seeded lesson id, the second line of a timetable row and of a
     * catalogue row.
     */
    private static final Map<Integer, String> CHAPTERS = new HashMap<>();
    /**
     * Button label each seeded lesson's row should show, by the same state and start-time rules
     * that rowButtonsFollowStateAndStartTime checks case by case.
     */
    private static final Map<Integer, String> BUTTONS = new HashMap<>();

    static {
        CHAPTERS.put(1101, "第1讲 Hello!");
        CHAPTERS.put(1102, "第2讲 Colors");
        CHAPTERS.put(1103, "第3讲 Animals");
        CHAPTERS.put(1104, "第4讲 My Family");
        BUTTONS.put(1101, "回放");
        BUTTONS.put(1102, "立即上课");
        BUTTONS.put(1103, "立即上课");
        BUTTONS.put(1104, "未开始");
    }

    // ---- jobs ----

    /** S6: the month's lessons are marked, a day lists its lessons in time order, the month arrows reload. */
    @Test
    public void timetableMarksTheMonthAndListsTheChosenDay() {
        StudentClassScheduleFragment schedule = timetable(studentHome());
        // Today comes from the device clock, which the timetable is expected to open on.
        String today = day(new Date());
        assertEquals(yearMonthTitle(today), text(schedule, R.id.tv_year_month));
        assertEquals(marksExpected(today), marks(schedule));
        assertEquals(rowsExpected(today), rows(schedule));

        // rl_right moves the calendar one month forward, and each move reloads that month's
        // lessons, hence the settle.
        tap(schedule.getView().findViewById(R.id.rl_right));
        settle();
        // firstOfMonth(today, 1) gives the first of next month, which also covers a December today
        // rolling over into January of the next year.
        String nextFirst = firstOfMonth(today, 1);
        assertEquals(yearMonthTitle(nextFirst), text(schedule, R.id.tv_year_month));
        assertEquals(marksExpected(nextFirst), marks(schedule));
        assertEquals(rowsExpected(nextFirst), rows(schedule));
        // Stepping back with rl_left must bring back today's list, not the first of the month.
        tap(schedule.getView().findViewById(R.id.rl_left));
        settle();
        assertEquals(rowsExpected(today), rows(schedule));

        // 1101 lies two days before the server start and 1104 three days after it, so either may
        // fall in another month; showDay walks the arrows as far as needed.
        for (int lesson : new int[]{1101, 1104}) {
            // substring(0, 10) keeps "yyyy-MM-dd" out of the server's "yyyy-MM-dd HH:mm:ss".
            String day = lessonDates().get(lesson).substring(0, 10);
            showDay(schedule, day);
            assertEquals(rowsExpected(day), rows(schedule));
        }
    }

    /** S6: back from another tab, the timetable shows the chosen day again. */
    @Test
    public void timetableShowsAgainAfterAnotherTab() {
        StudentMainActivity home = studentHome();
        // Opening the timetable first gives the tab a chosen day before the switch away.
        timetable(home);
        tap(home.findViewById(R.id.ll_exercises));
        tap(home.findViewById(R.id.ll_online_course));
        settle();
        RecyclerView list = home.findViewById(R.id.brv_class_schedule);
        // findViewById returns null once the list is detached, so both conditions are checked.
        assertTrue(list != null && list.isShown());
        assertEquals(rowsExpected(day(new Date())), rows(list));
    }

    /** S7: a row's 课程详情 opens the course: banner, introduction, and the catalogue in date order. */
    @Test
    public void courseDetailsShowIntroductionAndCatalogue() {
        StudentClassScheduleFragment schedule = timetable(studentHome());
        // Choosing 1102's day puts a lesson of course 11 at row 0, whose 课程详情 link opens the
        // course.
        showDay(schedule, lessonDates().get(1102).substring(0, 10));
        tap(row(list(schedule), 0).findViewById(R.id.tv_course_details));
        StudentCourseDetailsActivity details = nextActivity(StudentCourseDetailsActivity.class);
        settle();
        ViewGroup banner = details.findViewById(R.id.cb_header_banner);
        assertEquals(4, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        // The introduction tab is the default, and its list holds the single introduction text.
        assertEquals(Collections.singletonList("跟着 AI 老师学英语：每讲一段动画视频，中间穿插选择题和跟读题，两队 PK 答题。\n"),
                rows(details.findViewById(R.id.rv_course_details)));

        tap(details.findViewById(R.id.ll_header_catalog));
        List<String> expected = new ArrayList<>();
        int i = 1;
        // lessonDates() is a TreeMap keyed by lesson id, so entries come in id order, which for
        // this seed is also date order; numbering starts at 01.
        for (Map.Entry<Integer, String> lesson : lessonDates().entrySet()) {
            expected.add(String.format(Locale.ROOT, "%02d\n%s\n%s\n%s\n", i++, CHAPTERS.get(lesson.getKey()),
                    lesson.getValue(), BUTTONS.get(lesson.getKey())));
        }
        assertEquals(expected, rows(details.findViewById(R.id.rv_course_details)));
        tap(details.findViewById(R.id.ll_header_introduction));
        // Switching back to the introduction replaces the four catalogue rows with one.
        assertEquals(1, rows(details.findViewById(R.id.rv_course_details)).size());
        // Back on the catalogue, row 0 is lesson 1101, the recorded one, so it shows 回放.
        tap(details.findViewById(R.id.ll_header_catalog));

        tap(row(details.findViewById(R.id.rv_course_details), 0).findViewById(R.id.tv_playback));
        Intent replay = startedIntent();
        assertEquals(CommonPlaybackActivity.class.getName(), replay.getComponent().getClassName());
        // The tInfo extra carries the lesson data as a string, checked only for the recorded
        // video's file name.
        assertTrue(replay.getStringExtra("tInfo").contains("lesson1101.mp4"));
    }

    /** S10: 回放 on the recorded lesson plays its video in the player. */
    @Test
    public void replayPlaysTheRecordedLessonsVideo() {
        StudentClassScheduleFragment schedule = timetable(studentHome());
        showDay(schedule, lessonDates().get(1101).substring(0, 10));
        tap(row(list(schedule), 0).findViewById(R.id.tv_playback));
        CommonPlaybackActivity replay = nextActivity(CommonPlaybackActivity.class);
        StandardGSYVideoPlayer player = replay.findViewById(R.id.sgp_play);
        // The player's title is the lesson's chapter, not the course title.
        assertEquals("第1讲 Hello!", player.getTitleTextView().getText().toString());

        // The shadow retriever reports only metadata registered for a data source, so this gives
        // the lesson's URL a duration of 300000 ms (five minutes), which the player is expected to
        // report.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("https://service.example/media/lesson1101.mp4",
                new HashMap<>()), MediaMetadataRetriever.METADATA_KEY_DURATION, "300000");
        tap(player.getStartButton());
        // Starting playback is asynchronous, so the test waits for the playing state before
        // reading the duration.
        waitUntil(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals(300000, player.getDuration());
    }

    /** S12: 所有课程 lists the class's courses; a course opens its details. */
    @Test
    public void allCoursesListTheClassCoursesAndOpenOne() throws Exception {
        StudentMainActivity home = studentHome();
        tap(home.findViewById(R.id.ll_all_courses));
        StudentAllCoursesFragment all = fragment(home, StudentAllCoursesFragment.class);
        settle();
        Map<Integer, String> dates = lessonDates();
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        SimpleDateFormat shortFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT);
        // The range ends 300000 ms (five minutes) after the last lesson starts; a last lesson at
        // 10:00:00 gives an end of 10:05 under the lesson's month and day.
        String end = shortFormat.format(new Date(full.parse(dates.get(1104)).getTime() + 300_000));
        // substring(5, 16) turns "yyyy-MM-dd HH:mm:ss" into "MM-dd HH:mm", the same form as end,
        // so the row reads "<course>\n<first start>-<end>,共4讲\n".
        assertEquals(Collections.singletonList(COURSE + "\n" + dates.get(1101).substring(5, 16) + "-" + end + ",共4讲\n"),
                rows(all.getView().findViewById(R.id.rv_all_courses)));

        tap(row(all.getView().findViewById(R.id.rv_all_courses), 0));
        StudentCourseDetailsActivity details = nextActivity(StudentCourseDetailsActivity.class);
        // The course's id and title travel to the details screen as intent extras.
        assertEquals(11, details.getIntent().getIntExtra("courseIndex", -1));
        assertEquals(COURSE, details.getIntent().getStringExtra("courseTitle"));
    }

    // ---- rules ----

    /** A reply's lessons are all marked, but only those of the chosen day are listed, sorted by their start. */
    @Test
    public void dayListKeepsOnlyTheChosenDayInTimeOrder() {
        StudentClassScheduleFragment schedule = timetable(studentHome());
        String today = day(new Date());
        // Day d becomes d + 1 for days below 28, and days 28 to 31 wrap to 1 to 4, so otherDay
        // always exists in this month and is never today.
        String otherDay = today.substring(0, 8) + String.format(Locale.ROOT, "%02d", Integer.parseInt(today.substring(8)) % 28 + 1);
        // The same day number one month back, which must be neither listed nor counted as this
        // month's.
        String otherMonth = firstOfMonth(today, -1).substring(0, 8) + today.substring(8);
        // The reply goes straight to the fragment's success callback. Lessons 1 and 3 are today,
        // at 15:00 and 08:00, and lesson 2 falls on otherDay.
        schedule.appAIClassTimeSuccess(new Gson().fromJson("{tInfo:["
                + lesson(1, 2, today + " 15:00:00") + "," + lesson(2, 2, otherDay + " 09:00:00") + ","
                + lesson(3, 2, today + " 08:00:00") + "," + lesson(4, 2, otherMonth + " 08:00:00") + "]}", AppAIClassTimeBean.class));
        List<String> chapters = new ArrayList<>();
        // Field 1 of a row is its chapter, here "c" plus the lesson id from lesson().
        for (String row : rows(schedule)) chapters.add(row.split("\n")[1]);
        // Lesson 3 at 08:00 comes before lesson 1 at 15:00 although it was sent later, so the list
        // is sorted by start and not kept in reply order.
        assertEquals(Arrays.asList("c3", "c1"), chapters);
        List<Integer> marked = marks(schedule);
        assertTrue(marked.contains(Integer.parseInt(today.substring(8))));
        assertTrue(marked.contains(Integer.parseInt(otherDay.substring(8))));
    }

    /** Which button a lesson row shows, by state (0 live not given, 1 given, 2 recorded) and start time, in both lists. */
    @Test
    public void rowButtonsFollowStateAndStartTime() {
        long now = System.currentTimeMillis();
        long min = 60_000;
        // Each case is state, start in ms and the expected label: a state-1 lesson still offers
        // 立即上课 two hours after its start but 回放 after 25 hours, and state 2 shows 回放 even before
        // its start.
        Object[][] cases = {
                {0, now + 15 * min, "未开始"}, {0, now + 5 * min, "立即上课"},
                {1, now + 15 * min, "未开始"}, {1, now + 5 * min, "立即上课"},
                {1, now - 120 * min, "立即上课"}, {1, now - 25 * 60 * min, "回放"},
                {2, now + 15 * min, "回放"}};
        // The parent only supplies layout parameters for inflating the rows; it is never attached
        // to a window.
        FrameLayout parent = new FrameLayout(app());
        for (Object[] c : cases) {
            String date = dateTime((long) c[1]);
            AppAIClassTimeBean.TInfoBean item = new Gson().fromJson(
                    "{nIndex:1,nStates:" + c[0] + ",sDate:'" + date + "'}", AppAIClassTimeBean.TInfoBean.class);
            ClassScheduleAdapter schedule = new ClassScheduleAdapter(R.layout.item_class_schedule, new ArrayList<>(Collections.singletonList(item)));
            // The date is the assertion message, so a failing case names its start time.
            assertEquals(date, c[2], button(bind(schedule, parent)));

            // The same case goes through the course catalogue's adapter, whose bean is filled
            // through setters instead of JSON.
            CourseCatalogBean catalog = new CourseCatalogBean();
            catalog.setNStates((int) c[0]);
            catalog.setSDate(date);
            StudentCourseDetailsAdapter details = new StudentCourseDetailsAdapter(new ArrayList<>(Collections.singletonList(catalog)));
            assertEquals(date, c[2], button(bind(details, parent)));
        }
    }

    /**
     * 立即上课 asks the server: a lesson it says is recorded plays back; up to 10 min before the start (server clock)
     * the live class opens at once; earlier nothing opens.
     */
    @Test
    public void startFollowsTheServersStateAndClock() {
        StudentClassScheduleFragment schedule = timetable(studentHome());
        long now = System.currentTimeMillis();
        // The reply says state 1 starting now for 1101, but the server holds 1101 as recorded, so
        // the tap must end in playback.
        schedule.appAIClassTimeSuccess(new Gson().fromJson("{tInfo:[" + lesson(1101, 1, dateTime(now))
                + "]}", AppAIClassTimeBean.class));
        tap(row(list(schedule), 0).findViewById(R.id.tv_start_class));
        assertEquals(CommonPlaybackActivity.class.getName(), startedIntent().getComponent().getClassName());

        // The details screen is launched bare and then filled by hand with a single state-0 lesson
        // starting in five minutes.
        StudentCourseDetailsActivity details = launch(StudentCourseDetailsActivity.class);
        String soon = dateTime(now + 5 * 60_000);
        details.appAIClassInfoSuccess(new Gson().fromJson("{tInfo:[{nIndex:1104,sChapter:'c',nStates:0,sDate:'" + soon + "'}]}",
                AppAIClassInfoBean.class));
        tap(details.findViewById(R.id.ll_header_catalog));
        tap(row(details.findViewById(R.id.rv_course_details), 0).findViewById(R.id.tv_start_class));
        Intent live = startedIntent();
        assertEquals(StudentLiveClassActivity.class.getName(), live.getComponent().getClassName());
        // selectIndex names the lesson the live class opens.
        assertEquals(1104, live.getIntExtra("selectIndex", -1));

        // The video reply comes later than the live class opening above, so it is fed to the
        // callback by hand.
        AppAIClassVideoBean early = new Gson().fromJson("{nStates:0,tInfo:[{ExercisesId:'E0005',StartTime:'00:01:00',Duration:'10'}]}",
                AppAIClassVideoBean.class);
        // nTime is the server clock in seconds: selectTimestamp minus 11 minutes, converted from
        // ms, puts the server one minute before the 10-minute window opens.
        early.setnTime((live.getLongExtra("selectTimestamp", 0) - 11 * 60_000) / 1000);
        details.appAIClassVideoSuccess(early);
        // Too early, so no screen is started by this reply.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    // ---- helpers ----

    /** 小明 (13700000001, uid 3001) logged in with class 101 picked, as the login and class screens save it. */
    private static StudentMainActivity studentHome() {
        // Each preference is written as the login and class screens would leave it, so
        // GuideActivity goes straight on to the student home.
        grantPermissions();
        SpUtil.setAgreementRead(true);
        SpUtil.setStudentPhone("13700000001");
        SpUtil.setStudentOrgCampusName("[{\"nUid\":3001,\"nSex\":1,\"sName\":\"小明\",\"sOrg\":\"星火少儿英语\",\"photo\":"
                + "\"https://service.example/media/avatar_s1.png\",\"campusNameList\":[{\"nIndex\":101,\"sName\":\"三年级1班\","
                + "\"sOrg\":\"星火少儿英语\",\"sCampus\":\"东城校区\"}]}]");
        SpUtil.setSelectStudentClass("三年级1班");
        SpUtil.setSelectStudentClassIndex(101);
        SpUtil.setSelectStudentCampus("东城校区");
        SpUtil.setSelectStudentOrg("星火少儿英语");
        SpUtil.setSelectStudentClassJson("[{\"nIndex\":101,\"sName\":\"三年级1班\",\"sOrg\":\"星火少儿英语\",\"sCampus\":\"东城校区\"}]");
        SpUtil.setAvatar("https://service.example/media/avatar_s1.png");
        SpUtil.setStudentSex(1);
        SpUtil.setStudentName("小明");
        SpUtil.setStudentUid(3001);
        launch(GuideActivity.class);
        return nextActivity(StudentMainActivity.class);
    }

    private static StudentClassScheduleFragment timetable(StudentMainActivity home) {
        // The online-course tab first, then its class-schedule sub-tab; settle then waits for the
        // month's lessons to load.
        tap(home.findViewById(R.id.ll_online_course));
        tap(home.findViewById(R.id.ll_class_schedule));
        StudentClassScheduleFragment schedule = fragment(home, StudentClassScheduleFragment.class);
        settle();
        return schedule;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(StudentMainActivity home, Class<T> type) {
        // Pending fragment transactions commit while the main looper idles, so the fragment is
        // attached before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A user's tap: a second passes first (OnSingleClickListener drops a repeat within a second). */
    private static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(view);
    }

    /** Waits until no loading dialog shows: the last request has been answered. */
    private static void settle() {
        // A request is pending while any loading dialog shows; waitUntil keeps polling until none
        // does.
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false;
            return true;
        });
    }

    private static Intent startedIntent() {
        // A one-element array carries the intent out of the lambda, which may only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // screen only once.
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lesson id → sDate of course 11, in date order, read from the server. */
    private static Map<Integer, String> lessonDates() {
        // TreeMap orders the lessons by id, 1101 through 1104.
        Map<Integer, String> dates = new TreeMap<>();
        // The call blocks the test thread until the server answers.
        for (AppAIClassInfoBean.TInfoBean l : Api.getInstance().service.appAIClassInfo("app_AIClass_info", 11)
                .blockingFirst().getData().getTInfo()) {
            dates.put(l.getNIndex(), l.getSDate());
        }
        return dates;
    }

    /** The timetable rows a day should show: its lessons in time order, each with its button. */
    private static List<String> rowsExpected(String day) {
        List<String> rows = new ArrayList<>();
        for (Map.Entry<Integer, String> lesson : lessonDates().entrySet()) {
            if (lesson.getValue().startsWith(day)) {
                // The number restarts each day because it is the row count so far: if 1102 and
                // 1103 fall on one day they show as "01." and "02.".
                rows.add(String.format(Locale.ROOT, "%02d.%s\n%s\n%s\n课程详情\n%s\n", rows.size() + 1, COURSE,
                        CHAPTERS.get(lesson.getKey()), lesson.getValue(), BUTTONS.get(lesson.getKey())));
            }
        }
        return rows;
    }

    private static List<Integer> marksExpected(String day) {
        List<Integer> days = new ArrayList<>();
        for (String date : lessonDates().values()) {
            // Characters 8 to 10 are the day of the month, "07" giving 7.
            int d = Integer.parseInt(date.substring(8, 10));
            // A day is listed once even if several lessons fall on it, and only if the date starts
            // with the same "yyyy-MM-" as day.
            if (date.startsWith(day.substring(0, 8)) && !days.contains(d)) days.add(d);
        }
        return days;
    }

    /** Days of the shown month that carry the 课 mark. */
    private static List<Integer> marks(StudentClassScheduleFragment schedule) {
        List<Integer> days = new ArrayList<>();
        for (TextView cell : dayCells(schedule)) {
            String[] lines = cell.getText().toString().split("\n");
            // A marked cell reads "<day>\n课"; an unmarked one has a single line.
            if (lines.length == 2 && lines[1].equals("课")) days.add(Integer.parseInt(lines[0]));
        }
        return days;
    }

    private static List<TextView> dayCells(StudentClassScheduleFragment schedule) {
        List<TextView> cells = new ArrayList<>();
        collectDayCells(calendar(schedule), cells);
        return cells;
    }

    private static void collectDayCells(View view, List<TextView> cells) {
        // Only text made of digits, optionally followed by more lines, counts as a day cell, so
        // titles and labels are passed over.
        if (view instanceof TextView && ((TextView) view).getText().toString().matches("\\d+(\n.*)?")) {
            cells.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectDayCells(((ViewGroup) view).getChildAt(i), cells);
        }
    }

    /** Goes to the day's month with the arrows and taps the day, as a user would. */
    private static void showDay(StudentClassScheduleFragment schedule, String day) {
        CalendarView calendar = calendar(schedule);
        // Year × 12 + month counts months on one scale: December of year Y and January of Y + 1
        // differ by exactly one.
        int target = Integer.parseInt(day.substring(0, 4)) * 12 + Integer.parseInt(day.substring(5, 7));
        while (calendar.getSelectedCalendar().getYear() * 12 + calendar.getSelectedCalendar().getMonth() != target) {
            // A selected month later than the target means going back with rl_left; otherwise
            // forward.
            boolean back = calendar.getSelectedCalendar().getYear() * 12 + calendar.getSelectedCalendar().getMonth() > target;
            tap(schedule.getView().findViewById(back ? R.id.rl_left : R.id.rl_right));
            // Each month change reloads, so the next comparison sees the new selected month only
            // after settling.
            settle();
        }
        for (TextView cell : dayCells(schedule)) {
            // The cell's first line is compared with the day number without a leading zero: "07"
            // matches "7".
            if (cell.getText().toString().split("\n")[0].equals(String.valueOf(Integer.parseInt(day.substring(8))))) {
                tap(cell);
                settle();
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** The calendar heads the timetable list: scrolled back into view first. */
    private static CalendarView calendar(StudentClassScheduleFragment schedule) {
        // The calendar sits in the list's first item, which has no view holder while scrolled
        // off-screen.
        list(schedule).scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list(schedule).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_class_schedule);
    }

    private static RecyclerView list(StudentClassScheduleFragment schedule) {
        return schedule.getView().findViewById(R.id.brv_class_schedule);
    }

    private static List<String> rows(StudentClassScheduleFragment schedule) {
        return rows(list(schedule));
    }

    /** What each data row of a BRVAH list shows (headers, footers and empty view left out). */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // The cast requires a BRVAH adapter; getData() holds only the data items, not headers,
        // footers or the empty view.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) rows.add(texts(row(list, i)));
        return rows;
    }

    private static View row(RecyclerView list, int index) {
        // Header views come before the data, so with one header data index 0 sits at adapter
        // position 1.
        int position = index + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(position);
        // Idling lets the list lay out after the scroll; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View bind(BaseQuickAdapter adapter, ViewGroup parent) {
        // The adapter creates and binds a holder for item 0 without any RecyclerView, which is
        // enough to read the row's views.
        BaseViewHolder holder = (BaseViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    /** The one of 立即上课 / 未开始 / 回放 a row shows. */
    private static String button(View row) {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_start_class, R.id.tv_not_started, R.id.tv_playback}) {
            TextView button = row.findViewById(id);
            // Labels of all visible buttons are joined, so an exact comparison also checks that
            // only one of the three shows.
            if (button.getVisibility() == View.VISIBLE) shown.append(button.getText());
        }
        return shown.toString();
    }

    private static String lesson(int id, int state, String date) {
        // The chapter is "c" plus the id, which is how rule tests identify rows; the unquoted
        // names and single quotes parse because Gson reads JSON leniently.
        return "{nIndex:" + id + ",nAITop:11,sName:'" + COURSE + "',sChapter:'c" + id + "',nStates:" + state + ",sDate:'" + date + "'}";
    }

    private static String text(StudentClassScheduleFragment schedule, int id) {
        return ((TextView) schedule.getView().findViewById(id)).getText().toString();
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date);
    }

    private static String dateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    /** "yyyy-MM-01" of the month `months` away from the day's. */
    private static String firstOfMonth(String day, int months) {
        // The month count is zero-based: for month 12 of year Y with months = 1, m = Y × 12 + 12,
        // giving year Y + 1, month 1.
        int m = Integer.parseInt(day.substring(0, 4)) * 12 + Integer.parseInt(day.substring(5, 7)) - 1 + months;
        return String.format(Locale.ROOT, "%04d-%02d-01", m / 12, m % 12 + 1);
    }

    private static String yearMonthTitle(String day) {
        // parseInt drops leading zeros, so month "05" is shown as "5月".
        return Integer.parseInt(day.substring(0, 4)) + "年" + Integer.parseInt(day.substring(5, 7)) + "月";
    }
}
