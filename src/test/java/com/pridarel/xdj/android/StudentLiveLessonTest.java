/*
 * Drives the student app through a live lesson in Robolectric, against a server the tests seed and
 * steer. Each test opens the course catalogue with a lesson moved to start a chosen number of
 * seconds from now, joins it, and checks the video position, question screens, team results and
 * ranking. Screens are brought up by hand from the intents the app starts, in the lifecycle order
 * Android would use. Every controller is recorded in `opened` so the @After method can close them.
 * Time passes only through await and watchUntil, which advance the main looper's clock and also
 * sleep for real so background work keeps up.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.ui.activity.CommonPlaybackActivity;
import com.pridarel.xdj.android.ui.activity.student.LiveClassAnswerMainActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentCourseDetailsActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentLiveClassActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMainActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentPkRankingActivity;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.PathUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The student's live AI lesson: join (S8), answer in class with the team result (S9), ranking (S11). */
public class StudentLiveLessonTest extends AppTestBase {
    private static final String VIDEO_1102 = "https://service.example/media/lesson1102.mp4";
    private static final String VIDEO_1103 = "https://service.example/media/lesson1103.mp4";
    private static final Map<Integer, LocalDateTime> seededStarts = new HashMap<>();
    /**
     * Controllers of every screen a test brought up, in the order opened. JUnit makes a new
     * instance per test, so each test begins with an empty list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The tests move lessons 1102 and 1103 in time; the seed's times come back afterwards. */
    @BeforeClass
    public static void keepSeededStarts() {
        // Reads the lesson list once, before any test moves a lesson. The reply's "Data" member is
        // taken from a JsonObject first, then mapped onto the bean with the app's own Gson setup.
        Gson gson = GsonUtil.buildGson();
        AppAIClassInfoBean lessons = gson.fromJson(
                gson.fromJson(serverGet("cmd=app_AIClass_info&nAITop=11"), JsonObject.class).get("Data"), AppAIClassInfoBean.class);
        for (AppAIClassInfoBean.TInfoBean lesson : lessons.getTInfo()) {
            // Date and time are separated by a space, so it becomes 'T' for the ISO format
            // LocalDateTime.parse expects.
            seededStarts.put(lesson.getNIndex(), LocalDateTime.parse(lesson.getSDate().replace(' ', 'T')));
        }
    }

    @AfterClass
    public static void restoreSeededStarts() {
        // Moves each lesson back to its seeded start, given as seconds from now. With a seed at
        // 10:00:00 and now at 09:58:30 the offset is 90; thirty minutes after the seed it would be
        // -1800. Now is cut to whole seconds to match the parsed seed.
        for (int lesson : new int[]{1102, 1103}) {
            server.startLessonIn(lesson, Duration.between(LocalDateTime.now().withNano(0), seededStarts.get(lesson)).getSeconds());
        }
    }

