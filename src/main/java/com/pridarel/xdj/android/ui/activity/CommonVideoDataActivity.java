/*
 * Plays a list of lesson videos decoded from the JSON string in the launching Intent, starting at
 * the index passed with it. initView decodes the list and binds it to the RecyclerView adapter,
 * then switchAudioPlayer picks the entry at currentPosition and hands it to playerVideo, which
 * loads its URL into the GSY player. playerVideo also starts a one-second Timer whose task posts
 * message 1 to handler. On the main thread, handler checks whether the player reached
 * auto-complete; if so it stops the timer, advances currentPosition and plays the next entry with
 * autostart. Tapping a list item takes the same path, also with autostart.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.StudentVideoDataAdapter;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityCommonVideoDataBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.interfaces.OnSingleItemClickListener;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// 课程视频播放页
public class CommonVideoDataActivity extends BaseActivity<ActivityCommonVideoDataBinding> {

    /**
     * Raw JSON array of items as received; only decoded once in initView.
     */
    private String jsonData;
    /**
     * Index into videoList of the selected video; after auto-advance past the last item it equals
     * videoList.size().
     */
    private int currentPosition;
    /**
     * The same list instance is handed to the adapter, so filling it after construction is what
     * the list shows.
     */
    private List<TeachingAssistanceDataBean.UnitContentBean> videoList = new ArrayList<>();

    private StudentVideoDataAdapter studentVideoDataAdapter;
    private TeachingAssistanceDataBean.UnitContentBean currentUnitContentBean;

    /**
     * The task and timer are created lazily by startTimer and nulled by cancelTimer, because a
     * cancelled Timer or TimerTask cannot be scheduled again.
     */
    private TimerTask mTimerTask;
    private Timer mTimer;

    @Override
    protected void initView() {
        // logType stays 2 for as long as this screen exists; onDestroy sets it back to 0.
        UrlConfig.logType = 2;
        jsonData = getIntent().getStringExtra("jsonData");
        String unitName = getIntent().getStringExtra("unitName");
        // A missing extra falls back to the first item.
        currentPosition = getIntent().getIntExtra("dataPosition", 0);

        mViewBinding.layoutTitle.tvTitle.setText(unitName);

        //初始化视频播放器
        initPlayer();

        // Guards against building a second adapter and listener if initView runs again.
        if (studentVideoDataAdapter == null) {
            // 数据列表
            studentVideoDataAdapter = new StudentVideoDataAdapter(R.layout.item_student_video_data, videoList);
            mViewBinding.rvVideoList.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvVideoList.setAdapter(studentVideoDataAdapter);
            studentVideoDataAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores positions outside the loaded list.
                    if (position >= videoList.size()) return;
                    currentPosition = position;
                    if (studentVideoDataAdapter != null) {
                        studentVideoDataAdapter.updateData(currentPosition);
                    }
                    // true makes playerVideo press the start button, so a tapped item begins
                    // playing at once.
                    switchAudioPlayer(true);
                }
            });
        }

        // 加载视频资料数据
        if (!TextUtils.isEmpty(jsonData)) {
            Type type = new TypeToken<List<TeachingAssistanceDataBean.UnitContentBean>>() {
            }.getType();
            // A null or empty result leaves videoList empty, so the count shows 0 and
            // switchAudioPlayer finds nothing to play.
            List<TeachingAssistanceDataBean.UnitContentBean> dataBeanList = GsonUtil.buildGson().fromJson(jsonData, type);
            if (dataBeanList != null && dataBeanList.size() > 0) {
                videoList.addAll(dataBeanList);
            }
        }
        // 更新课程数量
        mViewBinding.tvCourseCount.setText(String.format(getString(R.string.course_count_format), String.valueOf(videoList.size())));
        // 更新选中情况
        if (studentVideoDataAdapter != null) {
            // Highlights the starting item before playback is set up.
            studentVideoDataAdapter.updateData(currentPosition);
        }

        // 加载当前视频
        switchAudioPlayer(false);
    }

    /**
     * Takes the entry at currentPosition only when it is in range; otherwise
     * currentUnitContentBean keeps its earlier value, which is null on the first call and makes
     * playerVideo return early.
     */
    private void switchAudioPlayer(boolean isFull) {
        if (videoList != null && videoList.size() > 0 && currentPosition < videoList.size()) {
            currentUnitContentBean = videoList.get(currentPosition);
        }
        playerVideo(isFull);
    }

    /**
     * Must run before playerVideo, since build applies these options to sgpPlay before any URL is
     * set.
     */
    private void initPlayer() {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BindingUtils.loadImage(mContext, imageView, R.mipmap.icon_video_bg);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setRotateViewAuto(false)//是否自动横屏
                .setRotateWithSystem(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)  //动画
                .setCacheWithPlay(true);   //是否边播边缓存
        gsyVideoOption.build(mViewBinding.sgpPlay);
        mViewBinding.sgpPlay.setNeedAutoAdaptation(false);
        mViewBinding.sgpPlay.getBackButton().setVisibility(View.GONE);
        mViewBinding.sgpPlay.getFullscreenButton().setVisibility(View.VISIBLE);
        mViewBinding.sgpPlay.getTitleTextView().setVisibility(View.GONE);
        // Replaces the player's own fullscreen handling with a single-click listener that opens
        // the fullscreen window.
        mViewBinding.sgpPlay.getFullscreenButton().setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.sgpPlay.startWindowFullscreen(mContext, true, true);
            }
        });
    }

    /**
     * Ticks every 1000 ms starting immediately; because each object is created only when null, a
     * second call while the timer runs schedules nothing new.
     */
    private void startTimer() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, so it only posts a message and leaves the view
                    // check to the main-thread handler.
                    handler.sendEmptyMessage(1);
                }
            };
        }
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    private void playerVideo(boolean isFull) {
        if (currentUnitContentBean == null) {
            return;
        }

        // Every call restarts the timer, which handler cancels again once the new item finishes.
        mViewBinding.tvName.setText(currentUnitContentBean.getTitle());
        mViewBinding.sgpPlay.onAutoCompletion();
        // The second argument asks for caching while playing, matching setCacheWithPlay; the title
        // is empty and the title view is hidden.
        mViewBinding.sgpPlay.setUp(currentUnitContentBean.getPlayUrl(), true, "");

        startTimer();

        if (isFull) {
            // Without the click, the new URL is only loaded and the user has to press start.
            mViewBinding.sgpPlay.getStartButton().performClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_video_data;
    }

    // 播放完成后自动切换到下一个视频
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Example with 3 videos playing index 2: on completion currentPosition becomes 3,
            // which is not below 3, so nothing new plays and the timer stays cancelled.
            if (msg.what == 1
                    && mViewBinding.sgpPlay.getCurrentState() == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                // Stops further ticks before switching; switchAudioPlayer then reaches
                // playerVideo, which starts a fresh timer.
                cancelTimer();
                currentPosition++;
                if (currentPosition < videoList.size()) {
                    if (studentVideoDataAdapter != null) {
                        studentVideoDataAdapter.updateData(currentPosition);
                    }
                    switchAudioPlayer(true);
                }
            }
            return false;
        }
    });

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Puts the three extras that initView reads back under the same keys.
     */
    public static void launcher(Context mContext, String jsonData, String unitName, int dataPosition) {
        Intent intent = new Intent(mContext, CommonVideoDataActivity.class);
        intent.putExtra("jsonData", jsonData);
        intent.putExtra("unitName", unitName);
        intent.putExtra("dataPosition", dataPosition);
        mContext.startActivity(intent);
    }

    /**
     * Cancels and nulls both objects so a later startTimer builds new ones.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UrlConfig.logType = 0;
        // Releases the player before the timer is cancelled; a tick already posted to handler can
        // still arrive after this.
        mViewBinding.sgpPlay.release();
        cancelTimer();
    }
}
