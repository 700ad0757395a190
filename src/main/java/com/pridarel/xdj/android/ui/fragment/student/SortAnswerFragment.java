/*
 * Runs a word-ordering exercise. initData reads the current exercise as JSON from SpUtil, shows
 * its content in a WebView, and refills the lists behind two grids: sentence slots and candidate
 * words. initData runs when the view is created and again whenever refreshData is called. Tapping
 * a word puts it in the first empty slot, and tapping a slot sends its word back. Submit joins the
 * filled slots with spaces, compares the result with the right answer, and stores it as the
 * selected answer. From then on both grids ignore taps, and the exercise is handed to
 * StudentAnswerDetailsActivity.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.SortQuestionAnswerAdapter;
import com.pridarel.xdj.android.adapter.SortQuestionContentAdapter;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentSortAnswerBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.ExercisesSelectAnswerBean;
import com.pridarel.xdj.android.ui.activity.student.StudentAnswerDetailsActivity;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选词组句题。当前题目以 JSON 形式从 SpUtil 读取：selectAnserList 是句子的空位（每个正确的词一个），
 * answerList 是已打乱的待选词（isSelect 表示已放进句子）。点击待选词填入第一个空位，点击句子里的词把它退回。
 */
public class SortAnswerFragment extends BaseFragment<FragmentSortAnswerBinding> {

    /**
     * Takes no arguments, because the fragment reads its exercise from SpUtil.
     */
    public static SortAnswerFragment newInstance() {
        return new SortAnswerFragment();
    }

    /**
     * 句子的空位，顺序即组句的顺序；答案为空表示该位置还没有词
     */
    private List<ExercisesSelectAnswerBean> sentenceList = new ArrayList<>();
    /**
     * 待选的词
     */
    private List<ExercisesAnswerBean> wordList = new ArrayList<>();

    private SortQuestionContentAdapter sortQuestionContentAdapter;
    private SortQuestionAnswerAdapter sortQuestionAnswerAdapter;

    private ExercisesInfoBean item;

    /**
     * Re-reads the stored exercise and redraws, reusing the adapters created the first time.
     */
    public void refreshData() {
        initData();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_sort_answer;
    }

    @Override
    protected void initView() {
        // This first run creates both adapters unless nothing is stored yet.
        initData();
    }

