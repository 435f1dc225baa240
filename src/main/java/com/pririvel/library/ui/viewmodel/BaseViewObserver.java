/*
 * Observer base that shows a progress indicator on the view when subscription starts and hides it
 * on error or completion. The view is held weakly. Builder-style flags decide whether progress
 * appears at all and whether hiding is skipped.
 */
package com.pririvel.library.ui.viewmodel;

import com.pririvel.library.ui.view.BaseView;

import java.lang.ref.WeakReference;

/**
 * ViewObserver 负责 loading 的显示逻辑
 */

public abstract class BaseViewObserver<T, V extends BaseView> extends BaseObserver<T> {

    protected WeakReference<V> mView;
    protected boolean mShowProgress;
    protected boolean dataNotNull;
    protected boolean dontCloseProgress;

    public BaseViewObserver() {
        // Empty reference, so getView returns null and no progress is ever shown.
        mView=new WeakReference<>(null);
    }

    public BaseViewObserver(V view) {
        mView = new WeakReference<>(view);
    }

    public BaseViewObserver showProgress() {
        mShowProgress = true;
        return this;
    }

    public BaseViewObserver dataNotNull() {
        dataNotNull = true;
        return this;
    }

    public BaseViewObserver dongCloseProgress(){
        dontCloseProgress=true;
        return this;
    }

    protected V getView() {
        return null != mView ? mView.get() : null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        showProgressView(true);
    }

    @Override
    public void onError(Throwable e) {
        showProgressView(false);
    }

    @Override
    public void onComplete() {
        showProgressView(false);
    }

    protected void showProgressView(boolean show) {

        // Without showProgress() this does nothing. With dongCloseProgress() the indicator is
        // shown but left open.
        if (!mShowProgress) return;

        V v = getView();
        if (null != v) {
            if (show)
                v.showProgress(true);
            else if (!show && !dontCloseProgress)
                v.showProgress(false);
        }
    }

}
