/*
 * Disposable observer base that logs errors and ignores completion, leaving only onNext to
 * subclasses; because it is disposable, its holder can cancel it with dispose.
 */
package com.pririvel.library.ui.viewmodel;

import com.pririvel.library.utils.LogUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer 基类: 默认记录错误, 完成时不做处理
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("BaseObserver.onError", e);
    }

    @Override
    public void onComplete() {
    }
}
