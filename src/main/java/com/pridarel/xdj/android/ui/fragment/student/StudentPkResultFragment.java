/*
 * Shows the outcome of a two-team PK round in a live class and then closes the host activity after
 * a countdown. initView reads the saved answer state and PK result JSON from SpUtil. It splits
 * participants into two teams by nGroup and works out each team's total, average and top name,
 * plus the current student's score and rank. setContent then shows these figures and a win, lose
 * or draw image. A Timer posts a tick to the Handler every second while a delayed message ends the
 * screen; onPause stops both, and onResume restarts them from the remaining timeout.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentStudentPkResultBinding;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesOneBean;
import com.pridarel.xdj.android.mvp.model.LiveClassAnswerBean;
import com.pridarel.xdj.android.mvp.model.StudentPkResultBean;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.LogUtils;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 学生PK结果
 */
public class StudentPkResultFragment extends BaseFragment<FragmentStudentPkResultBinding> {
    /**
     * Seconds left on the countdown. It defaults to 5, is replaced by the saved PK timeout in
     * initView, and is decremented by each Handler tick, so a pause and resume continues from the
     * remaining value.
     */
    private int timeout = 5;
    private StudentPkResultBean excellenceTeamBean;
    private StudentPkResultBean surpassingTeamBean;
    /**
     * Chooses which panel is shown; it stays false, giving the failure panel, when no saved answer
     * exists.
     */
    private boolean requestComplete = false;

    public static StudentPkResultFragment newInstance() {
        return new StudentPkResultFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_student_pk_result;
    }

    @Override
    protected void initListener() {

    }

    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Queues message 2 to finish after timeout*1000+200 ms (timeout 5 gives 5200 ms), just after
     * the tick that shows 0 should arrive. It then schedules a tick immediately and every 1000 ms.
     * The null checks keep repeated calls from starting a second Timer.
     */
    private void startTimer() {
        Message message = new Message();
        message.what = 2;
        handler.sendMessageDelayed(message, timeout*1000+200);
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
        }

        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both are nulled to let
     * startTimer build fresh ones.
     */
    private void cancelTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticks and drops the pending finish so the countdown freezes while the fragment
        // is paused.
        cancelTimer();
        handler.removeMessages(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes any queued finish before startTimer queues a new one based on the current
        // remaining timeout.
        handler.removeMessages(2);
        startTimer();
    }

