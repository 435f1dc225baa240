/*
 * Keeps one RxJava CompositeDisposable shared by the whole process, so subscriptions added from
 * anywhere can be dropped singly, cleared together, or disposed for good. Every method works on
 * this one static container.
 */
package com.pririvel.library.ui.rxbus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {

    /**
     * This is never reassigned, so once unsubscribe disposes it, it stays disposed for the rest of
     * the process.
     */
    private static CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 是否已经取消订阅
     */
    public static boolean isUnsubscribed() {
        return mCompositeDisposable.isDisposed();
    }

    public static void add(Disposable disposable) {
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * 取消订阅
     */
    public static void remove(Disposable disposable) {
        if (disposable != null) {
            mCompositeDisposable.remove(disposable);
        }
    }

    /**
     * 取消订阅
     */
    public static void clear() {
        // Disposes the held subscriptions but leaves the container usable for later adds.
        mCompositeDisposable.clear();
    }

    public static void unsubscribe() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // This is final: after it runs, add disposes each new argument at once instead of
            // tracking it.
            mCompositeDisposable.dispose();
        }
    }

    public static boolean hasSubscriptions() {
        return mCompositeDisposable.size() > 0 ? true : false;
    }

}
