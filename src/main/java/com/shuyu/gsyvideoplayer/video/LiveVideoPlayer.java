/*
 * Adapts the standard GSY player for live streams. It sends manager lookup, fullscreen,
 * small-window and release calls to the GSYVideoADManager singleton so they all act on one
 * instance. After onPrepared sets isFirstPrepared, changeAdUIState hides the time labels and
 * progress bar and makes the bottom bar transparent, and hideAllWidget stops hiding controls.
 * Touch logic blocks seeking gestures, ignores double taps and calls a live touch listener at most
 * once per second. dispatchTouchEvent rejects every touch at the view level. cloneParams copies
 * the prepared flag to the target player and reapplies its UI state.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.chad.library.R;
import com.shuyu.gsyvideoplayer.GSYVideoADManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.pridarel.xdj.android.interfaces.LiveOnTouchListener;

/**
 * 直播用视频播放器
 */
public class LiveVideoPlayer extends StandardGSYVideoPlayer {

    //是否是第一次加载 无缓存
    protected boolean isFirstPrepared;

    /**
     * Optional; when it is null, the throttled touch callback is skipped.
     */
    private LiveOnTouchListener liveOnTouchListener;
    /**
     * Starts at 0, so the first full-screen move always fires the listener.
     */
    private long lastClikTIme;
    /**
     * Minimum gap between listener calls, 1000 ms.
     */
    private long PRIDO_TIME = 1*1000;

    public LiveVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveVideoPlayer(Context context) {
        super(context);
    }

    public LiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

    }

    @Override
    public int getLayoutId() {
        return com.pridarel.xdj.android.R.layout.video_layout_live;
    }

    /**
     * 获取管理类
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The singleton gets the application context on every lookup, so it never holds this
        // view's context.
        GSYVideoADManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoADManager.instance();
    }

    /**
     * Back, release and window ids all use the same ad manager, so they find the windows and
     * videos this player created through it.
     */
    @Override
    protected boolean backFromFull(Context context) {
        return GSYVideoADManager.backFromWindowFull(context);
    }

    @Override
    protected void releaseVideos() {
        GSYVideoADManager.releaseAllVideos();
    }

    @Override
    protected int getFullId() {
        return GSYVideoADManager.FULLSCREEN_ID;
    }

    @Override
    protected int getSmallId() {
        return GSYVideoADManager.SMALL_ID;
    }

    /**
     * The prepared flag is set before changeAdUIState, so the first call already hides the
     * progress controls; nothing shown sets it back to false.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        isFirstPrepared = true;
        changeAdUIState();
    }

    /**
     * The start button only acts in the error state, as a retry; in any other state, taps on it
     * are ignored, and other views go to the standard handler.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start) {
            if (mCurrentState == CURRENT_STATE_ERROR) {
                clickStartIcon();
            }
        } else {
            super.onClick(v);
        }

    }

    /**
     * Only the error state shows a visible start image; playing and all other states get an empty
     * drawable.
     */
    @Override
    protected void updateStartImage() {
        if (mStartButton != null) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(com.pridarel.xdj.android.R.drawable.empty_drawable);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(com.pridarel.xdj.android.R.drawable.video_click_error_selector);
                } else {
                    imageView.setImageResource(com.pridarel.xdj.android.R.drawable.empty_drawable);
                }
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        // Once prepared, the widgets are never auto-hidden, because the reduced live controls stay
        // as set by changeAdUIState.
        if (isFirstPrepared)
            return;
        super.hideAllWidget();
    }


    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
    }

    @Override
    public void release() {
        super.release();
    }

    /**
     * Before preparation, the bottom bar uses its normal background and the times and progress are
     * visible; after preparation, the bar turns transparent and the times and progress turn
     * invisible, with the progress bar also disabled so it can't be dragged.
     */
    protected void changeAdUIState() {
        if (mBottomContainer != null) {
            int color = isFirstPrepared ? Color.TRANSPARENT : getContext().getResources().getColor(com.pridarel.xdj.android.R.color.bottom_container_bg);
            mBottomContainer.setBackgroundColor(color);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setVisibility(isFirstPrepared ? INVISIBLE : VISIBLE);
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setVisibility(isFirstPrepared ? INVISIBLE : VISIBLE);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(isFirstPrepared ? INVISIBLE : VISIBLE);
            mProgressBar.setEnabled(!isFirstPrepared);
        }
    }

    /**
     * Once a horizontal seek gesture has been marked, the remaining moves are dropped, so no
     * seeking happens.
     */
    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (mChangePosition) {
            return;
        }
        super.touchSurfaceMove(deltaX, deltaY, y);

    }

    /**
     * 全屏触摸处理逻辑
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        //点击
        long thisClikTIme = System.currentTimeMillis();
        // Throttle example: moves at t, t+400 ms and t+1100 ms fire the listener at t and t+1100
        // only.
        if ((thisClikTIme - lastClikTIme) >= PRIDO_TIME) {
            //更新
            lastClikTIme = thisClikTIme;
            if (liveOnTouchListener != null) {
                liveOnTouchListener.liveOnTouch();
            }
        }

        // Nothing happens until either delta passes the gesture threshold.
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            int screenWidth = CommonUtil.getScreenWidth(getContext());
            // A horizontal drag that starts more than mSeekEndOffset from the right edge is only
            // marked as a position change and never seeks; other drags go to the standard logic.
            if (absDeltaX >= mThreshold && Math.abs(screenWidth - mDownX) > mSeekEndOffset) {
                //不给触摸快进，如果需要，屏蔽下方代码即可
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            } else {
                super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
            }
        }
    }

    /**
     * Empty, so double taps do not toggle play or pause.
     */
    @Override
    protected void touchDoubleUp() {
    }

    @Override
    protected void touchSurfaceUp() {
        //不给触摸快进，如果需要，屏蔽下方代码即可
        if (mChangePosition) {
            // Returns before the standard up handling, so a marked horizontal drag ends without
            // seeking.
            return;
        }
        super.touchSurfaceUp();
    }

    /**
     * Both players are cast to LiveVideoPlayer, so this assumes the clone source and target are
     * this class; the target then redraws with the copied flag.
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        LiveVideoPlayer sf = (LiveVideoPlayer) from;
        LiveVideoPlayer st = (LiveVideoPlayer) to;
        st.isFirstPrepared = sf.isFirstPrepared;
        st.changeAdUIState();
    }

    /**
     * 仅全屏返回到直播间用
     */
    public void removeFullWindowViewOnly() {
        // Removes only the fullscreen container from the activity's content view and clears the
        // fullscreen flag, without the standard back-from-full handling.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null && oldF.getParent() != null) {
            ViewGroup full = (ViewGroup) oldF.getParent();
            vp.removeView(full);
        }
        mIfCurrentIsFullscreen = false;
    }

    /**
     * 设置点击实现接口
     */
    public void setLiveOnTouchListener(LiveOnTouchListener liveOnTouchListener1) {
        // Replaces any earlier listener; passing null turns the callback off.
        liveOnTouchListener = liveOnTouchListener1;
    }

    /**
     *直播禁用触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns false without calling super, so no touch event reaches this view or its
        // children, and the parent treats the event as unhandled.
        return false;
    }
}
