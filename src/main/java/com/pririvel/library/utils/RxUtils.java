/*
 * Supplies a reusable scheduler transformer for Observable chains.
 */
package com.pririvel.library.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 工具
 */
public class RxUtils {

    /**
     * 在 io 线程执行, 在主线程回调
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // Apply with compose(); later operators and the subscriber run on the main thread because
        // observeOn comes last.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
