// Stand-in for GSYVideoPlayer (not served by any registry): no decoding or rendering.
// The player view: it inflates the layout the subclass gives (getLayoutId), finds its standard
// child views by id, keeps the URL, title and state, drives the shared media manager
// (getGSYVideoManager) and shows its position: start button, top and bottom bars, time texts,
// progress bar, thumb, surface taps (show/hide the bars, double tap play/pause) and horizontal
// drags on the surface (seek).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pridarel.xdj.android.R;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener,
        View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    //正常
    public static final int CURRENT_STATE_NORMAL = 0;
    //准备中
    public static final int CURRENT_STATE_PREPAREING = 1;
    //播放中
    public static final int CURRENT_STATE_PLAYING = 2;
    //暂停
    public static final int CURRENT_STATE_PAUSE = 5;
    //自动播放结束
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    //错误状态
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * 播放时控件自动隐藏的延时
     */
    private static final int DISMISS_CONTROL_TIME = 2500;
    /**
     * 播放时刷新进度的间隔
     */
    private static final int PROGRESS_INTERVAL = 500;

    protected int mCurrentState = CURRENT_STATE_NORMAL;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;

    //当前是否全屏
    protected boolean mIfCurrentIsFullscreen = false;
    //是否根据视频尺寸自动调整高度（这里没有视频尺寸，不起作用）
    protected boolean mNeedAutoAdaptation = false;

    //触摸滑动的判定距离
    protected int mThreshold;
    //离屏幕右边缘这么近的滑动不算调整进度
    protected int mSeekEndOffset;
    //手指按下的位置
    protected float mDownX;
    protected float mDownY;
    //是否正在滑动调整进度
    protected boolean mChangePosition;
    //滑动开始时的播放位置
    protected long mDownPosition;
    //滑动到的播放位置
    protected long mSeekTimePosition;
    //是否正在拖动进度条
    protected boolean mTouchingProgressBar;

    protected View mStartButton;
    protected ViewGroup mTextureViewGroup;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;

    protected GestureDetector mGestureDetector;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                updateProgress();
            }
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final Runnable dismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                hideAllWidget();
            }
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 播放器的布局，要包含 start、surface_container、thumb、layout_top、layout_bottom、title、
     * back、fullscreen、current、total、progress 这些 id 的控件
     */
    public abstract int getLayoutId();

    /**
     * 播放器使用的媒体管理
     */
    public abstract GSYVideoViewBridge getGSYVideoManager();

    /**
     * 退出全屏
     */
    protected abstract boolean backFromFull(Context context);

    /**
     * 释放媒体管理里的视频
     */
    protected abstract void releaseVideos();

    protected abstract int getFullId();

    protected abstract int getSmallId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mTextureViewGroup = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mProgressBar = findViewById(R.id.progress);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
        }
        if (mTextureViewGroup != null) {
            mTextureViewGroup.setOnTouchListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }

        mThreshold = 80;
        mSeekEndOffset = (int) (50 * getResources().getDisplayMetrics().density);
        mGestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle();
                return true;
            }
        });

        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * 设置播放地址
     *
     * @param url           播放地址
     * @param cacheWithPlay 是否边播边缓存
     * @param title         标题
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // A new source replaces whatever this player had in the manager.
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * 开始播放（准备好后自动开始）
     */
    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        // In this stub the manager's previous listener is simply replaced; the library first tells
        // that listener the play has ended (onCompletion), and also requests audio focus and keeps
        // the screen on before preparing.
        GSYVideoViewBridge manager = getGSYVideoManager();
        manager.setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        manager.prepare(mUrl, mCache);
    }

    /**
     * 点击开始按钮：开始、暂停或继续
     */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
        }
    }

    /**
     * This stub always starts playing once prepared; the library can instead stay paused when its
     * start-after-prepared option is off, and seeks first to a start position set with
     * setSeekOnStart.
     */
    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onAutoCompletion() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == this && manager.isPlaying()) {
            manager.pause();
        }
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /**
     * Every error code sets the error state in this stub; the library ignores some codes and
     * deletes the cache file of a failed cached play.
     */
    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    /**
     * 暂停
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * 继续播放
     *
     * @param seek 是否跳回暂停时的位置（这里暂停时的位置一直保留着，不需要跳转）
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * 跳转到 position（毫秒）
     */
    public void seekTo(long position) {
        getGSYVideoManager().seekTo(position);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateProgress();
        } else {
            post(this::updateProgress);
        }
    }

    /**
     * 释放播放器
     */
    public void release() {
        cancelTimers();
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * 媒体管理当前是否在为这个播放器工作
     */
    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return getGSYVideoManager().getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public void setNeedAutoAdaptation(boolean needAutoAdaptation) {
        mNeedAutoAdaptation = needAutoAdaptation;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * 保存当前帧。这里没有解码，画面是黑的：保存一张播放区域大小的黑色图片
     */
    public void saveFrame(File file, GSYVideoShotSaveListener listener) {
        View surface = mTextureViewGroup != null ? mTextureViewGroup : this;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, surface.getWidth()), Math.max(1, surface.getHeight()),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        boolean success;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            bitmap.recycle();
        }
        if (listener != null) {
            listener.result(success, file);
        }
    }

    /**
     * 设置状态并刷新界面
     */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // 播放器也会在其他线程被控制（例如计时器线程里暂停），控件在主线程更新
            post(() -> {
                if (mCurrentState == state) {
                    setStateAndUi(state);
                }
            });
            return;
        }
        cancelTimers();
        // There is no buffering state here; the library also switches to
        // CURRENT_STATE_PLAYING_BUFFERING_START (3) while data loads.
        switch (state) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_PREPAREING:
                setThumbVisible(true);
                showAllWidget();
                setProgressAndTime(0, 0, 0, 0, true);
                break;
            case CURRENT_STATE_PLAYING:
                setThumbVisible(false);
                updateProgress();
                postDelayed(progressTask, PROGRESS_INTERVAL);
                postDelayed(dismissControlTask, DISMISS_CONTROL_TIME);
                break;
            case CURRENT_STATE_PAUSE:
                showAllWidget();
                updateProgress();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                setThumbVisible(true);
                showAllWidget();
                int duration = (int) getGSYVideoManager().getDuration();
                setProgressAndTime(100, 0, duration, duration, true);
                break;
            case CURRENT_STATE_ERROR:
                showAllWidget();
                break;
        }
        updateStartImage();
    }

    /**
     * 停止刷新进度和自动隐藏控件
     */
    void cancelTimers() {
        removeCallbacks(progressTask);
        removeCallbacks(dismissControlTask);
    }

    /**
     * 按状态更新开始按钮的图片
     */
    protected void updateStartImage() {
    }

    /**
     * 隐藏顶部、底部控件和开始按钮
     */
    protected void hideAllWidget() {
        setViewVisibility(mTopContainer, INVISIBLE);
        setViewVisibility(mBottomContainer, INVISIBLE);
        setViewVisibility(mStartButton, INVISIBLE);
    }

    protected void showAllWidget() {
        setViewVisibility(mTopContainer, VISIBLE);
        setViewVisibility(mBottomContainer, VISIBLE);
        setViewVisibility(mStartButton, VISIBLE);
    }

    /**
     * 点击播放区域：显示或隐藏控件
     */
    protected void onClickUiToggle() {
        removeCallbacks(dismissControlTask);
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            showAllWidget();
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                postDelayed(dismissControlTask, DISMISS_CONTROL_TIME);
            }
        }
    }

    private void setThumbVisible(boolean visible) {
        setViewVisibility(mThumbImageViewLayout, visible && mThumbImageView != null ? VISIBLE : INVISIBLE);
    }

    private static void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void updateProgress() {
        long position = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        setProgressAndTime(progress, 0, (int) position, (int) duration, false);
    }

    /**
     * 更新进度条和时间
     *
     * @param progress    进度（0 - 100）
     * @param secProgress 缓冲进度（0 - 100，0 表示不更新）
     * @param currentTime 当前位置（毫秒）
     * @param totalTime   总时长（毫秒）
     * @param forceChange 进度为 0 时也更新
     */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mProgressBar != null && !mTouchingProgressBar) {
            if (progress != 0 || forceChange) {
                mProgressBar.setProgress(progress);
            }
            if (secProgress != 0) {
                mProgressBar.setSecondaryProgress(secProgress);
            }
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(totalTime));
        }
        if (mCurrentTimeTextView != null && (currentTime > 0 || forceChange)) {
            mCurrentTimeTextView.setText(stringForTime(currentTime));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            clickStartIcon();
        } else if (id == R.id.back) {
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangePosition = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                if (!mChangePosition) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                touchSurfaceMove(deltaX, deltaY, y);
                break;
            }
            case MotionEvent.ACTION_UP:
                touchSurfaceUp();
                break;
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * 手指滑动：决定这次滑动是否用来调整进度
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Only horizontal seeking is decided here; in the library a vertical drag in full screen
        // changes brightness on the left half and volume on the right half.
        if (absDeltaX >= mThreshold && absDeltaX > absDeltaY
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            int screenWidth = CommonUtil.getScreenWidth(getContext());
            if (Math.abs(screenWidth - mDownX) > mSeekEndOffset) {
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            }
        }
    }

    /**
     * 手指滑动：调整进度时按滑动距离计算新的位置（滑过整个屏幕宽度等于整个时长）
     */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (!mChangePosition) {
            return;
        }
        long totalTime = getDuration();
        int screenWidth = CommonUtil.getScreenWidth(getContext());
        mSeekTimePosition = mDownPosition + (long) (deltaX * totalTime / screenWidth);
        if (mSeekTimePosition > totalTime) {
            mSeekTimePosition = totalTime;
        }
        if (mSeekTimePosition < 0) {
            mSeekTimePosition = 0;
        }
        int progress = totalTime > 0 ? (int) (mSeekTimePosition * 100 / totalTime) : 0;
        setProgressAndTime(progress, 0, (int) mSeekTimePosition, (int) totalTime, true);
    }

    /**
     * 手指抬起：调整进度时跳到新的位置
     */
    protected void touchSurfaceUp() {
        if (mChangePosition) {
            mChangePosition = false;
            seekTo(mSeekTimePosition);
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            removeCallbacks(dismissControlTask);
            postDelayed(dismissControlTask, DISMISS_CONTROL_TIME);
        }
    }

    /**
     * 双击：暂停或继续
     */
    protected void touchDoubleUp() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            clickStartIcon();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime((int) (progress * getDuration() / 100)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        removeCallbacks(dismissControlTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            seekTo(seekBar.getProgress() * getDuration() / 100);
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            postDelayed(dismissControlTask, DISMISS_CONTROL_TIME);
        }
    }

    /**
     * 毫秒变成 "mm:ss" 或 "h:mm:ss"
     */
    private static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