    @Override
    protected void initView() {
        LogUtils.i("zxhhh103--> "+SpUtil.getCurrentLiveClassAnswer());
        // With no saved answer, the defaults remain: a 5-second countdown and the failure panel.
        if (!TextUtils.isEmpty(SpUtil.getCurrentLiveClassAnswer())) {
            LiveClassAnswerBean resultBean = GsonUtil.buildGson().fromJson(SpUtil.getCurrentLiveClassAnswer(), LiveClassAnswerBean.class);
            timeout = resultBean.getPkTimeout();
            requestComplete = resultBean.isRequest();
        }
        if (requestComplete) {
            mViewBinding.rlPkResult.setVisibility(View.VISIBLE);
            mViewBinding.rlRequestFail.setVisibility(View.INVISIBLE);

            // Without a saved PK result the result panel stays visible but setContent is never
            // called, so no team data is filled in.
            if (!TextUtils.isEmpty(SpUtil.getCurrentPkResult())) {
                AppAiExercisesOneBean appAiExercisesOneBean = GsonUtil.buildGson().fromJson(SpUtil.getCurrentPkResult(), AppAiExercisesOneBean.class);
                excellenceTeamBean = new StudentPkResultBean();
                surpassingTeamBean = new StudentPkResultBean();


                // Group 0 is the excellence team and group 1 the surpassing team; any nGroup other
                // than 0 is put in the surpassing team by the loop below.
                excellenceTeamBean.setGroupName(mContext.getString(R.string.excellence_team));
                excellenceTeamBean.setnGroup(0);
                surpassingTeamBean.setGroupName(mContext.getString(R.string.surpassing_team));
                surpassingTeamBean.setnGroup(1);

                double excellenceScore = 0;
                double surpassingScore = 0;
                int excellenceScoreTeamFirstScore = 0;
                int surpassingScoreTeamFirstScore = 0;

                List<AppAiExercisesOneBean.TInfoBean> excellenceTeamPkPeople = new ArrayList<>();
                List<AppAiExercisesOneBean.TInfoBean> surpassingTeamPkPeople = new ArrayList<>();

                for (AppAiExercisesOneBean.TInfoBean pkPeopleEntity : appAiExercisesOneBean.getTInfo()) {
                    if (pkPeopleEntity.getNGroup() == 0) {
                        excellenceTeamPkPeople.add(pkPeopleEntity);
                    } else {
                        surpassingTeamPkPeople.add(pkPeopleEntity);
                    }
                }

                if (excellenceTeamPkPeople.size() > 0) {
                    // highest score first, negative scores count as 0
                    Collections.sort(excellenceTeamPkPeople, (a, b) -> Integer.compare(b.getBRight() < 0 ? 0 : b.getBRight(), a.getBRight() >= 0 ? a.getBRight() : 0));

                    // After sorting, index 0 holds the highest clamped score; only positive scores
                    // add to the team total.
                    for (int i = 0; i < excellenceTeamPkPeople.size(); i++) {
                        AppAiExercisesOneBean.TInfoBean excellenceTeamListBean = excellenceTeamPkPeople.get(i);
                        if (excellenceTeamListBean.getBRight() > 0) {
                            excellenceScore += excellenceTeamListBean.getBRight();
                        }
                        if (i == 0) {
                            excellenceScoreTeamFirstScore = excellenceTeamListBean.getBRight() > 0 ? excellenceTeamListBean.getBRight() : 0;
                            excellenceTeamBean.setFirstNickName(excellenceTeamListBean.getSName());
                        }
                        // The current student is found by comparing each uid with the logged-in
                        // student's uid.
                        if (excellenceTeamListBean.getNUid() == SpUtil.getStudentUid()) {
                            int score = excellenceTeamListBean.getBRight() > 0 ? excellenceTeamListBean.getBRight() : 0;
                            excellenceTeamBean.setMineGroup(true);
                            // Anyone tied with the leader ranks 1; others get position i+1. For
                            // scores 8, 8, 5, the second 8 at i=1 ranks 1 and the 5 ranks 3.
                            excellenceTeamBean.setMyRanking(score >= excellenceScoreTeamFirstScore ? 1 : i + 1);
                            excellenceTeamBean.setMyNick(excellenceTeamListBean.getSName());
                            excellenceTeamBean.setMyScore(score);
                        }
                    }
                    excellenceTeamBean.setTotalScore(excellenceScore);
                    // The average divides by the whole team size, including zero or negative
                    // scorers, and truncates to int. For example, a total of 17 over 3 people
                    // gives 5.
                    excellenceTeamBean.setAverageScore((int) (excellenceScore / excellenceTeamPkPeople.size()));
                }

                if (surpassingTeamPkPeople.size() > 0) {
                    // Same sort, totals, leader and rank rules as the excellence team, applied to
                    // the surpassing team.
                    Collections.sort(surpassingTeamPkPeople, (a, b) -> Integer.compare(b.getBRight() < 0 ? 0 : b.getBRight(), a.getBRight() >= 0 ? a.getBRight() : 0));
                    for (int i = 0; i < surpassingTeamPkPeople.size(); i++) {
                        AppAiExercisesOneBean.TInfoBean surpassingTeamListBean = surpassingTeamPkPeople.get(i);
                        if (surpassingTeamListBean.getBRight() > 0) {
                            surpassingScore += surpassingTeamListBean.getBRight();
                        }
                        if (i == 0) {
                            surpassingScoreTeamFirstScore = surpassingTeamListBean.getBRight() > 0 ? surpassingTeamListBean.getBRight() : 0;
                            surpassingTeamBean.setFirstNickName(surpassingTeamListBean.getSName());
                        }
                        if (surpassingTeamListBean.getNUid() == SpUtil.getStudentUid()) {
                            int score = surpassingTeamListBean.getBRight() > 0 ? surpassingTeamListBean.getBRight() : 0;
                            surpassingTeamBean.setMineGroup(true);
                            surpassingTeamBean.setMyRanking(score >= surpassingScoreTeamFirstScore ? 1 : i + 1);
                            surpassingTeamBean.setMyNick(surpassingTeamListBean.getSName());
                            surpassingTeamBean.setMyScore(score);
                        }
                    }
                    surpassingTeamBean.setTotalScore(surpassingScore);
                    surpassingTeamBean.setAverageScore((int) (surpassingScore / surpassingTeamPkPeople.size()));
                }
                setContent();
            }


        } else {
            mViewBinding.rlPkResult.setVisibility(View.INVISIBLE);
            mViewBinding.rlRequestFail.setVisibility(View.VISIBLE);
        }
        // The countdown runs whichever panel is shown.
        startTimer();
    }

