/*
 * Shows the PK result screen for a short countdown, then opens the detail screen and closes
 * itself. initView starts a Timer whose task fires at once and then every second, posting message
 * 1 to a Handler. That Handler was built on the thread that created the activity, so timeout is
 * only changed on that thread. When timeout has reached zero, the Handler stops the timer,
 * launches StudentPkTotalResultDetailActivity and finishes. onDestroy also stops the timer, so no
 * tick fires after the activity is gone.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentPkTotalResultBinding;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 学生端 - 进入PK答题，PK答题结果全屏展示
 */
public class StudentPkTotalResultActivity extends BaseActivity<ActivityStudentPkTotalResultBinding> {

    /**
     * Ticks left before moving on: starting from 5 with the first tick at 0 ms, the ticks at 0 to
     * 4 s count it down to 0, and the tick at 5 s navigates.
     */
    private int timeout = 5;
    private Timer mTimer;
    private TimerTask mTimerTask;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (timeout <= 0) {
                    cancelTimer();
                    StudentPkTotalResultDetailActivity.launcher(mContext);
                    StudentPkTotalResultActivity.this.finish();
                } else {
                    timeout--;
                }
            }
            return false;
        }
    });

    @Override
    protected void initView() {
        startTimer();
    }

    @Override
    protected void initListener() {

    }

    private void startTimer() {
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
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, StudentPkTotalResultActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_pk_total_result;
    }
}