    /**
     * 没有保存的题目时什么都不做。已保存 selectAnswer 表示已经提交过：提交按钮变灰，并显示对错标记。
     */
    private void initData() {
        // Returning here leaves item as it was (null on the first run) and the adapters not
        // created; the submit handler checks for a null item.
        if (TextUtils.isEmpty(SpUtil.getCurrentExercises())) {
            return;
        }
        // item is replaced on each run, and the tap listeners read this field, so they always act
        // on the newest exercise.
        item = GsonUtil.buildGson().fromJson(SpUtil.getCurrentExercises(), ExercisesInfoBean.class);
        // 字母键盘只属于选词填空题，上一题留下的键盘在这里收起
        ((StudentAnswerDetailsActivity) mActivity).hideInput();
        // Blue when no answer is saved and grey once one is, so the same rule redraws a submitted
        // exercise as locked.
        mViewBinding.tvSortSubmit.setBackgroundResource(TextUtils.isEmpty(item.getSelectAnswer()) ? R.drawable.shape_12a7f8_10px_round : R.drawable.shape_eeeeee_10px_round);
        mViewBinding.tvSortSecondTitle.setText(item.getSecondTitle());
        // 题目内容
        if (!TextUtils.isEmpty(item.getContent())) {
            mViewBinding.xwvSortContent.setVisibility(View.VISIBLE);
            WebSettings webSet = mViewBinding.xwvSortContent.getSettings();
            webSet.setMixedContentMode(0);
            webSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应屏幕，内容将自动缩放
            webSet.setLoadWithOverviewMode(true);
            webSet.setUseWideViewPort(true);
            // 隐藏缩放按钮
            webSet.setBuiltInZoomControls(false);
            // 禁止缩放
            webSet.setSupportZoom(false);
            webSet.setDisplayZoomControls(false);
            // keep-all stops English words from being split across lines; the null base URL means
            // the HTML has no base address for relative links.
            mViewBinding.xwvSortContent.loadDataWithBaseURL(null, StringUtils.getWebUrl("<p style=\"word-wrap: break-word;word-break: keep-all;\">" + item.getContent() + "</p>"), "text/html", "UTF-8", null);
        } else {
            mViewBinding.xwvSortContent.setVisibility(View.GONE);
        }

        // 适配器只创建一次，点击事件读取的是字段 item，所以总是当前这道题
        if (sortQuestionContentAdapter == null) {
            sortQuestionContentAdapter = new SortQuestionContentAdapter(R.layout.item_sort_question_content, sentenceList);
            // Four columns for sentence slots, compared with three for the candidate words below.
            mViewBinding.rvSortContent.setLayoutManager(new GridLayoutManager(mContext, 4));
            mViewBinding.rvSortContent.setAdapter(sortQuestionContentAdapter);
            sortQuestionContentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Ignores a position outside the current list.
                    if (sentenceList.size() <= i) {
                        return;
                    }
                    //已经提交
                    if (!TextUtils.isEmpty(item.getSelectAnswer())) {
                        return;
                    }
                    ExercisesSelectAnswerBean selectAnswerBean = sentenceList.get(i);
                    String answer = selectAnswerBean.getAnswer();
                    // Tapping an empty slot does nothing.
                    if (TextUtils.isEmpty(answer)) {
                        return;
                    }
                    // 把这个词退回待选区：同样文字的已选词中第一个变回未选
                    for (ExercisesAnswerBean answerBean : wordList) {
                        // Words are matched by text, so if two identical words are placed, either
                        // copy may be freed; the answer string is built from the slots' text only,
                        // so the result is the same.
                        if (answerBean.isSelect() && answer.equals(answerBean.getAnswer())) {
                            answerBean.setSelect(false);
                            break;
                        }
                    }
                    // The slot is emptied, not removed, so the number of slots and their order
                    // stay fixed, and the next word placed fills the first empty slot.
                    selectAnswerBean.setAnswer("");
                    // Both grids are redrawn because both lists changed.
                    sortQuestionContentAdapter.notifyDataSetChanged();
                    sortQuestionAnswerAdapter.notifyDataSetChanged();
                }
            });
        }
        if (sortQuestionAnswerAdapter == null) {
            sortQuestionAnswerAdapter = new SortQuestionAnswerAdapter(R.layout.item_sort_question_answer, wordList);
            mViewBinding.rvSortAnswer.setLayoutManager(new GridLayoutManager(mContext, 3));
            mViewBinding.rvSortAnswer.setAdapter(sortQuestionAnswerAdapter);
            sortQuestionAnswerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    if (wordList.size() <= i) {
                        return;
                    }
                    //已经提交
                    if (!TextUtils.isEmpty(item.getSelectAnswer())) {
                        return;
                    }
                    ExercisesAnswerBean answerBean = wordList.get(i);
                    // A word that is already placed is ignored, so each word fills at most one
                    // slot.
                    if (answerBean.isSelect()) {
                        return;
                    }
                    // 填入句子的第一个空位；句子已满时不处理
                    for (ExercisesSelectAnswerBean selectAnswerBean : sentenceList) {
                        if (TextUtils.isEmpty(selectAnswerBean.getAnswer())) {
                            // For slots ["I", "", "apples"], tapping "like" fills index 1.
                            selectAnswerBean.setAnswer(answerBean.getAnswer());
                            answerBean.setSelect(true);
                            sortQuestionContentAdapter.notifyDataSetChanged();
                            sortQuestionAnswerAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            });
        }

        // 对错标记
        if (TextUtils.isEmpty(item.getSelectAnswer())) {
            mViewBinding.ivSortErrorAnswer.setVisibility(View.INVISIBLE);
            mViewBinding.ivSortCorrectAnswer.setVisibility(View.INVISIBLE);
        } else {
            // Exact string comparison of the saved answer with the right answer, so a reloaded
            // exercise shows the same mark it had when submitted.
            if (item.getSelectAnswer().equals(item.getRightAnswer())) {
                mViewBinding.ivSortErrorAnswer.setVisibility(View.INVISIBLE);
                mViewBinding.ivSortCorrectAnswer.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.ivSortErrorAnswer.setVisibility(View.VISIBLE);
                mViewBinding.ivSortCorrectAnswer.setVisibility(View.INVISIBLE);
            }
        }

        // 列表在原处清空再填充，适配器一直持有同一个列表
        if (sentenceList.size() > 0) {
            sentenceList.clear();
        }
        List<ExercisesSelectAnswerBean> selectAnserList = item.getSelectAnserList();
        if (selectAnserList != null && selectAnserList.size() > 0) {
            // These are the beans held inside item, not copies, so taps change item's own lists,
            // and the item sent back on submit carries those changes.
            sentenceList.addAll(selectAnserList);
        }
        if (wordList.size() > 0) {
            wordList.clear();
        }
        List<ExercisesAnswerBean> answerList = item.getAnswerList();
        if (answerList != null && answerList.size() > 0) {
            // A null or empty list leaves this grid empty.
            wordList.addAll(answerList);
        }
        // Redrawn once after both lists are refilled.
        sortQuestionContentAdapter.notifyDataSetChanged();
        sortQuestionAnswerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        // 没有正确答案、已经提交或句子里一个词都没有时不提交
        mViewBinding.tvSortSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (item == null) {
                    return;
                }
                // Any saved answer is read first; a non-empty one means the exercise has been
                // submitted, and the check below returns.
                String selectString = TextUtils.isEmpty(item.getSelectAnswer()) ? "" : item.getSelectAnswer();
                String rightAnswer = item.getRightAnswer();
                if (TextUtils.isEmpty(rightAnswer)) {
                    return;
                }
                if (!TextUtils.isEmpty(selectString)) {
                    return;
                }
                // 句子里的词按顺序用空格连接，例如 "I like apples"，须与 rightAnswer 完全相同才算对
                for (ExercisesSelectAnswerBean selectAnswerBean : sentenceList) {
                    if (!TextUtils.isEmpty(selectAnswerBean.getAnswer())) {
                        selectString += TextUtils.isEmpty(selectString) ? selectAnswerBean.getAnswer() : " " + selectAnswerBean.getAnswer();
                    }
                }
                // With no word placed, nothing is saved and the exercise stays open.
                if (TextUtils.isEmpty(selectString)) {
                    return;
                }
                if (selectString.equals(rightAnswer)) {
                    mViewBinding.ivSortCorrectAnswer.setVisibility(View.VISIBLE);
                    mViewBinding.ivSortErrorAnswer.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivSortCorrectAnswer.setVisibility(View.INVISIBLE);
                    mViewBinding.ivSortErrorAnswer.setVisibility(View.VISIBLE);
                }
                // 保存答案后本题锁定，按钮变灰，并把结果交给答题界面上传
                item.setSelectAnswer(selectString);
                // The saved answer is never empty at this point, so the button always turns grey,
                // and both grid listeners now return on their submitted-answer check.
                mViewBinding.tvSortSubmit.setBackgroundResource(TextUtils.isEmpty(item.getSelectAnswer()) ? R.drawable.shape_12a7f8_10px_round : R.drawable.shape_eeeeee_10px_round);
                //提交答案、//保存答案进本地
                ((StudentAnswerDetailsActivity) mActivity).refreshData(item);
            }
        });
    }
}
