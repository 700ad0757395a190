/*
 * Hosts one live-class exercise for a student, picking a fragment from the exercise type and later
 * switching to PK waiting and result screens. Launch extras are packed into a LiveClassAnswerBean
 * and saved as JSON through SpUtil. A voice answer is uploaded with soePostdate. The handler then
 * asks for the score through soeGetsource once a second until the service reports it ready. The
 * score is then shown in the voice fragment and sent as a log record. Back presses are ignored,
 * and pending handler messages are dropped on destroy.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityLiveClassAnswerMainBinding;
import com.pridarel.xdj.android.mvp.contract.StudentLiveClassAnswerContract;
import com.pridarel.xdj.android.mvp.model.LiveClassAnswerBean;
import com.pridarel.xdj.android.mvp.model.LiveExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.SoeGetsourceBean;
import com.pridarel.xdj.android.mvp.model.SoePostdateBean;
import com.pridarel.xdj.android.mvp.presenter.StudentLiveClassAnswerPresenter;
import com.pridarel.xdj.android.ui.fragment.student.LiveClassAnswerSingleFragment;
import com.pridarel.xdj.android.ui.fragment.student.LiveClassAnswerVoiceFragment;
import com.pridarel.xdj.android.ui.fragment.student.PkWaitFragment;
import com.pridarel.xdj.android.ui.fragment.student.StudentPkResultFragment;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.LogUtils;
import com.pridarel.xdj.android.util.SpUtil;

public class LiveClassAnswerMainActivity extends MvpActivity<ActivityLiveClassAnswerMainBinding, StudentLiveClassAnswerContract.Presenter> implements StudentLiveClassAnswerContract.View {
    /**
     * These four constants index the fragments array, so their values must match its element
     * order.
     */
    private final int ANSWER_SINGLE = 0;
    private final int ANSWER_VOICE = 1;
    private final int PK_WAIT = 2;
    private final int PK_RESULT = 3;
    private Fragment currentFragment;
    private LiveExercisesInfoBean currentTInfoBean;
    private LiveClassAnswerBean liveClassAnswerBean;
    private String sessionId = "";
    private int maxScore = 0;
    private int voiceSecond = 0;
    /**
     * Each fragment is created once per activity instance, and showFrame reuses these same objects
     * on every switch.
     */
    private final Fragment[] fragments = new Fragment[]{LiveClassAnswerSingleFragment.newInstance(),
            LiveClassAnswerVoiceFragment.newInstance(),
            PkWaitFragment.newInstance(),
            StudentPkResultFragment.newInstance()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_class_answer_main;
    }

    @Override
    protected void initView() {
        // The default values apply when launcher was not used or an extra is missing, for example
        // a duration of 10.
        int selectIndex = getIntent().getIntExtra("selectIndex", -1);
        int answerDuration = getIntent().getIntExtra("answerDuration", 10);
        String exercisesDataJson = getIntent().getStringExtra("exercisesDataJson");
        int currentPage = getIntent().getIntExtra("currentPage", 0);
        int totalPage = getIntent().getIntExtra("totalPage", 0);
        LogUtils.i("zxhhh71--> " + exercisesDataJson);
        // With no exercise JSON, no fragment is shown and both beans stay null.
        if (!TextUtils.isEmpty(exercisesDataJson)) {
            liveClassAnswerBean = new LiveClassAnswerBean();
            liveClassAnswerBean.setSelectIndex(selectIndex);
            liveClassAnswerBean.setTimeout(answerDuration);
            liveClassAnswerBean.setExercisesDataJson(exercisesDataJson);
            liveClassAnswerBean.setCurrentPage(currentPage);
            liveClassAnswerBean.setTotalPage(totalPage);
            // The answer state is saved as JSON so it can be read back later through
            // SpUtil.getCurrentLiveClassAnswer.
            SpUtil.setCurrentLiveClassAnswer(GsonUtil.buildGson().toJson(liveClassAnswerBean));
            LogUtils.i("zxhhh72--> " + SpUtil.getCurrentLiveClassAnswer());
            currentTInfoBean = GsonUtil.buildGson().fromJson(exercisesDataJson, LiveExercisesInfoBean.class);
            if (currentTInfoBean != null) {
                // Type code "6" shows the single-answer fragment and "4" the voice fragment; any
                // other code leaves the container empty.
                if ("6".equals(currentTInfoBean.getErcisesType())) {
                    showFrame(ANSWER_SINGLE);
                } else if ("4".equals(currentTInfoBean.getErcisesType())) {
                    showFrame(ANSWER_VOICE);
                }
            }
        }
    }

    protected void showFrame(int index) {
        if (currentFragment != null) {
            // The previous fragment is removed in its own transaction before the replace. Both
            // commits allow state loss, so a switch after onSaveInstanceState does not throw.
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_live_answer, fragments[index]).commitAllowingStateLoss();
        currentFragment = fragments[index];
    }

    @Override
    protected void initListener() {

    }

    /**
     * These extra keys must stay identical to the ones read in initView.
     */
    public static void launcher(Context context, int answerDuration, String exercisesDataJson, int selectIndex, int currentPage, int totalPage) {
        context.startActivity(new Intent(context, LiveClassAnswerMainActivity.class)
                .putExtra("exercisesDataJson", exercisesDataJson)
                .putExtra("answerDuration", answerDuration)
                .putExtra("selectIndex", selectIndex)
                .putExtra("currentPage", currentPage)
                .putExtra("totalPage", totalPage));
    }

    /**
     * An empty reference text or audio path returns before any request and without showing the
     * dialog. The duration is kept so the log call can send it once the score arrives.
     */
    public void soePostdate(int voiceSecond, String refText, String audioPath) {
        if (TextUtils.isEmpty(refText)) {
            return;
        }
        if (TextUtils.isEmpty(audioPath)) {
            return;
        }
        this.voiceSecond = voiceSecond;
        // Showing the dialog is posted to the UI thread, so this method can be called from another
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });
        getPresenter().soePostdate(mContext, refText, audioPath);
    }

    //pk上传语音打分记录日志
    public void logAiExercisesAdd(int voiceSecond, int maxScore) {
        // A uid of -1 means no student id is stored, so no log is sent.
        if (SpUtil.getStudentUid() == -1) {
            return;
        }
        showLoadingDialog();
        // This reads currentTInfoBean and liveClassAnswerBean, which initView sets only when
        // exercise JSON was supplied.
        getPresenter().logAiExercisesAdd(mContext, "log_aiexercisesadd",
                SpUtil.getStudentUid(), currentTInfoBean.getExercisesId(), liveClassAnswerBean.getSelectIndex(), voiceSecond, maxScore);
    }

    public void showpkWait() {
        showFrame(PK_WAIT);
    }

    public void showpkResult(boolean isRequestUser, int pkTimeOut) {
        // The PK role and timeout are added to the stored answer state before the result fragment
        // appears.
        liveClassAnswerBean.setRequest(isRequestUser);
        liveClassAnswerBean.setPkTimeout(pkTimeOut);
        SpUtil.setCurrentLiveClassAnswer(GsonUtil.buildGson().toJson(liveClassAnswerBean));
        showFrame(PK_RESULT);
    }

    @Override
    public StudentLiveClassAnswerContract.Presenter createPresenter() {
        return new StudentLiveClassAnswerPresenter();
    }

    @Override
    public void logAiExercisesAddSuccess() {

    }

    @Override
    public void logAiExercisesAddFail(String msg) {
        closeLoadingDialog();
    }

    @Override
    public void logAiExercisesAddEnd() {
        closeLoadingDialog();
    }

    @Override
    public void soePostdateSuccess(SoePostdateBean model) {
        if (model == null) {
            closeLoadingDialog();
            return;
        }
        // A missing or empty session id ends the flow here, because the score query needs that id.
        if (TextUtils.isEmpty(model.getSessionId())) {
            closeLoadingDialog();
            return;
        }
        sessionId = model.getSessionId();
        //延时获取打分结果
        Message message = new Message();
        // Message 2 triggers soeGetsource after 1000 ms, which gives the service time to score the
        // upload.
        message.what = 2;
        handler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void soePostdateFail() {
        closeLoadingDialog();
    }

    @Override
    public void soePostdateEnd() {

    }

    @Override
    public void soeGetsourceSuccess(SoeGetsourceBean model) {
        if (model == null) {
            closeLoadingDialog();
            return;
        }
        // Until the state flag is true, each reply schedules another query one second later, and
        // the loading dialog stays open. For example, if the third query is ready, the score
        // arrives about three seconds after the upload.
        if (model.getnStates()) {
            closeLoadingDialog();
            // The int cast drops any fractional part of the score.
            maxScore = (int) model.getNSource();
            // Message 1 refreshes the voice fragment on the handler's thread before the log
            // request is sent.
            handler.sendEmptyMessage(1);
            logAiExercisesAdd(voiceSecond, maxScore);
        } else {
            Message message = new Message();
            message.what = 2;
            handler.sendMessageDelayed(message, 1000);
        }
    }

    @Override
    public void soeGetsourceFail() {
        closeLoadingDialog();
    }

    @Override
    public void soeGetsourceEnd() {

    }

    /**
     * The handler is bound to the looper of the thread that builds the activity. Message 1
     * refreshes the shown score, and message 2 runs the next score query.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {//刷新分数
                // The refresh happens only while the voice fragment is the one on screen.
                if (currentFragment != null && currentFragment == fragments[ANSWER_VOICE]) {
                    ((LiveClassAnswerVoiceFragment) currentFragment).refreshData(maxScore);
                }
            } else if (message.what == 2) {//延时打分
                soeGetsource();
            }
            return false;
        }
    });

    /**
     * A missing exercise, question text or session id returns without a request, so no further
     * query is scheduled.
     */
    private void soeGetsource() {
        if (currentTInfoBean == null) {
            return;
        }
        if (TextUtils.isEmpty(currentTInfoBean.getQuestion())) {
            return;
        }
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        getPresenter().soeGetsource(mContext, "soe_getsource", currentTInfoBean.getQuestion(), sessionId);
    }

    /**
     * The empty body consumes the back press, so the student cannot leave the exercise this way.
     */
    @Override
    public void onBackPressed() {//禁止回退
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both message types are removed so no refresh or query runs after the activity is gone.
        handler.removeMessages(1);
        handler.removeMessages(2);
    }
}
