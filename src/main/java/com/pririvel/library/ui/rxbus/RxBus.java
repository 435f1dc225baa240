/*
 * Process-wide event bus built on a serialized PublishSubject: post emits only to current
 * subscribers, and toObservable filters the stream by type. Sticky events are also stored in a map
 * keyed by their exact runtime class. toObservableSticky merges the stored event with the live
 * stream, so a new subscriber receives it at once. Every access to the map synchronizes on the map
 * itself.
 */
package com.pririvel.library.ui.rxbus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于 RxJava 的事件总线
 * <p>
 * post: 发送给当前的订阅者; postSticky: 同时保存该类型的最后一个事件, 之后 toObservableSticky 的订阅者也会收到
 */
public class RxBus {

    private final Subject<Object> mBus;
    private final Map<Class<?>, Object> mStickyEventMap;

    private RxBus() {
        // toSerialized lets post be called from several threads at once while subscribers still
        // receive onNext one call at a time.
        mBus = PublishSubject.create().toSerialized();
        mStickyEventMap = new HashMap<>();
    }

    /**
     * Holder idiom: the instance is created on the first call, and JVM class initialization makes
     * that creation thread-safe.
     */
    public static RxBus getDefault() {
        return Holder.INSTANCE;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 根据事件类型返回 Observable
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes instances of subclasses, whereas sticky lookups match only the exact
        // class.
        return mBus.ofType(eventType);
    }

    /**
     * 发送粘性事件
     */
    public void postSticky(Object event) {
        synchronized (mStickyEventMap) {
            // Keyed by event.getClass(), so a later sticky event of the same class replaces the
            // earlier one.
            mStickyEventMap.put(event.getClass(), event);
        }
        // Posting happens outside the lock, so subscribers run without holding the map.
        post(event);
    }

    /**
     * 根据事件类型返回 Observable, 有该类型的粘性事件时先发出它
     */
    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        synchronized (mStickyEventMap) {
            Observable<T> observable = mBus.ofType(eventType);
            // The sticky value is read when this method is called, not when the result is
            // subscribed, so a later postSticky or remove does not change what this Observable
            // replays.
            final Object event = mStickyEventMap.get(eventType);
            if (event != null) {
                // The extra source emits the stored event as soon as it is subscribed and never
                // completes; live events of the type still arrive through the merged bus stream.
                return observable.mergeWith(Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) {
                        emitter.onNext(eventType.cast(event));
                    }
                }));
            } else {
                return observable;
            }
        }
    }

    /**
     * 取得该类型的粘性事件
     */
    public <T> T getStickyEvent(Class<T> eventType) {
        synchronized (mStickyEventMap) {
            // Returns null when nothing is stored for the type, since casting null yields null.
            return eventType.cast(mStickyEventMap.get(eventType));
        }
    }

    /**
     * 移除该类型的粘性事件
     */
    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (mStickyEventMap) {
            return eventType.cast(mStickyEventMap.remove(eventType));
        }
    }

    /**
     * 移除所有粘性事件
     */
    public void removeAllStickyEvents() {
        synchronized (mStickyEventMap) {
            mStickyEventMap.clear();
        }
    }

    public boolean hasObservers() {
        return mBus.hasObservers();
    }

    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }
}
