/*
 * Draws the normal image first. Whenever a content description is set, it then paints that text
 * centred on top, in a fixed dark colour at 14sp.
 */
package com.pridarel.xdj.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.pridarel.xdj.android.R;

/**
 * 没有图的图标按钮的占位：画出 src 的纯色形状，再把 contentDescription 作为一个字写在正中，
 * 让按钮看得见、认得出。用在绑定类里类型为 ImageView 的按钮上
 */
public class WordImageView extends ImageView {

    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wordPaint.setColor(ContextCompat.getColor(context, R.color.color333333));
        wordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        wordPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word != null) {
            Paint.FontMetrics fm = wordPaint.getFontMetrics();
            // The baseline sits below the centre by half of ascent plus descent, which centres the
            // glyphs vertically. With height 100, ascent -13 and descent 3, y = 50 + 5 = 55.
            canvas.drawText(word.toString(), getWidth() / 2f,
                    getHeight() / 2f - (fm.ascent + fm.descent) / 2f, wordPaint);
        }
    }
}
