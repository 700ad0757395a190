package com.pridarel.xdj.android.mvp;

/**
 * view接口 规范
 *
 */
public interface MvpView {
}
