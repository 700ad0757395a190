/*
 * Shows one single-choice exercise to a student and plays its optional audio clip. initData
 * rebuilds everything from the exercise JSON that SpUtil holds: title, front and back images, HTML
 * content, and an answer list. It runs from initView and again from refreshData. Both answer
 * adapters share answerSingleList, and isPicType decides which list is visible. A tap records the
 * first choice on item and passes item to the host StudentAnswerDetailsActivity. Audio goes
 * through VoicePlayerHelper: a non-empty audioRemotePath means the clip is prepared, so later
 * calls toggle pause and resume instead of preparing again.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.MultipleChoiceAnswerAdapter;
import com.pridarel.xdj.android.adapter.MultipleChoiceAnswerImageAdapter;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentSingleChoiceBinding;
import com.pridarel.xdj.android.interfaces.OnPlayListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfoBean;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.activity.student.StudentAnswerDetailsActivity;
import com.pridarel.xdj.android.ui.widget.DividerGridItemDecoration;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.StringUtils;
import com.pridarel.xdj.android.util.VoicePlayerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生端单选题
 */
public class SingleChoiceFragment extends BaseFragment<FragmentSingleChoiceBinding> {

    /**
     * Each adapter is created only on the first initData call with a non-empty exercise and is
     * reused afterwards, so listeners and item decorations are attached only once.
     */
    private MultipleChoiceAnswerAdapter multipleChoiceAnswerAdapter; // 文字选项adapter
    private MultipleChoiceAnswerImageAdapter multipleChoiceAnswerImageAdapter; // 图片选项adapter

    //数据----
    private ExercisesInfoBean item;

    // 播放相关
    private VoicePlayerHelper voicePlayerHelper; // 存放音频播放对象
    /**
     * Empty means no prepared source. onPrepared sets it to the resolved path. It is cleared at
     * the start of initData, on completion, and when onPause stops playback, so the next playAudio
     * call prepares again.
     */
    private String audioRemotePath = ""; // 音频本地路径（播放时需要用）
    /**
     * Clip length in milliseconds from the last onPrepared. onCompletion uses it to reset the
     * remaining-time label to the full length.
     */
    private int maxDuration = 0;

    /**
     * Takes no arguments; the exercise shown is read from SpUtil when the view is built.
     */
    public static SingleChoiceFragment newInstance() {
        SingleChoiceFragment fragment = new SingleChoiceFragment();
        return fragment;
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_single_choice;
    }

    @Override
    protected void initView() {
        initData();
    }

