/*
 * A presenter base that holds its view through a WeakReference, so it does not keep the view
 * alive, and collects subscriptions in a CompositeDisposable. getView returns null before attach,
 * after detach, or once the view is collected, so callers check isViewAttached.
 */
package com.pridarel.xdj.android.base;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V>{

    /**
     * Presenter持有View的弱引用
     */
    private WeakReference<V> viewRef;

    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    @Override
    public void start() {

    }

    @Override
    public void attachView( V mvpView) {
        viewRef = new WeakReference<>(mvpView);
    }

    /**
     * 获取与当前绑定的View
     * @return View
     */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * 是否已经与View建立关联
     * @return boolean
     */
    public final boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * 取消事件订阅，避免内存泄露
     */
    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if (mCompositeSubscription != null) {
            // Once disposed, the composite stays disposed, and any disposable added later is
            // disposed at once.
            mCompositeSubscription.dispose();
        }
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        // Detaching, and so disposing the subscriptions, happens here only while the view
        // reference is still live.
        if (isViewAttached()) {
            detachView();
        }
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeSubscription.add(disposable);
    }
}
