/*
 * Shows a student's assessments in two tabs, in progress and completed, and prepares the chosen
 * one for answering. The list comes from the presenter and is split by whether each item has a
 * completion time. Tapping start or continue runs a chain of requests. It fetches the question IDs
 * and builds one ExercisesInfoBean per question. It then fetches full details, one question at a
 * time, for a small window around the first unanswered question and collects their media paths.
 * Once those files are downloaded it opens the answer screen with the questions as JSON. The click
 * handler sets the shared fields currentIndex, currentTitleName, alreadyList, currentAnswerPage,
 * answerStart and downloadPath, which the later callbacks read.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.ExercisesAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentStudentExercisesBinding;
import com.pridarel.xdj.android.interfaces.OnDownLoadListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.interfaces.OnSingleItemChildClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentExercisesContract;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesListIDBean;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfobynUidBean;
import com.pridarel.xdj.android.mvp.model.ExercisesSelectAnswerBean;
import com.pridarel.xdj.android.mvp.presenter.StudentExercisesPresenter;
import com.pridarel.xdj.android.ui.activity.AnalysisReportActivity;
import com.pridarel.xdj.android.ui.activity.SchoolReportActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentAnswerDetailsActivity;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 测评（学生端）
 */
public class StudentExercisesFragment extends MvpFragment<FragmentStudentExercisesBinding, StudentExercisesContract.Presenter>
        implements StudentExercisesContract.View {

    /**
     * Created once in initView and bound to exercisesList, so later edits to that list are what
     * the RecyclerView shows.
     */
    private ExercisesAdapter exercisesAdapter;

    /**
     * Tab identifiers compared against currentSelected; the in-progress tab is selected at start.
     */
    private final int IN_PROGRESS = 1;
    private final int COMPLETED = 2;
    //当前选中指示
    private int currentSelected = IN_PROGRESS;

    /**
     * Letter labels handed out by position to the options of a type "6" question; the first option
     * in order gets "A", the second "B", and so on.
     */
    private final String[] optionArray = new String[]{"A", "B", "C", "D", "E", "F", "G"};

    /**
     * Rows of the visible tab, rebuilt from inProgressList or completedList by switchContent.
     */
    private List<ExercisesInfobynUidBean.TInfoBean> exercisesList = new ArrayList<>();
    //进行中测评
    private List<ExercisesInfobynUidBean.TInfoBean> inProgressList = new ArrayList<>();
    //已完成的测评
    private List<ExercisesInfobynUidBean.TInfoBean> completedList = new ArrayList<>();
    /**
     * Answer records of the assessment last clicked, refilled on each click; getTAlreadyBean
     * searches it to find answered questions and their saved answers.
     */
    private List<ExercisesInfobynUidBean.TInfoBean.TAlreadyBean> alreadyList = new ArrayList<>();
    //教师姓名
    private String teacherName;

    /**
     * One bean per question of the assessment being opened, in server order; serialized to JSON
     * when the answer screen is launched.
     */
    private List<ExercisesInfoBean> exercisesInfoList = new ArrayList<>();
    //题目ID
    private List<String> exercisesIdList = new ArrayList<>();
    //一次请求题目的数量
    private final int requestCount = 2;
    //当前测评大ID
    private int currentIndex = -1;
    //当前测评名称
    private String currentTitleName;
    /**
     * Lets onResume skip its first call and reload only on later resumes.
     */
    private boolean isFirst = true;
    //是否已经跳转答题
    private boolean answerStart = false;

    //当前答题页
    private int currentAnswerPage = -1;

    //需要下载的资源
    private List<String> downloadPath = new ArrayList<>();

    /**
     * Takes no arguments; all state is loaded in initView and the request callbacks.
     */
    public static StudentExercisesFragment newInstance() {
        return new StudentExercisesFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_student_exercises;
    }

    @Override
    protected void initView() {
        // The guard keeps the adapter, layout manager and click listener from being set up again
        // if initView runs more than once; the list request below still runs every time.
        if (exercisesAdapter == null) {
            exercisesAdapter = new ExercisesAdapter(R.layout.item_exercises, exercisesList);
            mViewBinding.rvExercises.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvExercises.setAdapter(exercisesAdapter);
            setRecyclerEmptyView(mViewBinding.rvExercises, exercisesAdapter, mContext.getString(R.string.no_data));
            exercisesAdapter.addChildClickViewIds(R.id.tv_start_answer, R.id.tv_continue_answer,
                    R.id.tv_analysis_report, R.id.tv_school_report);
            // Every button first records the clicked assessment's name, index and answered
            // records, then acts by button ID.
            exercisesAdapter.setOnItemChildClickListener(new OnSingleItemChildClickListener() {
                @Override
                protected void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a stale position that no longer fits the list, for example after the
                    // tab content was swapped.
                    if (exercisesList.size() <= position) {
                        return;
                    }
                    ExercisesInfobynUidBean.TInfoBean bean = exercisesList.get(position);
                    currentTitleName = bean.getSName();
                    //大ID
                    currentIndex = bean.getNIndex();
                    if (alreadyList.size() > 0) {
                        alreadyList.clear();
                    }
                    // Reset so appExercisesListIDSuccess can pick the first unanswered question
                    // again for this assessment.
                    currentAnswerPage = -1;
                    List<ExercisesInfobynUidBean.TInfoBean.TAlreadyBean> alreadyBeans = bean.getTAlready();
                    if (alreadyBeans != null && alreadyBeans.size() > 0) {
                        alreadyList.addAll(alreadyBeans);
                    }
                    switch (view.getId()) {
                        case R.id.tv_start_answer:
                        case R.id.tv_continue_answer:
                            // Start and continue share one path: clear old download paths and the
                            // launch guard, then request this assessment's question IDs.
                            if (downloadPath.size() > 0) {
                                downloadPath.clear();
                            }
                            answerStart = false;
                            appExercisesListID(bean.getSExTopId());
                            break;
                        case R.id.tv_analysis_report:
                            AnalysisReportActivity.launcher(mContext, currentIndex);
                            break;
                        case R.id.tv_school_report:
                            // A report is only opened for a finished assessment (non-empty time)
                            // that has answer records.
                            if (!TextUtils.isEmpty(bean.getTime())) {
                                if (alreadyBeans != null && alreadyBeans.size() > 0) {
                                    int exId = bean.getNIndex();
                                    String name = SpUtil.getStudentName();
                                    String exName = bean.getSName();
                                    int count = alreadyBeans.size();
                                    String mode = "s";
                                    int passIndex = bean.getNSource();
                                    int accuracySize = 0;
                                    // Counts records whose bRight is 1. For example, 5 records
                                    // with 3 marked 1 give count 5 and accuracySize 3.
                                    for (ExercisesInfobynUidBean.TInfoBean.TAlreadyBean detailsBean : alreadyBeans) {
                                        if (detailsBean.getBRight() == 1) {
                                            //当前题目回答正确
                                            accuracySize++;
                                        }
                                    }
                                    SchoolReportActivity.launcher(mContext, exId, name, exName, count, accuracySize, passIndex, mode);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        exercisesInfobynUid();
    }

    @Override
    protected void initListener() {
        // Each tab ignores taps while it is already selected. Otherwise it updates the highlight
        // and then the list.
        mViewBinding.tvInProgress.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (currentSelected == IN_PROGRESS) {
                    return;
                }
                currentSelected = IN_PROGRESS;
                switchView();
                switchContent();
            }
        });

        mViewBinding.tvCompleted.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (currentSelected == COMPLETED) {
                    return;
                }
                currentSelected = COMPLETED;
                switchView();
                switchContent();
            }
        });
    }

    /**
     * The selected tab gets the rounded white drawable and the other gets the plain grey colour.
     */
    private void switchView() {
        mViewBinding.tvInProgress.setBackgroundResource(currentSelected == IN_PROGRESS ?
                R.drawable.shape_ffffff_radius_19px : R.color.colorEEEEEE);
        mViewBinding.tvCompleted.setBackgroundResource(currentSelected == COMPLETED ?
                R.drawable.shape_ffffff_radius_19px : R.color.colorEEEEEE);
    }

    /**
     * The adapter was built on exercisesList itself, so the list is cleared and refilled in place.
     * refreshData then redraws it with the teacher name.
     */
    private void switchContent() {
        if (exercisesList.size() > 0) {
            exercisesList.clear();
        }
        if (currentSelected == IN_PROGRESS) {
            if (inProgressList.size() > 0) {
                exercisesList.addAll(inProgressList);
            }
        } else {
            if (completedList.size() > 0) {
                exercisesList.addAll(completedList);
            }
        }
        if (exercisesAdapter != null) {
            exercisesAdapter.refreshData(teacherName);
        }
    }

    /**
     * Returns without a request or dialog when either stored ID is -1, so the lists keep their
     * previous content.
     */
    private void exercisesInfobynUid() {
        if (SpUtil.getSelectStudentClassIndex() == -1) {
            return;
        }
        if (SpUtil.getStudentUid() == -1) {
            return;
        }
        showLoadingDialog();
        // The dialog opened here is closed by exercisesInfobynUidEnd or exercisesInfobynUidFail;
        // the success path does not close it.
        getPresenter().exercisesInfobynUid(mContext, "exercises_infobynUid",
                SpUtil.getSelectStudentClassIndex(),
                SpUtil.getStudentUid());
    }

    @Override
    public void exercisesInfobynUidSuccess(ExercisesInfobynUidBean data) {
        if (data == null) {
            return;
        }
        // An empty name keeps the teacher name from the previous load.
        if (!TextUtils.isEmpty(data.getsName())) {
            teacherName = data.getsName();
        }
        if (inProgressList.size() > 0) {
            inProgressList.clear();
        }
        if (completedList.size() > 0) {
            completedList.clear();
        }
        List<ExercisesInfobynUidBean.TInfoBean> list = data.getTInfo();
        if (list != null && list.size() > 0) {
            // Items without a completion time count as in progress; any other value puts them in
            // the completed tab.
            for (ExercisesInfobynUidBean.TInfoBean bean : list) {
                if (TextUtils.isEmpty(bean.getTime())) {
                    //测评未完成
                    inProgressList.add(bean);
                } else {
                    completedList.add(bean);
                }
            }
        }
        // Refreshes whichever tab is selected, so the user's tab choice survives a reload.
        switchContent();
    }

    @Override
    public void exercisesInfobynUidFail() {
        closeLoadingDialog();
        if (inProgressList.size() > 0) {
            inProgressList.clear();
        }
        if (completedList.size() > 0) {
            completedList.clear();
        }
        switchContent();
    }

    @Override
    public void exercisesInfobynUidEnd() {
        closeLoadingDialog();
    }

    @Override
    public StudentExercisesContract.Presenter createPresenter() {
        return new StudentExercisesPresenter();
    }

    /**
     * Step one of the answer chain; the reply arrives in appExercisesListIDSuccess or the Fail and
     * End callbacks.
     */
    private void appExercisesListID(String sExTopId) {
        showLoadDataDialog();
        getPresenter().appExercisesListID(mContext, "app_Exercises_listID", sExTopId);
    }

    @Override
    public void appExercisesListIDSuccess(AppExercisesListIDBean data) {
        // With no data the chain stops and nothing is launched.
        if (data == null) {
            closeLoadDataDialog();
            return;
        }
        if (exercisesInfoList.size() > 0) {
            exercisesInfoList.clear();
        }
        if (exercisesIdList.size() > 0) {
            exercisesIdList.clear();
        }
        List<AppExercisesListIDBean.TInfoBean> beans = data.getTInfo();
        if (beans != null && beans.size() > 0) {
            // Finds the first question with no answer record and keeps its position as the page to
            // open. If every question is answered, currentAnswerPage stays -1 and the answer
            // screen is not opened.
            for (int i = 0; i < beans.size(); i++) {
                ExercisesInfobynUidBean.TInfoBean.TAlreadyBean alreadyBean = getTAlreadyBean(beans.get(i).getExercisesId());
                if (alreadyBean == null && currentAnswerPage == -1) {
                    currentAnswerPage = i;
                    break;
                }
            }
            // Builds a bean for every question, copying the saved answer where one exists, so the
            // answer screen gets the full list even though only some questions get details.
            for (int i = 0; i < beans.size(); i++) {
                AppExercisesListIDBean.TInfoBean bean = beans.get(i);
                ExercisesInfobynUidBean.TInfoBean.TAlreadyBean alreadyBean = getTAlreadyBean(bean.getExercisesId());
                ExercisesInfoBean exercisesInfoBean = new ExercisesInfoBean();
                //测评类型
                exercisesInfoBean.setnIndex(currentIndex);
                exercisesInfoBean.setSecondTitle(bean.getName());
                //题目ID
                exercisesInfoBean.setExercisesId(bean.getExercisesId());
                //回答的答案
                if (alreadyBean != null) {
                    exercisesInfoBean.setSelectAnswer(alreadyBean.getSAnswer());
                }
                exercisesInfoList.add(exercisesInfoBean);
                if (currentAnswerPage != -1) {
                    //答题页附近最多加载5题
                    if (exercisesIdList.size() < (requestCount + 3)) {
                        if ((currentAnswerPage - requestCount) <= i && i < (currentAnswerPage + requestCount)) {
                            exercisesIdList.add(bean.getExercisesId());
                        }
                    }
                }
            }
            // Starts fetching the queued IDs; with none queued this goes straight to the launch
            // check.
            appExercisesInfo();
        } else {
            closeLoadDataDialog();
        }
    }

    /**
     * 根据ID获取当前用户选择的答案
     *
     * @param id
     * @return
     */
    private ExercisesInfobynUidBean.TInfoBean.TAlreadyBean getTAlreadyBean(String id) {
        // Linear search by question ID; returns the first matching record, or null when none
        // matches or the list is empty.
        if (alreadyList != null && alreadyList.size() > 0) {
            for (ExercisesInfobynUidBean.TInfoBean.TAlreadyBean bean : alreadyList) {
                if (id.equals(bean.getSExId())) {
                    return bean;
                }
            }
        }
        return null;
    }

    @Override
    public void appExercisesListIDFail() {
        closeLoadDataDialog();
    }

    @Override
    public void appExercisesListIDEnd() {
        closeLoadDataDialog();
    }

    /**
     * Called after the IDs are built and again after each detail reply. The reply removes the
     * first ID, so each call fetches the next one until the queue is empty.
     */
    private void appExercisesInfo() {
        if (exercisesIdList.size() > 0) {
            String exercisesId = exercisesIdList.get(0);
            showLoadDataDialog();
            // Only the head of the queue is sent. appExercisesInfoSuccess removes it, so the
            // requests run one after another, not in parallel.
            getPresenter().appExercisesInfo(mContext, "app_Exercises_info", exercisesId);
        } else if (downloadPath != null && downloadPath.size() > 0) {
            //下载资源文件
            BindingUtils.downloadFileData(mContext, downloadPath, new OnDownLoadListener() {
                @Override
                public void completed() {
                    // Closing the dialog is posted to the UI thread, because the listener is not
                    // assumed to run on it.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadDataDialog();
                        }
                    });
                    // answerStart ensures one launch per start tap; it is reset only in the item
                    // click handler.
                    if (!answerStart) {
                        if (currentAnswerPage != -1) {
                            answerStart = true;
                            String str = "";
                            if (exercisesInfoList.size() > 0) {
                                // Sends the whole question list, including details filled in so
                                // far, as JSON together with the start page.
                                str = GsonUtil.buildGson().toJson(exercisesInfoList);
                            }
                            StudentAnswerDetailsActivity.launcher(mContext, str, currentTitleName, currentIndex, currentAnswerPage);
                        }
                    }
                }
            });
        } else {
            // No media to download: close the dialog and launch straight away under the same guard
            // and start-page check.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDataDialog();
                }
            });
            if (!answerStart) {
                if (currentAnswerPage != -1) {
                    answerStart = true;
                    String str = "";
                    if (exercisesInfoList.size() > 0) {
                        str = GsonUtil.buildGson().toJson(exercisesInfoList);
                    }
                    StudentAnswerDetailsActivity.launcher(mContext, str, currentTitleName, currentIndex, currentAnswerPage);
                }
            }
        }
    }

    @Override
    public void appExercisesInfoSuccess(AppExercisesInfoBean data) {
        // The queue head is matched to its bean position and removed before the null checks. With
        // a null reply the method returns without calling appExercisesInfo, so the remaining
        // queued IDs are not requested.
        int index = -1;
        if (exercisesIdList.size() > 0) {
            index = getInfoIndex(exercisesIdList.get(0));
            exercisesIdList.remove(0);
        }

        if (data == null) {
            closeLoadDataDialog();
            return;
        }
        AppExercisesInfoBean.TInfoBean bean = data.getTInfo();
        if (bean == null) {
            closeLoadDataDialog();
            return;
        }
        //当前题目
        ExercisesInfoBean exercisesInfoBean;
        // An ID found in exercisesInfoList gets its bean filled in place; otherwise a new bean is
        // appended at the end.
        if (index != -1) {
            exercisesInfoBean = exercisesInfoList.get(index);
        } else {
            exercisesInfoBean = new ExercisesInfoBean();
        }

        List<AppExercisesInfoBean.TInfoBean.TAnswerBean> answers = bean.getTAnswer();
        if (!TextUtils.isEmpty(bean.getNErcisesType())) {
            //测评类型
            exercisesInfoBean.setErcisesType(bean.getNErcisesType());
            int type = -1;
            // Maps the server type string to a local case: "0" to 0, "1" to 1, "4" to 2, "5" to 3,
            // "6" to 4, "7" to 5. Any other value leaves -1, so only the type is stored and no
            // media or answers are copied.
            switch (bean.getNErcisesType()) {
                case "0":
                    //选择
                    type = 0;
                    break;
                case "1":
                    //选择
                    type = 1;
                    break;
                case "4":
                    //填空
                    type = 2;
                    break;
                case "5":
                    //看图写话
                    type = 3;
                    break;
                case "6":
                    //配对朗读
                    type = 4;
                    break;
                case "7":
                    //阅读理解
                    type = 5;
                    break;
            }
            switch (type) {
                case 0:
                    //图像
                    exercisesInfoBean.setFont(bean.getFont());
                    //声音
                    exercisesInfoBean.setAudio(bean.getAudio());
                    //背景图
                    exercisesInfoBean.setBack(bean.getBack());
                    break;
                case 1:
                    //文章
                    exercisesInfoBean.setArticle(bean.getSArticle());
                    //问题
                    if (!TextUtils.isEmpty(bean.getQuestion())) {
                        exercisesInfoBean.setQuestion(bean.getQuestion());
                    }
                    //内容
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        exercisesInfoBean.setContent(bean.getContent());
                    }
                    // Holds the user's saved answers, cut to the number of correct answers, and is
                    // used below to mark which shuffled options are selected.
                    List<String> selectAnswerList = new ArrayList<>();
                    if (answers != null && answers.size() > 0) {
                        int rightAnswerSize = 0;
                        int size = answers.size();
                        //答案
                        String selectAnswer = "";
                        // Collects correct answers in orderNum order by scanning orderNum values 0
                        // to size. For example, X (order 2, right), Y (order 0, wrong) and Z
                        // (order 1, right) give "Z X" and rightAnswerSize 2. A correct answer
                        // whose orderNum is outside 0..size is not counted.
                        for (int i = 0; i <= size; i++) {
                            for (int j = 0; j < size; j++) {
                                AppExercisesInfoBean.TInfoBean.TAnswerBean answerBean = answers.get(j);
                                if (answerBean.getIsRight() == 1) {
                                    //判断正确答案
                                    if (i == answerBean.getOrderNum()) {
                                        rightAnswerSize++;
                                        selectAnswer = selectAnswer +
                                                (TextUtils.isEmpty(selectAnswer) ? answerBean.getAnswer() : " " + answerBean.getAnswer());
                                    }
                                }
                            }
                        }
                        //正确答案
                        exercisesInfoBean.setRightAnswer(selectAnswer);
                        //回答的答案集合
                        List<String> answerSelectList = new ArrayList<>();
                        // A saved answer is split on spaces, or else on commas. All parts go to
                        // answerSelectList, and only the first rightAnswerSize parts go to
                        // selectAnswerList. For example, "A,C" with one correct answer gives [A]
                        // and [A, C].
                        if (!TextUtils.isEmpty(exercisesInfoBean.getSelectAnswer())) {
                            if (exercisesInfoBean.getSelectAnswer().contains(" ")) {
                                String answerN[] = exercisesInfoBean.getSelectAnswer().split(" ");
                                //答案存在多个时
                                for (String answerStr : answerN) {
                                    answerSelectList.add(answerStr);
                                    if (selectAnswerList.size() < rightAnswerSize) {
                                        selectAnswerList.add(answerStr);
                                    }
                                }
                            } else if (exercisesInfoBean.getSelectAnswer().contains(",")) {
                                String answerN[] = exercisesInfoBean.getSelectAnswer().split(",");
                                //答案存在多个时
                                for (String answerStr : answerN) {
                                    answerSelectList.add(answerStr);
                                    if (selectAnswerList.size() < rightAnswerSize) {
                                        selectAnswerList.add(answerStr);
                                    }
                                }
                            } else {
                                selectAnswerList.add(exercisesInfoBean.getSelectAnswer());
                                //答案集合
                                answerSelectList.add(exercisesInfoBean.getSelectAnswer());
                            }
                        }

                        List<ExercisesAnswerBean> answerList = new ArrayList<>();
                        List<ExercisesSelectAnswerBean> selectList = new ArrayList<>();
                        // Makes one empty answer slot per correct answer, prefilled in saved
                        // order. It also draws options from the answer list at random without
                        // putting them back, so each option appears once in shuffled order.
                        for (int i = 0; i < size; i++) {
                            if (i < rightAnswerSize) {
                                ExercisesSelectAnswerBean answerBean = new ExercisesSelectAnswerBean();
                                //index
                                answerBean.setIndex(i);
                                if (answerSelectList.size() > 0) {
                                    if (answerSelectList.size() > i) {
                                        answerBean.setAnswer(answerSelectList.get(i));
                                    }
                                }
                                selectList.add(answerBean);
                            }
                            //选项实体
                            ExercisesAnswerBean answerBean = new ExercisesAnswerBean();
                            //随机生成的答案
                            Random random = new Random();
                            //从答案集合中获取随机数处理随机答案顺序
                            int randomIndex = random.nextInt(answers.size());
                            AppExercisesInfoBean.TInfoBean.TAnswerBean bean1 = answers.get(randomIndex);
                            answerBean.setAnswer(bean1.getAnswer());
                            answerBean.setIsRight(bean1.getIsRight());
                            answerBean.setOrderNum(bean1.getOrderNum());
                            answerBean.setPicId(bean1.getPicId());
                            answerBean.setsPic(bean1.getsPic());
                            // An option counts as selected when its text equals one of the kept
                            // saved answers.
                            answerBean.setSelect(selectAnswerList.contains(bean1.getAnswer()));
                            answerList.add(answerBean);
                            //每次循环后移除随机选中的答案
                            answers.remove(randomIndex);
                        }
                        //设置答案
                        exercisesInfoBean.setSelectAnserList(selectList);
                        //选项
                        exercisesInfoBean.setAnswerList(answerList);
                    }
                    break;
                // Copies the same three media fields as the first case, and flattens line breaks
                // in the question text to spaces.
                case 2:
                    //图片
                    exercisesInfoBean.setFont(bean.getFont());
                    //声音
                    exercisesInfoBean.setAudio(bean.getAudio());
                    //背景图
                    exercisesInfoBean.setBack(bean.getBack());
                    //问题
                    exercisesInfoBean.setQuestion(bean.getQuestion().replaceAll("\n", " "));
                    break;
                case 3:
                    exercisesInfoBean.setArticle(bean.getSArticle());
                    //问题
                    exercisesInfoBean.setQuestion(bean.getQuestion());
                    // Options are copied in server order with no shuffling and no selection marks.
                    if (answers != null && answers.size() > 0) {
                        List<ExercisesAnswerBean> answerList = new ArrayList<>();
                        for (AppExercisesInfoBean.TInfoBean.TAnswerBean answerBean : answers) {
                            ExercisesAnswerBean answerBean1 = new ExercisesAnswerBean();
                            answerBean1.setAnswer(answerBean.getAnswer());
                            answerBean1.setIsRight(answerBean.getIsRight());
                            answerBean1.setOrderNum(answerBean.getOrderNum());
                            answerBean1.setPicId(answerBean.getPicId());
                            answerBean1.setsPic(answerBean.getsPic());
                            answerList.add(answerBean1);
                        }
                        exercisesInfoBean.setAnswerList(answerList);
                    }
                    break;
                case 4:
                    //图片
                    exercisesInfoBean.setFont(bean.getFont());
                    //声音
                    exercisesInfoBean.setAudio(bean.getAudio());
                    //背景图
                    exercisesInfoBean.setBack(bean.getBack());
                    //内容
                    exercisesInfoBean.setContent(bean.getContent());
                    //答案集合
                    if (answers != null && answers.size() > 0) {
                        List<ExercisesAnswerBean> answerList = new ArrayList<>();
                        int size = answers.size();
                        // Options are put in orderNum order, and labels come from optionArray by
                        // position. For example, orders 2, 0, 1 give labels A, B, C to the items
                        // with orders 0, 1, 2. setPicType is overwritten each time, so the last
                        // option decides it.
                        for (int i = 0; i <= size; i++) {
                            for (AppExercisesInfoBean.TInfoBean.TAnswerBean answerBean : answers) {
                                //判断正确位置组装答案实体
                                if (i == answerBean.getOrderNum()) {
                                    ExercisesAnswerBean answerBean1 = new ExercisesAnswerBean();
                                    //选项
                                    answerBean1.setOption(optionArray[answerList.size()]);
                                    //判断答案类型
                                    if (!TextUtils.isEmpty(answerBean.getsPic())) {
                                        //图片
                                        exercisesInfoBean.setPicType(true);
                                    } else {
                                        //文字
                                        exercisesInfoBean.setPicType(false);
                                    }
                                    answerBean1.setAnswer(answerBean.getAnswer());
                                    answerBean1.setIsRight(answerBean.getIsRight());
                                    answerBean1.setOrderNum(answerBean.getOrderNum());
                                    answerBean1.setPicId(answerBean.getPicId());
                                    answerBean1.setsPic(answerBean.getsPic());
                                    answerList.add(answerBean1);
                                }
                            }
                        }
                        //选项
                        exercisesInfoBean.setAnswerList(answerList);
                    }
                    break;
                // Follows the same answer, selection and shuffle steps as the second case, but
                // also sets the article, question and content without checking whether they are
                // empty.
                case 5:
                    //文章
                    exercisesInfoBean.setArticle(bean.getSArticle());
                    //问题
                    exercisesInfoBean.setQuestion(bean.getQuestion());
                    //内容
                    exercisesInfoBean.setContent(bean.getContent());
                    List<String> readSelectAnswerList = new ArrayList<>();
                    if (answers != null && answers.size() > 0) {
                        int rightAnswerSize = 0;
                        int size = answers.size();
                        //答案
                        String selectAnswer = "";
                        for (int i = 0; i <= size; i++) {
                            for (int j = 0; j < size; j++) {
                                AppExercisesInfoBean.TInfoBean.TAnswerBean answerBean = answers.get(j);
                                if (answerBean.getIsRight() == 1) {
                                    //判断正确答案
                                    if (i == answerBean.getOrderNum()) {
                                        rightAnswerSize++;
                                        selectAnswer = selectAnswer +
                                                (TextUtils.isEmpty(selectAnswer) ? answerBean.getAnswer() : " " + answerBean.getAnswer());
                                    }
                                }
                            }
                        }
                        //正确答案
                        exercisesInfoBean.setRightAnswer(selectAnswer);
                        //回答的答案集合
                        List<String> answerSelectList = new ArrayList<>();
                        if (!TextUtils.isEmpty(exercisesInfoBean.getSelectAnswer())) {
                            if (exercisesInfoBean.getSelectAnswer().contains(" ")) {
                                String answerN[] = exercisesInfoBean.getSelectAnswer().split(" ");
                                //答案存在多个时
                                for (String answerStr : answerN) {
                                    answerSelectList.add(answerStr);
                                    if (readSelectAnswerList.size() < rightAnswerSize) {
                                        readSelectAnswerList.add(answerStr);
                                    }
                                }
                            } else if (exercisesInfoBean.getSelectAnswer().contains(",")) {
                                String answerN[] = exercisesInfoBean.getSelectAnswer().split(",");
                                //答案存在多个时
                                for (String answerStr : answerN) {
                                    answerSelectList.add(answerStr);
                                    if (readSelectAnswerList.size() < rightAnswerSize) {
                                        readSelectAnswerList.add(answerStr);
                                    }
                                }
                            } else {
                                readSelectAnswerList.add(exercisesInfoBean.getSelectAnswer());
                                //答案集合
                                answerSelectList.add(exercisesInfoBean.getSelectAnswer());
                            }
                        }

                        List<ExercisesAnswerBean> answerList = new ArrayList<>();
                        List<ExercisesSelectAnswerBean> selectList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            if (i < rightAnswerSize) {
                                ExercisesSelectAnswerBean answerBean = new ExercisesSelectAnswerBean();
                                //index
                                answerBean.setIndex(i);
                                if (answerSelectList.size() > 0) {
                                    if (answerSelectList.size() > i) {
                                        answerBean.setAnswer(answerSelectList.get(i));
                                    }
                                }
                                selectList.add(answerBean);
                            }
                            //选项实体
                            ExercisesAnswerBean answerBean = new ExercisesAnswerBean();
                            //随机生成的答案
                            Random random = new Random();
                            //从答案集合中获取随机数处理随机答案顺序
                            int randomIndex = random.nextInt(answers.size());
                            AppExercisesInfoBean.TInfoBean.TAnswerBean bean1 = answers.get(randomIndex);
                            answerBean.setAnswer(bean1.getAnswer());
                            answerBean.setIsRight(bean1.getIsRight());
                            answerBean.setOrderNum(bean1.getOrderNum());
                            answerBean.setPicId(bean1.getPicId());
                            answerBean.setsPic(bean1.getsPic());
                            answerBean.setSelect(readSelectAnswerList.contains(bean1.getAnswer()));
                            answerList.add(answerBean);
                            //每次循环后移除随机选中的答案
                            answers.remove(randomIndex);
                        }
                        //设置答案
                        exercisesInfoBean.setSelectAnserList(selectList);
                        //选项
                        exercisesInfoBean.setAnswerList(answerList);
                    }
                    break;
            }
            //添加资源文件，用于下载
            if (!TextUtils.isEmpty(exercisesInfoBean.getAudio())) {
                downloadPath.add(exercisesInfoBean.getAudio());
            }
            if (!TextUtils.isEmpty(exercisesInfoBean.getFont())) {
                downloadPath.add(exercisesInfoBean.getFont());
            }
            if (!TextUtils.isEmpty(exercisesInfoBean.getBack())) {
                downloadPath.add(exercisesInfoBean.getBack());
            }
            //答案图片
            List<ExercisesAnswerBean> answerBeans = exercisesInfoBean.getAnswerList();
            if (answerBeans != null && answerBeans.size() > 0) {
                for (ExercisesAnswerBean tAnswerBean : answerBeans) {
                    if (!TextUtils.isEmpty(tAnswerBean.getsPic())) {
                        downloadPath.add(tAnswerBean.getsPic());
                    }
                }
            }
        }

        // A bean that was not found by ID is appended so its details are still sent to the answer
        // screen.
        if (index == -1) {
            exercisesInfoList.add(exercisesInfoBean);
        }
        // Moves to the next queued ID, or to the download and launch step once the queue is empty.
        appExercisesInfo();
    }

    /**
     * Returns the first position whose question ID equals the argument, or -1 when none matches.
     */
    private int getInfoIndex(String exerciseId) {
        if (exercisesInfoList.size() > 0) {
            for (int i = 0; i < exercisesInfoList.size(); i++) {
                if (exercisesInfoList.get(i).getExercisesId().equals(exerciseId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void appExercisesInfoFail() {
        // A failed detail request closes the dialog without fetching the rest or launching.
        closeLoadDataDialog();
    }

    @Override
    public void appExercisesInfoEnd() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume after the first reloads the list, so answers given in the opened activities
        // show up in the tabs.
        if (!isFirst) {
            exercisesInfobynUid();
        }
        isFirst = false;
    }
}
