/*
 * Plays a list of lesson audio items decoded from the Intent's JSON through VoicePlayerHelper,
 * with a SeekBar for progress and an animated cover. switchPlayAudio picks the item at
 * currentPosition, resets the controls and calls playAudio(true), which prepares the URL and
 * starts playback once the player reports it is prepared. playAudio(false) only toggles pause and
 * resume for the item already prepared. When an item completes, playModeNext chooses the next
 * index according to playMode and switchPlayAudio runs again, so playback keeps going until the
 * screen closes. isPrepared blocks the play/pause, previous and next buttons until a positive
 * duration has been reported.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityCommonVoiceDataBinding;
import com.pridarel.xdj.android.interfaces.OnPlayListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.alert.AlertVoiceList;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.VoicePlayerHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// 课程音频播放页
public class CommonVoiceDataActivity extends BaseActivity<ActivityCommonVoiceDataBinding> {

    /**
     * The mode button cycles through these in order: sequence, single cycle, shuffle, then back to
     * sequence.
     */
    private static final int PLAY_MODE_SEQUENCE = 1;
    private static final int PLAY_MODE_SINGLE_CYCLE = 2;
    private static final int PLAY_MODE_SHUFFLE = 3;

    private String jsonData;
    private int currentPosition;
    private List<TeachingAssistanceDataBean.UnitContentBean> voiceList = new ArrayList<>();

    private int playMode = PLAY_MODE_SEQUENCE;
    /**
     * Set only in onPrepared when the reported duration is above 0; cleared on every switch and on
     * completion.
     */
    private boolean isPrepared = false;

    /**
     * Obtained lazily in playAudio and released in onDestroy.
     */
    private VoicePlayerHelper voicePlayerHelper;

    private TeachingAssistanceDataBean.UnitContentBean currentUnitContentBean;
    /**
     * URL of the last item that was started; once it is non-empty, switchPlayAudio also resets the
     * durations, cover animation and play icon.
     */
    private String currentPlayer;
    /**
     * Current position in milliseconds as reported by MediaPlayer, also used as the SeekBar
     * progress.
     */
    private int currentDuration;
    /**
     * Total duration in milliseconds, used as the SeekBar maximum.
     */
    private int currentToralDuration;

    @Override
    protected void initView() {
        // logType stays 1 while this screen exists; onDestroy sets it back to 0.
        UrlConfig.logType = 1;
        jsonData = getIntent().getStringExtra("jsonData");
        String unitName = getIntent().getStringExtra("unitName");
        // A missing extra falls back to the first item.
        currentPosition = getIntent().getIntExtra("dataPosition", 0);

        if (!TextUtils.isEmpty(jsonData)) {
            Type type = new TypeToken<List<TeachingAssistanceDataBean.UnitContentBean>>() {
            }.getType();
            List<TeachingAssistanceDataBean.UnitContentBean> unitContentBeanList = GsonUtil.buildGson().fromJson(jsonData, type);
            if (unitContentBeanList != null && unitContentBeanList.size() > 0) {
                voiceList.addAll(unitContentBeanList);
            }
        }
        mViewBinding.layoutTitle.tvTitle.setText(unitName);

        // 开始播放
        switchPlayAudio();
    }

    /**
     * With isFull false it toggles pause and resume on the current player; with true it prepares
     * currentUnitContentBean's URL and starts playback from onPrepared.
     */
    private void playAudio(boolean isFull) {
        if (voicePlayerHelper == null) {
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);
        }
        // Returning here leaves isPrepared false, so the play/pause, previous and next buttons
        // stay inactive for an item without a URL.
        if (currentUnitContentBean == null) return;
        if (TextUtils.isEmpty(currentUnitContentBean.getPlayUrl())) return;

        if (!isFull) {
            if (voicePlayerHelper != null) {
                if (voicePlayerHelper.isPlaying()) {
                    voicePlayerHelper.pause();
                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.icon_play_player);
                    mViewBinding.civCover.pauseMusic();
                    // The SeekBar is disabled while paused; onProgressChanged also only seeks
                    // while playing.
                    mViewBinding.ttsrProgress.setEnabled(false);
                    mViewBinding.ttsrProgress.setSelected(false);
                } else {
                    voicePlayerHelper.start();
                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.icon_play_pause);
                    currentPlayer = currentUnitContentBean.getPlayUrl();
                    mViewBinding.civCover.playMusic();
                    mViewBinding.ttsrProgress.setEnabled(true);
                    mViewBinding.ttsrProgress.setSelected(true);
                }
            }
        } else {
            // Posted to the main thread so the dialog is shown there whichever thread calls
            // playAudio.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadDataDialog();
                }
            });
            voicePlayerHelper.prepareDataSource(currentUnitContentBean.getPlayUrl(), new OnPlayListener() {
                @Override
                public void onPlay(MediaPlayer mp) {
                    if (null != mp) {
                        // Keeps the SeekBar following playback; because setProgress here is not
                        // from the user, onProgressChanged does not seek.
                        currentDuration = mp.getCurrentPosition();
                        mViewBinding.ttsrProgress.setProgress(currentDuration);
                    }
                }

                @Override
                public void onPrepared(MediaPlayer mp) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadDataDialog();
                        }
                    });
                    if (null != mp) {
                        currentDuration = mp.getCurrentPosition();
                        currentToralDuration = mp.getDuration();
                        mViewBinding.ttsrProgress.setProgress(currentDuration);
                        mViewBinding.ttsrProgress.setMax(currentToralDuration);
                        // Example: a reported duration of 0 or -1 leaves isPrepared false, so the
                        // transport buttons stay ignored for this item.
                        isPrepared = currentToralDuration > 0;
                        // isFull is always true in this branch; the isPlaying check only avoids
                        // starting a player that is already running.
                        if (isFull && voicePlayerHelper != null && !voicePlayerHelper.isPlaying()) {
                            voicePlayerHelper.start();

                            mViewBinding.ttsrProgress.setEnabled(true);
                            mViewBinding.ttsrProgress.setSelected(true);
                            currentPlayer = currentUnitContentBean.getPlayUrl();
                            mViewBinding.ivPlayPause.setImageResource(R.mipmap.icon_play_pause);
                            mViewBinding.civCover.playMusic();
                        }
                    }
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (null != mp) {
                        isPrepared = false;
                        currentToralDuration = mp.getDuration();
                        // Moves the SeekBar to its end before the next item resets it.
                        mViewBinding.ttsrProgress.setProgress(currentToralDuration);

                        playModeNext();
                        // Re-enters the normal switch path, which prepares and autostarts the next
                        // item.
                        switchPlayAudio();
                    }
                }
            });
        }
    }

    /**
     * 按播放模式确定下一首
     */
    private void playModeNext() {
        // With 0 or 1 items the index is left as is, so a single item plays again after it
        // completes.
        if (voiceList.size() > 1) {
            switch (playMode) {
                case PLAY_MODE_SEQUENCE:
                    // Sequence mode wraps: with 4 items, index 3 goes to 0 and any other index
                    // goes up by one.
                    if (currentPosition == voiceList.size() - 1) {
                        currentPosition = 0;
                    } else {
                        currentPosition++;
                    }
                    break;
                case PLAY_MODE_SINGLE_CYCLE:
                    //单曲循环，保持当前位置
                    break;
                case PLAY_MODE_SHUFFLE:
                    Random rd = new Random();
                    // Picks any index from 0 to size-1, including the one that just finished.
                    currentPosition = rd.nextInt(voiceList.size());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Entry point for every track change: startup, completion, the list dialog, and the previous
     * and next buttons.
     */
    private void switchPlayAudio() {
        // An out-of-range index keeps the previous item, which is null on the first call and stops
        // the method.
        if (voiceList.size() > 0 && voiceList.size() > currentPosition) {
            currentUnitContentBean = voiceList.get(currentPosition);
        }
        if (currentUnitContentBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(currentPlayer)) {
            // 重置状态
            currentDuration = 0;
            currentToralDuration = 0;
            mViewBinding.civCover.stopMusic();
            mViewBinding.ivPlayPause.setImageResource(R.mipmap.icon_play_player);
        }

        // 重置状态
        isPrepared = false;
        mViewBinding.ttsrProgress.setEnabled(false);
        mViewBinding.ttsrProgress.setSelected(false);
        // Resets the cover to the default image for every new item.
        BindingUtils.loadImage(mContext, mViewBinding.civCover, R.mipmap.icon_voice_bg);

        mViewBinding.tvCoursenName.setText(currentUnitContentBean.getTitle());

        // 开始播放
        playAudio(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_voice_data;
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // 播放、暂停
        mViewBinding.ivPlayPause.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Ignores taps until the current item has prepared with a positive duration.
                if (!isPrepared) return;
                playAudio(false);
            }
        });
        // 选择课程列表
        mViewBinding.rlVoiceList.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog gets the same JSON and the current index; the chosen position is
                // stored without a range check, and an out-of-range value keeps the previous item
                // in switchPlayAudio.
                new AlertVoiceList().initData(currentPosition, jsonData).setOnAlertVoiceListListener(new AlertVoiceList.OnAlertVoiceListListener() {
                    @Override
                    public void onClick(int position) {
                        currentPosition = position;

                        switchPlayAudio();
                    }
                }).show(getSupportFragmentManager(), "voiceList");
            }
        });
        // 切换播放模式
        mViewBinding.rlPlayMode.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Each tap moves to the next mode and swaps the icon; the new mode takes effect at
                // the next completion.
                switch (playMode) {
                    case PLAY_MODE_SEQUENCE:
                        playMode = PLAY_MODE_SINGLE_CYCLE;
                        mViewBinding.ivPlayMode.setImageResource(R.mipmap.iocn_single_loop);
                        break;
                    case PLAY_MODE_SINGLE_CYCLE:
                        playMode = PLAY_MODE_SHUFFLE;
                        mViewBinding.ivPlayMode.setImageResource(R.mipmap.icon_random_play);
                        break;
                    case PLAY_MODE_SHUFFLE:
                        playMode = PLAY_MODE_SEQUENCE;
                        mViewBinding.ivPlayMode.setImageResource(R.mipmap.icon_all_loop);
                        break;
                    default:
                        break;
                }
            }
        });
        // 上一首
        mViewBinding.rlPlayPrevious.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Previous and next need a prepared item and at least two entries.
                if (!isPrepared) return;
                if (voiceList.size() <= 1) return;

                currentPosition--;
                // Wraps backwards: with 5 items, index 0 goes to 4.
                if (currentPosition < 0) currentPosition = voiceList.size() - 1;

                switchPlayAudio();
            }
        });
        // 下一首
        mViewBinding.rlPlayNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!isPrepared) return;
                if (voiceList.size() <= 1) return;

                currentPosition++;
                // Wraps forwards: with 5 items, index 4 goes to 0.
                if (currentPosition == voiceList.size()) currentPosition = 0;

                switchPlayAudio();
            }
        });
        // 进度条拖动
        mViewBinding.ttsrProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seeks only for user drags during playback; progress set by onPlay and onPrepared
                // has fromUser false.
                if (null != voicePlayerHelper && voicePlayerHelper.isPlaying() && fromUser) {
                    currentDuration = progress;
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

    /**
     * Puts the three extras that initView reads back under the same keys.
     */
    public static void launcher(Context mContext, String jsonData, String unitName, int dataPosition) {
        Intent intent = new Intent(mContext, CommonVoiceDataActivity.class);
        intent.putExtra("jsonData", jsonData);
        intent.putExtra("unitName", unitName);
        intent.putExtra("dataPosition", dataPosition);
        mContext.startActivity(intent);
    }

    /**
     * Only stops the cover animation; the player itself is released in onDestroy.
     */
    private void playStop() {
        // 停止封面动画
        mViewBinding.civCover.stopMusic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UrlConfig.logType = 0;
        playStop();

        if (null != voicePlayerHelper) {
            // The helper comes from getInstance, and this releases it when the screen closes.
            voicePlayerHelper.release();
        }
    }
}
