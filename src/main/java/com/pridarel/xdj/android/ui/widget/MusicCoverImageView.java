package com.pridarel.xdj.android.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 音频播放页的圆形封面：播放时匀速转动，暂停时停在当前角度，停止时转回初始角度
 */
public class MusicCoverImageView extends CircleImageView {

    /**
     * 转一圈的时间（毫秒）
     */
    private static final long ROTATE_DURATION = 20 * 1000;

    private ObjectAnimator rotateAnimator;

    public MusicCoverImageView(Context context) {
        super(context);
    }

    public MusicCoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicCoverImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 开始转动；暂停过的从暂停处接着转
     */
    public void playMusic() {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            rotateAnimator.setDuration(ROTATE_DURATION);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        if (rotateAnimator.isPaused()) {
            rotateAnimator.resume();
        } else if (!rotateAnimator.isStarted()) {
            rotateAnimator.start();
        }
    }

    /**
     * 暂停转动，封面停在当前角度
     */
    public void pauseMusic() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.pause();
        }
    }

    /**
     * 停止转动，封面回到初始角度
     */
    public void stopMusic() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        setRotation(0f);
    }
}
