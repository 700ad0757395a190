package com.pridarel.xdj.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 上半部分圆角的图片：左上、右上两个角为圆角，下面两个角为直角（卡片上方的封面图）
 */
public class HalfRoundedImageView extends AppCompatImageView {

    /**
     * 圆角半径（dp）
     */
    private static final float RADIUS_DP = 5f;

    private final Path mClipPath = new Path();
    private final float mRadius;

    public HalfRoundedImageView(Context context) {
        this(context, null);
    }

    public HalfRoundedImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfRoundedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        mClipPath.addRoundRect(new RectF(0, 0, w, h),
                new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0},
                Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
