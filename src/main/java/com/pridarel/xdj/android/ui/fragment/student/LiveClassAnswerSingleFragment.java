/*
 * Shows one live-class exercise to a student, answered with a single tap, under a countdown.
 * initView reads the stored live-class answer JSON, takes the time limit and page numbers from it,
 * and parses the nested exercise into currentTInfoBean. It then fills answerOptionList, which both
 * option adapters share, and calls setContent to show the question and start its audio. Finally it
 * starts a one-second Timer whose ticks reach the Handler and count down to zero, which then hands
 * control to LiveClassAnswerMainActivity. A tapped option is recorded on the exercise and reported
 * to the activity with the seconds used.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.StudentLiveClassImageAnswerAdapter;
import com.pridarel.xdj.android.adapter.StudentLiveClassTextAnswerAdapter;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentLiveClassAnswerSingleBinding;
import com.pridarel.xdj.android.interfaces.OnPlayListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.interfaces.OnSingleItemClickListener;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.mvp.model.LiveClassAnswerBean;
import com.pridarel.xdj.android.mvp.model.LiveExercisesInfoBean;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.activity.student.LiveClassAnswerMainActivity;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.StringUtils;
import com.pridarel.xdj.android.util.VoicePlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Expects to be hosted by LiveClassAnswerMainActivity, because mActivity is cast to it when a
 * countdown ends or an answer is logged.
 */
public class LiveClassAnswerSingleFragment extends BaseFragment<FragmentLiveClassAnswerSingleBinding> {

    public static LiveClassAnswerSingleFragment newInstance() {
        return new LiveClassAnswerSingleFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_live_class_answer_single;
    }

    /**
     * Seconds left on the countdown; initView overwrites it with the stored timeout, and the
     * Handler decrements it once per tick.
     */
    private int count = 10;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Full time limit in seconds; the elapsed time of an answer is measured against it.
     */
    private int timeout = 10;
    /**
     * One list instance is passed to both adapters, so setContent clears and refills it in place
     * instead of replacing it.
     */
    private List<ExercisesAnswerBean> answerOptionList = new ArrayList<>();
    private StudentLiveClassTextAnswerAdapter mTextAdapter;
    private LiveExercisesInfoBean currentTInfoBean;
    private StudentLiveClassImageAnswerAdapter mImageAdapter;
    private int answerRight = -1;//记录用户答题是否正确

    //更新计时器
    private void startTimer() {
        // Each object is created only when null, so calling this while a timer already runs does
        // not schedule a second one.
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
        }

