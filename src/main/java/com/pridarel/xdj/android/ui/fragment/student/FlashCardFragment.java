/*
 * Shows one flash card from the exercise JSON that SpUtil holds, flipping between its two faces
 * with a rotate animation and playing its audio. initData parses the exercise, shows the front
 * face and posts message 1 three seconds later. Message 1 triggers one automatic flip and one
 * automatic play, unless the user has already done either or the fragment is paused. A flip starts
 * the animation and posts message 2 after 800 ms, which toggles isFrontShow and loads the other
 * face's image. refreshData and onPause cancel pending messages and stop playing audio.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentFlashCardBinding;
import com.pridarel.xdj.android.interfaces.OnPlayListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.ExercisesInfoBean;
import com.pridarel.xdj.android.ui.activity.student.StudentAnswerDetailsActivity;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.StringUtils;
import com.pridarel.xdj.android.util.VoicePlayerHelper;

/**
 * 闪卡
 */

public class FlashCardFragment extends BaseFragment<FragmentFlashCardBinding> {
    /**
     * Toggled only when message 2 is handled, so it names the face that was loaded last, not the
     * one being animated.
     */
    private boolean isFrontShow = true;
    /**
     * Empty means the audio is not prepared; onPrepared fills it, and onCompletion and onPause
     * clear it.
     */
    private String audioRemotePath = "";
    /**
     * Cleared by the first flip, so a later message 1 does not flip again.
     */
    private boolean imageAuto = true;
    /**
     * Cleared by the first playAudio call, so a later message 1 does not start playback again.
     */
    private boolean playAuto = true;
    /**
     * Set in onPause and cleared only by initData, so automatic flip and play stay off until the
     * card is reloaded.
     */
    private boolean isPause = false;
    private ExercisesInfoBean item;
    private VoicePlayerHelper voicePlayerHelper;

    public static FlashCardFragment newInstance() {
        FlashCardFragment fragment = new FlashCardFragment();
        return fragment;
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_flash_card;
    }

    /**
     * Both messages are removed first; otherwise a stale message 2 would toggle isFrontShow after
     * initData resets it and show the back of the new card.
     */
    public void refreshData() {
        isPause = false;
        handler.removeMessages(1);
        handler.removeMessages(2);
        if (voicePlayerHelper != null && voicePlayerHelper.isPlaying()) {
            voicePlayerHelper.stopAudio();
        }
        initData();
    }

