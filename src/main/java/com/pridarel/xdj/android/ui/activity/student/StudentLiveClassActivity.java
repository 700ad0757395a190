/*
 * Plays a recorded class video as if it were live, keeping playback aligned with the wall-clock
 * time elapsed since a scheduled start, pausing at exercise windows to open an answering screen,
 * and showing team scores. initView parses the exercise list passed in the Intent and prepares the
 * player. Each onResume calls appAIClassVideo, and the presenter's answer, appAIClassVideoSuccess,
 * decides between a countdown wait and live playback. Exercise details are then fetched one id at
 * a time through appExercisesInfo and appExercisesInfoSuccess, their files are downloaded, and
 * startPlayer begins playback and a 100 ms Timer. That Timer posts each tick to a main-thread
 * Handler, whose message 1 drives auto-hiding, the countdown, seeks and exercise triggers, while
 * message 2 ends the short answer overlay; currentPage, currentTInfoBean, seekToPosition and the
 * seek and answering flags are shared across all of these paths.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoADManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.ExcellenceTeamPlayerAdapter;
import com.pridarel.xdj.android.adapter.SurpassingTeamPlayerAdapter;
import com.pridarel.xdj.android.base.BaseApplication;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentLiveClassBinding;
import com.pridarel.xdj.android.interfaces.OnDownLoadListener;
import com.pridarel.xdj.android.interfaces.OnSecindSingleClickListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentLiveClassContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.mvp.model.LiveExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.LiveScoreBean;
import com.pridarel.xdj.android.mvp.presenter.StudentLiveClassPresenter;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.LogUtils;
import com.pridarel.xdj.android.util.NetWorkUtil;
import com.pridarel.xdj.android.util.PathUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class StudentLiveClassActivity extends MvpActivity<ActivityStudentLiveClassBinding, StudentLiveClassContract.Presenter> implements StudentLiveClassContract.View {

    /**
     * Broadcast id taken from the Intent; -1 when the extra is missing, which turns
     * appAIClassVideo into a no-op.
     */
    private int selectIndex;
    /**
     * Scheduled start in epoch milliseconds; elapsed class time is derived as (now -
     * selectTimestamp) / 1000 seconds, and it is also compared with the server time nTime * 1000.
     */
    private long selectTimestamp;
    /**
     * Shown as the title and reused as the file-name prefix for saved screenshots.
     */
    private String selectChapter;
    /**
     * Counts message-1 ticks while any overlay control is visible; at 50 ticks (about 5 s at the
     * 100 ms period) the controls are hidden.
     */
    private int titleHideCount = 0;
    /**
     * mTimer and mTimerTask are created together in startTimer and nulled together in cancelTimer;
     * the null checks there keep a second call from scheduling a second task.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Milliseconds left before the class starts, set from the server time in
     * appAIClassVideoSuccess and reduced by 100 on every visible tick.
     */
    private long timeOut;
    /**
     * The adapters hold these exact list objects, so they are cleared and refilled in place and
     * never reassigned.
     */
    private List<LiveScoreBean> excellenceTeamList = new ArrayList<>();
    private ExcellenceTeamPlayerAdapter excellenceTeamPlayerAdapter;
    private List<LiveScoreBean> surpassingTeamList = new ArrayList<>();
    private SurpassingTeamPlayerAdapter surpassingTeamPlayerAdapter;
    /**
     * False while waiting for the start time; gates all playback, sync and exercise logic in the
     * tick and in onResume.
     */
    private boolean liveStart = false;
    /**
     * URLs of audio, font, background and answer pictures collected from exercise details,
     * downloaded in one batch before playback starts.
     */
    private List<String> downloadPath = new ArrayList<>();
    /**
     * Taken from the first exercise entry's play URL; every exercise shares one video here.
     */
    private String videoUrl;
    /**
     * 题目数据
     */
    private List<LiveExercisesInfoBean> liveExercisesInfoList;
    /**
     * Queue of exercise ids whose type is still empty; the head is requested, then removed when
     * its response arrives.
     */
    private List<String> exercisesIdList = new ArrayList<>();
    /**
     * Exercise at currentPage, or null once currentPage has run past the last entry.
     */
    private LiveExercisesInfoBean currentTInfoBean;

    /**
     * Option labels given to sorted answers by position, so the first kept answer becomes A, the
     * second B.
     */
    private final String[] optionArray = {"A", "B", "C", "D", "E", "F", "G"};

    private int currentPage = -1;//当前第几道题， 0开始
    private boolean isAnswer = false;//当前是否在答题中
    private long answerTimeout = 0;//答题内容超时
    private boolean needSeek = false;//是否需要跳转到同步位置
    /**
     * Target playback position in milliseconds, derived from exercise seconds multiplied by 1000.
     */
    private long seekToPosition = 0;//需要跳转到的位置

    /**
     * Built during field initialisation on the main thread, so its callback runs there; returning
     * false also lets the Handler's own default handleMessage run, which does nothing.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 is the periodic tick sent by the Timer task after each 100 ms step while
            // the app is visible.
            if (msg.what == 1) {
                //控件隐藏时间开始计算
                if (mViewBinding.ivBack.getVisibility() == View.VISIBLE
                        || mViewBinding.tvChapter.getVisibility() == View.VISIBLE
                        || mViewBinding.rlMembers.getVisibility() == View.VISIBLE
                        || mViewBinding.tvDuration.getVisibility() == View.VISIBLE) {
                    titleHideCount++;
                    // 50 consecutive visible ticks hide all four controls together and restart the
                    // count.
                    if (titleHideCount == 50) {
                        titleHideCount = 0;
                        mViewBinding.ivBack.setVisibility(View.INVISIBLE);
                        mViewBinding.tvChapter.setVisibility(View.INVISIBLE);
                        mViewBinding.rlMembers.setVisibility(View.INVISIBLE);
                        mViewBinding.tvDuration.setVisibility(View.INVISIBLE);
                    }
                }
                // Live branch; otherwise the countdown branch below updates the wait screen.
                if (liveStart) {
                    long currentPosition = mViewBinding.sgpPlay.getGSYVideoManager().getCurrentPosition();
                    // Remembered so the stall recovery in the timer can seek back to the last
                    // known position.
                    otherPosition = currentPosition;
                    long duration = mViewBinding.sgpPlay.getGSYVideoManager().getDuration();
                    // Marks the last 1% of the video as finished; with a 600000 ms duration the
                    // threshold is 594000 ms.
                    boolean timeout = (double) currentPosition > (double) duration * 0.99;
                    if (mViewBinding.sgpPlay.getGSYVideoManager() != null) {
                        if (mViewBinding.sgpPlay.getGSYVideoManager().isPlaying()) {
                            // A deferred seek from initPlayPage is applied only once playback runs
                            // and no answer is pending, clamped to the duration so it cannot point
                            // past the end.
                            if (needSeek && !isAnswer) {
                                needSeek = false;
                                if (seekToPosition > 0) {
                                    mViewBinding.sgpPlay.seekTo(seekToPosition > duration ? duration : seekToPosition);
                                }
                            }
                            // A drift correction requested by synchronizationPlay, applied on the
                            // next playing tick with the same clamp.
                            if (synchronizationSeek && seekToPosition > 0) {
                                synchronizationSeek = false;
                                mViewBinding.sgpPlay.seekTo(seekToPosition > duration ? duration : seekToPosition);
                            }
                            //当前播放进度
                            long currPlayPosition = currentPosition / 1000;
                            //视频总时长
                            long durPlayPosition = duration / 1000;
                            String durStr = DateUtils.calcHMSecnds(currPlayPosition);
                            mViewBinding.tvDuration.setText(durStr);
                            // Exercises without a start second or without an answer duration never
                            // trigger the answer screen from here.
                            if (currentTInfoBean != null && currentTInfoBean.getExercisesStart() > 0 && currentTInfoBean.getDuration() > 0) {
                                if (durPlayPosition >= currentTInfoBean.getExercisesStart()) {
                                    // Each second spans about ten ticks, so the guard on
                                    // currentSeek makes this fire once: with start 120 and end
                                    // 150, the first tick at second 120 sets currentSeek to 150,
                                    // and the following ticks in that second skip.
                                    if (currPlayPosition == currentTInfoBean.getExercisesStart() && currentSeek < currentTInfoBean.getExercisesStart()) {
                                        LogUtils.i("zxhhh328--> " + currPlayPosition + " , " + currentTInfoBean.getExercisesStart() + " , " + currentTInfoBean.getExercisesEnd());
                                        currentSeek = currentTInfoBean.getExercisesEnd();
                                        // The video stays paused while the answer screen is open;
                                        // onResume resumes it when that screen closes.
                                        mViewBinding.sgpPlay.onVideoPause();
                                        if (currentTInfoBean != null) {
                                            // Cancels any pending overlay-end message so it cannot
                                            // seek and resume the video under the answer screen.
                                            handler.removeMessages(2);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mViewBinding.rlAnswer.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                            // answering blocks synchronizationPlay and the stall
                                            // recovery until onResume clears it.
                                            answering = true;
                                            synchronizationCount = 0;
                                            // The answer screen gets the exercise's duration, the
                                            // exercise serialised with Gson, the broadcast id, the
                                            // page index and the total count.
                                            LiveClassAnswerMainActivity.launcher(mContext, currentTInfoBean.getDuration(), GsonUtil.buildGson().toJson(currentTInfoBean), selectIndex, currentPage, liveExercisesInfoList.size());
                                        }
                                    }
                                }
                            }
                        } else {
                            // Paused within the last 1% means the video has ended, so the timer
                            // stops and the ranking screen replaces this one.
                            if (timeout) {
                                cancelTimer();
                                StudentPkRankingActivity.launcher(mContext, selectIndex);
                                finish();
                            }
                        }
                    }
                } else {
                    //等待播放开始
                    String timeOut = DateUtils.calcHMSecnds(StudentLiveClassActivity.this.timeOut / 1000);
                    mViewBinding.tvTimeout.setText(timeOut);
                    // Below one second the server is asked again and decides whether the class has
                    // started; timeOut keeps falling, so this repeats on later ticks until a
                    // response sets liveStart.
                    if (StudentLiveClassActivity.this.timeOut < 1000) {
                        mViewBinding.rlTimeout.setVisibility(View.INVISIBLE);
                        //直播开始
                        appAIClassVideo(selectIndex);
                    } else {
                        mViewBinding.rlTimeout.setVisibility(View.VISIBLE);
                    }
                }
            } else if (msg.what == 2) {
                //答题结束
                mViewBinding.rlAnswer.setVisibility(View.INVISIBLE);
                isAnswer = false;
                // seekToPosition was set to the exercise's end in milliseconds, so playback
                // continues just after the skipped exercise.
                mViewBinding.sgpPlay.seekTo(seekToPosition);
                mViewBinding.sgpPlay.onVideoResume(false);
            }
            return false;
        }
    });
    //最近一次答题内容的结束位置（秒）
    private long currentSeek;
    /**
     * Last playback position in milliseconds, written by each live tick.
     */
    private long otherPosition;
    /**
     * Counts playing ticks; at 200 (about 20 s) the timer calls synchronizationPlay, and launching
     * an answer or skipping a sync resets it to 0.
     */
    private int synchronizationCount = 0;
    /**
     * Set when playback is more than 3 s behind the computed target; consumed by the next playing
     * tick.
     */
    private boolean synchronizationSeek = false;
    /**
     * True from the moment an answer is started (the video is paused) until onResume handles the
     * return.
     */
    private boolean answering = false;
    /**
     * Ensures initPlayPage runs only on the first tick on which the player reports playing,
     * because it needs the duration and position.
     */
    private boolean initPage = false;
    /**
     * Counts non-playing ticks outside phone calls and answers; at 100 the position is restored
     * and playback resumed.
     */
    private int otherCount = 0;//非快进快退的时间同步

    /**
     * The extra keys must match the ones read back in initView.
     */
    public static void launcher(Context context, String exercisesInfoStr, String selectChapter, int selectIndex, long selectTimestamp) {
        context.startActivity(new Intent(context, StudentLiveClassActivity.class)
                .putExtra("exercisesInfoJson", exercisesInfoStr)
                .putExtra("selectChapter", selectChapter)
                .putExtra("selectIndex", selectIndex)
                .putExtra("selectTimestamp", selectTimestamp)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_live_class;
    }

    @Override
    protected void initView() {
        // Set to 3 while this screen lives and reset to 0 in onDestroy.
        UrlConfig.logType = 3;
        selectIndex = getIntent().getIntExtra("selectIndex", -1);
        String exercisesInfoJson = getIntent().getStringExtra("exercisesInfoJson");
        selectTimestamp = getIntent().getLongExtra("selectTimestamp", -1);
        selectChapter = getIntent().getStringExtra("selectChapter");
        if (!TextUtils.isEmpty(exercisesInfoJson)) {
            // A TypeToken is needed because the target type is a generic List.
            Type type = new TypeToken<List<LiveExercisesInfoBean>>() {
            }.getType();
            liveExercisesInfoList = GsonUtil.buildGson().fromJson(exercisesInfoJson, type);
        }
        if (!TextUtils.isEmpty(selectChapter)) {
            mViewBinding.tvChapter.setText(selectChapter);
        }
        // Each adapter is created once and bound to its horizontal list with a transparent
        // divider; later score updates only notify it.
        if (excellenceTeamPlayerAdapter == null) {
            excellenceTeamPlayerAdapter = new ExcellenceTeamPlayerAdapter(R.layout.item_excellence_team_player, excellenceTeamList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mViewBinding.rvExcellenceTeam.setLayoutManager(layoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, RecyclerView.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_transparent_width_5px));
            mViewBinding.rvExcellenceTeam.addItemDecoration(dividerItemDecoration);
            mViewBinding.rvExcellenceTeam.setAdapter(excellenceTeamPlayerAdapter);
        }
        if (surpassingTeamPlayerAdapter == null) {
            surpassingTeamPlayerAdapter = new SurpassingTeamPlayerAdapter(R.layout.item_surpassing_team_player, surpassingTeamList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mViewBinding.rvSurpassingTeam.setLayoutManager(layoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, RecyclerView.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_transparent_width_5px));
            mViewBinding.rvSurpassingTeam.addItemDecoration(dividerItemDecoration);
            mViewBinding.rvSurpassingTeam.setAdapter(surpassingTeamPlayerAdapter);
        }
        // Without any exercise entry no URL is known, so the player is left unconfigured and
        // startPlayer is never reached.
        if (liveExercisesInfoList != null && liveExercisesInfoList.size() > 0) {
            if (TextUtils.isEmpty(videoUrl)) {
                videoUrl = liveExercisesInfoList.get(0).getPlayUrl();
            }
            initPlayer();
        }
    }

    /**
     * 根据当前时间初始化播放位置和题目
     */
    private void initPlayPage() {
        // Works out where playback and the exercise sequence should be for the current wall time.
        // Each entry has timeStart/timeEnd in class seconds and exercisesStart/exercisesEnd in
        // video seconds. The loop stops at the first entry whose window has not yet ended.
        if (liveExercisesInfoList != null && liveExercisesInfoList.size() > 0) {
            long playSeconds = (System.currentTimeMillis() - selectTimestamp) / 1000;
            // At or before the scheduled start, playback begins at the top with the first
            // exercise.
            if (playSeconds <= 0) {
                isAnswer = false;
                currentPage = 0;
                needSeek = false;
            } else {
                needSeek = true;
                int exercisesTimeout = 0;
                for (int i = 0; i < liveExercisesInfoList.size(); i++) {
                    LiveExercisesInfoBean tInfo = liveExercisesInfoList.get(i);
                    // Adds every visited window length, including the matched one, to the total
                    // answering time.
                    exercisesTimeout += tInfo.getTimeEnd() - tInfo.getTimeStart();
                    // Windows that ended before now are passed over; their lengths still count
                    // toward exercisesTimeout.
                    if (tInfo.getTimeEnd() < playSeconds) {
                        continue;
                    }
                    // Exactly at a window's end, the next exercise becomes current and the video
                    // jumps to this exercise's end.
                    if (playSeconds == tInfo.getTimeEnd()) {
                        //播放直播完成,开始显示下一道题
                        isAnswer = false;
                        currentPage = i + 1;
                        seekToPosition = tInfo.getExercisesEnd() * 1000L;
                    } else {
                        // Inside a window. With timeStart 100, timeEnd 130 and 115 s elapsed,
                        // answerTimeout is 15, so page i stays current and the answer screen
                        // opens. With 125 s elapsed, answerTimeout is 5, so the page moves on and
                        // only the short overlay is shown.
                        if (playSeconds >= tInfo.getTimeStart()) {
                            //开始显示当前题
                            isAnswer = true;
                            answerTimeout = tInfo.getTimeEnd() - playSeconds;
                            seekToPosition = tInfo.getExercisesEnd() * 1000L;
                            if (answerTimeout >= 12) {
                                currentPage = i;
                            } else {
                                currentPage = i + 1;
                            }
                        } else {
                            //当前题开始前，正常播放
                            currentPage = i;
                            isAnswer = false;
                            // Before the first window, video time equals class time, so 50 s
                            // elapsed seeks to 50000 ms.
                            if (i == 0) {
                                seekToPosition = playSeconds * 1000L;
                            } else {
                                // Before a later window, the target lies as far before that
                                // exercise as class time lies before its window: exercisesStart
                                // 200, timeStart 230 and 220 s elapsed give (200 - 10) * 1000 =
                                // 190000 ms.
                                seekToPosition = (tInfo.getExercisesStart() - (tInfo.getTimeStart() - playSeconds)) * 1000L;
                            }
                        }
                    }
                    break;
                }
                // Still -1 only when every window has already ended. The video position is then
                // the class time minus all answering time: 700 s elapsed with 60 s of windows
                // targets 640000 ms, and the class counts as over when 700000 exceeds duration +
                // 60000.
                if (currentPage == -1) {
                    long totalDuration = mViewBinding.sgpPlay.getGSYVideoManager().getDuration();
                    LogUtils.i("zxhhh194-- > " + playSeconds + " , " + totalDuration + " , " + exercisesTimeout);
                    long playSeconds1 = playSeconds * 1000L;
                    if (playSeconds1 > totalDuration + exercisesTimeout * 1000) {
                        ToastUtil.show("直播已结束");
                        cancelTimer();
                        StudentPkRankingActivity.launcher(mContext, selectIndex);
                        finish();
                        return;
                    } else {
                        seekToPosition = playSeconds1 - (exercisesTimeout * 1000);
                        long currentPlayStr = mViewBinding.sgpPlay.getGSYVideoManager().getCurrentPosition();
                        long gap = (seekToPosition - currentPlayStr);
                        // A seek is scheduled only when the player is more than 3 s behind that
                        // target.
                        if (gap > 3000) {
                            needSeek = true;
                            isAnswer = false;
                        }
                    }
                }
            }
            // currentPage can equal the list size after the i + 1 cases, in which case
            // currentTInfoBean keeps its previous value.
            if (currentPage >= 0 && currentPage < liveExercisesInfoList.size()) {
                currentTInfoBean = liveExercisesInfoList.get(currentPage);
            }
            LogUtils.i("zxhhh329--> " + isAnswer + " , " + answerTimeout + " , " + mViewBinding.sgpPlay.getGSYVideoManager().getCurrentPosition() + " , " + seekToPosition + " , " + DateUtils.calcHMSecnds(seekToPosition / 1000));
            // Inside a window the video pauses. With 12 or more seconds left, the answer screen
            // opens with answerTimeout - 7 seconds (15 left gives 8). Otherwise the overlay stays
            // up and message 2 resumes playback after the remaining seconds.
            if (isAnswer) {
                if (answerTimeout >= 0) {
                    answering = true;
                    synchronizationCount = 0;
                    mViewBinding.sgpPlay.onVideoPause();
                    if (answerTimeout >= 12) {
                        currentSeek = currentTInfoBean.getExercisesEnd();
                        if (currentTInfoBean != null) {
                            handler.removeMessages(2);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mViewBinding.rlAnswer.setVisibility(View.INVISIBLE);
                                }
                            });
                            LiveClassAnswerMainActivity.launcher(mContext, (int) (answerTimeout - 7), GsonUtil.buildGson().toJson(currentTInfoBean), selectIndex, currentPage, liveExercisesInfoList.size());
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mViewBinding.rlAnswer.setVisibility(View.VISIBLE);
                            }
                        });
                        Message message = new Message();
                        message.what = 2;
                        // Delay in milliseconds: 5 s remaining posts message 2 after 5000 ms.
                        handler.sendMessageDelayed(message, answerTimeout * 1000L);
                    }
                }
            }
        }
    }

    /**
     * 切换下一道答题内容
     */
    private void swtichAIClassVideo() {
        // Moves on to the next exercise; past the last one currentTInfoBean becomes null, which
        // stops the tick from triggering further answers.
        currentPage++;
        if (currentPage >= liveExercisesInfoList.size()) {
            currentTInfoBean = null;
        } else {
            if (liveExercisesInfoList.size() > 0 && currentPage < liveExercisesInfoList.size()) {
                currentTInfoBean = liveExercisesInfoList.get(currentPage);
            }
        }
    }

    /**
     * The player must be set up by initPlayer first; startTimer does nothing if the timer already
     * runs from the waiting phase.
     */
    private void startPlayer() {
        mViewBinding.sgpPlay.startPlayLogic();
        startTimer();
    }

    private void initPlayer() {
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // The player is sized and oriented by the video's proportions and does not rotate with the
        // device or the system setting.
        gsyVideoOptionBuilder
                .setRotateViewAuto(false)//是否自适应旋转
                .setRotateWithSystem(false)//是否跟随系统
                .setAutoFullWithSize(true)//全屏按视频比例显示和横屏
                .setShowFullAnimation(true)//动画
                .setCacheWithPlay(true)
                .build(mViewBinding.sgpPlay);
        // Start and fullscreen buttons are hidden, so playback starts and stops only through this
        // class.
        mViewBinding.sgpPlay.getStartButton().setVisibility(View.GONE);
        mViewBinding.sgpPlay.setNeedAutoAdaptation(false);
        mViewBinding.sgpPlay.getFullscreenButton().setVisibility(View.GONE);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Accurate seeking is enabled in the shared option list before setUp, so the millisecond
        // targets computed by the sync code are honoured.
        VideoOptionModel videoOptionModel = new VideoOptionModel(4, "enable-accurate-seek", 1);
        List<VideoOptionModel> optionModels = new ArrayList<>();
        optionModels.add(videoOptionModel);
        GSYVideoADManager.instance().setOptionModelList(optionModels);
        mViewBinding.sgpPlay.setUp(videoUrl, true, "");
    }

    /**
     * Each 100 ms tick is posted to the main-thread handler. While the app is not visible the
     * whole body is skipped, including the countdown decrement, so time spent in the background is
     * corrected only by the server refresh in onResume.
     */
    private void startTimer() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (BaseApplication.getAppContext().isApplicationVisible()) {
                                if (liveStart) {
                                    if (mViewBinding.sgpPlay.getGSYVideoManager().isPlaying()) {
                                        // The first playing tick aligns the position and the
                                        // exercise page with the wall clock.
                                        if (!initPage) {
                                            initPage = true;
                                            initPlayPage();
                                        }
                                        synchronizationCount++;
                                        // Every fifth playing tick logs the position.
                                        if (synchronizationCount % 5 == 0) {
                                            long pos = mViewBinding.sgpPlay.getGSYVideoManager().getCurrentPosition();
                                            LogUtils.i("zxhhh321--> " + synchronizationCount + "  , " + pos + " , " + DateUtils.calcHMSecnds(pos / 1000));
                                        }
                                        // About every 20 s of playback the position is re-checked
                                        // against the wall clock.
                                        if (synchronizationCount == 200) {
                                            synchronizationCount = 0;
                                            synchronizationPlay();
                                        }
                                    } else {
                                        // A stall is not recovered during a phone call or while an
                                        // answer is in progress.
                                        if (!NetWorkUtil.phoneIsInUse(mContext)) {
                                            if (!answering) {
                                                //未在通话且未答题时视频停止播放，恢复到上次位置并重新同步
                                                //10s计数
                                                otherCount++;
                                                // otherPosition holds the last position seen by the
                                                // message-1 tick, so playback resumes where it
                                                // stopped and is then re-aligned.
                                                if (otherCount == 100) {
                                                    otherCount = 0;
                                                    synchronizationCount = 0;
                                                    mViewBinding.sgpPlay.seekTo(otherPosition);
                                                    mViewBinding.sgpPlay.onVideoResume(false);
                                                    synchronizationPlay();
                                                }
                                            }
                                        }
                                    }
                                }
                                //开播倒计时递减
                                timeOut -= 100L;
                                // The tick body is posted to the handler, which was created on
                                // the main thread, so all player and view work runs there.
                                handler.sendEmptyMessage(1);
                            }
                        }
                    });
                }
            };
        }
        // Starts at once and repeats every 100 ms on the Timer's own thread.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 100);
        }
    }

    /**
     * Nulling both lets a later startTimer build a fresh pair; a Timer cannot be rescheduled after
     * cancel.
     */
    private void cancelTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Periodic re-alignment. It repeats the lookup of initPlayPage, but for drift it raises
     * synchronizationSeek instead of needSeek. It skips the check while answering and when the
     * current exercise starts within 30 s, so that the regular trigger in the tick handles it.
     */
    private void synchronizationPlay() {
        if (answering) {
            synchronizationCount = 0;
            return;
        }
        long currentPosition = mViewBinding.sgpPlay.getGSYVideoManager().getCurrentPosition();
        // Saved so the page can be restored if the recomputed target turns out to be close to the
        // current exercise.
        int currentIndex = currentPage;
        if (currentTInfoBean != null) {
            long currentPlayStr = currentPosition / 1000;
            //即将开始答题
            long gap = 0;
            if (currentTInfoBean.getExercisesStart() > currentPlayStr) {
                gap = currentTInfoBean.getExercisesStart() - currentPlayStr;
                // For example, exercise at 120 s and player at 95 s gives a gap of 25, so no sync
                // takes place.
                if (gap <= 30) {
                    synchronizationCount = 0;
                    return;
                }
            }
        }
        long playSeconds = (System.currentTimeMillis() - selectTimestamp) / 1000;
        if (liveExercisesInfoList != null && liveExercisesInfoList.size() > 0) {
            if (playSeconds <= 0) {
                isAnswer = false;
                currentPage = 0;
            } else {
                // Same walk as in initPlayPage, with the same worked values.
                int exercisesTimeout = 0;
                for (int i = 0; i < liveExercisesInfoList.size(); i++) {
                    LiveExercisesInfoBean tInfo = liveExercisesInfoList.get(i);
                    LogUtils.i("zxhhh323--> " + playSeconds + "," + tInfo.getTimeStart() + " , " + tInfo.getTimeEnd() + " , " + tInfo.getExercisesStart() + " , " + tInfo.getExercisesEnd());
                    exercisesTimeout += tInfo.getTimeEnd() - tInfo.getTimeStart();
                    if (tInfo.getTimeEnd() < playSeconds) {
                        continue;
                    }
                    if (playSeconds == tInfo.getTimeEnd()) {
                        //播放直播完成,开始显示下一道题
                        isAnswer = false;
                        currentPage = i + 1;
                        seekToPosition = tInfo.getExercisesEnd() * 1000L;
                    } else {
                        if (playSeconds >= tInfo.getTimeStart()) {
                            //开始显示当前题
                            isAnswer = true;
                            answerTimeout = tInfo.getTimeEnd() - playSeconds;
                            seekToPosition = tInfo.getExercisesEnd() * 1000L;
                            if (answerTimeout >= 12) {
                                currentPage = i;
                            } else {
                                currentPage = i + 1;
                            }
                        } else {
                            //当前题开始前，正常播放
                            currentPage = i;
                            isAnswer = false;
                            if (i == 0) {
                                seekToPosition = playSeconds * 1000L;
                            } else {
                                seekToPosition = (tInfo.getExercisesStart() - (tInfo.getTimeStart() - playSeconds)) * 1000L;
                            }
                        }
                    }
                    break;
                }
                // Reached only while currentPage is still -1, so a page found by an earlier lookup
                // skips this end-of-class branch.
                if (currentPage == -1) {
                    long totalDuration = mViewBinding.sgpPlay.getGSYVideoManager().getDuration();
                    long playSeconds1 = playSeconds * 1000L;
                    boolean show = playSeconds1 > (totalDuration + exercisesTimeout * 1000);
                    if (show) {
                        ToastUtil.show("直播已结束");
                        cancelTimer();
                        StudentPkRankingActivity.launcher(mContext, selectIndex);
                        finish();
                        return;
                    } else {
                        seekToPosition = playSeconds1 - (exercisesTimeout * 1000);
                        long currentPlayStr = currentPosition;
                        long gap = (seekToPosition - currentPlayStr);
                        if (gap > 3000) {
                            needSeek = true;
                            isAnswer = false;
                        }
                    }
                }
            }
            // Compared with the exercise that was current before this lookup: exercisesStart 120
            // and a target of 117000 ms give a gap of 3. Within 5 s before it, or past it, the
            // sync is dropped and all seek state is cleared, so the tick trigger still fires at
            // second 120.
            if (currentPage != -1 && currentTInfoBean != null) {
                long currentPlayStr = seekToPosition / 1000;
                long gap = currentTInfoBean.getExercisesStart() - currentPlayStr;
                if ((gap > 0 && gap <= 5) || gap < 0) {
                    currentPage = currentIndex;
                    isAnswer = false;
                    seekToPosition = 0;
                    synchronizationSeek = false;
                    answerTimeout = 0;
                    synchronizationCount = 0;
                    needSeek = false;
                    return;
                }
            }
            // The new page's exercise is taken only after the check above, so that check used the
            // previous one.
            if (currentPage >= 0 && currentPage < liveExercisesInfoList.size()) {
                currentTInfoBean = liveExercisesInfoList.get(currentPage);
            }
            LogUtils.i("zxhhh324--> " + isAnswer + " , " + answerTimeout + " , " + currentPosition + " , " + seekToPosition + " , " + DateUtils.calcHMSecnds(seekToPosition / 1000));
            if (!isAnswer) {
                // Only lag matters: the player is moved forward when it is more than 3 s behind
                // the target, never backward.
                long gap = (seekToPosition - currentPosition);
                if (gap > 3000) {
                    synchronizationSeek = true;
                }
            } else {
                // Same branching on 12 s as in initPlayPage: the answer screen with answerTimeout
                // - 7 seconds, or the overlay with a delayed message 2.
                if (answerTimeout >= 0) {
                    answering = true;
                    synchronizationCount = 0;
                    mViewBinding.sgpPlay.onVideoPause();
                    if (answerTimeout >= 12) {
                        currentSeek = currentTInfoBean.getExercisesEnd();
                        if (currentTInfoBean != null) {
                            handler.removeMessages(2);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mViewBinding.rlAnswer.setVisibility(View.INVISIBLE);
                                }
                            });
                            LiveClassAnswerMainActivity.launcher(mContext, (int) (answerTimeout - 7), GsonUtil.buildGson().toJson(currentTInfoBean), selectIndex, currentPage, liveExercisesInfoList.size());
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mViewBinding.rlAnswer.setVisibility(View.VISIBLE);
                            }
                        });
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessageDelayed(message, answerTimeout * 1000L);
                    }
                } else {
                    long gap = (seekToPosition - currentPosition);
                    if (gap > 3000) {
                        synchronizationSeek = true;
                    }
                }
            }
        }
    }

    @Override
    protected void initListener() {
        // The back icon is the only way out, because the system back key is ignored.
        mViewBinding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.ivScreenshot.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A screenshot is taken only while the video is playing. The frame goes to a
                // time-stamped file in the app path, is decoded back into a Bitmap and saved to
                // the gallery.
                if (mViewBinding.sgpPlay.getGSYVideoManager() != null) {
                    if (mViewBinding.sgpPlay.getGSYVideoManager().isPlaying()) {
                        String screenPath = PathUtil.getInstance(mContext).getFilePath().getPath() + System.currentTimeMillis() + ".jpg";
                        File fileScreen = new File(screenPath);
                        mViewBinding.sgpPlay.saveFrame(fileScreen, new GSYVideoShotSaveListener() {
                            @Override
                            public void result(boolean success, File file) {
                                if (success) {
                                    Bitmap bm = null;
                                    BufferedInputStream is = null;
                                    try {
                                        InputStream inputStream = new FileInputStream(file);
                                        is = new BufferedInputStream(inputStream);
                                        bm = BitmapFactory.decodeStream(is);
                                        is.close();
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // A failed decode leaves bm null and nothing is saved.
                                    if (bm == null) {
                                        return;
                                    }
                                    //保存图片
                                    saveBmp2Gallery(bm, selectChapter);
                                }
                            }
                        });
                    }
                }
            }
        });
        // Tapping the root toggles the overlay; the member scores are shown only once the class
        // has started.
        mViewBinding.rlRoot.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mViewBinding.tvChapter.getVisibility() == View.VISIBLE) {
                    // Reset here so the next time the controls are shown they get the full 50
                    // ticks before hiding.
                    titleHideCount = 0;
                    mViewBinding.ivBack.setVisibility(View.INVISIBLE);
                    mViewBinding.tvChapter.setVisibility(View.INVISIBLE);
                    mViewBinding.rlMembers.setVisibility(View.INVISIBLE);
                    mViewBinding.tvDuration.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivBack.setVisibility(View.VISIBLE);
                    mViewBinding.tvChapter.setVisibility(View.VISIBLE);
                    mViewBinding.rlMembers.setVisibility(liveStart ? View.VISIBLE : View.INVISIBLE);
                    mViewBinding.tvDuration.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Writes a full-quality JPEG into a fixed folder directly under external storage. The name is
     * only the chapter, so later shots of the same chapter overwrite it. mkdir creates a single
     * directory level.
     */
    private void saveImageToGallery(Bitmap bmp, String selectChapter) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "mingtimes_quanclubs");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = selectChapter + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * 把图片存到系统库并显示到相册中
     */
    private void saveBmp2Gallery(Bitmap bmp, String picName) {
        saveImageToGallery(bmp, picName);
        String fileName = null;
        // 系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;
        try {
            // 以名称加时间戳命名的文件
            file = new File(galleryPath, picName + System.currentTimeMillis() + ".jpg");
            // 获得文件路径
            fileName = file.toString();
            // 获得输出流
            outStream = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        } catch (Exception e) {
            // A write failure is swallowed, and the MediaStore insert and the broadcast still run.
            e.getStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // fileName, the Camera file path, is passed as the MediaStore title.
        MediaStore.Images.Media.insertImage(getContentResolver(), bmp, fileName, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(R.string.screen_capture_save_gallery);
            }
        });
    }

    /**
     * Left empty so the system back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Runs at first start and whenever the answer screen closes. It then advances to the next
     * exercise and either chains straight into it or resumes the video. It always ends by
     * refreshing server time and scores.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (liveStart) {
            if (answering) {
                // A non-zero currentSeek and a paused player mean the return comes from an answer
                // screen this class opened.
                if (currentSeek > 0 && !mViewBinding.sgpPlay.getGSYVideoManager().isPlaying()) {
                    answering = false;
                    if (currentTInfoBean != null) {
                        // End of the finished exercise in milliseconds, for example exercisesEnd
                        // 150 gives 150000.
                        long nextPageSeconds = currentTInfoBean.getExercisesEnd() * 1000L;
                        LogUtils.i("zxhhh325--> " + nextPageSeconds + " , " + currentTInfoBean.getExercisesStart() + " , " + currentTInfoBean.getExercisesEnd());
                        long durationPlayer = mViewBinding.sgpPlay.getGSYVideoManager().getDuration();
                        // When the finished exercise ends at or past the video's end, nothing
                        // resumes here, and the tick's near-end check handles the finish.
                        if (nextPageSeconds < durationPlayer) {
                            swtichAIClassVideo();
                            if (currentTInfoBean != null) {
                                // If the next exercise starts at or before the finished one's end
                                // (back-to-back), its answer screen opens at once without resuming
                                // the video.
                                if (currentTInfoBean.getExercisesStart() * 1000L <= nextPageSeconds) {
                                    currentSeek = currentTInfoBean.getExercisesEnd();
                                    handler.removeMessages(2);
                                    mViewBinding.rlAnswer.setVisibility(View.INVISIBLE);
                                    answering = true;
                                    synchronizationCount = 0;
                                    LiveClassAnswerMainActivity.launcher(mContext, currentTInfoBean.getDuration(), GsonUtil.buildGson().toJson(currentTInfoBean), selectIndex, currentPage, liveExercisesInfoList.size());
                                } else {
                                    // Otherwise playback resumes one second past the finished
                                    // exercise's end, for example at 151000 ms.
                                    mViewBinding.sgpPlay.seekTo(nextPageSeconds + 1000L);
                                    mViewBinding.sgpPlay.onVideoResume(false);
                                }
                            } else {
                                mViewBinding.sgpPlay.seekTo(nextPageSeconds + 1000L);
                                mViewBinding.sgpPlay.onVideoResume(false);
                            }
                        }
                    }
                }
            }
        }
        // Also the path by which a waiting screen becomes live, since the server time decides
        // liveStart.
        appAIClassVideo(selectIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks and the overlay-end message are dropped and the timer stopped before the
        // player is released.
        handler.removeCallbacksAndMessages(null);
        cancelTimer();
        UrlConfig.logType = 0;
        mViewBinding.sgpPlay.release();
    }

    @Override
    public StudentLiveClassContract.Presenter createPresenter() {
        return new StudentLiveClassPresenter();
    }

    /**
     * Requests server time and team scores for this broadcast; the loading dialog closes in
     * appAIClassVideoFail or appAIClassVideoEnd.
     */
    private void appAIClassVideo(int nBroadcastId) {
        if (nBroadcastId == -1) {
            return;
        }
        mViewBinding.rlMembers.setVisibility(View.INVISIBLE);
        showLoadingDialog();
        getPresenter().appAIClassVideo(mContext, "app_AIClass_video", nBroadcastId);
    }

    /**
     * Decides between waiting and live from the server time. Scores are rebuilt on every live
     * response, but playback setup happens only on the first transition to live.
     */
    @Override
    public void appAIClassVideoSuccess(AppAIClassVideoBean data) {
        if (data == null) {
            return;
        }
        //清除数据
        if (excellenceTeamList.size() > 0) {
            excellenceTeamList.clear();
        }
        if (surpassingTeamList.size() > 0) {
            surpassingTeamList.clear();
        }
        //显示直播时间内播放内容
        if (selectTimestamp > (data.getnTime() * 1000L)) {
            //直播未开始
            liveStart = false;
            timeOut = selectTimestamp - (data.getnTime() * 1000L);
            if (mViewBinding.rlPlayWait.getVisibility() == View.INVISIBLE) {
                mViewBinding.rlPlayWait.setVisibility(View.VISIBLE);
            }
            startTimer();
            getExercisesInfoData();
        } else {
            // Only the first live response hides the wait screen and loads exercises, which ends
            // in startPlayer; later responses only refresh scores.
            if (!liveStart) {
                //由等待转为直播
                if (mViewBinding.rlPlayWait.getVisibility() == View.VISIBLE) {
                    mViewBinding.rlPlayWait.setVisibility(View.INVISIBLE);
                }
                liveStart = true;
                if (liveExercisesInfoList != null && liveExercisesInfoList.size() > 0) {
                    getExercisesInfoData();
                }
            }
            // Player records are grouped by uid, group 0 into the first team and any other group
            // into the second, keyed by uid as text.
            Map<String, List<AppAIClassVideoBean.TPlayerBean>> excellenceMap = new HashMap<>();
            Map<String, List<AppAIClassVideoBean.TPlayerBean>> surpassingMap = new HashMap<>();
            List<AppAIClassVideoBean.TPlayerBean> tAiclassVideoPlayersBeans = data.gettPlayer();
            if (tAiclassVideoPlayersBeans != null && tAiclassVideoPlayersBeans.size() > 0) {
                for (AppAIClassVideoBean.TPlayerBean bean : tAiclassVideoPlayersBeans) {
                    if (bean.getNGroup() == 0) {
                        List<AppAIClassVideoBean.TPlayerBean> excellenceList = excellenceMap.get(String.valueOf(bean.getNUid()));
                        if (excellenceList != null && excellenceList.size() > 0) {
                            excellenceList.add(bean);
                            excellenceMap.put(String.valueOf(bean.getNUid()), excellenceList);
                        } else {
                            excellenceList = new ArrayList<>();
                            excellenceList.add(bean);
                            excellenceMap.put(String.valueOf(bean.getNUid()), excellenceList);
                        }
                    } else {
                        List<AppAIClassVideoBean.TPlayerBean> surpassingList = surpassingMap.get(String.valueOf(bean.getNUid()));
                        if (surpassingList != null && surpassingList.size() > 0) {
                            surpassingList.add(bean);
                            surpassingMap.put(String.valueOf(bean.getNUid()), surpassingList);
                        } else {
                            surpassingList = new ArrayList<>();
                            surpassingList.add(bean);
                            surpassingMap.put(String.valueOf(bean.getNUid()), surpassingList);
                        }
                    }
                }
                //优秀团队实时得分
                if (excellenceMap.size() > 0) {
                    // One score per uid: uid, group and photo come from its first record, and only
                    // positive bRight values are added, so values 1, 0 and 1 give a score of 2.
                    // Display order follows HashMap key order.
                    for (String key : excellenceMap.keySet()) {
                        List<AppAIClassVideoBean.TPlayerBean> list = excellenceMap.get(key);
                        LiveScoreBean liveScoreBean = new LiveScoreBean();
                        if (list != null && list.size() > 0) {
                            int score = 0;
                            for (int i = 0; i < list.size(); i++) {
                                AppAIClassVideoBean.TPlayerBean bean = list.get(i);
                                if (i == 0) {
                                    liveScoreBean.setnUid(bean.getNUid());
                                    liveScoreBean.setnGroup(bean.getNGroup());
                                    liveScoreBean.setPhoto(bean.getPhoto());
                                }
                                if (bean.getBRight() > 0) {
                                    score += bean.getBRight();
                                }
                            }
                            liveScoreBean.setScore(score);
                        }
                        excellenceTeamList.add(liveScoreBean);
                    }
                }
                //超越团队实时得分
                if (surpassingMap.size() > 0) {
                    for (String key : surpassingMap.keySet()) {
                        List<AppAIClassVideoBean.TPlayerBean> list = surpassingMap.get(key);
                        LiveScoreBean liveScoreBean = new LiveScoreBean();
                        if (list != null && list.size() > 0) {
                            int score = 0;
                            for (int i = 0; i < list.size(); i++) {
                                AppAIClassVideoBean.TPlayerBean bean = list.get(i);
                                if (i == 0) {
                                    liveScoreBean.setnUid(bean.getNUid());
                                    liveScoreBean.setnGroup(bean.getNGroup());
                                    liveScoreBean.setPhoto(bean.getPhoto());
                                }
                                if (bean.getBRight() > 0) {
                                    score += bean.getBRight();
                                }
                            }
                            liveScoreBean.setScore(score);
                        }
                        surpassingTeamList.add(liveScoreBean);
                    }
                }
            }
            setContent();
        }
    }

    /**
     * Team counts show the number of distinct uids per team.
     */
    private void setContent() {
        mViewBinding.rlMembers.setVisibility(liveStart ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.tvExcellenceTeamCount.setText(String.valueOf(excellenceTeamList.size()));
        mViewBinding.tvSurpassingTeamCount.setText(String.valueOf(surpassingTeamList.size()));
        if (excellenceTeamPlayerAdapter != null) {
            excellenceTeamPlayerAdapter.notifyDataSetChanged();
        }
        if (surpassingTeamPlayerAdapter != null) {
            surpassingTeamPlayerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAIClassVideoFail() {
        closeLoadingDialog();
    }

    @Override
    public void appAIClassVideoEnd() {
        closeLoadingDialog();
    }

    /**
     * Rebuilds the id queue from entries whose type is still empty; entries already filled by a
     * past response are not fetched again. With nothing to fetch, a live class starts playback at
     * once.
     */
    private void getExercisesInfoData() {
        if (downloadPath.size() > 0) {
            downloadPath.clear();
        }
        if (exercisesIdList.size() > 0) {
            exercisesIdList.clear();
        }
        if (liveExercisesInfoList != null && liveExercisesInfoList.size() > 0) {
            for (LiveExercisesInfoBean bean : liveExercisesInfoList) {
                if (TextUtils.isEmpty(bean.getErcisesType())) {
                    exercisesIdList.add(bean.getExercisesId());
                }
            }
            if (exercisesIdList.size() > 0) {
                appExercisesInfo();
            } else {
                if (liveStart) {
                    startPlayer();
                }
            }
        }
    }

    /**
     * Requests run one at a time: each response removes the head id and calls back here. Once the
     * queue is empty, the collected files are downloaded, the dialog is closed on the UI thread
     * and a live class starts playing.
     */
    private void appExercisesInfo() {
        if (exercisesIdList.size() > 0) {
            String exercisesId = exercisesIdList.get(0);
            showLoadDataDialog();
            getPresenter().appExercisesInfo(mContext, "app_Exercises_info", exercisesId);
        } else {
            // Without files to download, the same dialog close and player start happen
            // immediately.
            if (downloadPath != null && downloadPath.size() > 0) {
                BindingUtils.downloadFileData(mContext, downloadPath, new OnDownLoadListener() {
                    @Override
                    public void completed() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadDataDialog();
                            }
                        });
                        if (liveStart) {
                            startPlayer();
                        }
                    }
                });
            } else {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadDataDialog();
                    }
                });
                if (liveStart) {
                    startPlayer();
                }
            }
        }
    }

    /**
     * Fills one exercise entry with its fetched details, queues its files for download, and then
     * requests the next id.
     */
    @Override
    public void appExercisesInfoSuccess(AppExercisesInfoBean data) {
        String exercisesId = "";
        // The head is removed before the null checks. A null response closes the dialog and ends
        // the chain here without requesting the remaining ids or starting the player.
        if (exercisesIdList.size() > 0) {
            exercisesId = exercisesIdList.get(0);
            exercisesIdList.remove(0);
        }
        if (data == null) {
            closeLoadDataDialog();
            return;
        }
        AppExercisesInfoBean.TInfoBean tInfo = data.getTInfo();
        if (tInfo == null) {
            closeLoadDataDialog();
            return;
        }
        // A local variable that hides the field of the same name. It is matched by id in the full
        // list, and the entry is changed in place, so the list passed to the answer screen carries
        // the details.
        LiveExercisesInfoBean currentTInfoBean = null;
        for (LiveExercisesInfoBean bean : liveExercisesInfoList) {
            if (bean.getExercisesId().equals(exercisesId)) {
                currentTInfoBean = bean;
                break;
            }
        }
        List<AppExercisesInfoBean.TInfoBean.TAnswerBean> tAnswer = tInfo.getTAnswer();
        // An empty type leaves the entry unchanged, so a later getExercisesInfoData queues it
        // again.
        if (!TextUtils.isEmpty(tInfo.getNErcisesType())) {
            if (currentTInfoBean != null) {
                currentTInfoBean.setErcisesType(tInfo.getNErcisesType());
                currentTInfoBean.setFont(tInfo.getFont());
                currentTInfoBean.setBack(tInfo.getBack());
                if (!TextUtils.isEmpty(tInfo.getsTitleName())) {
                    currentTInfoBean.setTitleName(tInfo.getsTitleName());
                }
                switch (tInfo.getNErcisesType()) {
                    case "4":
                        String question = tInfo.getQuestion();
                        // Type 4 keeps the question text on one line by turning newlines into
                        // spaces.
                        question = question.replaceAll("\n", " ");
                        currentTInfoBean.setQuestion(question);
                        break;
                    case "6":
                        currentTInfoBean.setAudio(tInfo.getAudio());
                        currentTInfoBean.setContent(tInfo.getContent());
                        if (tAnswer != null && tAnswer.size() > 0) {
                            List<ExercisesAnswerBean> list = new ArrayList<>();
                            int maxSize = tAnswer.size();
                            // Sorts answers by orderNum: i runs from 0 to the answer count, and
                            // the items equal to i are appended in turn and labelled by their
                            // position. Orders 2, 1 and 3 with three answers become 1, 2 and 3,
                            // labelled A, B and C; an orderNum outside 0 to the count is dropped.
                            for (int i = 0; i <= maxSize; i++) {
                                for (AppExercisesInfoBean.TInfoBean.TAnswerBean item : tAnswer) {
                                    if (i == item.getOrderNum()) {
                                        ExercisesAnswerBean exercisesAnswerBean = new ExercisesAnswerBean();
                                        exercisesAnswerBean.setOption(optionArray[list.size()]);
                                        // Overwritten for every appended answer, so the last
                                        // appended answer decides picType.
                                        if (!TextUtils.isEmpty(item.getsPic())) {
                                            currentTInfoBean.setPicType(true);
                                        } else {
                                            currentTInfoBean.setPicType(false);
                                        }
                                        exercisesAnswerBean.setAnswer(item.getAnswer());
                                        exercisesAnswerBean.setIsRight(item.getIsRight());
                                        exercisesAnswerBean.setOrderNum(item.getOrderNum());
                                        exercisesAnswerBean.setPicId(item.getPicId());
                                        exercisesAnswerBean.setsPic(item.getsPic());
                                        list.add(exercisesAnswerBean);
                                    }
                                }
                            }
                            currentTInfoBean.setAnswerList(list);
                        }
                        break;
                }
                // Audio, font, background and every answer picture are queued, and downloaded
                // together once the last id has been processed.
                if (!TextUtils.isEmpty(currentTInfoBean.getAudio())) {
                    downloadPath.add(currentTInfoBean.getAudio());
                }
                if (!TextUtils.isEmpty(currentTInfoBean.getFont())) {
                    downloadPath.add(currentTInfoBean.getFont());
                }
                if (!TextUtils.isEmpty(currentTInfoBean.getBack())) {
                    downloadPath.add(currentTInfoBean.getBack());
                }
                List<ExercisesAnswerBean> answerList = currentTInfoBean.getAnswerList();
                if (answerList != null && answerList.size() > 0) {
                    for (ExercisesAnswerBean bean : answerList) {
                        if (!TextUtils.isEmpty(bean.getsPic())) {
                            downloadPath.add(bean.getsPic());
                        }
                    }
                }
            }
        }
        // Continues with the next id, or with the downloads once the queue is empty.
        appExercisesInfo();
    }

    /**
     * Does nothing; the next id is requested only from appExercisesInfoSuccess.
     */
    @Override
    public void appExercisesInfoEnd() {

    }

    /**
     * Does nothing, so after a failed request the next id is not requested from here.
     */
    @Override
    public void appExercisesInfoFail() {

    }
}
