/*
 * Runs one spoken-answer exercise: it loads the current exercise from stored JSON, shows its front
 * and back images or its HTML question, plays a reference clip, and records the student's voice to
 * an MP3 while the mic button is held. When recording stops, the file is posted for scoring
 * through the presenter. The returned session id is then polled once a second through handler
 * message 2 until the result reports done. Message 1 then writes the score and recording path into
 * the exercise and passes it to the hosting activity. The fields item, savePath, sessionId,
 * maxScore and audioRemotePath carry state between these steps, and initData resets them for each
 * exercise.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.buihha.audiorecorder.Mp3Recorder;
import com.buihha.audiorecorder.PCMFormat;
import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentVoiceAnswerBinding;
import com.pridarel.xdj.android.interfaces.OnPlayListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.VoiceAnswerContract;
import com.pridarel.xdj.android.mvp.model.ExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.SoeGetsourceBean;
import com.pridarel.xdj.android.mvp.model.SoePostdateBean;
import com.pridarel.xdj.android.mvp.presenter.VoiceAnswerPresenter;
import com.pridarel.xdj.android.ui.activity.student.StudentAnswerDetailsActivity;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.FileUtil;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.PathUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.StringUtils;
import com.pridarel.xdj.android.util.ToastUtil;
import com.pridarel.xdj.android.util.VoicePlayerHelper;

import java.io.File;
import java.io.IOException;

public class VoiceAnswerFragment extends MvpFragment<FragmentVoiceAnswerBinding, VoiceAnswerContract.Presenter> implements VoiceAnswerContract.View {
    /**
     * Exercise parsed in initData; after scoring it also receives the recording path and score
     * before it is handed to the activity.
     */
    private ExercisesInfoBean item;
    /**
     * Non-empty once the reference clip has been prepared, which makes the play button pause or
     * resume instead of preparing again; it is cleared on completion, on stop and on reload.
     */
    private String audioRemotePath = "";
    private VoicePlayerHelper voicePlayerHelper;
    private Mp3Recorder mp3Recorder;
    /**
     * Full path of the latest MP3, set at every startRecord; soePostdate and handler message 1
     * both do nothing without it.
     */
    private String savePath = "";

    /**
     * Fourteen animation frames chosen by recording volume; onRecording turns volume into an index
     * into this array.
     */
    private int[] micImages = new int[]{R.mipmap.ease_record_animate_01, R.mipmap.ease_record_animate_02, R.mipmap.ease_record_animate_03,
            R.mipmap.ease_record_animate_04, R.mipmap.ease_record_animate_05, R.mipmap.ease_record_animate_06, R.mipmap.ease_record_animate_07,
            R.mipmap.ease_record_animate_08, R.mipmap.ease_record_animate_09, R.mipmap.ease_record_animate_10, R.mipmap.ease_record_animate_11,
            R.mipmap.ease_record_animate_12, R.mipmap.ease_record_animate_13, R.mipmap.ease_record_animate_14};

    /**
     * Integer score text from the scoring result, later copied into the exercise's selectAnswer.
     */
    private String maxScore = "";
    /**
     * Ten-second cap on a recording, checked only when a volume message reaches micImageHandler,
     * so the stop happens at the first volume callback after 10 s.
     */
    private final int timeout = 1000 * 10;
    /**
     * Set only after startRecording returns, and used for both the timeout and the too-short check
     * in onStop.
     */
    private long startTime = 0;
    /**
     * Session id from the post response; soeGetsource returns without it.
     */
    private String sessionId = "";

    /**
     * Receives the frame index in msg.what, ignores indexes outside 0..13, and also applies the
     * recording timeout.
     */
    private Handler micImageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int rate = msg.what;
            if (rate <= micImages.length - 1 && rate >= 0) {
                mViewBinding.ivRecordAnimate.setImageResource(micImages[rate]);
            }
            if (mp3Recorder != null && System.currentTimeMillis() - startTime >= timeout) {
                mp3Recorder.stopRecording();
            }
            // Returning false lets the Handler's own handleMessage run, which a plain Handler
            // leaves empty.
            return false;
        }
    });

    public static VoiceAnswerFragment newInstance() {
        return new VoiceAnswerFragment();
    }

    /**
     * Stops reference playback before reloading so the old clip does not keep playing over the new
     * exercise; initData then clears audioRemotePath.
     */
    public void refreshData() {
        if (voicePlayerHelper != null && voicePlayerHelper.isPlaying()) {
            voicePlayerHelper.stopAudio();
        }
        initData();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_voice_answer;
    }


    private void initData() {
        // With no stored exercise this returns before any field is reset, so the previous
        // exercise's state and views stay as they were.
        if (TextUtils.isEmpty(SpUtil.getCurrentExercises())) {
            return;
        }
        audioRemotePath = "";
        savePath = "";
        maxScore = "";
        startTime = 0;
        sessionId = "";
        item = GsonUtil.buildGson().fromJson(SpUtil.getCurrentExercises(), ExercisesInfoBean.class);
        mViewBinding.ivAudioPlayer.setImageResource(R.mipmap.audio_player_pause);
        mViewBinding.tvVoiceSecondTitle.setText(item.getSecondTitle());
        //排列组合为是否展示图片
        boolean noFont = TextUtils.isEmpty(item.getFont());
        boolean noBack = TextUtils.isEmpty(item.getBack());
        // The HTML question block is shown only when the exercise has neither a front nor a back
        // image.
        boolean showQuestion = noFont && noBack;
        //判断是否展示
        if (TextUtils.isEmpty(item.getFont())) {
            mViewBinding.givVoiceFont.setVisibility(View.GONE);
            mViewBinding.ivVoiceFont.setVisibility(View.GONE);
        } else {
            // A ".gif" anywhere in the path picks the GIF view, e.g. "a.gif" fills givVoiceFont
            // and hides ivVoiceFont; any other path goes to the static image loader.
            if (item.getFont().contains(".gif")) {
                mViewBinding.givVoiceFont.setVisibility(View.VISIBLE);
                mViewBinding.ivVoiceFont.setVisibility(View.GONE);
                BindingUtils.loadGifImage(mContext, mViewBinding.givVoiceFont, item.getFont());
            } else {
                mViewBinding.givVoiceFont.setVisibility(View.GONE);
                mViewBinding.ivVoiceFont.setVisibility(View.VISIBLE);
                BindingUtils.loadLocalImage(mContext, mViewBinding.ivVoiceFont, item.getFont());
            }
        }

        //判断是否展示
        if (TextUtils.isEmpty(item.getBack())) {
            mViewBinding.givVoiceBack.setVisibility(View.GONE);
            mViewBinding.ivVoiceBack.setVisibility(View.GONE);
        } else {
            if (item.getBack().contains(".gif")) {
                mViewBinding.givVoiceBack.setVisibility(View.VISIBLE);
                mViewBinding.ivVoiceBack.setVisibility(View.GONE);
                BindingUtils.loadGifImage(mContext, mViewBinding.givVoiceBack, item.getBack());
            } else {
                mViewBinding.givVoiceBack.setVisibility(View.GONE);
                mViewBinding.ivVoiceBack.setVisibility(View.VISIBLE);
                BindingUtils.loadLocalImage(mContext, mViewBinding.ivVoiceBack, item.getBack());
            }
        }


        mViewBinding.rlVoiceQuestion.setVisibility(showQuestion ? View.VISIBLE : View.GONE);


        if (showQuestion) {
            if (!TextUtils.isEmpty(item.getQuestion())) {
                WebSettings webSettings = mViewBinding.xwvQuestion.getSettings();
                webSettings.setMixedContentMode(0);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setUseWideViewPort(true);
                webSettings.setSupportZoom(false);
                webSettings.setDisplayZoomControls(false);
                // The question HTML is wrapped in a paragraph that keeps words whole, then
                // StringUtils.getWebUrl adds the page around it and the page loads with no base
                // URL.
                String data = "<p style=\"word-wrap: break-word;word-break: keep-all;\">" + item.getQuestion() + "</p>";
                mViewBinding.xwvQuestion.loadDataWithBaseURL(null, StringUtils.getWebUrl(data), "text/html", "UTF-8", null);
            }
        }

        // A non-empty selectAnswer means the exercise is already scored: the score shows, the mic
        // shows its idle image, and the replay icon shows as pressed only when a recording path
        // exists. updateData repeats this block after scoring.
        if (!TextUtils.isEmpty(item.getSelectAnswer())) {
            mViewBinding.tvRecordScore.setVisibility(View.VISIBLE);
            mViewBinding.tvRecordScore.setText("本次得分:" + item.getSelectAnswer());
            mViewBinding.ivRecord.setImageResource(R.mipmap.record_animate_normal);
            if (!TextUtils.isEmpty(item.getRecord())) {
                mViewBinding.ivRecordPlayer.setImageResource(R.mipmap.record_player_press);
            } else {
                mViewBinding.ivRecordPlayer.setImageResource(R.mipmap.record_player_normal);
            }

        } else {
            mViewBinding.ivRecord.setImageResource(R.mipmap.record_animate_5);
            mViewBinding.tvRecordScore.setVisibility(View.INVISIBLE);
            mViewBinding.tvRecordScore.setText("");
            mViewBinding.ivRecordPlayer.setImageResource(R.mipmap.record_player_normal);
        }
    }

    @Override
    protected void initView() {
        initData();
    }

    @Override
    protected void initListener() {

        mViewBinding.ivRecordPlayer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Replay of the student's recording only works once a score exists.
                if (TextUtils.isEmpty(item.getSelectAnswer())) {
                    return;
                }
                playRecordAudio();
            }
        });

        mViewBinding.ivAudioPlayer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(item.getAudio())) {
                    return;
                }
                playAudioPlayer();
            }
        });

        // Press-and-hold recording: down starts it, up or any other action such as cancel stops
        // it, and stopping fires the recorder's onStop, which posts the file.
        mViewBinding.ivRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Once scored, the touch is not consumed, so no new recording can start.
                if (!TextUtils.isEmpty(item.getSelectAnswer())) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Stopping the reference clip also clears audioRemotePath, so the next play
                    // prepares the clip again instead of resuming.
                    if (voicePlayerHelper != null && voicePlayerHelper.isPlaying()) {
                        voicePlayerHelper.stopAudio();
                        audioRemotePath = "";
                    }
                    mViewBinding.tvVoiceState.setText(mContext.getString(R.string.during_recording_release_end_recording));
                    mViewBinding.ivRecordAnimate.setVisibility(View.VISIBLE);
                    startRecord();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // moving keeps the recording going
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mViewBinding.tvVoiceState.setText(mContext.getString(R.string.recording_analysis));
                    mViewBinding.ivRecordAnimate.setVisibility(View.INVISIBLE);
                    if (mp3Recorder != null) {
                        mp3Recorder.stopRecording();
                    }
                } else {
                    mViewBinding.tvVoiceState.setText(mContext.getString(R.string.recording_analysis));
                    mViewBinding.ivRecordAnimate.setVisibility(View.INVISIBLE);
                    if (mp3Recorder != null) {
                        mp3Recorder.stopRecording();
                    }
                }
                // Consuming every event keeps the gesture on this view, so the matching ACTION_UP
                // arrives here.
                return true;
            }
        });

    }


    /**
     * Called from the recorder's onStop. For exercise type "4" the question text goes with the
     * file; other types send an empty string.
     */
    private void soePostdate() {

        if (item == null) {
            return;
        }

        if (mp3Recorder == null) {
            return;
        }


        String questionStr = "";
        if (item.getErcisesType().equals("4")) {
            questionStr = item.getQuestion();
        }

        if (TextUtils.isEmpty(savePath)) {
            return;
        }

        // Posting through runOnUiThread lets the dialog be shown from whatever thread delivers the
        // recorder's onStop callback.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });

        // The loading dialog stays open through the post and all polling; only a failure, an empty
        // result or a finished score closes it.
        getPresenter().soePostdate(mContext, questionStr, savePath);

    }


    /**
     * Needs external storage. The file is named voice_<millis>.mp3 in the app's voice folder, and
     * savePath is set before recording begins.
     */
    private void startRecord() {
        if (!FileUtil.isSdcardExist()) {
            ToastUtil.show(R.string.voice_need_sdcard_support);
            return;
        }
        PathUtil pathUtil = PathUtil.getInstance(mContext);
        File voiceDirFile = pathUtil.getVoicePath();

        String recordFileName = "voice_" + System.currentTimeMillis() + ".mp3";
        String path = voiceDirFile.getPath();
        savePath = path + "/" + recordFileName;


        // The recorder is created once, with 16000, 16 and PCM_16BIT, and reused for later
        // recordings, so its listener is attached only once.
        if (mp3Recorder == null) {
            mp3Recorder = new Mp3Recorder(16000, 16, PCMFormat.PCM_16BIT);

            mp3Recorder.setOnRecordListener(new Mp3Recorder.OnRecordListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    if (mp3Recorder != null) {
                        // Only a gap of 0 or 1 ms counts as too short; a 500 ms press, for
                        // example, is posted for scoring.
                        if (System.currentTimeMillis() - startTime > 1) {
                            soePostdate();
                        } else {
                            ToastUtil.show("录音时间太短，请重试");
                        }
                    }
                }

                @Override
                public void onRecording(int sampleRate, double volume) {
                    // Volume is divided by 4 to pick a frame, e.g. volume 30 gives 7 and shows
                    // frame 08; above 14 it is clamped to 13, while exactly 14 passes and is then
                    // skipped by the handler's range check.
                    int rate = (int) (volume / 4);
                    micImageHandler.sendEmptyMessage(rate > micImages.length ? micImages.length - 1 : rate);
                }
            });


        }

        try {
            mp3Recorder.startRecording(path, recordFileName);
            // startTime is set only after a successful start; on IOException the recorder is
            // stopped and the animation hidden.
            startTime = System.currentTimeMillis();
        } catch (IOException e) {
            e.printStackTrace();
            if (mp3Recorder != null) {
                mp3Recorder.stopRecording();
            }
            mViewBinding.ivRecordAnimate.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Toggles the reference clip. Once it is prepared, taps pause or resume it and swap the icon;
     * otherwise the clip is prepared from a local or network path and started when ready.
     */
    private void playAudioPlayer() {
        if (voicePlayerHelper == null) {
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);
        }
        if (TextUtils.isEmpty(item.getAudio())) {
            return;
        }
        if (!TextUtils.isEmpty(audioRemotePath)) {
            if (voicePlayerHelper != null) {
                if (voicePlayerHelper.isPlaying()) {
                    if (item != null) {
                        mViewBinding.ivAudioPlayer.setImageResource(R.mipmap.audio_player_pause);
                        voicePlayerHelper.pause();
                    }
                } else {
                    if (item != null) {
                        mViewBinding.ivAudioPlayer.setImageResource(R.mipmap.audio_player_start);
                        voicePlayerHelper.start();
                    }

                }
            }
            return;
        }

        voicePlayerHelper.prepareDataSource(StringUtils.getLocalOrNetPath(mContext, item.getAudio()), new OnPlayListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Recording the path here is what switches later taps to pause and resume.
                audioRemotePath = StringUtils.getLocalOrNetPath(mContext, item.getAudio());
                if (voicePlayerHelper != null && !voicePlayerHelper.isPlaying()) {
                    voicePlayerHelper.start();
                    // The play icon follows prepare and completion only for exercise type "4".
                    if (item.getErcisesType().equals("4")) {
                        mViewBinding.ivAudioPlayer.setImageResource(R.mipmap.audio_player_start);
                    }
                }

            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                audioRemotePath = "";
                if (item.getErcisesType().equals("4")) {
                    mViewBinding.ivAudioPlayer.setImageResource(R.mipmap.audio_player_pause);
                }
            }

            @Override
            public void onPlay(MediaPlayer mp) {
            }
        });
    }

    /**
     * Plays the student's saved recording. Only type "4" has a source, since other types leave
     * voiceUrl empty and return. Each tap prepares the file again, with no pause toggle and no
     * change to audioRemotePath.
     */
    private void playRecordAudio() {
        if (voicePlayerHelper == null) {
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);
        }
        String voiceUrl = "";
        if (item.getErcisesType().equals("4")) {
            voiceUrl = item.getRecord();
        }

        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }

        voicePlayerHelper.prepareDataSource(voiceUrl, new OnPlayListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                if (voicePlayerHelper != null && !voicePlayerHelper.isPlaying()) {

                    voicePlayerHelper.start();
                }

            }

            @Override
            public void onCompletion(MediaPlayer mp) {

            }

            @Override
            public void onPlay(MediaPlayer mp) {

            }
        });
    }

    /**
     * Refreshes the score, mic and replay views from item after a score arrives, with the same
     * rules initData uses.
     */
    private void updateData() {
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getSelectAnswer())) {
            mViewBinding.tvRecordScore.setVisibility(View.VISIBLE);
            mViewBinding.tvRecordScore.setText("本次得分:" + item.getSelectAnswer());
            mViewBinding.ivRecord.setImageResource(R.mipmap.record_animate_normal);
            if (!TextUtils.isEmpty(item.getRecord())) {
                mViewBinding.ivRecordPlayer.setImageResource(R.mipmap.record_player_press);
            } else {
                mViewBinding.ivRecordPlayer.setImageResource(R.mipmap.record_player_normal);
            }

        } else {
            mViewBinding.ivRecord.setImageResource(R.mipmap.record_animate_5);
            mViewBinding.tvRecordScore.setVisibility(View.INVISIBLE);
            mViewBinding.tvRecordScore.setText("");
            mViewBinding.ivRecordPlayer.setImageResource(R.mipmap.record_player_normal);
        }
    }

    /**
     * Message 1 means a score arrived; message 2 means poll the scoring result again.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                mViewBinding.tvVoiceState.setText(mContext.getString(R.string.long_click_start_recording));
                // The exercise is updated only if the recorded file still exists on disk;
                // otherwise just the prompt text is reset.
                if (!TextUtils.isEmpty(savePath) && new File(savePath).exists()) {

                    if (item != null) {
                        if (item.getErcisesType().equals("4")) {
                            item.setRecord(savePath);
                            item.setSelectAnswer(maxScore);
                        }
                        ((StudentAnswerDetailsActivity) mActivity).refreshData(item);
                    }
                    updateData();
                }

            } else if (msg.what == 2) {
                soeGetsource();
            }
            return false;
        }
    });

    @Override
    public void onPause() {
        super.onPause();
        // Removing both messages stops any pending poll or score update while the fragment is
        // paused.
        handler.removeMessages(1);
        handler.removeMessages(2);
        if (voicePlayerHelper != null && voicePlayerHelper.isPlaying()) {
            voicePlayerHelper.stopAudio();
            // Clearing the path makes the next play prepare the clip again, since the stopped
            // player cannot simply resume.
            audioRemotePath = "";
        }
    }

    @Override
    public VoiceAnswerContract.Presenter createPresenter() {
        return new VoiceAnswerPresenter();
    }

    /**
     * A null result or empty session id closes the dialog and ends the flow; otherwise the first
     * poll runs one second later.
     */
    @Override
    public void soePostdateSuccess(SoePostdateBean result) {
        if (result == null) {
            closeLoadingDialog();
            return;
        }

        if (TextUtils.isEmpty(result.getSessionId())) {
            closeLoadingDialog();
            return;
        }

        sessionId = result.getSessionId();
        Message messageChild = new Message();
        messageChild.what = 2;
        handler.sendMessageDelayed(messageChild, 1000);

    }

    @Override
    public void soePostdateFail() {
        // Closing the dialog ends the flow, since no poll has been scheduled yet.
        closeLoadingDialog();
    }

    @Override
    public void soePostdateEnd() {

    }

    /**
     * When nStates is true the score is final; otherwise another poll is queued one second later.
     * This code sets no retry limit, so polling continues until done, a null result, a failure, or
     * onPause removes the message.
     */
    @Override
    public void soeGetsourceSuccess(SoeGetsourceBean result) {
        if (result == null) {
            closeLoadingDialog();
            return;
        }
        if (result.getnStates()) {
            closeLoadingDialog();

            // nSource is the recording score
            maxScore = String.valueOf((int) result.getNSource());

            handler.sendEmptyMessage(1);
        } else {
            // scoring not finished yet, poll again
            Message messageChild = new Message();
            messageChild.what = 2;
            handler.sendMessageDelayed(messageChild, 1000);
        }

    }

    /**
     * Asks the presenter for the scoring result of sessionId under the fixed "soe_getsource"
     * action, with the same type "4" question rule as the post.
     */
    private void soeGetsource() {
        if (item == null) {
            return;
        }

        String questionStr = "";
        if (item.getErcisesType().equals("4")) {
            questionStr = item.getQuestion();
        }

        if (TextUtils.isEmpty(sessionId)) {
            return;
        }

        getPresenter().soeGetsource(mContext, "soe_getsource", questionStr, sessionId);
    }

    /**
     * Closing the dialog here ends polling, because no further message 2 is queued.
     */
    @Override
    public void soeGetsourceFail() {
        closeLoadingDialog();
    }

    @Override
    public void soeGetsourceEnd() {

    }
}