    /**
     * Backing list for both adapters. It is cleared and refilled in place on every initData, so
     * both adapters keep the same reference and see the new options after update.
     */
    private List<ExercisesAnswerBean>  answerSingleList = new ArrayList<>();
    /**
     * 数据 adapter
     */
    private void initData() {
        // When nothing is stored, the whole rebuild is skipped: item keeps its previous value and
        // playAudio is not called.
        if(!TextUtils.isEmpty(SpUtil.getCurrentExercises())){
            item = GsonUtil.buildGson().fromJson(SpUtil.getCurrentExercises(),ExercisesInfoBean.class);
            // Reset so that playAudio(true) at the end prepares this exercise's clip rather than
            // toggling the previous one.
            audioRemotePath="";
            // title
            mViewBinding.tvSingleChoiceSecondTitle.setText(item.getSecondTitle());
            // play pause
            mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_pause);
            // audio
            if (!TextUtils.isEmpty(item.getAudio())){
                // The seek bar is display-only. The label shows -00:00 until onPrepared supplies
                // the real length.
                mViewBinding.seekProgress.setEnabled(false);
                mViewBinding.seekProgress.setSelected(false);
                mViewBinding.rlPlayVoice.setVisibility(View.VISIBLE);
                mViewBinding.tvDuration.setText("-00:00");
            }else {
                mViewBinding.rlPlayVoice.setVisibility(View.GONE);
            }
            // front and back images
            if (!TextUtils.isEmpty(item.getFont())){
                if (!TextUtils.isEmpty(item.getFont())) {
                    // A path containing ".gif" goes to the animated view, anything else to the
                    // static image view. The other view is hidden so only one shows.
                    if (item.getFont().contains(".gif")) {
                        mViewBinding.ivSingleChoiceFont.setVisibility(View.GONE);
                        mViewBinding.givSingleChoiceFont.setVisibility(View.VISIBLE);
                        BindingUtils.loadGifImage(mContext,mViewBinding.givSingleChoiceFont, item.getFont());
                    } else {
                        mViewBinding.ivSingleChoiceFont.setVisibility(View.VISIBLE);
                        mViewBinding.givSingleChoiceFont.setVisibility(View.GONE);
                        BindingUtils.loadLocalImage(mContext,mViewBinding.ivSingleChoiceFont, item.getFont());
                    }
                }
            }else {
                mViewBinding.givSingleChoiceFont.setVisibility(View.GONE);
                mViewBinding.ivSingleChoiceFont.setVisibility(View.GONE);
            }
            // Same rule as the front image, applied to the back image.
            if (!TextUtils.isEmpty(item.getBack())){
                if (!TextUtils.isEmpty(item.getBack())) {
                    if (item.getBack().contains(".gif")) {
                        mViewBinding.ivSingleChoiceBack.setVisibility(View.GONE);
                        mViewBinding.givSingleChoiceBack.setVisibility(View.VISIBLE);
                        BindingUtils.loadGifImage(mContext,mViewBinding.givSingleChoiceBack, item.getBack());
                    } else {
                        mViewBinding.ivSingleChoiceBack.setVisibility(View.VISIBLE);
                        mViewBinding.givSingleChoiceBack.setVisibility(View.GONE);
                        BindingUtils.loadLocalImage(mContext,mViewBinding.ivSingleChoiceBack, item.getBack());
                    }
                }
            }else {
                mViewBinding.ivSingleChoiceBack.setVisibility(View.GONE);
                mViewBinding.givSingleChoiceBack.setVisibility(View.GONE);
            }
            // content
            if (!TextUtils.isEmpty(item.getContent())){
                //----------------解析内容
                mViewBinding.rlSingleChoiceContent.setVisibility(View.VISIBLE);
                // The content is wrapped in a paragraph styled to break long words and passed
                // through StringUtils.getWebUrl. It is then loaded as UTF-8 HTML with no base URL.
                WebSettings webSettings = mViewBinding.ntxwSingleChoiceContent.getSettings();
                webSettings.setMixedContentMode(0);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUseWideViewPort(true);//缩放至屏幕的大小
                //设置支持缩放
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(true);
                webSettings.setDisplayZoomControls(true);
                mViewBinding.ntxwSingleChoiceContent.loadDataWithBaseURL(null,StringUtils.getWebUrl("<p style=\"word-wrap:break-word;word-break:keep-all;\">"+item.getContent()+"</p>"),"text/html","UTF-8", null);
            }else {
                mViewBinding.rlSingleChoiceContent.setVisibility(View.GONE);
            }


            //======构建列表显示
            // 图片选项选择adapter
            if(multipleChoiceAnswerImageAdapter == null){
                // Image options are laid out two per row with a 10dp divider between cells.
                multipleChoiceAnswerImageAdapter = new MultipleChoiceAnswerImageAdapter(R.layout.item_multiple_choice_answer_image, answerSingleList);
                mViewBinding.rvSingleChoiceImage.setLayoutManager(new GridLayoutManager(mContext, 2));
                mViewBinding.rvSingleChoiceImage.setAdapter(multipleChoiceAnswerImageAdapter);
                mViewBinding.rvSingleChoiceImage.addItemDecoration(new DividerGridItemDecoration(mContext, DensityUtil.dp2px(10)));
                multipleChoiceAnswerImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Ignores a position outside the list, which can happen if the list was
                        // refilled between layout and tap.
                        if(answerSingleList.size()>position)
                        {
                            // 如果已經選擇答案， 直接退出
                            if(!TextUtils.isEmpty(item.getSelectAnswer())){
                                // Once a selection exists, further taps do nothing, so the first
                                // choice on this item is final.
                                return;
                            }
                            ExercisesAnswerBean beanCheck = answerSingleList.get(position);
                            // Image options record the option's picture value, while text options
                            // record its answer text. The same value is passed to update so the
                            // adapter can mark the chosen option.
                            item.setSelectAnswer(beanCheck.getsPic());
                            item.setIsRight(beanCheck.getIsRight());
                            if(multipleChoiceAnswerImageAdapter != null){
                                multipleChoiceAnswerImageAdapter.update(item.getSelectAnswer());
                            }
                            ((StudentAnswerDetailsActivity)mActivity).refreshData(item);
                        }

                    }
                });
            }
            // 文字選項選擇adapter
            if(multipleChoiceAnswerAdapter == null){
                multipleChoiceAnswerAdapter = new MultipleChoiceAnswerAdapter(R.layout.item_multiple_choice_answer, answerSingleList);
                mViewBinding.rvSingleChoiceText.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBinding.rvSingleChoiceText.setAdapter(multipleChoiceAnswerAdapter);
                multipleChoiceAnswerAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        if(answerSingleList.size()>position) {
                            // 如果已經選擇答案， 直接退出
                            if(!TextUtils.isEmpty(item.getSelectAnswer())){
                                return;
                            }
                            ExercisesAnswerBean beanCheck = answerSingleList.get(position);
                            item.setSelectAnswer(beanCheck.getAnswer());
                            item.setIsRight(beanCheck.getIsRight());
                            // Only the text path clears UrlConfig.isWebRefresh before notifying
                            // the activity.
                            UrlConfig.isWebRefresh=false;
                            if(multipleChoiceAnswerAdapter != null){
                                multipleChoiceAnswerAdapter.update(item.getSelectAnswer());
                            }
                            ((StudentAnswerDetailsActivity)mActivity).refreshData(item);
                        }
                    }
                });
            }

            // answer options
            if(answerSingleList.size()>0)
            {
                // Cleared before refilling. If the exercise has a null or empty answer list, the
                // list stays empty and both adapters show nothing.
                answerSingleList.clear();
            }
            List<ExercisesAnswerBean> answerBeanList = item.getAnswerList();
            if(answerBeanList != null && answerBeanList.size()>0)
            {
                answerSingleList.addAll(answerBeanList);
            }
            // show the matching list with the current selection
            if(item.isPicType())
            {
                // Only the list matching isPicType is shown. The other adapter still holds the
                // same options but stays hidden.
                mViewBinding.rvSingleChoiceImage.setVisibility(View.VISIBLE);
                mViewBinding.rvSingleChoiceText.setVisibility(View.GONE);
                // picture adapter
                if(multipleChoiceAnswerImageAdapter!= null)
                {
                    // Passes the stored selection, possibly empty, so an answer already on item is
                    // shown as chosen.
                    multipleChoiceAnswerImageAdapter.update(item.getSelectAnswer());
                }
            }else {
                mViewBinding.rvSingleChoiceImage.setVisibility(View.GONE);
                mViewBinding.rvSingleChoiceText.setVisibility(View.VISIBLE);
                // text adapter
                if(multipleChoiceAnswerAdapter!= null)
                {
                    // Same as the image branch: re-applies any stored selection to the text list.
                    multipleChoiceAnswerAdapter.update(item.getSelectAnswer());
                }
            }
            // isInit true means the clip is prepared and started 500 ms later through the handler,
            // rather than immediately.
            playAudio(true);
        }
    }

    @Override
    protected void initListener() {
        // play pause
        mViewBinding.ivPlayPause.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A user tap passes false, so an unprepared clip starts as soon as preparation
                // finishes.
                playAudio(false);
            }
        });
     }
    /**
     * Description：Play Pause
     */
    private void playAudio(boolean isInit){
        // The helper is fetched lazily through getInstance on first use and then kept in the
        // field.
        if(voicePlayerHelper == null) {
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);
        }
        // no audio for this exercise
        if(TextUtils.isEmpty(item.getAudio())){
            // For an exercise without audio, this cancels any pending delayed start and stops
            // whatever is still playing, such as the previous exercise's clip.
            handler.removeMessages(1);
            if(voicePlayerHelper.isPlaying()){
                voicePlayerHelper.stopAudio();
            }
            return;
        }
        // already prepared: toggle pause / resume
        if(!TextUtils.isEmpty(audioRemotePath)){
            // Toggle path. It shows audio_player_pause when pausing and audio_player_start when
            // starting, matching the icons set elsewhere in this file.
            if(item!=null && voicePlayerHelper!=null){
                if(voicePlayerHelper.isPlaying()){
                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_pause);
                    voicePlayerHelper.pause();
                }else {
                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_start);
                    voicePlayerHelper.start();
                }
            }
        }else {
            // Prepared playback
            voicePlayerHelper.prepareDataSource(StringUtils.getLocalOrNetPath(mContext, item.getAudio()), new OnPlayListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The path is stored only here. A tap before preparation finishes therefore
                    // finds it still empty and calls prepareDataSource again.
                    audioRemotePath = StringUtils.getLocalOrNetPath(mContext, item.getAudio());
                    if(mp != null){
                        int duration = mp.getDuration();
                        int currentPosition = mp.getCurrentPosition();
                        mViewBinding.seekProgress.setMax(duration);
                        mViewBinding.seekProgress.setProgress(currentPosition);
                        maxDuration = duration;
                        // Milliseconds are converted to whole seconds before formatting; for
                        // example, 95000 ms becomes 95. A zero or negative duration is shown as 0.
                        mViewBinding.tvDuration.setText("-"+ DateUtils.calcHourMinuteSecnds(duration<=0?0:duration/1000));
                        //play
                        if(true) {
                            if(isInit){
                                Message message = new  Message();
                                message.what = 1;
                                // Message code 1 is the only one the handler acts on; the 500 ms
                                // delay applies only to the initial load.
                                handler.sendMessageDelayed(message,500);
                            }else {
                                if(voicePlayerHelper!=null && !voicePlayerHelper.isPlaying()){
                                    // The start happens only if the clip is not already playing,
                                    // which avoids a second start call.
                                    voicePlayerHelper.start();
                                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_start);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Play completed
                    audioRemotePath = "";
                    // Clearing the path means the next tap prepares the clip again from the start.
                    // The bar goes back to 0 and the label shows the full length again.
                    if(mp != null){
                        mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_pause);
                        mViewBinding.seekProgress.setProgress(0);
                        mViewBinding.tvDuration.setText("-"+DateUtils.calcHourMinuteSecnds(maxDuration>0?maxDuration/1000:0));
                    }
                }

                @Override
                public void onPlay(MediaPlayer mp) {
                    if(mp != null){
                        int progress = mp.getCurrentPosition();
                        int duration = mp.getDuration();
                        // Remaining time is length minus position; for example, 95000 - 30000 =
                        // 65000 ms shows as 65 seconds with a leading minus. It is clamped to 0
                        // once the position reaches the end.
                        int time = duration-progress;
                        mViewBinding.seekProgress.setProgress(progress);
                        mViewBinding.tvDuration.setText("-"+ DateUtils.calcHourMinuteSecnds(time<=0?0:time/1000));
                    }
                }
            });
        }
    }

    // starts playback after a short delay on first load
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false lets the Handler's own handleMessage run as well, and this plain
            // Handler does not override it.
            if(msg.what == 1){
                // The start is skipped if playback already began, for example after a tap during
                // the 500 ms delay.
                if(voicePlayerHelper!=null && !voicePlayerHelper.isPlaying()){
                    voicePlayerHelper.start();
                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.audio_player_start);
                }
            }
            return false;
        }
    });


    // stop playback when leaving the page
    @Override
    public void onPause() {
        super.onPause();
        // The pending delayed start is removed so the clip cannot begin after the page is left.
        handler.removeMessages(1);
        if(voicePlayerHelper!=null && voicePlayerHelper.isPlaying()){
            voicePlayerHelper.stopAudio();
            // The path is cleared only in the playing case. A clip that was paused keeps its path,
            // so the next tap resumes it instead of preparing again.
            audioRemotePath = "";
        }
    }

    /**
     * Lets the host rebuild the page from whatever exercise SpUtil now holds. Through initData,
     * this also resets the audio state and re-prepares the clip.
     */
    public void refreshData() {
        initData();
    }

}
