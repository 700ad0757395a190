/*
 * Runs one timed voice-answer question of a live class. It reads the current question from stored
 * JSON and shows its front and back images, or its HTML question text when there are no images.
 * One one-second Timer hands its ticks to a Handler: the first ticks count down to the start of
 * recording, and later ticks run the answer time down to zero. At zero it stops recording and
 * moves the activity to the PK wait screen without uploading. Pressing submit instead sets
 * isSubmit and stops the recorder, whose stop callback then posts a delayed message passing the
 * elapsed seconds, question and file path to the activity.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.buihha.audiorecorder.Mp3Recorder;
import com.buihha.audiorecorder.PCMFormat;
import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentLiveClassAnswerVoiceBinding;
import com.pridarel.xdj.android.interfaces.OnSecindSingleClickListener;
import com.pridarel.xdj.android.mvp.model.LiveClassAnswerBean;
import com.pridarel.xdj.android.mvp.model.LiveExercisesInfoBean;
import com.pridarel.xdj.android.ui.activity.student.LiveClassAnswerMainActivity;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.FileUtil;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.PathUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.StringUtils;
import com.pridarel.xdj.android.util.ToastUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class LiveClassAnswerVoiceFragment extends BaseFragment<FragmentLiveClassAnswerVoiceBinding> {

    /**
     * Created on the first recording and reused; its stop callback decides whether an upload
     * follows.
     */
    private Mp3Recorder mp3Recorder;
    private Timer mTimer;
    //答题的总时长
    private int timeout = 10;
    //剩余的倒计时秒数
    private int count = 10;
    //录音开始的倒计时
    private int voiceCount = 3;

    /**
     * Full path of the mp3 being recorded; it stays empty until startRecord runs, and an empty
     * value makes the stop callback skip the upload.
     */
    private String savePath = "";
    /**
     * Set by the submit button before the recorder is stopped; the stop callback uploads only when
     * it is true, and the timeout path clears it before stopping.
     */
    private boolean isSubmit = false;
    /**
     * Makes recording start only once, since voiceCount keeps falling below zero on every later
     * tick.
     */
    private boolean recordStart =false;
    private TimerTask mTimerTask;

    private LiveExercisesInfoBean currentTInfoBean;
    private LiveClassAnswerBean liveClassAnswerBean;

    public static LiveClassAnswerVoiceFragment newInstance() {
        return new LiveClassAnswerVoiceFragment();
    }

    /**
     * Called with the score once it is known; swaps the recording status line for the score row.
     */
    public void refreshData(int voicePostScore){
        mViewBinding.tvVoiceState.setVisibility(View.GONE);
        mViewBinding.llThisTimeScore.setVisibility(View.VISIBLE);
        mViewBinding.tvThisTimeScore.setText(String.valueOf(voicePostScore));
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_live_class_answer_voice;
    }

    @Override
    protected void initView() {


        // With no stored answer JSON none of the question UI is set up, but the timer below still
        // runs on the default ten-second timeout.
        if (!TextUtils.isEmpty(SpUtil.getCurrentLiveClassAnswer())) {
            liveClassAnswerBean = GsonUtil.buildGson().fromJson(SpUtil.getCurrentLiveClassAnswer(), LiveClassAnswerBean.class);
            // timeout stays fixed as the total while count is ticked down; the difference of the
            // two is the elapsed time sent on submit.
            timeout = liveClassAnswerBean.getTimeout();
            count = liveClassAnswerBean.getTimeout();
            mViewBinding.tvTimeout.setText(DateUtils.calcDefaultHourMinuteSecnds(count));

            if (liveClassAnswerBean.getTotalPage() > 0) {
                // currentPage is zero-based here, so page 0 of 5 shows as question 1 of 5.
                mViewBinding.tvTotalAnswer.setText("第" + (liveClassAnswerBean.getCurrentPage()+1) + "题 " + "共" + liveClassAnswerBean.getTotalPage() + "题");
            }

            if (!TextUtils.isEmpty(liveClassAnswerBean.getExercisesDataJson())) {
                currentTInfoBean = GsonUtil.buildGson().fromJson(liveClassAnswerBean.getExercisesDataJson(), LiveExercisesInfoBean.class);
            } else {
                currentTInfoBean = new LiveExercisesInfoBean();
            }

            // With empty exercise JSON currentTInfoBean is an empty object, so its fields read as
            // empty here.
            if (!TextUtils.isEmpty(currentTInfoBean.getExercisesTitle())) {
                mViewBinding.tvTitleName.setVisibility(View.VISIBLE);
                mViewBinding.tvTitleName.setText(currentTInfoBean.getExercisesTitle());
            } else {
                mViewBinding.tvTitleName.setVisibility(View.GONE);
            }

            // allHide is true only when there is neither a front nor a back image, and only then
            // is the question HTML block shown.
            boolean allHide = false;
            if (TextUtils.isEmpty(currentTInfoBean.getFont()) && TextUtils.isEmpty(currentTInfoBean.getBack())){
                allHide = true;
            }

            if (!TextUtils.isEmpty(currentTInfoBean.getFont())) {
                // A path containing .gif goes to the GIF view and any other path to the plain
                // image view, and the other view of the pair is hidden.
                if (currentTInfoBean.getFont().contains(".gif")) {
                    mViewBinding.givVoiceFont.setVisibility(View.VISIBLE);
                    mViewBinding.ivVoiceFont.setVisibility(View.GONE);
                    BindingUtils.loadGifImage(mContext, mViewBinding.givVoiceFont, currentTInfoBean.getFont());
                } else {
                    mViewBinding.givVoiceFont.setVisibility(View.GONE);
                    mViewBinding.ivVoiceFont.setVisibility(View.VISIBLE);
                    BindingUtils.loadLocalImage(mContext, mViewBinding.ivVoiceFont, currentTInfoBean.getFont());
                }
            }else{
                mViewBinding.givVoiceFont.setVisibility(View.GONE);
                mViewBinding.ivVoiceFont.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(currentTInfoBean.getBack())) {
                if (currentTInfoBean.getBack().contains(".gif")) {
                    mViewBinding.givVoiceBack.setVisibility(View.VISIBLE);
                    mViewBinding.ivVoiceBack.setVisibility(View.GONE);
                    BindingUtils.loadGifImage(mContext, mViewBinding.givVoiceBack, currentTInfoBean.getBack());
                } else {
                    mViewBinding.givVoiceBack.setVisibility(View.GONE);
                    mViewBinding.ivVoiceBack.setVisibility(View.VISIBLE);
                    BindingUtils.loadLocalImage(mContext, mViewBinding.ivVoiceBack, currentTInfoBean.getBack());
                }
            }else{
                mViewBinding.givVoiceBack.setVisibility(View.GONE);
                mViewBinding.ivVoiceBack.setVisibility(View.GONE);
            }

            mViewBinding.rlVoiceQuestion.setVisibility(allHide?View.VISIBLE:View.GONE);

            // The web view is loaded only when the block is shown and there is question text,
            // which is wrapped in a paragraph styled to wrap long words.
            if (allHide && !TextUtils.isEmpty(currentTInfoBean.getQuestion())){
                WebSettings webSettings = mViewBinding.xwvQuestion.getSettings();
                webSettings.setMixedContentMode(0);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setUseWideViewPort(true);
                webSettings.setSupportZoom(false);
                webSettings.setDisplayZoomControls(false);

                mViewBinding.xwvQuestion.loadDataWithBaseURL(null, StringUtils.getWebUrl("<p style=\"word-wrap: break-word;word-break: keep-all;\">" + currentTInfoBean.getQuestion() + "</p>"), "text/html", "UTF-8", null);
            }

            // Submit stays disabled until the countdown reaches zero and recording starts.
            mViewBinding.tvSubmit.setEnabled(false);
            mViewBinding.tvVoiceState.setText(voiceCount+mContext.getString(R.string.three_seconds_start_record));
        }
        startTimer();
    }

    /**
     * Creates the task and timer only if absent, so a second call while running does nothing;
     * cancelTimer nulls both so a later call can start over. The first tick fires at once and then
     * every 1000 ms, and each tick only sends message 1, so the work runs in the handler rather
     * than on the Timer thread.
     */
    private void startTimer() {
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
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * The handler uses the looper of the thread that creates the fragment. Message 1 is one tick.
     * Message 2 comes from the recorder's stop callback and sends timeout minus count, which
     * counts from the first tick including the pre-recording countdown: with a timeout of 10 and
     * submit when count is 4, 6 seconds are sent.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // count is shown before it is decremented, so with a timeout of 10 the first tick
                // shows 10 and the eleventh shows 0 and ends the question.
                mViewBinding.tvTimeout.setText(DateUtils.calcDefaultHourMinuteSecnds(count));
                // Starting from 3, the ticks show 2 and then 1, and the third tick, about two
                // seconds after start, begins recording.
                voiceCount--;
                if (voiceCount>0){
                    mViewBinding.tvVoiceState.setText(voiceCount+mContext.getString(R.string.three_seconds_start_record));
                }else{
                    if (!recordStart) {
                        recordStart = true;
                        mViewBinding.tvVoiceState.setText(com.pridarel.xdj.android.R.string.recording);
                        mViewBinding.tvSubmit.setEnabled(true);
                        mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_12a7f8_10px_round);
                        startRecord();
                    }
                }

                // Timeout path: isSubmit is cleared first so the stop callback does not upload,
                // and the timer is cancelled so no further tick runs.
                if (count == 0) {
                    isSubmit = false;
                    stopRecording();
                    cancelTimer();
                    ((LiveClassAnswerMainActivity) mActivity).showpkWait();
                } else {
                    if (count > 0) {
                        count--;
                    }
                }
            } else if(msg.what == 2){
                //计算总秒数
                int seconds = timeout - count;
                ((LiveClassAnswerMainActivity) mActivity).soePostdate(seconds,currentTInfoBean.getQuestion(),savePath);
            }
            return false;
        }
    });

    /**
     * Without external storage it shows a toast and returns with no recorder started. Otherwise it
     * names the file voice_ plus the current milliseconds, so each recording gets a new file.
     */
    private void startRecord() {
        if (!FileUtil.isSdcardExist()) {
            ToastUtil.show(com.pridarel.xdj.android.R.string.voice_need_sdcard_support);
            return;
        }

        String path = PathUtil.getInstance(mContext).getVoicePath().getPath();
        String voiceName = "voice_" + System.currentTimeMillis() + ".mp3";
        savePath = path + "/" + voiceName;

        if (mp3Recorder == null) {
            mp3Recorder = new Mp3Recorder(16000, 16, PCMFormat.PCM_16BIT);
            mp3Recorder.setOnRecordListener(new Mp3Recorder.OnRecordListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    // Acts only when isSubmit is set, and it needs both the question text and the
                    // file path; if either is missing the stop ends without any further step.
                    if (mp3Recorder != null) {
                        if (isSubmit) {
                            if (currentTInfoBean == null || TextUtils.isEmpty(currentTInfoBean.getQuestion())){
                                return;
                            }
                            if (TextUtils.isEmpty(savePath)){
                                return;
                            }

                            // The status text goes through runOnUiThread so it is set on the main
                            // thread whichever thread reports the stop.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mViewBinding.tvVoiceState.setText(mContext.getString(R.string.recording_analysis));
                                }
                            });
                            Message msg = new Message();
                            msg.what = 2;
                            // The upload is posted as message 2 with a 200 ms delay rather than
                            // called here, so it runs on the handler's thread.
                            handler.sendMessageDelayed(msg,200);
                        }
                    }
                }

                @Override
                public void onRecording(final int db, final double sec) {
                }
            });
        }

        try {
            mp3Recorder.startRecording(path, voiceName);
        } catch (IOException e) {
            e.printStackTrace();
            // If starting throws, the recorder is told to stop before the exception is dropped.
            if (mp3Recorder != null) {
                mp3Recorder.stopRecording();
            }
        }
    }

    private void stopRecording() {
        if (mp3Recorder != null) {
            mp3Recorder.stopRecording();
        }
    }

    /**
     * Cancels and nulls both the task and the timer so startTimer can build fresh ones; calling it
     * again does nothing.
     */
    private void cancelTimer(){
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
    public void onDestroyView() {
        // Stops ticking and recording before the view goes, and drops pending handler messages so
        // a queued tick or upload does not touch the destroyed binding.
        cancelTimer();
        stopRecording();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected void initListener() {
        mViewBinding.tvSubmit.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only the first press counts. isSubmit must be set before stopping so the
                // recorder's stop callback sees it and starts the upload.
                if (isSubmit) {
                    return;
                }

                isSubmit = true;
                stopRecording();
            }
        });
    }
}
