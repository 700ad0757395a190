package com.pridarel.xdj.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

/**
 * 只用来显示内容的X5 WebView：不接收任何触摸事件，点击交给外层（如列表的条目）处理
 */
public class NoTouchX5WebView extends WebView {

    public NoTouchX5WebView(Context context) {
        super(context);
    }

    public NoTouchX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
