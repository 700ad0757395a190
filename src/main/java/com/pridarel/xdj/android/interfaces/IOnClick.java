/*
 * Declares the callbacks a dialog calls for its negative and positive actions.
 */
package com.pridarel.xdj.android.interfaces;

/**
 * 弹框按钮回调：content 为被点击按钮/行的文字
 */
public interface IOnClick {

    void onNegative(String content);

    void onPositive(String content);
}
