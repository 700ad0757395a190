/*
 * Shows a teacher one exercise's answer record: the question text, front and back images, an audio
 * prompt, the answer options and a written analysis. The launcher passes a title and an exercise
 * ID as extras; initView reads them, inflates the header and footer, wires both adapters to one
 * shared answer list and asks the presenter for the exercise. appExercisesInfoSuccess labels the
 * answers, downloads any GIFs first, and then calls setContent. setContent chooses a grid or a
 * text list, fills the header and footer, and prepares the audio. playAudio plays or pauses that
 * audio, using the remembered audio path to decide which.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.AnswerRecordImageAdapter;
import com.pridarel.xdj.android.adapter.AnswerRecordTextAdapter;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherAnswerRecordDetailBinding;
import com.pridarel.xdj.android.databinding.FooterTeacherAnswerRecordDetailBinding;
import com.pridarel.xdj.android.databinding.HeaderTeacherAnswerRecordDetailBinding;
import com.pridarel.xdj.android.interfaces.OnDownLoadListener;
import com.pridarel.xdj.android.interfaces.OnPlayListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherAnswerRecordDetailContract;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherAnswerRecordDetailPresenter;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.StringUtils;
import com.pridarel.xdj.android.util.VoicePlayerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description Teacher App答题记录详情
 */
