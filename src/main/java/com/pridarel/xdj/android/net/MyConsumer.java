/*
 * Turns the four RxJava Observer callbacks into onStart, onSuccess and onEnd. The Disposable
 * reaches subclasses through onStart so they can cancel the request. The Throwable from onError is
 * not passed on: subclasses see only the isError flag.
 */
package com.pridarel.xdj.android.net;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口请求的订阅者：onStart 收到订阅（用于统一取消），onSuccess 收到返回数据，
 * 请求结束时 onEnd 被调用一次：正常完成为 false，出错为 true。
 */
public abstract class MyConsumer<T> implements Observer<T> {

    private final Context context;

    public MyConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Gives the subscription to the subclass so it can dispose the request, for example when
        // its screen closes.
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The exception itself is dropped here; only the flag reaches the subclass.
        onEnd(true);
    }

    @Override
    public void onComplete() {
        onEnd(false);
    }

    protected abstract void onStart(Disposable d);

    protected abstract void onSuccess(T t);

    protected abstract void onEnd(boolean isError);
}
