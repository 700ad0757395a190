/*
 * Lifecycle methods a presenter provides, generic over the type of view it attaches.
 */
package com.pridarel.xdj.android.mvp;

/**
 * Presenter接口规范
 *
 */
public interface MvpPresenter<V extends MvpView> {
    void start();
    void attachView(V mvpView);
    void detachView();//移除View
    void destroy();
}