public class TeacherAnswerRecordDetailActivity extends MvpActivity<ActivityTeacherAnswerRecordDetailBinding, TeacherAnswerRecordDetailContract.Presenter>
        implements TeacherAnswerRecordDetailContract.View {

    /**
     * Set to true once any answer has a picture; it is never reset, so later loads keep the image
     * grid.
     */
    private boolean mIsPictureType = false;
    /**
     * The header and footer are inflated without a parent and only attached to an adapter in
     * setContent, once data has arrived.
     */
    private View headerView;
    private HeaderTeacherAnswerRecordDetailBinding mHeaderBinding;
    private View footerView;
    private FooterTeacherAnswerRecordDetailBinding mFooterBinding;

    /**
     * Created lazily on the first playAudio call and released in onDestroy.
     */
    private VoicePlayerHelper voicePlayerHelper;
    private AnswerRecordImageAdapter answerRecordImageAdapter;
    private AnswerRecordTextAdapter answerRecordTextAdapter;

    /**
     * Stays null until a successful load, so the play button and setContent do nothing before
     * then.
     */
    private AppExercisesInfoBean.TInfoBean appExercisesInfoBean;
    /**
     * The same list object is given to both adapters; setContent clears and refills it in place
     * and then notifies the visible adapter.
     */
    private List<AppExercisesInfoBean.TInfoBean.TAnswerBean> answerList = new ArrayList<>();
    private String exercisesId;
    /**
     * The audio URL whose preparation last finished. It is set in onPrepared and emptied in
     * onCompletion, and playAudio compares it with the requested URL to choose between toggling
     * and preparing again.
     */
    private String audioRemotePath;
    /**
     * Total length in milliseconds from the MediaPlayer, used as the seek bar maximum and for the
     * remaining-time label.
     */
    private int maxDuration;

    /**
     * 开始页面
     *
     * @param context        上下文
     * @param selectChapter  章节
     * @param tExercisesID   试卷ID
     */
    public static void launcher(Context context, String selectChapter, String tExercisesID) {
        // The extra keys here must match the ones initView reads back.
        context.startActivity(new Intent(context, TeacherAnswerRecordDetailActivity.class)
                .putExtra("selectChapter", selectChapter)
                .putExtra("exercisesId", tExercisesID));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_answer_record_detail;
    }

    @Override
    protected void initView() {
        // The title is only replaced when a non-empty chapter was passed; otherwise the layout's
        // default text stays.
        String selectChapter = getIntent().getStringExtra("selectChapter");
        if (!TextUtils.isEmpty(selectChapter)) {
            mViewBinding.layoutTitle.tvTitle.setText(selectChapter);
        }
        exercisesId = getIntent().getStringExtra("exercisesId");

        // Inflating with a null parent means the views are not attached yet; the adapters attach
        // them later as header and footer.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_teacher_answer_record_detail, null);
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_teacher_answer_record_detail, null);
        mHeaderBinding = DataBindingUtil.bind(headerView);
        mFooterBinding = DataBindingUtil.bind(footerView);

        // The null checks make sure each RecyclerView gets its layout manager and adapter only
        // once, even if initView runs again.
        if (answerRecordImageAdapter == null) {
            // Picture answers go in a two-column grid.
            mViewBinding.rvAnswerRecordImage.setLayoutManager(new GridLayoutManager(mContext, 2));
            answerRecordImageAdapter = new AnswerRecordImageAdapter(R.layout.item_record_answer_image, answerList);
            mViewBinding.rvAnswerRecordImage.setAdapter(answerRecordImageAdapter);
        }
        if (answerRecordTextAdapter == null) {
            mViewBinding.rvAnswerRecordText.setLayoutManager(new LinearLayoutManager(mContext));
            answerRecordTextAdapter = new AnswerRecordTextAdapter(R.layout.item_record_answer_text, answerList);
            mViewBinding.rvAnswerRecordText.setAdapter(answerRecordTextAdapter);
        }

        // Runs last, so the bindings and adapters exist before any result comes back.
        appExercisesInfo();
    }

    @Override
    protected void initListener() {
        //返回
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        //头部播放音频指令按钮监听
        mHeaderBinding.ivPlayPause.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Ignores taps until the exercise has loaded.
                if (appExercisesInfoBean == null) return;
                playAudio(false, appExercisesInfoBean.getAudio());
            }
        });
    }

    @Override
    public TeacherAnswerRecordDetailContract.Presenter createPresenter() {
        return new TeacherAnswerRecordDetailPresenter();
    }

    // 试卷内容
    private void appExercisesInfo() {
        // Without an exercise ID no request is sent and no loading dialog appears, so the page
        // stays empty.
        if (TextUtils.isEmpty(exercisesId)) return;
        showLoadingDialog();
        getPresenter().appExercisesInfo(mContext, "app_Exercises_info", exercisesId);
    }

    @Override
    public void appExercisesInfoSuccess(AppExercisesInfoBean result) {
        // Every early return closes the loading dialog that appExercisesInfo opened.
        if (result == null) {
            closeLoadingDialog();
            return;
        }
        appExercisesInfoBean = result.getTInfo();
        if (appExercisesInfoBean == null) {
            closeLoadingDialog();
            return;
        }

        // Collects every GIF URL (front, back and answer pictures) so they can all be downloaded
        // before the content is shown.
        List<String> imageUrls = new ArrayList<>();
        // A URL counts as a GIF if it contains ".gif" anywhere, not only at the end.
        if (!TextUtils.isEmpty(appExercisesInfoBean.getFont()) && appExercisesInfoBean.getFont().contains(".gif")) {
            imageUrls.add(appExercisesInfoBean.getFont());
        }
        if (!TextUtils.isEmpty(appExercisesInfoBean.getBack()) && appExercisesInfoBean.getBack().contains(".gif")) {
            imageUrls.add(appExercisesInfoBean.getBack());
        }

        List<AppExercisesInfoBean.TInfoBean.TAnswerBean> appExerciseAnswer = appExercisesInfoBean.getTAnswer();
        if (appExerciseAnswer != null && appExerciseAnswer.size() > 0) {
            for (int i = 0; i < appExerciseAnswer.size(); i++) {
                // The labels follow character codes, so a 27th answer would get the character
                // after Z rather than a two-letter label.
                AppExercisesInfoBean.TInfoBean.TAnswerBean answerBean = appExerciseAnswer.get(i);
                // Each answer gets a letter by its position: the first becomes A,
                // the second B, and so on.
                answerBean.setOption(String.valueOf((char) ('A' + i)));
                // Any answer with a non-empty picture URL switches the whole page to the image
                // grid, even if the other answers are text only.
                if (!TextUtils.isEmpty(answerBean.getsPic())) {
                    mIsPictureType = true;
                    if (answerBean.getsPic().contains(".gif"))
                        imageUrls.add(answerBean.getsPic());
                }
            }
        }

        // When there are GIFs, the dialog stays open until the download callback and only then is
        // the content filled in; otherwise this happens straight away.
        if (imageUrls.size() > 0) {
            BindingUtils.downloadFileData(mContext, imageUrls, new OnDownLoadListener() {
                @Override
                public void completed() {
                    closeLoadingDialog();
                    setContent();
                }
            });
        } else {
            closeLoadingDialog();
            setContent();
        }
    }

    private void setContent() {
        if (appExercisesInfoBean == null) return;
        // Clearing first stops a repeated success callback from showing each answer twice.
        if (answerList.size() > 0) answerList.clear();
        List<AppExercisesInfoBean.TInfoBean.TAnswerBean> appExerciseAnswer = appExercisesInfoBean.getTAnswer();
        if (appExerciseAnswer != null && appExerciseAnswer.size() > 0)
            answerList.addAll(appExerciseAnswer);
        // Only one of the two lists is visible. The header and footer are attached to whichever
        // adapter is shown.
        if (mIsPictureType) {
            mViewBinding.rvAnswerRecordImage.setVisibility(View.VISIBLE);
            mViewBinding.rvAnswerRecordText.setVisibility(View.GONE);
            answerRecordImageAdapter.addHeaderView(headerView);
            answerRecordImageAdapter.addFooterView(footerView);
            if (answerRecordImageAdapter != null) {
                answerRecordImageAdapter.notifyDataSetChanged();
            }
        } else {
            mViewBinding.rvAnswerRecordImage.setVisibility(View.GONE);
            mViewBinding.rvAnswerRecordText.setVisibility(View.VISIBLE);
            answerRecordTextAdapter.addHeaderView(headerView);
            answerRecordTextAdapter.addFooterView(footerView);
            if (answerRecordTextAdapter != null) {
                answerRecordTextAdapter.notifyDataSetChanged();
            }
        }

        // An empty question hides the text view instead of leaving a blank line.
        if (!TextUtils.isEmpty(appExercisesInfoBean.getQuestion())) {
            mHeaderBinding.tvRecordContent.setVisibility(View.VISIBLE);
            mHeaderBinding.tvRecordContent.setText(appExercisesInfoBean.getQuestion());
        } else {
            mHeaderBinding.tvRecordContent.setVisibility(View.GONE);
        }

        // Front image: a GIF goes into the GIF view and anything else into the plain image view;
        // the unused view is hidden, and both are hidden when there is no URL.
        if (!TextUtils.isEmpty(appExercisesInfoBean.getFont())) {
            if (!TextUtils.isEmpty(appExercisesInfoBean.getFont())) {
                if (appExercisesInfoBean.getFont().contains(".gif")) {
                    mHeaderBinding.ivRecordFont.setVisibility(View.GONE);
                    mHeaderBinding.givRecordFont.setVisibility(View.VISIBLE);
                    BindingUtils.loadGifImage(mContext, mHeaderBinding.givRecordFont, appExercisesInfoBean.getFont());
                } else {
                    mHeaderBinding.ivRecordFont.setVisibility(View.VISIBLE);
                    mHeaderBinding.givRecordFont.setVisibility(View.GONE);
                    BindingUtils.loadImageByOriginal(mContext, mHeaderBinding.ivRecordFont, appExercisesInfoBean.getFont());
                }
            }
        } else {
            mHeaderBinding.ivRecordFont.setVisibility(View.GONE);
            mHeaderBinding.givRecordFont.setVisibility(View.GONE);
        }

        // The back image follows the same GIF or plain choice as the front image.
        if (!TextUtils.isEmpty(appExercisesInfoBean.getBack())) {
            if (!TextUtils.isEmpty(appExercisesInfoBean.getBack())) {
                if (appExercisesInfoBean.getBack().contains(".gif")) {
                    mHeaderBinding.ivRecordBack.setVisibility(View.GONE);
                    mHeaderBinding.givRecordBack.setVisibility(View.VISIBLE);
                    BindingUtils.loadGifImage(mContext, mHeaderBinding.givRecordBack, appExercisesInfoBean.getBack());
                } else {
                    mHeaderBinding.ivRecordBack.setVisibility(View.VISIBLE);
                    mHeaderBinding.givRecordBack.setVisibility(View.GONE);
                    BindingUtils.loadImageByOriginal(mContext, mHeaderBinding.ivRecordBack, appExercisesInfoBean.getBack());
                }
            }
        } else {
            mHeaderBinding.ivRecordBack.setVisibility(View.GONE);
            mHeaderBinding.givRecordBack.setVisibility(View.GONE);
        }

        // The seek bar is disabled and unselected, so the user cannot drag it; it only shows
        // progress.
        if (!TextUtils.isEmpty(appExercisesInfoBean.getAudio())) {
            mHeaderBinding.seekProgress.setEnabled(false);
            mHeaderBinding.seekProgress.setSelected(false);
            mHeaderBinding.rlPlayVoice.setVisibility(View.VISIBLE);
            // 播放按钮状态默认为暂停按钮
            mHeaderBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_pause);
            // 初始化页面后，预先准备音频（不自动播放）
            playAudio(true, appExercisesInfoBean.getAudio());
        } else {
            mHeaderBinding.rlPlayVoice.setVisibility(View.GONE);
        }

        // Only the first analysis entry is used. The footer is hidden when the list is null, empty
        // or starts with a null entry.
        List<AppExercisesInfoBean.TJieXiBean> analysisBeans = appExercisesInfoBean.getTJieXi();
        if (analysisBeans != null && analysisBeans.size() > 0) {
            AppExercisesInfoBean.TJieXiBean analysisBean = analysisBeans.get(0);
            if (analysisBean != null) {
                mFooterBinding.llRoot.setVisibility(View.VISIBLE);
                // The example is wrapped by StringUtils.getWebUrl and loaded as HTML with a null
                // base URL, so it is rendered from the string itself rather than fetched.
                if (!TextUtils.isEmpty(analysisBean.getExample())) {
                    mFooterBinding.xwvLoad.setVisibility(View.VISIBLE);
                    WebSettings webSettings = mFooterBinding.xwvLoad.getSettings();
                    webSettings.setMixedContentMode(1);
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setBuiltInZoomControls(false);
                    webSettings.setSupportZoom(false);
                    webSettings.setDisplayZoomControls(false);
                    mFooterBinding.xwvLoad.loadDataWithBaseURL(null, StringUtils.getWebUrl(analysisBean.getExample()), "text/html", "UTF-8", null);
                } else {
                    mFooterBinding.xwvLoad.setVisibility(View.GONE);
                }

                // The phonetic symbol text fills the analysis text view and is hidden when empty.
                if (!TextUtils.isEmpty(analysisBean.getPhoneticSymbol())) {
                    mFooterBinding.tvAnswerAnalysis.setVisibility(View.VISIBLE);
                    mFooterBinding.tvAnswerAnalysis.setText(analysisBean.getPhoneticSymbol());
                } else {
                    mFooterBinding.tvAnswerAnalysis.setVisibility(View.GONE);
                }

            } else {
                mFooterBinding.llRoot.setVisibility(View.GONE);
            }
        } else {
            mFooterBinding.llRoot.setVisibility(View.GONE);
        }
    }

    // 播放及暂停音频
    // isPrepare param  true-初始化页面后仅准备音频，不自动播放
    // audioRemotePath param  远程播放音频地址
    private void playAudio(boolean isPrepare, String audioRemotePath) {
        // The helper is created before the empty-path check, so even a call with no audio makes it
        // exist for onDestroy to release.
        if (voicePlayerHelper == null)
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);

        // With isPrepare false and a path that has already finished preparing, the call only
        // toggles play and pause. In every other case it prepares the source again, which includes
        // the prepare-only call from setContent. For example, after setContent prepares URL U, a
        // tap finds this.audioRemotePath equal to U and starts playback. After playback completes
        // the path is emptied, so the next tap prepares U again and starts it from onPrepared.
        if (TextUtils.isEmpty(audioRemotePath)) return;
        if (!isPrepare && !TextUtils.isEmpty(this.audioRemotePath) && this.audioRemotePath.equals(audioRemotePath)) {
            if (voicePlayerHelper != null) {
                // The audio_player_start icon is shown while the audio is playing, and
                // audio_player_pause while it is stopped.
                if (voicePlayerHelper.isPlaying()) {
                    mHeaderBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_pause);
                    voicePlayerHelper.pause();
                } else {
                    mHeaderBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_start);
                    voicePlayerHelper.start();
                }
            }
            return;
        }

        // The callbacks update the shared header views and fields; each one checks mp before
        // reading from the player.
        voicePlayerHelper.prepareDataSource(audioRemotePath, new OnPlayListener() {
            @Override
            public void onPlay(MediaPlayer mp) {
                // The label shows the remaining time: with a 90000 ms track at position 30000 ms,
                // (90000 - 30000) / 1000 = 60 seconds is formatted with a leading minus sign.
                if (mp != null) {
                    maxDuration = mp.getDuration();
                    int currentDuration = mp.getCurrentPosition();
                    mHeaderBinding.seekProgress.setProgress(currentDuration);
                    mHeaderBinding.tvDuration.setText("-" + DateUtils.calcDefaultHourMinuteSecnds((maxDuration - currentDuration) / 1000));
                }
            }

            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != null) {
                    // The path is only recorded once preparation succeeds, so a tap before this
                    // point prepares the audio again instead of toggling.
                    TeacherAnswerRecordDetailActivity.this.audioRemotePath = audioRemotePath;
                    maxDuration = mp.getDuration();
                    int currentDuration = mp.getCurrentPosition();
                    // The seek bar range is set in milliseconds, matching the positions that
                    // onPlay later passes to setProgress.
                    mHeaderBinding.seekProgress.setMax(maxDuration);
                    mHeaderBinding.seekProgress.setProgress(currentDuration);
                    mHeaderBinding.tvDuration.setText("-" + DateUtils.calcHourMinuteSecnds((maxDuration - currentDuration) / 1000));

                    // In prepare-only mode the player is left stopped; a user tap starts it here
                    // and switches the icon to the playing state.
                    if (!isPrepare) {
                        if (voicePlayerHelper != null && !voicePlayerHelper.isPlaying())
                            voicePlayerHelper.start();
                        mHeaderBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_start);
                    }
                }
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Emptying the path makes the next tap prepare the audio again instead of calling
                // start on a finished track.
                TeacherAnswerRecordDetailActivity.this.audioRemotePath = "";
                mHeaderBinding.seekProgress.setProgress(0);
                mHeaderBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_pause);
                // After playback ends, the label goes back to the full length, for example 65000
                // ms becomes 65 seconds.
                mHeaderBinding.tvDuration.setText("-" + DateUtils.calcHourMinuteSecnds(maxDuration / 1000));
            }
        });
    }

    @Override
    public void appExercisesInfoFail() {
        // A failed request only closes the loading dialog, so the page stays as it was.
        closeLoadingDialog();
    }

    @Override
    public void appExercisesInfoEnd() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭音频
        if (voicePlayerHelper != null) {
            voicePlayerHelper.release();
        }
        // Destroys the footer's web view as well, after the audio has been released.
        if (mFooterBinding.xwvLoad != null) mFooterBinding.xwvLoad.destroy();
    }

}
