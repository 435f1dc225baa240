/*
 * Base view model that holds a data binding and a view, and tracks RxJava subscriptions in one
 * CompositeDisposable so unBind can cancel them together. The add methods run the source on the io
 * scheduler and deliver on the Android main thread. They can show a progress indicator, then
 * subscribe the observer and register it. The container is created lazily and re-created after
 * disposal, so subscriptions added after unBind go into a fresh container.
 */
package com.pririvel.library.ui.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * -------------------------------------------------------------------
 * --MVVM-- ViewModel
 * -------------------------------------------------------------------
 */

public abstract class BaseViewModel<AV extends ViewDataBinding, V extends BaseView> {

    /**
     * MVVM  mContentBinding 绑定
     */
    protected AV mBinding;

    /**
     * MVVM  View 绑定
     */
    protected V mView;

    /**
     * 订阅集合
     */
    protected CompositeDisposable compositeDisposable;

    public BaseViewModel(AV binding, V view) {
        mView = view;
        this.mBinding = binding;
    }

    protected abstract void init();

    public V getmView() {
        return mView;
    }

    public AV getmBinding() {
        return mBinding;
    }

    /**
     * 获取订阅集合
     *
     * @return
     */
    public CompositeDisposable getCompositeDisposable() {
        // A disposed CompositeDisposable rejects new entries by disposing them, so a fresh one
        // replaces it.
        if (compositeDisposable == null || compositeDisposable.isDisposed())
            compositeDisposable = new CompositeDisposable();
        return compositeDisposable;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null)
            getCompositeDisposable().add(disposable);
    }

    public void removeDisposable(Disposable disposable) {
        // CompositeDisposable.remove also disposes the item when it was present. This call may
        // create an empty container if none exists.
        getCompositeDisposable().remove(disposable);
    }


    public void unBind() {

        if (null != compositeDisposable) {
            if (!compositeDisposable.isDisposed())
                compositeDisposable.dispose();
            // Nulled so the next getCompositeDisposable call builds a new container.
            compositeDisposable = null;
        }
    }


    /**
     * Subscribes without a progress indicator.
     */
    public Disposable add(Observable observable, DisposableObserver observer) {
        return add(observable, observer, false);
    }

    @SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored"})
    public Disposable add(Observable observable, DisposableObserver observer, boolean showProgress) {
        Observable originalObservable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A BaseViewObserver shows and hides progress itself once flagged. The flag must be set
        // before subscribeWith, which triggers its onStart.
        if (showProgress) {
            if (observer instanceof BaseViewObserver) {
                ((BaseViewObserver) observer).showProgress();
            } else {
                // Other observers get progress shown on subscribe and hidden on error or
                // completion. Disposal alone does not hide it.
                originalObservable=originalObservable.
                        doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable d) throws Exception {
                                if (getmView() != null) getmView()
                                        .showProgress(true);
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                if (getmView() != null) getmView()
                                        .showProgress(false);
                            }
                        }).doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                if (getmView() != null) getmView()
                                        .showProgress(false);
                            }
                        });
            }
        }
        // subscribeWith returns the same observer, so the returned Disposable is the observer
        // itself.
        DisposableObserver subscribe = (DisposableObserver) originalObservable
                .subscribeWith(observer);
        addDisposable(subscribe);
        return subscribe;
    }

}
