/*
 * Shows a waiting animation after a PK answer while it requests that answer's result, then hands
 * over to the result screen after a fixed wait. initView clears any stored result, reads the
 * exercise id and chosen index from the stored answer JSON, and fires the request. The presenter
 * callbacks set requestComplete and store the result JSON. A one-second Timer opens the result
 * screen at its second tick if the request has finished by then, and otherwise at its fifth tick
 * whatever the outcome.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.text.TextUtils;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentPkWaitBinding;
import com.pridarel.xdj.android.mvp.contract.StudentPkResultContract;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesOneBean;
import com.pridarel.xdj.android.mvp.model.LiveClassAnswerBean;
import com.pridarel.xdj.android.mvp.model.LiveExercisesInfoBean;
import com.pridarel.xdj.android.mvp.presenter.StudentPkResultPresnter;
import com.pridarel.xdj.android.ui.activity.student.LiveClassAnswerMainActivity;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.LogUtils;
import com.pridarel.xdj.android.util.SpUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;

public class PkWaitFragment extends MvpFragment<FragmentPkWaitBinding, StudentPkResultContract.Presenter> implements StudentPkResultContract.View {
    private Timer mTimer;
    private String exercisesId = "";
    /**
     * A value of -1 means no choice was read, and the request is then skipped.
     */
    private int selectIndex = -1;
    private TimerTask mTimerTask;
    /**
     * Written by the presenter callbacks and read on the Timer's own thread at each tick.
     */
    private boolean requestComplete = false;
    private int count = 0;

    public static PkWaitFragment newInstance() {
        return new PkWaitFragment();
    }

    @Override
    public StudentPkResultContract.Presenter createPresenter() {
        return new StudentPkResultPresnter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_pk_wait;
    }

    @Override
    protected void initView() {
        // Clears any earlier result so the result screen never reads one left from a previous
        // question.
        SpUtil.setCurrentPkResult("");
        LogUtils.i("zxhhh145--> "+SpUtil.getCurrentLiveClassAnswer());

        if (!TextUtils.isEmpty(SpUtil.getCurrentLiveClassAnswer())){
            LiveClassAnswerBean liveClassAnswerBean = GsonUtil.buildGson().fromJson(SpUtil.getCurrentLiveClassAnswer(), LiveClassAnswerBean.class);
            selectIndex = liveClassAnswerBean.getSelectIndex();
            if (!TextUtils.isEmpty(liveClassAnswerBean.getExercisesDataJson())) {
                exercisesId = GsonUtil.buildGson().fromJson(liveClassAnswerBean.getExercisesDataJson(), LiveExercisesInfoBean.class).getExercisesId();
            }
        }

        // The timer starts whether or not the animation loads, so the result screen always opens.
        initPlayer();
        appAiExercisesOne();
    }

    private void initPlayer() {
        GifDrawable gifDrawable = null;
        try {
            gifDrawable = new GifDrawable(mContext.getResources(), R.mipmap.vs_wait);
            mViewBinding.gifPlay.setImageDrawable(gifDrawable);
            gifDrawable.setSpeed(1.0f);
            gifDrawable.start();
        } catch (IOException | LinkageError e) {
            // LinkageError: the GIF decoder's native library could not be loaded
            e.printStackTrace();
        }
        startTimer();

    }

    /**
     * Ticks start after 1000 ms and repeat each second on the Timer's thread. A request done
     * before the second tick opens the result at about 2 s, while one done at the third or fourth
     * tick still waits for the fifth, about 5 s. Each path resets count and cancels the timer so
     * the hand-over happens once.
     */
    private void startTimer(){
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    count ++;
                    if (count == 2 && requestComplete){
                        count = 0;
                        cancelTimer();
                        ((LiveClassAnswerMainActivity)mActivity).showpkResult(requestComplete,5);
                    }else if (count == 5){
                        cancelTimer();
                        count = 0;
                        ((LiveClassAnswerMainActivity)mActivity).showpkResult(requestComplete,2);
                    }
                }
            };
        }

        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    private void cancelTimer(){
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
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so no tick opens the result screen after the view is gone.
        cancelTimer();
        super.onDestroyView();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void appAiExercisesOneSuccess(AppAiExercisesOneBean data) {
        // A null result is ignored, which leaves requestComplete false so the timer waits for its
        // fifth tick.
        if (data == null) {
            return;
        }
        requestComplete = true;
        SpUtil.setCurrentPkResult(GsonUtil.buildGson().toJson(data));
    }

    @Override
    public void appAiExercisesOneFail() {
        requestComplete = false;
    }

    @Override
    public void appAiExercisesOneEnd() {

    }

    /**
     * Without an exercise id or a chosen index no request is sent, so requestComplete stays false
     * and the result screen opens after the full wait.
     */
    private void appAiExercisesOne(){
        LogUtils.i("zxhhh146--> "+exercisesId+" , "+selectIndex);
        if (TextUtils.isEmpty(exercisesId)){
            return;
        }
        if (selectIndex == -1){
            return;
        }
        getPresenter().appAiExercisesOne(mContext,"app_aiexercises_one",exercisesId,selectIndex);
    }
}
