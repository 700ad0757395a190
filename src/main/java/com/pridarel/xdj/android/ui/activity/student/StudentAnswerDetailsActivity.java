/*
 * Runs a student through a list of exercises one page at a time. Each page is shown in one of six
 * reusable fragments, chosen by the exercise's type string, and fill-in-the-blank answers use an
 * on-screen letter keyboard. The list arrives as JSON in the launch intent, and an entry whose
 * type is still empty holds only an id: getExercisesData queues a window of such ids around the
 * current page, and appExercisesInfo fetches them one at a time through the presenter.
 * appExercisesInfoSuccess fills each entry, downloads its media and then requests the next queued
 * id. switchExercises renders the entry at currentPage, while previous and nextExercises move
 * currentPage, falling back to a blocking load when the target page is not yet filled. An answer
 * comes back through refreshData, which scores it and has uploadData log it; the log callbacks
 * then re-enable Next and, for most types, post a delayed message that advances automatically.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentAnswerDetailsBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnDownLoadListener;
import com.pridarel.xdj.android.interfaces.OnSecindSingleClickListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentAnswerDetailsContract;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.ExercisesSelectAnswerBean;
import com.pridarel.xdj.android.mvp.presenter.StudentAnswerDetailsPresenter;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.activity.AnalysisReportActivity;
import com.pridarel.xdj.android.ui.alert.AlertCommon;
import com.pridarel.xdj.android.ui.fragment.student.FillBlanksFragment;
import com.pridarel.xdj.android.ui.fragment.student.FlashCardFragment;
import com.pridarel.xdj.android.ui.fragment.student.ReadingComprehensionFragment;
import com.pridarel.xdj.android.ui.fragment.student.SingleChoiceFragment;
import com.pridarel.xdj.android.ui.fragment.student.SortAnswerFragment;
import com.pridarel.xdj.android.ui.fragment.student.VoiceAnswerFragment;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.LogUtils;
import com.pridarel.xdj.android.util.NetWorkUtil;
import com.pridarel.xdj.android.util.SoundPlayer;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;
import com.pridarel.xdj.android.util.VoicePlayerHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

//学生答题详情
public class StudentAnswerDetailsActivity extends MvpActivity<ActivityStudentAnswerDetailsBinding, StudentAnswerDetailsContract.Presenter> implements StudentAnswerDetailsContract.View {

    /**
     * Cached exercises in page order, filled from the launch JSON in initView. An entry whose type
     * string is empty holds only its id until appExercisesInfoSuccess copies the fetched details
     * into it. The navigation methods use that empty type to decide whether a page can be shown
     * yet.
     */
    private List<ExercisesInfoBean> exercisesInfoList = new ArrayList<>();
    /**
     * The fragment now in the answer container. It is compared by identity with the entries of
     * fragments, both to choose between refresh and replace and to route keyboard input only to
     * the fill-blanks fragment.
     */
    private Fragment currentFragment;
    /**
     * Plays the click, delete, correct, error and completion effects. It is created in initView
     * and released in onPause, and every use checks it for null first.
     */
    private SoundPlayer soundPlayer;
    /**
     * Obtained from VoicePlayerHelper.getInstance. It is stopped before leaving a page and
     * released in onDestroy.
     */
    private VoicePlayerHelper voicePlayerHelper;
    /**
     * Indexes into fragments. Each constant must match the position of its fragment in the array
     * initializer, because showFrame casts fragments[index] according to these values.
     */
    private final int FLASH_CARD = 0;
    private final int FILL_BLANKS = 1;
    private final int VOICE_ANSWER = 2;
    private final int READING_COMPREHENSION = 3;
    private final int SINGLE_CHOICE = 4;
    private final int SORT_ANSWER = 5;
    /**
     * Prefetch radius for getExercisesData. With currentPage 5, the window covers indices 3
     * through 6: from 5-2 up to, but not including, 5+2.
     */
    private final int requestCount = 2;
    /**
     * Zero-based index into exercisesInfoList of the page on screen. nextExercises sets it to -1
     * after the last page when the report dialog is offered, which also makes getExercisesData
     * queue nothing.
     */
    private int currentPage = 0;
    /**
     * Report id passed to AnalysisReportActivity. It is -1 when the launch intent carries none,
     * and then no end-of-run dialog appears.
     */
    private int nTop = -1;
    /**
     * Keyboard case. Letter keys send whatever label switchLowercase last set, so this flag
     * decides the case of typed input.
     */
    private boolean isLowercase = true;
    /**
     * Queue of exercise ids waiting for a details request. The head is the id currently being
     * fetched, and it is removed by appExercisesInfoSuccess and appExercisesInfoFail. While the
     * queue is non-empty, no new batch is queued and moves onto unfilled pages are refused.
     */
    private List<String> exercisesIdList = new ArrayList<>();
    /**
     * Whether the page at currentPage should be rendered once the queue drains. It is true only
     * for loads started by previous or nextExercises, where the user waits behind a loading
     * dialog; prefetches from switchExercises set it false.
     */
    private boolean needSwitch = false;

    /**
     * The screen reads these extra keys in initView. An nTop of -1 turns off the end-of-run
     * report dialog.
     */
    public static void launcher(Context mContext, String exercisesInfoListJson,String titleName,int nTop,int currentPage){
        // initView reads these extras back under the same keys. The page index travels as
        // "currentAnswerPage" and must be a valid index into the decoded list.
        Intent intent = new Intent(mContext, StudentAnswerDetailsActivity.class);
        intent.putExtra("exercisesInfoListJson",exercisesInfoListJson);
        intent.putExtra("titleName",titleName);
        intent.putExtra("nTop",nTop);
        intent.putExtra("currentAnswerPage",currentPage);
        mContext.startActivity(intent);
    }

    /**
     * Six fragment instances, created once with the activity and reused for every exercise of
     * their type. showFrame swaps them in and out of the container rather than creating new ones.
     */
    private final Fragment[]fragments = new Fragment[]{
            FlashCardFragment.newInstance(),
            FillBlanksFragment.newInstance(),
            VoiceAnswerFragment.newInstance(),
            ReadingComprehensionFragment.newInstance(),
            SingleChoiceFragment.newInstance(),
            SortAnswerFragment.newInstance()

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_answer_details;
    }

    @Override
    protected void initView() {
        // Shared static flag on UrlConfig. It stays set for the lifetime of this screen and is
        // reset to 0 in onDestroy.
        UrlConfig.logType = 4;
        // The starting page. switchExercises passes it to exercisesInfoList.get, so it has to fall
        // inside the decoded list whenever that list is non-empty.
        currentPage = getIntent().getIntExtra("currentAnswerPage",0);
        String exercisesInfoListJson = getIntent().getStringExtra("exercisesInfoListJson");
        String titleName = getIntent().getStringExtra("titleName");
        nTop = getIntent().getIntExtra("nTop",-1);
        if (!TextUtils.isEmpty(titleName)){
            mViewBinding.layoutTitle.tvTitle.setTextSize(DensityUtil.px2dp(45));
            mViewBinding.layoutTitle.tvTitle.setText(titleName);
        }
        // Clears leftovers so that running initView again does not append a second copy of the
        // exercises.
        if (exercisesInfoList.size()>0){
            exercisesInfoList.clear();
        }
        if (!TextUtils.isEmpty(exercisesInfoListJson)){
            // The TypeToken keeps the generic element type, so Gson builds ExercisesInfoBean
            // objects rather than untyped maps.
            Type type = new TypeToken<List<ExercisesInfoBean>>(){}.getType();
            List<ExercisesInfoBean> infos = GsonUtil.buildGson().fromJson(exercisesInfoListJson,type);
            // A null or empty parse result leaves the list empty. The total then shows 0, and
            // switchExercises returns without showing a fragment.
            if (infos!=null&&infos.size()>0){
                exercisesInfoList.addAll(infos);
            }
        }
        // The total counts every entry, including those whose details have not been fetched yet.
        mViewBinding.tvTotalIndex.setText(String.valueOf(exercisesInfoList.size()));
        if (soundPlayer==null){
            soundPlayer = new SoundPlayer(mContext);
        }
        if (voicePlayerHelper==null){
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);
        }
        // Renders the starting page and, through getExercisesData, starts prefetching unfilled
        // neighbours.
        switchExercises();
    }

    /**
     * Queues the ids of unfilled exercises inside the window around currentPage and starts
     * fetching them, unless an earlier batch is still queued. The next flag is kept in needSwitch,
     * so appExercisesInfo knows whether to render the page once all queued ids are done. Example:
     * with currentPage 1 and entries 0 to 4 unfilled, i runs over 0 to 2 (1-2 is -1, 1+2 is 3), so
     * the ids of entries 0, 1 and 2 are queued in that order. Fetching starts only when at least
     * one id was queued.
     */
    private void getExercisesData(boolean next){
        //如果缓存集合>0
        if (exercisesIdList.size()>0){
            // Only one batch is handled at a time. A new window is considered again only after the
            // queue has emptied.
            return;
        }
        for (int i=0;i<exercisesInfoList.size();i++){
            //预加载数量
            int currentCount = currentPage+requestCount;
            //当前位置前2条到后1条范围内尚未加载的试题
            if (currentPage!=-1&&currentPage-requestCount<=i&&i<currentCount){
                ExercisesInfoBean info = exercisesInfoList.get(i);
                // An empty type marks an entry not yet fetched, so entries that are already filled
                // are skipped. Null entries are skipped too.
                if (info!=null&&TextUtils.isEmpty(info.getErcisesType())){
                    exercisesIdList.add(info.getExercisesId());
                }
            }
        }
        // Recorded before any request starts, so appExercisesInfo and the callbacks that follow it
        // read the caller's intent.
        needSwitch = next;
        if (exercisesIdList.size()>0){
            appExercisesInfo();
        }
    }

    /**
     * Shows the exercise at currentPage. It refreshes the counter and the Next controls, rebuilds
     * the entry's fill slots and selection flags from its saved answer, stores the entry as the
     * current exercise and shows the fragment for its type. Entries whose type is empty or not one
     * of 0, 1, 4, 5, 6 and 7 update the counter and buttons but leave the current fragment in
     * place.
     */
    private void switchExercises(){
        if (exercisesInfoList==null||exercisesInfoList.size()<=0){
            return;
        }
        // Prefetch only. Passing false keeps needSwitch off, so finishing these requests does not
        // render the page a second time.
        getExercisesData(false);
        LogUtils.i("zxhhh642--> "+currentPage);
        // Cancels any pending auto-advance, so a timer started on the previous page cannot skip
        // this one.
        handler.removeMessages(1);
        // The display is one-based: index 0 shows as 1.
        mViewBinding.tvCurrentIndex.setText(String.valueOf(currentPage+1));
        ExercisesInfoBean bean = exercisesInfoList.get(currentPage);
        // Next is enabled, and drawn with the active shape, only when this entry already has a
        // saved answer. Revisiting an answered page therefore lets the user move on straight away.
        mViewBinding.tvNext.setBackgroundResource(TextUtils.isEmpty(bean.getSelectAnswer())?R.drawable.shape_eeeeee_10px_round:R.drawable.shape_49d28d_10px_round);
        mViewBinding.tvNext.setEnabled(!TextUtils.isEmpty(bean.getSelectAnswer()));
        mViewBinding.ivNext.setEnabled(!TextUtils.isEmpty(bean.getSelectAnswer()));
        LogUtils.i("zxhhh467--> "+currentPage+" , "+GsonUtil.buildGson().toJson(bean));
        if (!TextUtils.isEmpty(bean.getErcisesType())){
            switch (bean.getErcisesType()){
                case "0"://闪卡
                    // In every case the exercise is serialized and stored through SpUtil before
                    // showFrame. The store therefore holds this page's data when the fragment is
                    // added or refreshed.
                    SpUtil.setCurrentExercises(GsonUtil.buildGson().toJson(bean));
                    showFrame(FLASH_CARD);
                    break;
                case "1"://选词
                    // Restores a saved fill-in answer into the blank slots. The saved string is
                    // split on spaces if it has any, otherwise on commas, otherwise used whole,
                    // and the tokens go into slots by position. Example: "cat dog" with three
                    // slots puts cat in slot 0 and dog in slot 1 and leaves slot 2 as it was;
                    // tokens beyond the slot count are dropped.
                    List<ExercisesSelectAnswerBean> selectList = bean.getSelectAnserList();
                    if (selectList!=null&&selectList.size()>0){
                        if (!TextUtils.isEmpty(bean.getSelectAnswer())){
                            List<String> selectAnswers = new ArrayList<>();
                            if (!TextUtils.isEmpty(bean.getSelectAnswer())){
                                if (bean.getSelectAnswer().contains(" ")){
                                    String []selectAnswerList = bean.getSelectAnswer().split(" ");
                                    for (String selectAnswer : selectAnswerList) {
                                        selectAnswers.add(selectAnswer);
                                    }
                                }else if (bean.getSelectAnswer().contains(",")){
                                    String []selectAnswerList = bean.getSelectAnswer().split(",");
                                    for (String selectAnswer : selectAnswerList) {
                                        selectAnswers.add(selectAnswer);
                                    }
                                }else {
                                    selectAnswers.add(bean.getSelectAnswer());
                                }
                            }
                            for (int i = 0; i < selectAnswers.size(); i++) {
                                if (selectList.size()>i){
                                    selectList.get(i).setAnswer(selectAnswers.get(i));
                                }
                            }
                        }else {
                            // With no saved answer, every slot is blanked, so text entered on an
                            // earlier visit does not reappear.
                            for (ExercisesSelectAnswerBean selectAnswerBean : selectList) {
                                selectAnswerBean.setAnswer("");
                            }
                        }
                    }
                    SpUtil.setCurrentExercises(GsonUtil.buildGson().toJson(bean));
                    showFrame(FILL_BLANKS);
                    break;
                case "4"://看图选英文
                    SpUtil.setCurrentExercises(GsonUtil.buildGson().toJson(bean));
                    showFrame(VOICE_ANSWER);
                    break;
                case "5"://阅读理解
                    SpUtil.setCurrentExercises(GsonUtil.buildGson().toJson(bean));
                    showFrame(READING_COMPREHENSION);
                    break;
                case "6"://选图
                    // Sets a shared static flag on UrlConfig before the picture-choice fragment is
                    // shown.
                    UrlConfig.isWebRefresh = true;
                    SpUtil.setCurrentExercises(GsonUtil.buildGson().toJson(bean));
                    showFrame(SINGLE_CHOICE);
                    break;
                case "7"://选词组句
                    // Sentence ordering needs both the slot list and the word list. If either is
                    // missing or empty, the entry is stored and shown as it is.
                    selectList = bean.getSelectAnserList();
                    List<ExercisesAnswerBean>answerList = bean.getAnswerList();
                    if (selectList!=null&&selectList.size()>0
                        &&answerList!=null&&answerList.size()>0) {
                        if (!TextUtils.isEmpty(bean.getSelectAnswer())) {
                            List<String> selectAnswers = new ArrayList<>();
                            if (!TextUtils.isEmpty(bean.getSelectAnswer())) {
                                if (bean.getSelectAnswer().contains(" ")) {
                                    String[] selectAnswerList = bean.getSelectAnswer().split(" ");
                                    for (String selectAnswer : selectAnswerList) {
                                        selectAnswers.add(selectAnswer);
                                    }
                                } else if (bean.getSelectAnswer().contains(",")) {
                                    String[] selectAnswerList = bean.getSelectAnswer().split(",");
                                    for (String selectAnswer : selectAnswerList) {
                                        selectAnswers.add(selectAnswer);
                                    }
                                } else {
                                    selectAnswers.add(bean.getSelectAnswer());
                                }
                            }
                            for (int i = 0; i < selectAnswers.size(); i++) {
                                if (selectList.size() > i) {
                                    selectList.get(i).setAnswer(selectAnswers.get(i));
                                }
                            }
                            // Selection flags are rebuilt from scratch. All are cleared, then each
                            // word whose text equals any saved token is marked, so two words with
                            // the same text both end up selected.
                            for (ExercisesAnswerBean answerBean : answerList) {
                                answerBean.setSelect(false);
                            }
                            for (String selectAnswer : selectAnswers) {
                                for (ExercisesAnswerBean exercisesAnswerBean : answerList) {
                                    if (selectAnswer.equals(exercisesAnswerBean.getAnswer())) {
                                        exercisesAnswerBean.setSelect(true);
                                    }
                                }
                            }
                        }else {
                            // Unanswered: every slot is blanked and every word deselected.
                            for (ExercisesSelectAnswerBean selectAnswerBean : selectList) {
                                selectAnswerBean.setAnswer("");
                            }
                            for (ExercisesAnswerBean answerBean : answerList) {
                                answerBean.setSelect(false);
                            }
                        }
                    }
                    SpUtil.setCurrentExercises(GsonUtil.buildGson().toJson(bean));
                    showFrame(SORT_ANSWER);
                    break;
            }
        }
    }

    @Override
    protected void initListener() {

        // Back only finishes the activity; onDestroy then releases the voice player.
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.ivPrevious.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                previous();
            }
        });

        mViewBinding.tvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                nextExercises();
            }
        });

        mViewBinding.ivNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                nextExercises();
            }
        });

        // A click handler that does nothing makes the keyboard panel clickable. Taps on its gaps
        // are then consumed by the panel instead of reaching the views underneath.
        mViewBinding.llInputRoot.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
            }
        });

        // Shift flips the case flag and relabels every key, so the next key tap sends the new
        // case.
        mViewBinding.ivShift.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                isLowercase = !isLowercase;
                switchLowercase();
            }
        });

        mViewBinding.ivBackspace.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Backspace sends an empty string to the fill-blanks fragment. On any other
                // fragment the tap does nothing and plays no sound.
                if (currentFragment==fragments[FILL_BLANKS]){
                    deleteSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick("");
                }
            }
        });

        mViewBinding.tvLetterQ.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Each letter key reads its own label at tap time, so the text sent follows the
                // case set by switchLowercase. Input and the click sound go only to the
                // fill-blanks fragment. All the letter keys below repeat this pattern.
                String s = mViewBinding.tvLetterQ.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterW.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterW.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterE.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterE.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterR.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterR.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterT.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterT.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterY.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterY.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterU.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterU.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterI.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterI.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterO.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterO.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterP.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterP.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

        mViewBinding.tvLetterA.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterA.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterS.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterS.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterD.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterD.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterF.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterF.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterG.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterG.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterH.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterH.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterJ.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterJ.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterK.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterK.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterL.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterL.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterZ.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterZ.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterX.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterX.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterC.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterC.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterV.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterV.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterB.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterB.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterN.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterN.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });
        mViewBinding.tvLetterM.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String s = mViewBinding.tvLetterM.getText().toString();
                if (currentFragment==fragments[FILL_BLANKS]){
                    clickSoundEffect();
                    ((FillBlanksFragment)currentFragment).inputClick(s);
                }
            }
        });

    }

    /**
     * Shows fragments[index] in the answer container. If that fragment is already shown, its
     * refreshData is called instead of running a transaction, so consecutive exercises of the same
     * type reuse the same fragment. Otherwise the old fragment is removed, the new one replaces
     * the container content, and currentFragment is updated.
     */
    protected void showFrame(int index) {
        if(currentFragment == fragments[index]) {
            // index has to be one of the six constants. The casts rely on fragments holding each
            // fragment type at the matching position.
            switch (index){
                case FLASH_CARD:
                    ((FlashCardFragment)currentFragment).refreshData();
                    break;
                case FILL_BLANKS:
                    ((FillBlanksFragment)currentFragment).refreshData();
                    break;
                case VOICE_ANSWER:
                    ((VoiceAnswerFragment)currentFragment).refreshData();
                    break;
                case READING_COMPREHENSION:
                    ((ReadingComprehensionFragment)currentFragment).refreshData();
                    break;
                case SINGLE_CHOICE:
                    ((SingleChoiceFragment)currentFragment).refreshData();
                    break;
                case SORT_ANSWER:
                    ((SortAnswerFragment)currentFragment).refreshData();
                    break;
            }
            return;
        }
        if(currentFragment != null) {
            // commitAllowingStateLoss lets the transaction run even after the activity state has
            // been saved, where commit would throw. The trade-off is that the change can be lost
            // if that saved state is restored.
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(currentFragment)
                    .commitAllowingStateLoss();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_answer_detail,fragments[index])
                .commitAllowingStateLoss();
        // Assigned right after the commits are scheduled, so later identity checks see the new
        // fragment even before the transaction executes.
        currentFragment = fragments[index];
    }

    /**
     * Toggles the letter keyboard with a slide animation. Opening always resets to lowercase, so
     * the case does not carry over from the last time the keyboard was open.
     */
    public void showOrHideInput(){
        if (mViewBinding.llInputRoot.getVisibility() == View.GONE){
            isLowercase = true;
            switchLowercase();
            Animation animation = AnimationUtils.loadAnimation(mContext,R.anim.bottom_in);
            mViewBinding.llInputRoot.startAnimation(animation);
            mViewBinding.llInputRoot.setVisibility(View.VISIBLE);
        }else {
            Animation animation = AnimationUtils.loadAnimation(mContext,R.anim.bottom_out);
            mViewBinding.llInputRoot.startAnimation(animation);
            mViewBinding.llInputRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the keyboard only when it is visible, so calling this from onPause when it is already
     * hidden runs no animation.
     */
    public void hideInput(){
        if (mViewBinding.llInputRoot.getVisibility() == View.VISIBLE){
            Animation animation = AnimationUtils.loadAnimation(mContext,R.anim.bottom_out);
            mViewBinding.llInputRoot.startAnimation(animation);
            mViewBinding.llInputRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the shift icon and every key label from isLowercase. The letter listeners send these
     * labels, so this is what actually switches the case of typed input.
     */
    private void switchLowercase(){
        mViewBinding.ivShift.setImageResource(isLowercase?R.mipmap.icon_shift_normal:R.mipmap.icon_shift_press);
        mViewBinding.tvLetterA.setText(isLowercase?"a":"A");
        mViewBinding.tvLetterB.setText(isLowercase?"b":"B");
        mViewBinding.tvLetterC.setText(isLowercase?"c":"C");
        mViewBinding.tvLetterD.setText(isLowercase?"d":"D");
        mViewBinding.tvLetterE.setText(isLowercase?"e":"E");
        mViewBinding.tvLetterF.setText(isLowercase?"f":"F");
        mViewBinding.tvLetterG.setText(isLowercase?"g":"G");
        mViewBinding.tvLetterH.setText(isLowercase?"h":"H");
        mViewBinding.tvLetterI.setText(isLowercase?"i":"I");
        mViewBinding.tvLetterJ.setText(isLowercase?"j":"J");
        mViewBinding.tvLetterK.setText(isLowercase?"k":"K");
        mViewBinding.tvLetterL.setText(isLowercase?"l":"L");
        mViewBinding.tvLetterM.setText(isLowercase?"m":"M");
        mViewBinding.tvLetterN.setText(isLowercase?"n":"N");
        mViewBinding.tvLetterO.setText(isLowercase?"o":"O");
        mViewBinding.tvLetterP.setText(isLowercase?"p":"P");
        mViewBinding.tvLetterQ.setText(isLowercase?"q":"Q");
        mViewBinding.tvLetterR.setText(isLowercase?"r":"R");
        mViewBinding.tvLetterS.setText(isLowercase?"s":"S");
        mViewBinding.tvLetterT.setText(isLowercase?"t":"T");
        mViewBinding.tvLetterU.setText(isLowercase?"u":"U");
        mViewBinding.tvLetterV.setText(isLowercase?"v":"V");
        mViewBinding.tvLetterW.setText(isLowercase?"w":"W");
        mViewBinding.tvLetterX.setText(isLowercase?"x":"X");
        mViewBinding.tvLetterY.setText(isLowercase?"y":"Y");
        mViewBinding.tvLetterZ.setText(isLowercase?"z":"Z");
    }

    /**
     * Both sound helpers do nothing when soundPlayer has not been created.
     */
    public void clickSoundEffect(){
        if (soundPlayer!=null){
            soundPlayer.playClickSoundEffect();
        }
    }

    public void deleteSoundEffect(){
        if (soundPlayer!=null){
            soundPlayer.playDeleteSoundEffect();
        }
    }

    /**
     * Records an answer for the page on screen and uploads it. The saved answer is copied into the
     * cached entry at currentPage and scored by the bean's type. Flash cards always count as
     * right. Word selection and sentence ordering are right only on exact string equality: "the
     * blue" against "the blue" gives 1, "blue the" gives 0. Type 4 keeps only the recording and
     * leaves isRight unchanged. Types 5 and 6 take the flag from bean. A null bean is ignored.
     */
    public void refreshData(ExercisesInfoBean bean){
        if (bean==null){
            return;
        }
        //上传答题记录 更新当前缓存数据
        ExercisesInfoBean info = exercisesInfoList.get(currentPage);
        info.setSelectAnswer(bean.getSelectAnswer());
        // The bean's type, and for types 1 and 7 its selected answer, have to be non-null here:
        // switching on a null string, or calling equals on one, throws.
        switch (bean.getErcisesType()){
            case "0"://闪卡
                info.setIsRight(1);
                break;
            case "1"://选词
            case "7"://选词组句
                info.setIsRight(bean.getSelectAnswer().equals(bean.getRightAnswer())?1:0);
                break;
            case "4"://看图选英文
                info.setRecord(bean.getRecord());
                break;
            case "5"://阅读理解
            case "6"://选图
                info.setIsRight(bean.getIsRight());
                break;
        }
        // The upload always follows, including for types not matched above.
        uploadData();
    }

    @Override
    public StudentAnswerDetailsContract.Presenter createPresenter() {
        return new StudentAnswerDetailsPresenter();
    }

    /**
     * Handles the details for the queued head id. It fills the matching entry according to its
     * type, downloads the entry's media and then requests the next queued id.
     */
    @Override
    public void appExercisesInfoSuccess(AppExercisesInfoBean data) {
        // A null response closes the loading dialog and leaves the queue untouched, so the head id
        // stays queued.
        if (data==null){
            closeLoadingDialog();
            return;
        }
        // Responses are matched to requests by order. The head of the queue is the id just
        // requested, so it is removed here and used to find the entry to fill.
        String exercisesId = "";
        if (exercisesIdList.size()>0){
            exercisesId = exercisesIdList.get(0);
            exercisesIdList.remove(0);
        }
        AppExercisesInfoBean.TInfoBean tInfo = data.getTInfo();
        // A response without tInfo ends processing after the head id has already been removed from
        // the queue.
        if (tInfo==null){
            closeLoadDataDialog();
            return;
        }
        ExercisesInfoBean exercisesInfoBean = null;
        // Only the first entry with that id is filled; any later duplicates stay unfilled.
        for (ExercisesInfoBean bean : exercisesInfoList) {
            if (exercisesId.equals(bean.getExercisesId())){
                exercisesInfoBean = bean;
                break;
            }
        }
        List<AppExercisesInfoBean.TInfoBean.TAnswerBean> answerBeans = tInfo.getTAnswer();
        List<String>downFiles = new ArrayList<>();
        if (!TextUtils.isEmpty(tInfo.getNErcisesType())){
            // Setting the type marks the entry as loaded. getExercisesData will then not queue it
            // again, and navigation can show it.
            exercisesInfoBean.setErcisesType(tInfo.getNErcisesType());
            switch (tInfo.getNErcisesType()){
                case "0"://闪卡
                    exercisesInfoBean.setFont(tInfo.getFont());
                    exercisesInfoBean.setAudio(tInfo.getAudio());
                    exercisesInfoBean.setBack(tInfo.getBack());
                    break;
                case "1"://选词
                    exercisesInfoBean.setArticle(tInfo.getSArticle());
                    if (!TextUtils.isEmpty(tInfo.getQuestion())){
                        exercisesInfoBean.setQuestion(tInfo.getQuestion());
                    }
                    if (!TextUtils.isEmpty(tInfo.getContent())){
                        exercisesInfoBean.setContent(tInfo.getContent());
                    }
                    List<String> chosenAnswers = new ArrayList<>();
                    if (answerBeans!=null&&answerBeans.size()>0){
                        // Builds the right answer by walking orderNum from 0 up to the answer
                        // count and appending each right answer in that order, separated by
                        // spaces. Example: the (right, order 0), sky (wrong) and blue (right,
                        // order 1) give "the blue" and a rightCount of 2. Right answers whose
                        // orderNum lies outside 0 to the answer count are not counted.
                        int MAX = answerBeans.size();
                        String rightAnswerStr = "";
                        int rightCount = 0;
                        for (int i = 0; i <= MAX; i++) {
                            for (int j = 0; j < MAX; j++) {
                                AppExercisesInfoBean.TInfoBean.TAnswerBean bean = answerBeans.get(j);
                                if (bean.getIsRight() == 1) {
                                    if (i == bean.getOrderNum()) {
                                        rightCount++;
                                        rightAnswerStr += TextUtils.isEmpty(rightAnswerStr) ? bean.getAnswer() : " " + bean.getAnswer();
                                    }
                                }
                            }
                        }
                        exercisesInfoBean.setRightAnswer(rightAnswerStr);
                        // The saved answer is split the same way as in switchExercises.
                        // chosenAnswers keeps at most rightCount tokens, except that a single
                        // unsplit answer is always kept.
                        List<String> selectAnswers = new ArrayList<>();
                        if (!TextUtils.isEmpty(exercisesInfoBean.getSelectAnswer())){
                            if (exercisesInfoBean.getSelectAnswer().contains(" ")){
                                String []selectAnswerList = exercisesInfoBean.getSelectAnswer().split(" ");
                                for (String selectAnswer : selectAnswerList) {
                                    selectAnswers.add(selectAnswer);
                                    if (chosenAnswers.size()<rightCount){
                                        chosenAnswers.add(selectAnswer);
                                    }
                                }
                            }else if (exercisesInfoBean.getSelectAnswer().contains(",")){
                                String []selectAnswerList = exercisesInfoBean.getSelectAnswer().split(",");
                                for (String selectAnswer : selectAnswerList) {
                                    selectAnswers.add(selectAnswer);
                                    if (chosenAnswers.size()<rightCount){
                                        chosenAnswers.add(selectAnswer);
                                    }
                                }
                            }else {
                                chosenAnswers.add(exercisesInfoBean.getSelectAnswer());
                                selectAnswers.add(exercisesInfoBean.getSelectAnswer());
                            }
                        }

                        List<ExercisesAnswerBean> unSelectAnswerList = new ArrayList<>();
                        List<ExercisesSelectAnswerBean>selectList = new ArrayList<>();
                        // One pass per server answer. The first rightCount passes also create the
                        // blank slots, each prefilled from the saved tokens. Every pass moves a
                        // randomly chosen remaining answer into the word list, so the list ends up
                        // as a shuffle holding each answer once. A word is marked selected when
                        // its text is among chosenAnswers.
                        for (int i = 0; i < MAX; i++) {
                            if (i<rightCount){
                                ExercisesSelectAnswerBean selectAnswerBean = new ExercisesSelectAnswerBean();
                                selectAnswerBean.setIndex(i);
                                if (selectAnswers.size()>0&&selectAnswers.size()>i){
                                    selectAnswerBean.setAnswer(selectAnswers.get(i));
                                }
                                selectList.add(selectAnswerBean);
                            }
                            ExercisesAnswerBean answerBean1 = new ExercisesAnswerBean();
                            int index = new Random().nextInt(answerBeans.size());
                            AppExercisesInfoBean.TInfoBean.TAnswerBean unSelectBean = answerBeans.get(index);
                            answerBean1.setAnswer(unSelectBean.getAnswer());
                            answerBean1.setIsRight(unSelectBean.getIsRight());
                            answerBean1.setOrderNum(unSelectBean.getOrderNum());
                            answerBean1.setPicId(unSelectBean.getPicId());
                            answerBean1.setsPic(unSelectBean.getsPic());
                            answerBean1.setSelect(chosenAnswers.contains(unSelectBean.getAnswer()));
                            unSelectAnswerList.add(answerBean1);
                            // Removing the picked answer lowers the bound for the next nextInt
                            // call, so no answer is placed twice. It also empties the list held by
                            // tInfo.
                            answerBeans.remove(index);
                        }

                        exercisesInfoBean.setSelectAnserList(selectList);
                        exercisesInfoBean.setAnswerList(unSelectAnswerList);
                    }
                    break;
                case "4"://看图选英文
                    exercisesInfoBean.setAudio(tInfo.getAudio());
                    exercisesInfoBean.setFont(tInfo.getFont());
                    exercisesInfoBean.setBack(tInfo.getBack());
                    // Line breaks in the question become spaces.
                    exercisesInfoBean.setQuestion(tInfo.getQuestion().replaceAll("\n"," "));
                    break;
                case "5"://阅读理解
                    exercisesInfoBean.setArticle(tInfo.getSArticle());
                    exercisesInfoBean.setQuestion(tInfo.getQuestion());
                    if (answerBeans!=null&&answerBeans.size()>0){
                        // Reading comprehension keeps the answers in the order the server sent
                        // them, without option letters.
                        List<ExercisesAnswerBean> searchAswerList = new ArrayList<>();
                        for (AppExercisesInfoBean.TInfoBean.TAnswerBean bean:answerBeans) {
                            ExercisesAnswerBean beanInfo = new ExercisesAnswerBean();
                            beanInfo.setAnswer(bean.getAnswer());
                            beanInfo.setIsRight(bean.getIsRight());
                            beanInfo.setOrderNum(bean.getOrderNum());
                            beanInfo.setPicId(bean.getPicId());
                            beanInfo.setsPic(bean.getsPic());
                            searchAswerList.add(beanInfo);
                        }
                        exercisesInfoBean.setAnswerList(searchAswerList);
                    }
                    break;
                case "6"://选图
                    exercisesInfoBean.setAudio(tInfo.getAudio());
                    exercisesInfoBean.setFont(tInfo.getFont());
                    exercisesInfoBean.setBack(tInfo.getBack());
                    exercisesInfoBean.setContent(tInfo.getContent());
                    if (answerBeans!=null&&answerBeans.size()>0){
                        List<ExercisesAnswerBean> searchAswerList = new ArrayList<>();
                        int MAX = answerBeans.size();
                        // Answers are ordered by orderNum from 0 up to the answer count and
                        // labelled A, B, C and so on by position. picType ends up reflecting the
                        // last answer placed.
                        for (int i = 0; i <= MAX; i++) {
                            for (AppExercisesInfoBean.TInfoBean.TAnswerBean bean:answerBeans) {
                                // Answers that share an orderNum are all placed, each taking the
                                // next letter. Answers with an orderNum outside 0 to the count are
                                // left out.
                                if (i == bean.getOrderNum()){
                                    ExercisesAnswerBean beanInfo = new ExercisesAnswerBean();
                                    beanInfo.setOption(String.valueOf((char) ('A' + searchAswerList.size())));
                                    if(!TextUtils.isEmpty(bean.getsPic())){
                                        exercisesInfoBean.setPicType(true);
                                    }else {
                                        exercisesInfoBean.setPicType(false);
                                    }
                                    beanInfo.setAnswer(bean.getAnswer());
                                    beanInfo.setIsRight(bean.getIsRight());
                                    beanInfo.setOrderNum(bean.getOrderNum());
                                    beanInfo.setPicId(bean.getPicId());
                                    beanInfo.setsPic(bean.getsPic());
                                    searchAswerList.add(beanInfo);
                                }
                            }
                        }
                        exercisesInfoBean.setAnswerList(searchAswerList);
                    }
                    break;
                case "7"://选词组句
                    exercisesInfoBean.setArticle(tInfo.getSArticle());
                    exercisesInfoBean.setQuestion(tInfo.getQuestion());
                    exercisesInfoBean.setContent(tInfo.getContent());
                    List<String> chosenWords = new ArrayList<>();
                    if (answerBeans!=null&&answerBeans.size()>0){
                        // Same construction as word selection: right answers joined by orderNum
                        // into a space-separated string, saved tokens capped at rightCount,
                        // rightCount blank slots and a shuffled word list. The content field is
                        // also copied unconditionally here.
                        int MAX = answerBeans.size();
                        String rightAnswerStr = "";
                        int rightCount = 0;
                        for (int i = 0; i <= MAX; i++) {
                            for (int j = 0; j < MAX; j++) {
                                AppExercisesInfoBean.TInfoBean.TAnswerBean bean = answerBeans.get(j);
                                if (bean.getIsRight() == 1) {
                                    if (i == bean.getOrderNum()) {
                                        rightCount++;
                                        rightAnswerStr += TextUtils.isEmpty(rightAnswerStr) ? bean.getAnswer() : " " + bean.getAnswer();
                                    }
                                }
                            }
                        }
                        exercisesInfoBean.setRightAnswer(rightAnswerStr);
                        List<String> selectAnswers = new ArrayList<>();
                        if (!TextUtils.isEmpty(exercisesInfoBean.getSelectAnswer())){
                            if (exercisesInfoBean.getSelectAnswer().contains(" ")){
                                String []selectAnswerList = exercisesInfoBean.getSelectAnswer().split(" ");
                                for (String selectAnswer : selectAnswerList) {
                                    selectAnswers.add(selectAnswer);
                                    if (chosenWords.size()<rightCount){
                                        chosenWords.add(selectAnswer);
                                    }
                                }
                            }else if (exercisesInfoBean.getSelectAnswer().contains(",")){
                                String []selectAnswerList = exercisesInfoBean.getSelectAnswer().split(",");
                                for (String selectAnswer : selectAnswerList) {
                                    selectAnswers.add(selectAnswer);
                                    if (chosenWords.size()<rightCount){
                                        chosenWords.add(selectAnswer);
                                    }
                                }
                            }else {
                                chosenWords.add(exercisesInfoBean.getSelectAnswer());
                                selectAnswers.add(exercisesInfoBean.getSelectAnswer());
                            }
                        }
                        List<ExercisesAnswerBean> answerBeanList = new ArrayList<>();
                        List<ExercisesSelectAnswerBean>selectList = new ArrayList<>();
                        for (int i = 0; i < MAX; i++) {
                            if (i<rightCount){
                                ExercisesSelectAnswerBean selectAnswerBean = new ExercisesSelectAnswerBean();
                                selectAnswerBean.setIndex(i);
                                if (selectAnswers.size()>0&&selectAnswers.size()>i){
                                    selectAnswerBean.setAnswer(selectAnswers.get(i));
                                }
                                selectList.add(selectAnswerBean);
                            }
                            ExercisesAnswerBean answerBean1 = new ExercisesAnswerBean();
                            int index = new Random().nextInt(answerBeans.size());
                            AppExercisesInfoBean.TInfoBean.TAnswerBean unSelectBean = answerBeans.get(index);
                            answerBean1.setAnswer(unSelectBean.getAnswer());
                            answerBean1.setIsRight(unSelectBean.getIsRight());
                            answerBean1.setOrderNum(unSelectBean.getOrderNum());
                            answerBean1.setPicId(unSelectBean.getPicId());
                            answerBean1.setsPic(unSelectBean.getsPic());
                            answerBean1.setSelect(chosenWords.contains(unSelectBean.getAnswer()));
                            answerBeanList.add(answerBean1);
                            answerBeans.remove(index);
                        }
                        exercisesInfoBean.setSelectAnserList(selectList);
                        exercisesInfoBean.setAnswerList(answerBeanList);
                    }
                    break;
            }
            // Collects the media to fetch before the next id is requested: the audio, font and
            // back paths, plus every answer picture.
            if(exercisesInfoBean!=null) {
                if (!TextUtils.isEmpty(exercisesInfoBean.getAudio())) {
                    downFiles.add(exercisesInfoBean.getAudio());
                }
                if (!TextUtils.isEmpty(exercisesInfoBean.getFont())) {
                    downFiles.add(exercisesInfoBean.getFont());
                }
                if (!TextUtils.isEmpty(exercisesInfoBean.getBack())){
                    downFiles.add(exercisesInfoBean.getBack());
                }
                List<ExercisesAnswerBean> exercisesAnswerBeans = exercisesInfoBean.getAnswerList();
                if (exercisesAnswerBeans!=null&&exercisesAnswerBeans.size()>0) {
                    for (ExercisesAnswerBean bean:exercisesAnswerBeans) {
                        if (!TextUtils.isEmpty(bean.getsPic())) {
                            downFiles.add(bean.getsPic());
                        }
                    }
                }
            }
            // Keeps requests sequential. The next queued id is requested only after this
            // exercise's files finish downloading, or at once when there are none.
            if(downFiles.size()>0){
                BindingUtils.downloadFileData(mContext, downFiles, new OnDownLoadListener() {
                    @Override
                    public void completed() {
                        appExercisesInfo();
                    }
                });
            }else {
                appExercisesInfo();
            }
        }
    }

    /**
     * Nothing happens at the end of a details request. The loading dialog is closed in
     * appExercisesInfo once the queue empties, or by the null-response and failure paths.
     */
    @Override
    public void appExercisesInfoEnd() {}

    /**
     * Moves back one page and needs a network connection; on the first page it only stops any
     * playing audio. If the previous entry is already filled, it is shown at once. Otherwise,
     * while a batch is still loading, the move is undone and the tap ignored. When idle, a load is
     * started around the new page with needSwitch set, and the page is shown once the load
     * finishes.
     */
    private void previous(){
        if (!NetWorkUtil.isNetConnected(mContext)){
            ToastUtil.show(R.string.network_error);
            return;
        }
        if (currentPage==0){
            if (voicePlayerHelper!=null&&voicePlayerHelper.isPlaying()){
                voicePlayerHelper.stopAudio();
            }
            return;
        }
        if (voicePlayerHelper!=null&&voicePlayerHelper.isPlaying()){
            voicePlayerHelper.stopAudio();
        }
        // currentPage changes before the fill check, so getExercisesData centres its window on the
        // target page.
        currentPage-=1;
        if (!TextUtils.isEmpty(exercisesInfoList.get(currentPage).getErcisesType())){
            switchExercises();
        }else {
            if (exercisesIdList.size()>0){
                currentPage+=1;
                return;
            }
            getExercisesData(true);
        }
    }

    /**
     * Advances one page, either from a tap on Next or from the delayed handler message. On the
     * last page it stops audio, plays the completion sound and, when a report id was given, offers
     * the report dialog: one button opens AnalysisReportActivity, the other just finishes. On any
     * other page, the move needs a saved answer on the current page and then follows the same
     * fill-or-load path as previous.
     */
    private void nextExercises(){
        if (!NetWorkUtil.isNetConnected(mContext)){
            ToastUtil.show(R.string.network_error);
            return;
        }
        if (currentPage==exercisesInfoList.size()-1){
            if (voicePlayerHelper!=null&&voicePlayerHelper.isPlaying()){
                voicePlayerHelper.stopAudio();
            }
            //播放完成音频
            if (soundPlayer!=null){
                soundPlayer.playCompleteSoundEffect();
            }
            // Without a report id, the run ends here with no dialog and currentPage unchanged.
            if (nTop!=-1){
                // -1 stops further prefetching in getExercisesData and stays in place while the
                // dialog is up.
                currentPage = -1;
                new AlertCommon().setContentStr(getString(R.string.answer_end_tip))
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String data) {
                            finish();
                        }

                        @Override
                        public void onPositive(String data) {
                            AnalysisReportActivity.launcher(mContext,nTop);
                            finish();
                        }
                    }).show(getSupportFragmentManager(),"answerEnd");
            }
            return;
        }
        if (voicePlayerHelper!=null&&voicePlayerHelper.isPlaying()){
            voicePlayerHelper.stopAudio();
        }
        //当前题未作答则不跳转
        if (TextUtils.isEmpty(exercisesInfoList.get(currentPage).getSelectAnswer())){
            return;
        }

        // Moving forward from index 3 of 10 targets index 4. If entry 4 is unfilled while a batch
        // is running, currentPage goes back to 3 and the tap is dropped.
        currentPage+=1;
        if (!TextUtils.isEmpty(exercisesInfoList.get(currentPage).getErcisesType())){
            switchExercises();
        }else {
            if (exercisesIdList.size()>0){
                currentPage-=1;
                return;
            }
            getExercisesData(true);
        }
    }

    //请求试题数据
    private void appExercisesInfo(){
        // Requests only the head id. The success and failure callbacks remove it and call back
        // here, so ids are fetched one after another. The loading dialog appears only when the
        // user is waiting on a page change.
        if (exercisesIdList.size()>0){
            if (needSwitch){
                showLoadingDialog();
            }
            getPresenter().appExercisesInfo(mContext,"app_Exercises_info",exercisesIdList.get(0));
        }else {
            // Queue drained: the dialog closes and, for a user-started move, the target page is
            // rendered. switchExercises then calls getExercisesData(false), which resets
            // needSwitch and queues any neighbours that are still unfilled.
            closeLoadingDialog();
            if (needSwitch){
                switchExercises();
            }
        }
    }

    /**
     * Drops the failed id and requests the next one. The failed exercise keeps an empty type
     * and can be queued again later.
     */
    @Override
    public void appExercisesInfoFail() {
        // If removing the failed id empties the queue during a user-started move, appExercisesInfo
        // still renders the target page. Because that entry's type is empty, switchExercises
        // updates the counter and buttons but selects no fragment.
        if (exercisesIdList.size()>0){
            exercisesIdList.remove(0);
            appExercisesInfo();
        }else {
            closeLoadingDialog();
        }
    }

    /**
     * For scored types 1, 5, 6 and 7, plays the right or wrong sound from isRight on the cached
     * entry; flash cards and type 4 upload silently. Then logs the page's answer through the
     * presenter. isLast is 1 only for the final page, for example index 9 of a 10-item list.
     */
    private void uploadData(){
        //上传数据
        ExercisesInfoBean bean = exercisesInfoList.get(currentPage);
        switch (bean.getErcisesType()){
            case "1"://选词
            case "5"://阅读理解
            case "6"://选图
            case "7"://选词组句
                if (soundPlayer!=null){
                    if (bean.getIsRight()==1){
                        soundPlayer.playCorrectSoundEffect();
                    }else {
                        soundPlayer.playErrorSoundEffect();
                    }
                }
                break;
        }
        //判断是否为最后一题
        boolean isLast = currentPage==exercisesInfoList.size()-1;
        // isRight is also passed as the status argument.
        logExercisesadd(bean.getnIndex(), bean.getExercisesId(), bean.getSelectAnswer(), bean.getIsRight(),isLast?1:0);
    }

    /**
     * Shows the loading dialog and asks the presenter to log the answer. logExercisesaddFail and
     * logExercisesaddEnd close the dialog again.
     */
    private void logExercisesadd(int nIndex,String exercisesId,String selAnswer,int nStatus,int isLast){
        // runOnUiThread runs the action at once when already on the UI thread and posts it
        // otherwise, so the dialog is always shown from the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });
        getPresenter().logExercisesadd(mContext,"log_exercisesadd",nIndex, exercisesId, selAnswer, nStatus,isLast);
    }

    /**
     * Carries the delayed auto-advance: message 1 calls nextExercises. Built with only a callback,
     * it uses the looper of the thread that constructs the activity, which is the main thread.
     * Returning false also lets Handler.handleMessage run, and by default that method does
     * nothing.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    nextExercises();
                    break;
            }
            return false;
        }
    });

    /**
     * Runs after an answer is logged. It re-enables Next now that the answer is saved. Unless this
     * is the last page, it either waits for a tap (flash cards and type 4) or schedules
     * nextExercises 3000 ms later. On the last page it shows the end toast and stops audio
     * instead.
     */
    @Override
    public void logExercisesaddSuccess() {
        ExercisesInfoBean bean = exercisesInfoList.get(currentPage);
        mViewBinding.tvNext.setBackgroundResource(TextUtils.isEmpty(bean.getSelectAnswer())?R.drawable.shape_eeeeee_10px_round:R.drawable.shape_49d28d_10px_round);
        mViewBinding.tvNext.setEnabled(!TextUtils.isEmpty(bean.getSelectAnswer()));
        mViewBinding.ivNext.setEnabled(!TextUtils.isEmpty(bean.getSelectAnswer()));
        if (currentPage<exercisesInfoList.size()-1){
            //非最后一题
            if ("0".equals(bean.getErcisesType())){//闪卡需点击移动到下个页面
                handler.removeMessages(1);
            }else if ("4".equals(bean.getErcisesType())){
                handler.removeMessages(1);
            }else {//自动跳转
                Message message = new Message();
                message.what = 1;
                // Any pending message is cancelled by switchExercises when the page changes, and
                // by onPause.
                handler.sendMessageDelayed(message,3000);
            }
        }else {
            ToastUtil.show("答题结束");
            if (voicePlayerHelper!=null&&voicePlayerHelper.isPlaying()){
                voicePlayerHelper.stopAudio();
            }
        }
    }

    /**
     * A failure whose message contains the text checked below is handled exactly like a success.
     * Any other non-empty message is shown as a toast, and an empty or null message only closes
     * the dialog.
     */
    @Override
    public void logExercisesaddFail(String data) {
        closeLoadingDialog();
        if (!TextUtils.isEmpty(data)){
            if (data.contains("重复")){
                ExercisesInfoBean bean = exercisesInfoList.get(currentPage);
                mViewBinding.tvNext.setBackgroundResource(TextUtils.isEmpty(bean.getSelectAnswer())?R.drawable.shape_eeeeee_10px_round:R.drawable.shape_49d28d_10px_round);
                mViewBinding.tvNext.setEnabled(!TextUtils.isEmpty(bean.getSelectAnswer()));
                mViewBinding.ivNext.setEnabled(!TextUtils.isEmpty(bean.getSelectAnswer()));
                if (currentPage<exercisesInfoList.size()-1){
                    //非最后一题
                    if ("0".equals(bean.getErcisesType())){//闪卡需点击移动到下个页面
                        handler.removeMessages(1);
                    }else if ("4".equals(bean.getErcisesType())){
                        handler.removeMessages(1);
                    } else {//自动跳转
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessageDelayed(message,3000);
                    }
                }else {
                    ToastUtil.show("答题结束");
                    if (voicePlayerHelper!=null&&voicePlayerHelper.isPlaying()){
                        voicePlayerHelper.stopAudio();
                    }
                }
            }else {
                ToastUtil.show(data);
            }
        }
    }

    @Override
    public void logExercisesaddEnd() {
        closeLoadingDialog();
    }

    /**
     * Releases the sound player, cancels any pending auto-advance and hides the keyboard when the
     * screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (soundPlayer!=null){
            soundPlayer.release();
        }
        handler.removeMessages(1);
        hideInput();
    }

    /**
     * Restores the shared UrlConfig log type set in initView and releases the voice player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UrlConfig.logType = 0;
        if(voicePlayerHelper != null) {
            voicePlayerHelper.release();
        }
    }
}
