/*
 * Keeps the last known connectivity state and tells registered listeners on the main thread when
 * connected flips to disconnected or back. On first use the singleton registers a connectivity
 * broadcast receiver on the Application, and each broadcast or direct checkNetState call reads the
 * state again. Only a change of isNetConnect notifies listeners, not a change of network type
 * alone. Listeners are copied before the callback loop, so one may unregister itself while being
 * notified.
 */
package com.pririvel.library.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态管理: 监听网络变化并通知注册的监听器
 */
public class NetworkManager {

    private final List<NetworkChangeListener> mListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by a fresh NetState on every check and not changed afterwards.
     */
    private NetState mLastNetState;

    private NetworkManager() {
        // The first state is read before the receiver is registered, so the first broadcast
        // notifies only if its state differs from this one.
        mLastNetState = readNetState();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the Application and never unregistered, so it stays for the life of the
        // process.
        Utils.getApp().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkNetState();
            }
        }, filter);
    }

    public static NetworkManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 读取当前网络状态, 有变化时通知监听器
     */
    public NetState checkNetState() {
        NetState state = readNetState();
        boolean changed;
        synchronized (this) {
            // The compare and the replace happen under one lock, so two concurrent checks cannot
            // both react to the same old state; notification runs outside the lock.
            changed = mLastNetState == null || mLastNetState.isNetConnect != state.isNetConnect;
            mLastNetState = state;
        }
        if (changed) {
            notifyChanged(state.isNetConnect);
        }
        return state;
    }

    /**
     * 上次检测到的网络是否连接
     */
    public boolean isLastNetConnected() {
        NetState state = mLastNetState;
        return state != null && state.isNetConnect;
    }

    /**
     * @param notifyNow 是否立即回调当前网络状态
     */
    public void registerNetworkChangeListener(NetworkChangeListener listener, boolean notifyNow) {
        if (listener == null) {
            return;
        }
        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
        if (notifyNow) {
            // Called on the caller's thread with the cached state, not a fresh read; a repeated
            // registration still gets this call.
            listener.onNetworkChanged(isLastNetConnected());
        }
    }

    public void unRegisterNetworkChangeListener(NetworkChangeListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    private void notifyChanged(final boolean isConnected) {
        Runnable notify = new Runnable() {
            @Override
            public void run() {
                List<NetworkChangeListener> listeners;
                synchronized (mListeners) {
                    listeners = new ArrayList<>(mListeners);
                }
                for (NetworkChangeListener listener : listeners) {
                    listener.onNetworkChanged(isConnected);
                }
            }
        };
        // Runs inline when already on the main thread and is posted there otherwise, so listeners
        // are always called on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            mMainHandler.post(notify);
        }
    }

    @SuppressWarnings("deprecation")
    private NetState readNetState() {
        NetState state = new NetState();
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the defaults stay: not connected, type -1, name null.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null) {
            state.isNetConnect = info.isConnected();
            state.netType = info.getType();
            state.netTypeName = info.getTypeName();
        }
        return state;
    }

    /**
     * 网络状态
     */
    public static class NetState {
        //是否连接
        public boolean isNetConnect;
        //网络类型 ConnectivityManager.TYPE_*
        public int netType = -1;
        public String netTypeName;
    }

    /**
     * 网络变化监听
     */
    public interface NetworkChangeListener {
        void onNetworkChanged(boolean isConnected);
    }

    private static class Holder {
        private static final NetworkManager INSTANCE = new NetworkManager();
    }
}
