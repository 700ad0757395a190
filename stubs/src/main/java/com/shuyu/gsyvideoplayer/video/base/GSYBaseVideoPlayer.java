// Stand-in for GSYVideoPlayer (not served by any registry): no decoding or rendering.
// Adds full screen to the player view: a copy of the player (same class, built with the
// (Context, Boolean) constructor) is laid over the activity's content, takes over the media
// manager and, on back, hands it back to the original player.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.pridarel.xdj.android.R;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    //全屏播放器对应的原来的播放器
    protected GSYBaseVideoPlayer mSmallPlayer;
    //全屏时是否隐藏了 ActionBar、状态栏
    protected boolean mActionBarHidden;
    protected boolean mStatusBarHidden;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 全屏播放
     *
     * @param actionBar 是否隐藏 ActionBar
     * @param statusBar 是否隐藏状态栏
     * @return 全屏的播放器
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(getFullId());
        if (old != null && old.getParent() != null) {
            content.removeView((View) old.getParent());
        }

        GSYBaseVideoPlayer full;
        // A class without a (Context, Boolean) constructor makes this stub throw, while the
        // library catches the failure and returns null.
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(getFullId());
        full.mSmallPlayer = this;
        full.mActionBarHidden = actionBar;
        full.mStatusBarHidden = statusBar;

        // This stub only lays the copy over the content view; it neither rotates the screen nor
        // animates the change, both of which the library can do depending on its options.
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setBackgroundColor(Color.BLACK);
        frameLayout.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBarsHidden(activity, actionBar, statusBar, true);

        cloneParams(this, full);
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(full);
        }
        full.setStateAndUi(full.mCurrentState);
        // The small player stops refreshing while the full screen one shows the video.
        cancelTimers();
        return full;
    }

    /**
     * 退出全屏：移除全屏播放器，把状态和媒体管理交回原来的播放器
     */
    public void onBackFullscreen() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
            if (getParent() != null) {
                content.removeView((View) getParent());
            }
            setBarsHidden(activity, mActionBarHidden, mStatusBarHidden, false);
        }
        cancelTimers();
        GSYBaseVideoPlayer small = mSmallPlayer;
        if (small != null) {
            cloneParams(this, small);
            if (getGSYVideoManager().listener() == this) {
                getGSYVideoManager().setListener(small);
            }
            small.setStateAndUi(small.mCurrentState);
        }
    }

    /**
     * 全屏时媒体管理在为全屏的播放器工作，它也算这个播放器的
     */
    @Override
    protected boolean isCurrentMediaListener() {
        GSYMediaPlayerListener listener = getGSYVideoManager().listener();
        return listener == this
                || (listener instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) listener).mSmallPlayer == this);
    }

    /**
     * 把播放地址、标题和状态从 from 复制到 to
     */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mCache = from.mCache;
        to.mTitle = from.mTitle;
        to.mNeedAutoAdaptation = from.mNeedAutoAdaptation;
        to.mCurrentState = from.mCurrentState;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fullscreen) {
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else {
            super.onClick(v);
        }
    }

    private static void setBarsHidden(Activity activity, boolean actionBar, boolean statusBar, boolean hidden) {
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                if (hidden) {
                    bar.hide();
                } else {
                    bar.show();
                }
            }
        }
        if (statusBar) {
            if (hidden) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }
}