    private void initData() {
        isPause = false;
        // With no stored exercise nothing is reset and no message is posted, so item keeps the
        // previous card.
        if (!TextUtils.isEmpty(SpUtil.getCurrentExercises())) {
            isFrontShow = true;
            audioRemotePath = "";
            imageAuto = true;
            playAuto = true;
            item = GsonUtil.buildGson().fromJson(SpUtil.getCurrentExercises(), ExercisesInfoBean.class);
            mViewBinding.tvFlashCardSecondTitle.setText(item.getSecondTitle());
            // This icon is the one onCompletion and a pause restore, so it marks the not-playing
            // state.
            mViewBinding.ivFlashCardPlay.setImageResource(R.mipmap.audio_player_pause);
            // isFrontShow was just set true, so only this front branch runs here.
            if (isFrontShow) {
                // An empty face string leaves both views and their images as they were.
                if (!TextUtils.isEmpty(item.getFont())) {
                    // A face string containing ".gif" goes to the GIF view and anything else to
                    // ivFlashCard; exactly one of the two is made visible.
                    if (item.getFont().contains(".gif")) {
                        mViewBinding.ivFlashCard.setVisibility(View.GONE);
                        mViewBinding.givFlashCard.setVisibility(View.VISIBLE);
                        BindingUtils.loadGifImage(mContext, mViewBinding.givFlashCard, item.getFont());
                    } else {
                        mViewBinding.ivFlashCard.setVisibility(View.VISIBLE);
                        mViewBinding.givFlashCard.setVisibility(View.GONE);
                        BindingUtils.loadLocalImage(mContext, mViewBinding.ivFlashCard, item.getFont());
                    }
                }
            } else {
                if (!TextUtils.isEmpty(item.getBack())) {
                    if (item.getBack().contains(".gif")) {
                        mViewBinding.ivFlashCard.setVisibility(View.GONE);
                        mViewBinding.givFlashCard.setVisibility(View.VISIBLE);
                        BindingUtils.loadGifImage(mContext, mViewBinding.givFlashCard, item.getBack());
                    } else {
                        mViewBinding.ivFlashCard.setVisibility(View.VISIBLE);
                        mViewBinding.givFlashCard.setVisibility(View.GONE);
                        BindingUtils.loadLocalImage(mContext, mViewBinding.ivFlashCard, item.getBack());
                    }
                }
            }
            // Message 1 fires 3000 ms after loading and drives the automatic flip and play.
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 3000);
        }
    }

    @Override
    protected void initView() {
        initData();
    }

    /**
     * Animates the view that shows the current face and defers the actual image swap to message 2,
     * 800 ms later.
     */
    private void flashCardClick() {
        if (item == null) {
            return;
        }
        imageAuto = false;
        // A fresh AnimatorSet is inflated on every flip, so one flip never reuses another's
        // animator.
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.rotate_in_anim);
        if (isFrontShow) {
            if (item.getFont().contains(".gif")) {
                mViewBinding.ivFlashCard.setVisibility(View.GONE);
                mViewBinding.givFlashCard.setVisibility(View.VISIBLE);
                set.setTarget(mViewBinding.givFlashCard);
            } else {
                mViewBinding.ivFlashCard.setVisibility(View.VISIBLE);
                mViewBinding.givFlashCard.setVisibility(View.GONE);
                set.setTarget(mViewBinding.ivFlashCard);
            }
        } else {
            if (item.getBack().contains(".gif")) {
                mViewBinding.ivFlashCard.setVisibility(View.GONE);
                mViewBinding.givFlashCard.setVisibility(View.VISIBLE);
                set.setTarget(mViewBinding.givFlashCard);
            } else {
                mViewBinding.ivFlashCard.setVisibility(View.VISIBLE);
                mViewBinding.givFlashCard.setVisibility(View.GONE);
                set.setTarget(mViewBinding.ivFlashCard);
            }
        }
        set.start();
        Message message = new Message();
        message.what = 2;
        handler.sendMessageDelayed(message, 800);
    }

    @Override
    protected void initListener() {
        mViewBinding.ivFlashCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                flashCardClick();
            }
        });
        mViewBinding.ivFlashCardPlay.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Passing false selects the toggle path: pause or resume if prepared, otherwise
                // prepare and start.
                playAudio(false);
            }
        });
    }

    /**
     * Message 1 runs the automatic actions; message 2 completes a flip. Built with a callback on
     * the creating thread's looper.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (imageAuto && !isPause) {
                    flashCardClick();
                }
                if (playAuto && !isPause) {
                    playAudio(false);
                }
            } else if (msg.what == 2) {
                // Because the toggle happens only here, two taps within 800 ms animate the same
                // face twice and post two toggles, ending on the face they started from.
                isFrontShow = !isFrontShow;

                if (isFrontShow) {
                    if (item.getFont().contains(".gif")) {
                        mViewBinding.ivFlashCard.setVisibility(View.GONE);
                        mViewBinding.givFlashCard.setVisibility(View.VISIBLE);
                        BindingUtils.loadGifImage(mContext, mViewBinding.givFlashCard, item.getFont());
                    } else {
                        mViewBinding.ivFlashCard.setVisibility(View.VISIBLE);
                        mViewBinding.givFlashCard.setVisibility(View.GONE);
                        BindingUtils.loadLocalImage(mContext, mViewBinding.ivFlashCard, item.getFont());
                    }
                } else {
                    if (item.getBack().contains(".gif")) {
                        mViewBinding.ivFlashCard.setVisibility(View.GONE);
                        mViewBinding.givFlashCard.setVisibility(View.VISIBLE);
                        BindingUtils.loadGifImage(mContext, mViewBinding.givFlashCard, item.getBack());
                    } else {
                        mViewBinding.ivFlashCard.setVisibility(View.VISIBLE);
                        mViewBinding.givFlashCard.setVisibility(View.GONE);
                        BindingUtils.loadLocalImage(mContext, mViewBinding.ivFlashCard, item.getBack());
                    }
                }
            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing by default.
            return false;
        }
    });

    /**
     * showToast only chooses the path: true always prepares again without auto-start; false
     * toggles prepared audio or prepares and starts it.
     */
    private void playAudio(boolean showToast) {
        if (item == null) {
            return;
        }
        // Cleared before the audio check, so even an exercise without audio cancels the pending
        // automatic play.
        playAuto = false;
        if (voicePlayerHelper == null) {
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);
        }
        if (TextUtils.isEmpty(item.getAudio())) {
            return;
        }
        // True only when showToast is false and nothing has been prepared yet, so onPrepared
        // starts playback.
        boolean isAuoPlay = false;
        if (!showToast) {
            // audio already prepared: toggle between pause and resume
            if (!TextUtils.isEmpty(audioRemotePath)) {
                if (item != null) {
                    if (voicePlayerHelper != null) {
                        if (voicePlayerHelper.isPlaying()) {
                            // Pausing shows the pause icon and resuming shows the start icon,
                            // matching the icons that onCompletion and onPrepared set.
                            mViewBinding.ivFlashCardPlay.setImageResource(R.mipmap.audio_player_pause);
                            voicePlayerHelper.pause();
                        } else {
                            mViewBinding.ivFlashCardPlay.setImageResource(R.mipmap.audio_player_start);
                            voicePlayerHelper.start();
                        }
                    }
                }
                return;
            } else {
                isAuoPlay = true;
            }
        }
        boolean finalIsAuoPlay = isAuoPlay;
        // The source path is resolved again inside onPrepared, and that value is stored in
        // audioRemotePath.
        voicePlayerHelper.prepareDataSource(StringUtils.getLocalOrNetPath(mContext, item.getAudio()), new OnPlayListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Recording the path marks the audio as prepared, so the next tap toggles pause
                // and resume instead of preparing again.
                audioRemotePath = StringUtils.getLocalOrNetPath(mContext, item.getAudio());
                if (mp != null) {
                    // With showToast true, finalIsAuoPlay is false, so the audio is only prepared
                    // and not started.
                    if (finalIsAuoPlay && voicePlayerHelper != null && !voicePlayerHelper.isPlaying()) {
                        voicePlayerHelper.start();
                    }
                    // The icon change goes through the activity's runOnUiThread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (item != null) {
                                mViewBinding.ivFlashCardPlay.setImageResource(R.mipmap.audio_player_start);
                            }
                        }
                    });

                }
            }

            @Override
            public void onPlay(MediaPlayer mp) {

            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing the path makes the next tap prepare the audio again from the start.
                audioRemotePath = "";
                if (mp != null) {
                    // The first completion with no selected answer stores "100" and hands item to
                    // the host; the cast throws ClassCastException if the host is any other
                    // activity.
                    if (TextUtils.isEmpty(item.getSelectAnswer())) {
                        item.setSelectAnswer("100");
                        ((StudentAnswerDetailsActivity) mActivity).refreshData(item);
                    }
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.ivFlashCardPlay.setImageResource(R.mipmap.audio_player_pause);
                        }
                    });

                }
            }
        });
    }

    /**
     * Removing both messages stops pending automatic actions and a pending face swap, and isPause
     * blocks automatic actions until initData runs again.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeMessages(1);
        handler.removeMessages(2);
        isPause = true;
        if (voicePlayerHelper != null && voicePlayerHelper.isPlaying()) {
            voicePlayerHelper.stopAudio();
            // The path is cleared only when audio was playing; paused audio keeps its path, so the
            // next tap calls start again.
            audioRemotePath = "";
        }
    }
}
