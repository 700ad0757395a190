/*
 * Shows one reading-comprehension exercise taken from stored JSON and lets the student pick a
 * single answer from its list. initData fills the texts, builds the adapter once over the
 * answerList instance, and refills that list on every call. refreshData reruns initData for the
 * next stored exercise. A click records the choice on item, marks it in the adapter and passes
 * item to the hosting activity.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.ReadingComprehensionChildAdapter;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentReadingComprehensionBinding;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfoBean;
import com.pridarel.xdj.android.ui.activity.student.StudentAnswerDetailsActivity;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ReadingComprehensionFragment extends BaseFragment<FragmentReadingComprehensionBinding> {

    private ReadingComprehensionChildAdapter readingComprehensionChildAdapter;
    /**
     * One list instance for the life of the fragment; the adapter is built on it, so it is emptied
     * and refilled rather than replaced.
     */
    private List<ExercisesAnswerBean> answerList =new ArrayList<>();

    /**
     * Replaced on each initData, and the click listener reads this field, so after a refresh
     * clicks act on the newest exercise.
     */
    private ExercisesInfoBean item ;

    public void refreshData(){
        initData();
    }


    public static ReadingComprehensionFragment newInstance() {
        return new ReadingComprehensionFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_reading_comprehension;
    }

    private void initData(){
        // With no stored exercise nothing changes and the previous content stays on screen.
        if (!TextUtils.isEmpty(SpUtil.getCurrentExercises())){
            item = GsonUtil.buildGson().fromJson(SpUtil.getCurrentExercises(),ExercisesInfoBean.class);

            mViewBinding.tvReadingSecondTitle.setText(item.getSecondTitle());
            mViewBinding.tvReadingComprehensionArticle.setText(item.getArticle());
            mViewBinding.tvReadingComprehensionQuestion.setText(item.getQuestion());

            // The adapter and its listener are created only on the first call; later calls reuse
            // them.
            if (readingComprehensionChildAdapter == null){
                readingComprehensionChildAdapter = new ReadingComprehensionChildAdapter(R.layout.item_reading_comprehension_child,answerList);

                mViewBinding.rvReadingComprehension.setLayoutManager(new LinearLayoutManager(getContext()));
                mViewBinding.rvReadingComprehension.setAdapter(readingComprehensionChildAdapter);
                readingComprehensionChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        // Ignores indexes past the list and any click once an answer is stored, so
                        // an exercise can be answered only once.
                        if (answerList.size()<=i){
                            return;
                        }
                        if (!TextUtils.isEmpty(item.getSelectAnswer())){
                            return;
                        }
                        ExercisesAnswerBean bean =answerList.get(i);
                        String selectAnswer =bean.getAnswer();
                        // The chosen text and its right flag are written onto item before the
                        // activity is told, so the activity receives the answered exercise.
                        item.setSelectAnswer(selectAnswer);
                        item.setIsRight(bean.getIsRight());
                        if (readingComprehensionChildAdapter!=null){
                            readingComprehensionChildAdapter.update(item.getSelectAnswer());
                        }
                        ((StudentAnswerDetailsActivity)mActivity).refreshData(item);

                    }
                });
            }

            if (answerList.size()>0){
                answerList.clear();
            }
            // A null or empty answer list leaves the shown list empty.
            List<ExercisesAnswerBean> list = item.getAnswerList();
            if (list!=null && list.size()>0){
                answerList.addAll(list);
            }
            // Passes the stored answer, or none, so that a question answered before still shows its
            // choice and an unanswered one shows no earlier choice.
            if (readingComprehensionChildAdapter!=null){
                readingComprehensionChildAdapter.update(item.getSelectAnswer());
            }
        }
    }

    @Override
    protected void initView() {
        initData();
    }

    @Override
    protected void initListener() {

    }
}