    /**
     * Runs on the looper of the thread that built the fragment. Timer ticks arrive here as message
     * 1 and the delayed close as message 2.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                // Displays the value before decrementing, so a timeout of 5 shows 5, 4, 3, 2, 1
                // and 0. The tick that shows 0 then finishes the activity.
                mViewBinding.tvTimeout.setText(DateUtils.calcDefaultHourMinuteSecnds(timeout));
                if (timeout <= 0) {
                    cancelTimer();
                    // The saved live-class answer is cleared before finishing, on both the tick
                    // path and the delayed path.
                    SpUtil.setCurrentLiveClassAnswer("");
                    mActivity.finish();
                } else {
                    timeout--;
                }
            } else if (message.what == 2) {
                // Closes the screen even if the ticks were delayed and never reached 0.
                SpUtil.setCurrentLiveClassAnswer("");
                mActivity.finish();
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * Fills both team panels from the beans built in initView. tvScoreRank is shared and is set
     * only for the team marked as the student's.
     */
    private void setContent() {
        double excellenceTeamAverageScore = 0;
        double surpassingTeamAverageScore = 0;
        if (excellenceTeamBean != null) {
            mViewBinding.tvExcellenceTeamAverage.setText(String.valueOf(excellenceTeamBean.getAverageScore()));
            mViewBinding.tvExcellenceTeamFirstName.setText(excellenceTeamBean.getFirstNickName());
            mViewBinding.tvExcellenceTeamMine.setVisibility(excellenceTeamBean.isMineGroup() ? View.VISIBLE : View.INVISIBLE);
            if (excellenceTeamBean.isMineGroup()) {
                mViewBinding.tvScoreRank.setText("我的得分:"+excellenceTeamBean.getMyScore()+" 组内排名:"+excellenceTeamBean.getMyRanking());
            }
            excellenceTeamAverageScore = excellenceTeamBean.getAverageScore();
        }
        if (surpassingTeamBean != null) {
            mViewBinding.tvSurpassingTeamAverage.setText(String.valueOf(surpassingTeamBean.getAverageScore()));
            mViewBinding.tvSurpassingTeamFirstName.setText(surpassingTeamBean.getFirstNickName());
            mViewBinding.tvSurpassingTeamMine.setVisibility(surpassingTeamBean.isMineGroup() ? View.VISIBLE : View.INVISIBLE);
            if (surpassingTeamBean.isMineGroup()) {
                mViewBinding.tvScoreRank.setText("我的得分:"+surpassingTeamBean.getMyScore()+" 组内排名:"+surpassingTeamBean.getMyRanking());
            }
            surpassingTeamAverageScore = surpassingTeamBean.getAverageScore();
        }

        // Compares the truncated averages. The image is chosen from the student's side: membership
        // in the excellence team decides it, and anyone else is treated as the surpassing side.
        // With averages 4 and 6, an excellence member sees lost and anyone else sees win.
        if (excellenceTeamAverageScore < surpassingTeamAverageScore) {
            mViewBinding.ivPkResult.setImageResource(excellenceTeamBean.isMineGroup() ? R.mipmap.icon_pk_lost : R.mipmap.icon_pk_win);
        } else if (excellenceTeamAverageScore == surpassingTeamAverageScore) {
            // Equal averages give a draw, including 0 against 0 when neither team had data.
            mViewBinding.ivPkResult.setImageResource(R.mipmap.icon_pk_draw);
        } else {
            mViewBinding.ivPkResult.setImageResource(excellenceTeamBean.isMineGroup() ? R.mipmap.icon_pk_win : R.mipmap.icon_pk_lost);
        }
    }
}