        if (mTimer == null) {
            mTimer = new Timer();
            // The first tick fires at once (delay 0) and then every 1000 ms; run() executes on the
            // Timer's thread, so it only posts message 1 and leaves the UI work to the Handler.
            mTimer.schedule(mTimerTask, 0, 1 * 1000);
        }
    }

    /**
     * 暂停计时
     */
    private void cancelTimer() {
        // Both fields are reset to null so that a later startTimer builds a fresh task and Timer,
        // because a cancelled TimerTask cannot be scheduled again.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    //记录本道题 作答情况
    private void logAiExercisesAdd() {
        // For example, with timeout 10 and count 6 at the moment of the tap, the activity receives
        // 4.
        int timeLength = timeout - count;//作答时间长度
        ((LiveClassAnswerMainActivity) mActivity).logAiExercisesAdd(timeLength, answerRight);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the web view that setContent loads the question HTML into.
        if(mViewBinding.ntxwPkContent != null){
            mViewBinding.ntxwPkContent.destroy();
        }
    }

    private void setContent() {
        if (currentTInfoBean == null) {//数据为null 时返回.
            return;
        }
        // The front and back images are each shown only when their path is non-empty; otherwise
        // the view is hidden so that no stale image stays.
        if (!TextUtils.isEmpty(currentTInfoBean.getFont())) {
            mViewBinding.ivPkFont.setVisibility(View.VISIBLE);
            BindingUtils.loadLocalImage(mContext, mViewBinding.ivPkFont,
                    StringUtils.getLocalOrNetPath(mContext,currentTInfoBean.getFont()));
        } else {
            mViewBinding.ivPkFont.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(currentTInfoBean.getBack())) {
            mViewBinding.ivPkBack.setVisibility(View.VISIBLE);
            BindingUtils.loadLocalImage(mContext, mViewBinding.ivPkBack,
                    StringUtils.getLocalOrNetPath(mContext,currentTInfoBean.getBack()));
        } else {
            mViewBinding.ivPkBack.setVisibility(View.GONE);
        }


        // With no HTML content, the whole content block is hidden and the web view is not
        // configured or loaded.
        if (!TextUtils.isEmpty(currentTInfoBean.getContent())) {
            mViewBinding.rlPkContent.setVisibility(View.VISIBLE);
            WebSettings webSettings =  mViewBinding.ntxwPkContent.getSettings();
            // 自适应屏幕
            webSettings.setMixedContentMode(0);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            webSettings.setDisplayZoomControls(false);

            // The question text is wrapped in a paragraph with word-wrap styling and passed
            // through StringUtils.getWebUrl before loading with a null base URL.
            mViewBinding.ntxwPkContent.loadDataWithBaseURL(null,StringUtils.getWebUrl("<p style=\"word-wrap:break-word;word-break:keep-all;\">" + currentTInfoBean.getContent() + "</p>"), "text/html", "UTF-8", null);
        } else {
            mViewBinding.rlPkContent.setVisibility(View.GONE);
        }
        // The adapters hold this same list, so it is refilled here and then only notified, not
        // rebuilt.
        if (answerOptionList.size() > 0) {
            answerOptionList.clear();
        }
        //赋值试题中的答案
        List<ExercisesAnswerBean> answerList = currentTInfoBean.getAnswerList();
        if (answerList != null && answerList.size() > 0) {
            answerOptionList.addAll(answerList);
        }
        //根据类型显示 视图
        if (currentTInfoBean.isPicType()) {
            mViewBinding.rvImageAnswer.setVisibility(View.VISIBLE);
            mViewBinding.rvTextAnswer.setVisibility(View.GONE);
            //图片类型
            if (mImageAdapter != null) {
                mImageAdapter.notifyDataSetChanged();
            }
        } else {
            // The global flag is set to true when a text-type question is shown; the text-option
            // click handler sets it back to false.
            UrlConfig.isWebRefresh = true;
            mViewBinding.rvImageAnswer.setVisibility(View.GONE);
            mViewBinding.rvTextAnswer.setVisibility(View.VISIBLE);
            //文字类型
            if (mTextAdapter != null) {
                mTextAdapter.notifyDataSetChanged();
            }
        }
        // An audio question starts playing as soon as it is shown, because playAudio prepares the
        // source on its first call.
        if (!TextUtils.isEmpty(currentTInfoBean.getAudio())) {
            mViewBinding.rlPlayVoice.setVisibility(View.VISIBLE);
            playAudio();
        } else {
            mViewBinding.rlPlayVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Obtained lazily through getInstance on the first playAudio call.
     */
    private VoicePlayerHelper voicePlayerHelper;
    /**
     * Empty means no audio is prepared. onPrepared sets it; completion, and onPause while playing,
     * clear it again, so the next playAudio prepares the source anew.
     */
    private String audioRemotePath = "";

    /**
     * Serves both as the first load and as the play/pause toggle that the button triggers.
     */
    private void playAudio() {
        if (voicePlayerHelper == null) {
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);
        }
        // Once the audio is prepared, a call only flips between pause and start and swaps the
        // button icon; it never re-prepares.
        if (!TextUtils.isEmpty(audioRemotePath)) {//语音已加载
            if (voicePlayerHelper != null) {
                //正在播放 点击暂停
                if (voicePlayerHelper.isPlaying()) {
                    voicePlayerHelper.pause();
                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_pause);
                } else {
                    voicePlayerHelper.start();
                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_start);
                }

            }
            return;
        }

        // The listener callbacks keep the seek bar and the remaining-time label in step with the
        // player.
        voicePlayerHelper.prepareDataSource(StringUtils.getLocalOrNetPath(mContext, currentTInfoBean.getAudio()), new OnPlayListener() {

            @Override
            public void onPlay(MediaPlayer mp) {//播放中的回调
                if (mp != null) {
                    // Remaining time is (duration - position) / 1000 in whole seconds; for
                    // example, 65000 ms with 5000 ms played shows 60.
                    int duration = mp.getDuration();  //记录这段语音时长
                    int time = mp.getCurrentPosition();
                    mViewBinding.tvDuration.setText("-" + DateUtils.calcDefaultHourMinuteSecnds((duration - time) / 1000));
                    mViewBinding.seekProgress.setProgress(time);
                }
            }

            @Override
            public void onPrepared(MediaPlayer mp) {
                //准备就绪的回调
                if (mp != null) {
                    // Marks the audio as loaded, which turns later playAudio calls into
                    // pause/start toggles.
                    audioRemotePath = currentTInfoBean.getAudio();
                    maxDuration = mp.getDuration();//记录这段语音时长
                    int currentPosition = mp.getCurrentPosition();
                    mViewBinding.tvDuration.setText("-" + DateUtils.calcHourMinuteSecnds((maxDuration - currentPosition) / 1000));
                    mViewBinding.seekProgress.setMax(maxDuration);
                    mViewBinding.seekProgress.setProgress(currentPosition);
                    mViewBinding.seekProgress.setEnabled(true);
                    mViewBinding.seekProgress.setSelected(true);
                    // Starts playback automatically once prepared, unless the player is already
                    // playing.
                    if (voicePlayerHelper != null && !voicePlayerHelper.isPlaying()) {
                        voicePlayerHelper.start();
                        mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_start);
                    }
                }
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Locks the seek bar and shows the bar as full at the end of playback.
                mViewBinding.seekProgress.setEnabled(false);
                mViewBinding.seekProgress.setSelected(false);
                mViewBinding.seekProgress.setProgress(maxDuration);
                mViewBinding.tvDuration.setText("-" + DateUtils.calcHourMinuteSecnds(maxDuration / 1000));
                // Clearing the path makes the next tap prepare and replay the audio from the
                // start.
                audioRemotePath = "";
                mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_pause);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
        // The timer is cancelled whenever the fragment pauses; the audio is stopped and marked
        // unloaded only if it was playing at that moment.
        if (voicePlayerHelper != null && voicePlayerHelper.isPlaying()) {
            voicePlayerHelper.stopAudio();
            audioRemotePath = "";
        }
    }

    /**
     * Runs on the thread that created the fragment, so the timer ticks can update views here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                mViewBinding.tvTimeout.setText(DateUtils.calcDefaultHourMinuteSecnds(count));
                // The zero value is shown before the timer stops; for example, with a timeout of 3
                // the ticks show 3, 2, 1 and 0, and the activity's showpkWait runs on the fourth
                // tick.
                if (count == 0) {
                    cancelTimer();
                    ((LiveClassAnswerMainActivity) mActivity).showpkWait();
                } else if (count > 0) {
                    count--;
                }
            }
            return false;
        }
    });

    /**
     * Total length in milliseconds, set in onPrepared and used as the seek bar maximum and as the
     * final label.
     */
    private int maxDuration;//语音的总时长

    @Override
    protected void initView() {
        // Without stored live-class answer data, none of the view setup, content or timer runs.
        if (!TextUtils.isEmpty(SpUtil.getCurrentLiveClassAnswer())) {
            //直播课中发来的答题题型数据
            LiveClassAnswerBean bean = GsonUtil.buildGson().fromJson(SpUtil.getCurrentLiveClassAnswer(), LiveClassAnswerBean.class);
            // timeout and count both start from the stored value, so the elapsed time is 0 until
            // the first tick.
            timeout = bean.getTimeout();//从answerBean中获取数据.
            count = bean.getTimeout();
            // The page label is 1-based; for example, currentPage 0 with totalPage 5 reads as
            // question 1 of 5.
            if(bean.getTotalPage()>0){
                mViewBinding.tvTotalAnswer.setText("第" + (bean.getCurrentPage() + 1) + "题 共" + bean.getTotalPage() + "题");
            }

            // currentTInfoBean stays null when the exercise JSON is empty, and setContent then
            // returns without filling anything.
            if (!TextUtils.isEmpty(bean.getExercisesDataJson())) {
                currentTInfoBean = GsonUtil.buildGson().fromJson(bean.getExercisesDataJson(), LiveExercisesInfoBean.class);
            }
            if (currentTInfoBean != null && !TextUtils.isEmpty(currentTInfoBean.getExercisesTitle())) {
                mViewBinding.tvTitleName.setVisibility(View.VISIBLE);
                mViewBinding.tvTitleName.setText(currentTInfoBean.getExercisesTitle());
            } else {
                mViewBinding.tvTitleName.setVisibility(View.GONE);
            }

            mViewBinding.tvTimeout.setText(DateUtils.calcHourMinuteSecnds(count));

            //清空答案选项
            if (answerOptionList.size() > 0) {
                answerOptionList.clear();
            }

            // The adapters are built only once, and both show answerOptionList: the text one as a
            // vertical list, the image one in a two-column grid.
            if (mTextAdapter == null) {
                mTextAdapter = new StudentLiveClassTextAnswerAdapter(R.layout.item_student_live_class_text_answer, answerOptionList);
                mViewBinding.rvTextAnswer.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBinding.rvTextAnswer.setAdapter(mTextAdapter);
                mTextAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                    @Override
                    protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Out-of-range taps are ignored. A non-empty selected answer means the
                        // question was already answered, so a second tap changes nothing and is
                        // not logged again.
                        if (answerOptionList.size() <= position) {
                            return;
                        }
                        //只能点击一次
                        if (!TextUtils.isEmpty(currentTInfoBean.getSelectAnswer())) {
                            return;
                        }
                        ExercisesAnswerBean item = answerOptionList.get(position);
                        currentTInfoBean.setSelectAnswer(item.getAnswer());
                        //设置是否正确答案
                        currentTInfoBean.setIsRight(item.getIsRight());
                        // The global flag is cleared before the adapter is refreshed to show the
                        // choice.
                        UrlConfig.isWebRefresh = false;
                        if (mTextAdapter != null) {
                            mTextAdapter.update(currentTInfoBean.getSelectAnswer());//刷新选中
                        }
                        // A correct option is reported as 100 and any other as -1, together with
                        // the seconds used so far.
                        answerRight = item.getIsRight() == 1 ? 100 : -1;
                        logAiExercisesAdd();
                    }
                });
            }

            if (mImageAdapter == null) {
                mImageAdapter = new StudentLiveClassImageAnswerAdapter(R.layout.item_student_live_class_image_answer, answerOptionList);
                mViewBinding.rvImageAnswer.setLayoutManager(new GridLayoutManager(mContext, 2));
                mViewBinding.rvImageAnswer.setAdapter(mImageAdapter);
                mImageAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                    @Override
                    protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //只能点击一次
                        if (position >= answerOptionList.size()) {
                            return;
                        }
                        if (!TextUtils.isEmpty(currentTInfoBean.getSelectAnswer())) {
                            return;
                        }

                        ExercisesAnswerBean item = answerOptionList.get(position);
                        currentTInfoBean.setSelectAnswer(item.getsPic());
                        currentTInfoBean.setIsRight(item.getIsRight());
                        if (mImageAdapter != null) {
                            mImageAdapter.update(currentTInfoBean.getSelectAnswer());//刷新选中
                        }

                        answerRight = item.getIsRight() == 1 ? 100 : -1;
                        logAiExercisesAdd();
                    }
                });
            }
            // The seek bar stays disabled until the audio is prepared.
            mViewBinding.seekProgress.setEnabled(false);
            mViewBinding.seekProgress.setSelected(false);
            // Content must be set before the timer starts, so the countdown begins only after the
            // question and options are shown.
            setContent();
            startTimer();
        }
    }

    @Override
    protected void initListener() {

        // The button goes through playAudio, so it loads the audio, or toggles playback once
        // loaded.
        mViewBinding.ivPlayPause.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                playAudio();
            }
        });

        // Only the progress callback is used; the touch start and stop callbacks do nothing.
        mViewBinding.seekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags (fromUser is true) seek, and only while playing; progress set
                // from onPlay must not feed back into seekTo.
                if (voicePlayerHelper != null && voicePlayerHelper.isPlaying() && fromUser) {
                    voicePlayerHelper.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }
}