    @Before
    public void loggedInStudentAndClassmates() {
        // Puts the app in the state of a logged-in student of class 101, and records the
        // classmates' answers, so every test starts from the same preferences and server data.
        grantPermissions();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // what StudentLoginActivity and StudentMechanismClassActivity save for 小明 (3001, team 0), class 101
        AppOrgCampusNameBean.CampusNameBean clazz = new AppOrgCampusNameBean.CampusNameBean();
        clazz.setnIndex(101);
        clazz.setsName("三年级1班");
        clazz.setsOrg("星火少儿英语");
        clazz.setsCampus("东城校区");
        AppOrgCampusNameBean org = new AppOrgCampusNameBean();
        org.setnUid(3001);
        org.setnSex(1);
        org.setsName("小明");
        org.setsOrg("星火少儿英语");
        org.setPhoto("https://service.example/media/avatar_s1.png");
        org.setCampusNameList(Collections.singletonList(clazz));
        SpUtil.setWechatId("wx_student");
        SpUtil.setStudentPhone("13700000001");
        SpUtil.setStudentOrgCampusName(GsonUtil.buildGson().toJson(Collections.singletonList(org)));
        SpUtil.setSelectStudentClass("三年级1班");
        SpUtil.setSelectStudentClassIndex(101);
        SpUtil.setSelectStudentCampus("东城校区");
        SpUtil.setSelectStudentOrg("星火少儿英语");
        SpUtil.setSelectStudentClassJson(GsonUtil.buildGson().toJson(org.getCampusNameList()));
        SpUtil.setAvatar(org.getPhoto());
        SpUtil.setStudentSex(1);
        SpUtil.setStudentName("小明");
        SpUtil.setStudentUid(3001);
        connectDownloadService();
        // the phone's media player knows the questions' recordings, downloaded before the lesson
        for (String audio : new String[]{"which_fruit.mp3", "which_red.mp3"}) {
            // Each local recording is registered with a 2000 ms length and no preparation delay,
            // so the app's media player can play the question audio without the file being real
            // media.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                    new File(PathUtil.getInstance(app()).getFilePath(), audio).getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        // classmates' answers from their own phones (a repeat is refused by the server): 小刚 team 0, 小红 team 1
        serverGet("cmd=log_aiexercisesadd&nUid=3003&sExId=E0005&nAIIndex=1103&nSecond=4&bRight=100");
        serverGet("cmd=log_aiexercisesadd&nUid=3003&sExId=E0006&nAIIndex=1103&nSecond=5&bRight=100");
        serverGet("cmd=log_aiexercisesadd&nUid=3002&sExId=E0005&nAIIndex=1103&nSecond=6&bRight=-1");
        serverGet("cmd=log_aiexercisesadd&nUid=3003&sExId=E0006&nAIIndex=1102&nSecond=3&bRight=-1");
        serverGet("cmd=log_aiexercisesadd&nUid=3002&sExId=E0006&nAIIndex=1102&nSecond=4&bRight=100");
        serverGet("cmd=log_aiexercisesadd&nUid=3003&sExId=E0003&nAIIndex=1102&nSecond=8&bRight=100");
        serverGet("cmd=log_aiexercisesadd&nUid=3002&sExId=E0003&nAIIndex=1102&nSecond=9&bRight=40");
    }

    @After
    public void closeScreens() {
        // Closes the newest screen first, so a screen opened over another is gone before the one
        // beneath it.
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) {
            // Only the transitions still due are made. A live screen left stopped by answerScreen
            // is only destroyed. An answer screen already destroyed by backToLesson is below
            // CREATED and is skipped.
            Lifecycle.State state = ((ComponentActivity) controller.get()).getLifecycle().getCurrentState();
            if (state == Lifecycle.State.RESUMED) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                controller.destroy();
            }
        }
    }

    @Test
    public void joinLiveLessonFromCatalogue() {
        // Empties the media folder first, so the size checks at the end prove the files were
        // fetched while joining.
        File media = PathUtil.getInstance(app()).getFilePath();
        for (File file : media.listFiles()) {
            file.delete();
        }
        // Lesson 1103 began five seconds ago, so the join lands a little past its start.
        StudentCourseDetailsActivity details = openCatalogue(1103, -5);
        click(catalogueRow(details, "第3讲 Animals").findViewById(R.id.tv_start_class));
        // 180000 ms is the video length the media framework will report for this lesson.
        StudentLiveClassActivity live = openLive(VIDEO_1103, 180000).get();
        GSYVideoView player = live.findViewById(R.id.sgp_play);
        // the video is where the lesson is now (a few seconds in, before its first question at 00:20)
        await(() -> player.getGSYVideoManager().isPlaying() && player.getGSYVideoManager().getCurrentPosition() >= 5000);
        assertTrue(player.getGSYVideoManager().getCurrentPosition() < 20000);
        assertEquals("第3讲 Animals", text(live, R.id.tv_chapter));
        assertEquals(View.INVISIBLE, live.findViewById(R.id.rl_play_wait).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_members).getVisibility());
        assertEquals("1", text(live, R.id.tv_excellence_team_count));
        assertEquals("1", text(live, R.id.tv_surpassing_team_count));
        for (String file : new String[]{"which_fruit.mp3", "red_apple.png", "banana.png", "morning_font.png"}) {
            assertTrue(file, new File(media, file).length() > 0);
        }
    }

    @Test
    public void answerInClassAndSeeTeamResult() {
        // Lesson 1102 began 60 s ago, so playback is expected from about 60000 ms.
        StudentCourseDetailsActivity details = openCatalogue(1102, -60);
        click(catalogueRow(details, "第2讲 Colors").findViewById(R.id.tv_start_class));
        ActivityController<StudentLiveClassActivity> live = openLive(VIDEO_1102, 240000);
        GSYVideoView player = live.get().findViewById(R.id.sgp_play);
        await(() -> player.getGSYVideoManager().isPlaying() && player.getGSYVideoManager().getCurrentPosition() >= 60000);

        // 01:30 in the video: the picture choice; 小明 picks the red apple
        watchUntil(player, 90000);
        ActivityController<LiveClassAnswerMainActivity> answer = answerScreen(live);
        assertTrue(texts(answer.get().getWindow().getDecorView()).contains("第1题 共2题"));
        RecyclerView options = answer.get().findViewById(R.id.rv_image_answer);
        click(row(options, R.id.tv_option, "A"));
        pkResult(answer);
        // Student 3001 scores 100 on E0006. Team 0 holds 3001 and 3003, whose row has -1. Team 1
        // holds only 3002, at 100, which is why the surpassing average is 100.
        assertEquals("我的得分:100 组内排名:1", text(answer.get(), R.id.tv_score_rank));
        assertEquals("50", text(answer.get(), R.id.tv_excellence_team_average));
        assertEquals("小明", text(answer.get(), R.id.tv_excellence_team_first_name));
        assertEquals("100", text(answer.get(), R.id.tv_surpassing_team_average));
        backToLesson(answer, live);
        // After the screen closes, the server holds this student's answer with team 0 and score
        // 100.
        assertTrue(serverGet("cmd=app_aiexercises_one&sExId=E0006&nAIIndex=1102").contains("\"nUid\":3001,\"sName\":\"小明\",\"nGroup\":0,\"bRight\":100"));

        // 02:30: read aloud; the microphone hears a short reading (8000 bytes of 16-bit samples)
        int[] left = {4000};
        // Each read returns min(size, remaining) samples and lowers the remainder. With
        // 1024-sample reads that gives 1024, 1024, 1024, 928, then 0 on every later call. The
        // counter is a one-element array because the anonymous class may only use effectively
        // final locals.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                int n = Math.min(size, left[0]);
                left[0] -= n;
                return n;
            }
        });
        watchUntil(player, 150000);
        answer = answerScreen(live);
        LiveClassAnswerMainActivity voice = answer.get();
        assertTrue(texts(voice.getWindow().getDecorView()).contains("第2题 共2题"));
        await(() -> voice.findViewById(R.id.tv_submit).isEnabled());
        // Submits only once the button is enabled and the source is drained, so the whole reading
        // was captured.
        await(() -> left[0] == 0);
        click(voice.findViewById(R.id.tv_submit));
        await(() -> voice.findViewById(R.id.ll_this_time_score).getVisibility() == View.VISIBLE);
        assertEquals("89", text(voice, R.id.tv_this_time_score));
        pkResult(answer);
        // Team 0 now has 3003 at 100 and 3001 at 89. That makes 3001 second, with an average of
        // (100 + 89) / 2 = 94.5, shown as 94. Team 1 has only 3002's 40.
        assertEquals("我的得分:89 组内排名:2", text(voice, R.id.tv_score_rank));
        assertEquals("94", text(voice, R.id.tv_excellence_team_average));
        assertEquals("小刚", text(voice, R.id.tv_excellence_team_first_name));
        assertEquals("40", text(voice, R.id.tv_surpassing_team_average));
        backToLesson(answer, live);
        assertTrue(serverGet("cmd=app_aiexercises_one&sExId=E0003&nAIIndex=1102").contains("\"nUid\":3001,\"sName\":\"小明\",\"nGroup\":0,\"bRight\":89"));
    }

    @Test
    public void lessonEndShowsBothTeamsRanked() {
        // 200 s after the start, the 180 s video is past its questions and near its end.
        StudentCourseDetailsActivity details = openCatalogue(1103, -200);
        click(catalogueRow(details, "第3讲 Animals").findViewById(R.id.tv_start_class));
        GSYVideoView player = openLive(VIDEO_1103, 180000).get().findViewById(R.id.sgp_play);
        // after the last question the video runs on from where the lesson is, then ends
        await(() -> player.getGSYVideoManager().getCurrentPosition() >= 140000);
        watchUntil(player, 180000);
        StudentPkRankingActivity ranking = next(StudentPkRankingActivity.class).get();
        assertEquals(1103, ranking.getIntent().getIntExtra("selectIndex", -1));
        RecyclerView excellence = ranking.findViewById(R.id.rv_excellence_team);
        // Waits until the list shows the student and lays the list out, which rowTexts relies on.
        row(excellence, R.id.tv_nickname, "小明");
        // Children 1 and 2 of the team 0 list. Of the three questions, 3003 has two 100s and no
        // -1, giving 200 / 3 = 66.67, shown as 66. 3001 has no answers. Team 1's 3002 has one -1
        // and no row for the other two questions.
        assertEquals("小刚\n2 / 0 / 1\n66分", rowTexts(excellence, 1));
        assertEquals("小明\n0 / 0 / 3\n0分", rowTexts(excellence, 2));
        RecyclerView surpassing = ranking.findViewById(R.id.rv_surpassing_team);
        row(surpassing, R.id.tv_nickname, "小红");
        assertEquals("小红\n0 / 1 / 2\n0分", rowTexts(surpassing, 1));
    }

    @Test
    public void lessonMayBeJoinedFromTenMinutesBeforeItsStartUntilItsEnd() {
        // The lesson starts in 300 s, five minutes ahead.
        StudentCourseDetailsActivity details = openCatalogue(1103, 300);
        // recorded: replay only; three days ahead: not started yet
        View recorded = catalogueRow(details, "第1讲 Hello!");
        assertEquals(View.GONE, recorded.findViewById(R.id.tv_start_class).getVisibility());
        View later = catalogueRow(details, "第4讲 My Family");
        assertEquals(View.VISIBLE, later.findViewById(R.id.tv_not_started).getVisibility());
        assertEquals(View.GONE, later.findViewById(R.id.tv_start_class).getVisibility());
        click(recorded.findViewById(R.id.tv_playback));
        Intent[] replay = new Intent[1];
        // The replay intent is only read; no screen is built from it.
        await(() -> (replay[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(CommonPlaybackActivity.class.getName(), replay[0].getComponent().getClassName());
        assertTrue(replay[0].getStringExtra("tInfo").contains("lesson1101.mp4"));

        // five minutes before the start: the lesson opens at once and counts down
        click(catalogueRow(details, "第3讲 Animals").findViewById(R.id.tv_start_class));
        StudentLiveClassActivity waiting = openLive(VIDEO_1103, 180000).get();
        await(() -> waiting.findViewById(R.id.rl_timeout).getVisibility() == View.VISIBLE);
        // The countdown starts from 300 s (00:05:00), so once any time has passed it reads
        // 00:04:xx.
        assertTrue(text(waiting, R.id.tv_timeout), text(waiting, R.id.tv_timeout).startsWith("00:04:"));
        assertFalse(((GSYVideoView) waiting.findViewById(R.id.sgp_play)).getGSYVideoManager().isPlaying());

        // over (video and answering time past): it says so and shows the ranking
        details = openCatalogue(1103, -400);
        click(catalogueRow(details, "第3讲 Animals").findViewById(R.id.tv_start_class));
        // The live screen is built, then the ranking screen it starts is consumed and checked.
        openLive(VIDEO_1103, 180000);
        next(StudentPkRankingActivity.class);
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionComesUpAtItsPositionInTheVideo() {
        // joined some 27 s in, while the class still answers the first question (00:20, 10 s + 7 s):
        // too late to answer it, the student waits, then the video goes on after it
        StudentCourseDetailsActivity details = openCatalogue(1103, -27);
        click(catalogueRow(details, "第3讲 Animals").findViewById(R.id.tv_start_class));
        ActivityController<StudentLiveClassActivity> live = openLive(VIDEO_1103, 180000);
        GSYVideoView player = live.get().findViewById(R.id.sgp_play);
        await(() -> live.get().findViewById(R.id.rl_answer).getVisibility() == View.VISIBLE);
        assertFalse(player.getGSYVideoManager().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        await(() -> player.getGSYVideoManager().isPlaying());
        assertEquals(View.INVISIBLE, live.get().findViewById(R.id.rl_answer).getVisibility());
        long position = player.getGSYVideoManager().getCurrentPosition();
        assertTrue("position " + position, position >= 23000 && position < 30000);
        // the next question is the second one, at 00:50
        watchUntil(player, 49000);
        // At 49000 ms no screen has been started yet. At 50000 ms the second question's screen
        // opens.
        assertTrue(shadowOf(app()).getNextStartedActivity() == null);
        watchUntil(player, 50000);
        ActivityController<LiveClassAnswerMainActivity> answer = answerScreen(live);
        assertTrue(texts(answer.get().getWindow().getDecorView()).contains("第2题 共3题"));
        assertEquals("看图选一选", text(answer.get(), R.id.tv_title_name));
    }

    /** Online course tab → all courses → 趣味英语·第一季 → catalogue, the lesson starting in the given seconds. */
    private StudentCourseDetailsActivity openCatalogue(int lesson, long startsIn) {
        // The home screen is tracked so it is closed after the test.
        StudentMainActivity home = track(Robolectric.buildActivity(StudentMainActivity.class).setup());
        click(home.findViewById(R.id.ll_all_courses));
        View course = row(home.findViewById(R.id.rv_all_courses), R.id.tv_course_name, "趣味英语·第一季");
        // The start is moved before the course is clicked, so the catalogue loads with the new
        // time.
        server.startLessonIn(lesson, startsIn);
        click(course);
        StudentCourseDetailsActivity details = next(StudentCourseDetailsActivity.class).get();
        click(details.findViewById(R.id.ll_header_catalog));
        return details;
    }

    /**
     * Finds a catalogue row by its chapter title, waiting until the list has it.
     */
    private static View catalogueRow(Activity details, String chapter) {
        return row(details.findViewById(R.id.rv_course_details), R.id.tv_chapter, chapter);
    }

    /** The list row whose text view shows the given text, once the list has it. */
    private static View row(RecyclerView list, int textId, String text) {
        // Each round measures the list and lays it out at 1080 by 20000 px, so rows are bound and
        // attached as children inside the test. The tall height keeps long lists fully attached.
        // If several rows match, the last one wins.
        View[] row = new View[1];
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(textId);
                if (view != null && text.equals(view.getText().toString())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static String rowTexts(RecyclerView list, int position) {
        // Position is a child index, not an adapter position, so this relies on the list having
        // been laid out, as row() does.
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_nickname)).getText() + "\n"
                + ((TextView) row.findViewById(R.id.tv_right_error_init)).getText() + "\n"
                + ((TextView) row.findViewById(R.id.tv_score)).getText();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The live screen, with the lesson video's length as the phone's media framework reads it. */
    private ActivityController<StudentLiveClassActivity> openLive(String video, int durationMs) {
        // Registered before the screen is built, so the duration is known when the live screen
        // reads the video's metadata.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video, new HashMap<>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        return next(StudentLiveClassActivity.class);
    }

    /** Watches the video up to the given position: the clock moves on, the lesson's ticks run. */
    private static void watchUntil(GSYVideoView player, long position) {
        // Advances the main looper by the distance to the target: from 60000 to 90000 that is
        // 30000 ms. If the video is already there or beyond, no time is added.
        long ahead = position - player.getGSYVideoManager().getCurrentPosition();
        if (ahead > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ahead));
        }
        // the lesson looks at the position every 100 ms
        try {
            // A real 300 ms sleep, three of the lesson's 100 ms ticks, lets work on other threads
            // catch up to the new clock. An interruption fails the test.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The question screen the lesson opens over itself, which the system brings up. */
    private ActivityController<LiveClassAnswerMainActivity> answerScreen(ActivityController<StudentLiveClassActivity> live) {
        // Follows the order Android uses when one screen covers another: the lower one pauses, the
        // new one is created and resumed, and only then does the lower one stop.
        live.pause();
        ActivityController<LiveClassAnswerMainActivity> answer = next(LiveClassAnswerMainActivity.class);
        live.stop();
        return answer;
    }

    /** The answer time runs out, the wait screen asks for the question's results and the result shows. */
    private static void pkResult(ActivityController<LiveClassAnswerMainActivity> answer) {
        await(() -> answer.get().findViewById(R.id.rl_pk_result) != null
                && answer.get().findViewById(R.id.rl_pk_result).getVisibility() == View.VISIBLE);
    }

    /** The result screen closes itself; the system brings the lesson back. */
    private static void backToLesson(ActivityController<LiveClassAnswerMainActivity> answer,
                                     ActivityController<StudentLiveClassActivity> live) {
        // Waits until the result screen has called finish. It then replays the order of closing
        // the top screen: the top screen pauses, the one below restarts and resumes, and only then
        // is the top one stopped and destroyed.
        await(() -> answer.get().isFinishing());
        answer.pause();
        live.restart().resume();
        answer.stop().destroy();
    }

    /** Brings up the next started screen as the system would, and closes it after the test. */
    private <T extends Activity> ActivityController<T> next(Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // and a different screen class fails the assert. The controller is built from that intent
        // so the screen gets the extras the app sent.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, next[0]).setup();
        opened.add(controller);
        return controller;
    }

    private <T extends Activity> T track(ActivityController<T> controller) {
        opened.add(controller);
        return controller.get();
    }

    /**
     * Waits as the phone would: the main looper's clock moves on with the time waited, so replies,
     * downloads and the app's own timers keep arriving.
     */
    private static void await(BooleanSupplier condition) {
        // The 30 s limit is wall-clock time. Each round moves the main looper 20 ms ahead and
        // sleeps 20 ms for real, so app time keeps pace with the wait. Once the condition holds,
        // idle() runs tasks already due before returning.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
