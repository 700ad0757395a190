/*
 * Shows one PK answer full screen for a countdown and then finishes. initView reads the duration
 * and starts a Timer that first fires after one second and then every second, posting message 1 to
 * a Handler on the creating thread. The Handler decrements timeout and, once it is zero, stops the
 * timer and finishes. onDestroy also stops the timer, so no tick outlives the activity.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentPkTotalResultDetailBinding;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 学生端 - PK答题全屏结果详情展示 某一题答案全屏展示
 */
public class StudentPkTotalResultDetailActivity extends BaseActivity<ActivityStudentPkTotalResultDetailBinding> {
    private int timeout = 5;
    private Timer mTimer;
    private TimerTask mTimerTask;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (timeout <= 0) {
                    cancelTimer();
                    StudentPkTotalResultDetailActivity.this.finish();
                } else {
                    timeout--;
                }
            }
            return false;
        }
    });

    private void startTimer() {
        // launcher puts no answerDuration extra, so starting through it always gives 5; with the
        // one-second initial delay, ticks at 1 to 5 s count down to 0 and the tick at 6 s
        // finishes.
        timeout = getIntent().getIntExtra("answerDuration", 5);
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
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    private void cancelTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            // Nulling both fields lets startTimer build a fresh pair, since a cancelled Timer or
            // TimerTask cannot be scheduled again.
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

    @Override
    protected void initView() {
        startTimer();
    }

    @Override
    protected void initListener() {

    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, StudentPkTotalResultDetailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_pk_total_result_detail;
    }
}
