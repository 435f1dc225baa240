/*
 * Bus observer whose onNext catches exceptions thrown by onEvent and logs them, so a failing
 * handler does not throw back into the bus stream. Errors are logged and completion is ignored.
 */
package com.pririvel.library.ui.rxbus;

import com.pririvel.library.utils.LogUtil;

import io.reactivex.Observer;

/**
 * RxBus 订阅者: 事件处理出错时不会结束订阅
 */
public abstract class RxBusSubscriber<T> implements Observer<T> {

    @Override
    public void onNext(T t) {
        try {
            // Only Exception is caught; an Error thrown by onEvent still propagates.
            onEvent(t);
        } catch (Exception e) {
            LogUtil.e("RxBusSubscriber.onEvent", e);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("RxBusSubscriber.onError", e);
    }

    protected abstract void onEvent(T t);
}
