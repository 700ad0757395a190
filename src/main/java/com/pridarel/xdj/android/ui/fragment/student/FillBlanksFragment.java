/*
 * Renders one fill-in-the-blank exercise, parsed from JSON in SpUtil.getCurrentExercises, in a web
 * view. Each '_' blank in the content is replaced, in order, by a filled answer. fillFetchList
 * holds the same bean objects as item's answer list, because addAll copies references, so answers
 * typed through inputClick are also seen by the submit handler. The host must be
 * StudentAnswerDetailsActivity: it feeds input through inputClick, shows and hides the keyboard,
 * and receives the submitted item through refreshData. An exercise with a non-empty selectAnswer
 * counts as answered: the submit button turns grey, a right or wrong icon shows, and input is not
 * offered.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentFillBlanksBinding;
import com.pridarel.xdj.android.interfaces.OnSecindSingleClickListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.ExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.ExercisesSelectAnswerBean;
import com.pridarel.xdj.android.ui.activity.student.StudentAnswerDetailsActivity;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FillBlanksFragment extends BaseFragment<FragmentFillBlanksBinding> {

    public static FillBlanksFragment newInstance() {
        return new FillBlanksFragment();
    }

    /**
     * Holds references to item's answer beans, not copies, so changing an answer here also changes
     * item.
     */
    private List<ExercisesSelectAnswerBean> fillFetchList = new ArrayList<>();

    /**
     * Lets the host re-read and redraw the stored exercise after it has changed.
     */
    public void refreshData() {
        initData();
    }

    /**
     * Stays null until initData finds stored JSON. inputClick and both click handlers dereference
     * it without a check.
     */
    private ExercisesInfoBean item;

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_fill_blanks;
    }

    @Override
    protected void initView() {
        initData();
    }

    /**
     * An empty value means delete: clear the last filled blank. Any other value fills the first
     * empty blank. Either way the content is rebuilt from the answers.
     */
    public void inputClick(String value) {
        if (TextUtils.isEmpty(value)) {
            if (fillFetchList != null && fillFetchList.size() > 0) {
                // Scans from the end, so answers ["a","b",""] become ["a","",""].
                for (int i = fillFetchList.size() - 1; i >= 0; i--) {
                    ExercisesSelectAnswerBean exercisesSelectAnserBean = fillFetchList.get(i);
                    if (!TextUtils.isEmpty(exercisesSelectAnserBean.getAnswer())) {
                        exercisesSelectAnserBean.setAnswer("");
                        break;
                    }
                }
                String content = item.getContent();
                for (ExercisesSelectAnswerBean exercisesSelectAnserBean : fillFetchList) {
                    if (!TextUtils.isEmpty(exercisesSelectAnserBean.getAnswer())) {
                        // Replaces the first remaining '_' with the answer. For "x_y_z" and answer
                        // "A", left is "x_" and right is "y_z", giving "x<font…>A</font>y_z", and
                        // the next answer then finds the next '_'. Empty answers are skipped, so
                        // with answers ["","B"] the B lands in the first blank. If no '_' is left,
                        // left is "" and the content is unchanged.
                        String selectAnswerLeft = content.substring(0, content.indexOf("_") + 1);
                        String selectAnswerRight = content.substring(content.indexOf("_") + 1);
                        String selectAnswerMiddle = "<font style=\"color:#3598DC;\">" + exercisesSelectAnserBean.getAnswer() + "</font>";
                        content = selectAnswerLeft.replace("_", selectAnswerMiddle) + selectAnswerRight;
                    }
                }
                // Wraps the content in a paragraph that breaks long words, passes it through
                // StringUtils.getWebUrl, and loads it with a null base URL.
                mViewBinding.xwvFillBlanksContent.loadDataWithBaseURL(null, StringUtils.getWebUrl("<p style=\"word-wrap: break-word;word-break: keep-all;\">" + content + "</p>"), "text/html", "UTF-8", null);
            }
        } else {
            // If every blank is already filled, the typed value is dropped, but the content is
            // still redrawn.
            if (fillFetchList != null && fillFetchList.size() > 0) {
                for (ExercisesSelectAnswerBean exercisesSelectAnserBean : fillFetchList) {
                    if (TextUtils.isEmpty(exercisesSelectAnserBean.getAnswer())) {
                        exercisesSelectAnserBean.setAnswer(value);
                        break;
                    }
                }
            }
            // Unlike the delete branch, this branch redraws even when fillFetchList is empty.
            String content = item.getContent();
            for (ExercisesSelectAnswerBean exercisesSelectAnserBean : fillFetchList) {
                if (!TextUtils.isEmpty(exercisesSelectAnserBean.getAnswer())) {
                    String selectAnswerLeft = content.substring(0, content.indexOf("_") + 1);
                    String selectAnswerRight = content.substring(content.indexOf("_") + 1);
                    String selectAnswerMiddle = "<font style=\"color:#3598DC;\">" + exercisesSelectAnserBean.getAnswer() + "</font>";
                    content = selectAnswerLeft.replace("_", selectAnswerMiddle) + selectAnswerRight;
                }
            }
            mViewBinding.xwvFillBlanksContent.loadDataWithBaseURL(null, StringUtils.getWebUrl("<p style=\"word-wrap: break-word;word-break: keep-all;\">" + content + "</p>"), "text/html", "UTF-8", null);
        }
    }

    private void initData() {
        if (!TextUtils.isEmpty(SpUtil.getCurrentExercises())) {
            // Parsing again creates new bean objects; fillFetchList is repointed to them further
            // down.
            item = GsonUtil.buildGson().fromJson(SpUtil.getCurrentExercises(), ExercisesInfoBean.class);
            // Blue when unanswered and grey once an answer is stored; the same expression is
            // checked again after submit.
            mViewBinding.tvFillBlanksSubmit.setBackgroundResource(TextUtils.isEmpty(item.getSelectAnswer()) ? R.drawable.shape_12a7f8_10px_round : R.drawable.shape_eeeeee_10px_round);
            WebSettings webSet = mViewBinding.xwvFillBlanksContent.getSettings();
            webSet.setMixedContentMode(0);
            webSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应屏幕，内容将自动缩放
            webSet.setLoadWithOverviewMode(true);
            webSet.setUseWideViewPort(true);
            // 隐藏缩放按钮
            webSet.setBuiltInZoomControls(false);
            // 禁止缩放
            webSet.setSupportZoom(false);
            webSet.setDisplayZoomControls(false);
            mViewBinding.tvFillBlanksSecondTitle.setText(item.getSecondTitle());
            List<ExercisesSelectAnswerBean> selectAnserList = item.getSelectAnserList();
            // Nothing is rendered when the answer list is null or empty.
            if (selectAnserList != null && selectAnserList.size() > 0) {
                // For an unanswered exercise, ask the host to toggle input and hide both result
                // icons.
                if (TextUtils.isEmpty(item.getSelectAnswer())) {
                    ((StudentAnswerDetailsActivity) mActivity).showOrHideInput();
                    mViewBinding.ivFillBlanksErrorAnswer.setVisibility(View.INVISIBLE);
                    mViewBinding.ivFillBlanksCorrectAnswer.setVisibility(View.INVISIBLE);
                } else {
                    // An answered exercise is judged by an exact, case-sensitive match between the
                    // stored answer and rightAnswer.
                    if (item.getSelectAnswer().equals(item.getRightAnswer())) {
                        mViewBinding.ivFillBlanksErrorAnswer.setVisibility(View.INVISIBLE);
                        mViewBinding.ivFillBlanksCorrectAnswer.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.ivFillBlanksErrorAnswer.setVisibility(View.VISIBLE);
                        mViewBinding.ivFillBlanksCorrectAnswer.setVisibility(View.INVISIBLE);
                    }
                }
                // Clearing before addAll stops repeated initData calls from appending duplicate
                // beans.
                if (fillFetchList.size() > 0) {
                    fillFetchList.clear();
                }
                fillFetchList.addAll(selectAnserList);
                String content = item.getContent();
                for (ExercisesSelectAnswerBean exercisesSelectAnserBean : fillFetchList) {
                    if (!TextUtils.isEmpty(exercisesSelectAnserBean.getAnswer())) {
                        String selectAnswerLeft = content.substring(0, content.indexOf("_") + 1);
                        String selectAnswerRight = content.substring(content.indexOf("_") + 1);
                        String selectAnswerMiddle = "<font style=\"color:#3598DC;\">" + exercisesSelectAnserBean.getAnswer() + "</font>";
                        content = selectAnswerLeft.replace("_", selectAnswerMiddle) + selectAnswerRight;
                    }
                }
                mViewBinding.xwvFillBlanksContent.loadDataWithBaseURL(null, StringUtils.getWebUrl("<p style=\"word-wrap: break-word;word-break: keep-all;\">" + content + "</p>"), "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.rlFillBlanksRoot.setOnClickListener(new OnSecindSingleClickListener() {
            // Tapping the card toggles input only while the exercise is unanswered.
            @Override
            protected void onSingleClick(View v) {
                //如果已经选择答案直接返回
                if (!TextUtils.isEmpty(item.getSelectAnswer())) {
                    //已经提交
                    return;
                }
                //显示或隐藏输入法
                ((StudentAnswerDetailsActivity) mActivity).showOrHideInput();
            }
        });
        mViewBinding.tvFillBlanksSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ((StudentAnswerDetailsActivity) mActivity).hideInput();
                // Submission stops if there is no right answer to compare with, or if an answer
                // was already submitted.
                String selectString = TextUtils.isEmpty(item.getSelectAnswer()) ? "" : item.getSelectAnswer();
                String rightAnswer = item.getRightAnswer();
                if (TextUtils.isEmpty(rightAnswer)) {
                    return;
                }
                if (!TextUtils.isEmpty(selectString)) {
                    return;
                }
                List<ExercisesSelectAnswerBean> selectAnserList = item.getSelectAnserList();
                if (selectAnserList.size() > 0) {
                    for (ExercisesSelectAnswerBean exercisesSelectAnserBean : selectAnserList) {
                        // Joins the answers in blank order with single spaces: ["a","b"] gives "a
                        // b". Leading empty answers add nothing, but a later empty one still adds
                        // a space: ["a","","c"] gives "a  c". rightAnswer must use the same format
                        // to match.
                        selectString += TextUtils.isEmpty(selectString) ? (TextUtils.isEmpty(exercisesSelectAnserBean.getAnswer()) ? "" : exercisesSelectAnserBean.getAnswer()) : " " + (TextUtils.isEmpty(exercisesSelectAnserBean.getAnswer()) ? "" : exercisesSelectAnserBean.getAnswer());
                    }
                }
                // When every blank is empty, nothing is judged or saved.
                if (TextUtils.isEmpty(selectString)) {
                    return;
                }
                if (selectString.equals(rightAnswer)) {
                    mViewBinding.ivFillBlanksCorrectAnswer.setVisibility(View.VISIBLE);
                    mViewBinding.ivFillBlanksErrorAnswer.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivFillBlanksCorrectAnswer.setVisibility(View.INVISIBLE);
                    mViewBinding.ivFillBlanksErrorAnswer.setVisibility(View.VISIBLE);
                }
                // Storing the answer marks the exercise as answered, so the background below
                // becomes grey and later taps on the card and submit return early.
                item.setSelectAnswer(selectString);
                mViewBinding.tvFillBlanksSubmit.setBackgroundResource(TextUtils.isEmpty(item.getSelectAnswer()) ? R.drawable.shape_12a7f8_10px_round : R.drawable.shape_eeeeee_10px_round);
                //提交答案、//保存答案进本地
                ((StudentAnswerDetailsActivity) mActivity).refreshData(item);
            }
        });
    }
}
