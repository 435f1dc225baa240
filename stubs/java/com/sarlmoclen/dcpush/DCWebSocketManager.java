// Stand-in for dcpush's com.sarlmoclen.dcpush.DCWebSocketManager: the app's websocket push client, on OkHttp's WebSocket.
package com.sarlmoclen.dcpush;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * init(url) → startSocket() opens the websocket with the headers given; every text frame goes to the app's
 * DCWebSocketReceiver.onMessage; the heart content is sent every heart-beat period, and a socket that dropped
 * without closeSocket() is opened again at the next beat; closeSocket() closes it for good.
 * Like the app's own OkHttp client it checks the server certificate and host name as the platform does (OkHttp's
 * defaults).
 */
public class DCWebSocketManager {
    private static final String TAG = "DCWebSocketManager";
    private static volatile DCWebSocketManager sInstance;

    private Context mContext;
    private String mUrl;
    private long mHeartBeatRate = 5000L;
    private String mHeartContent = "heartbeat";
    private boolean mDebug;
    private final Map<String, String> mHeaders = new HashMap<>();

    private OkHttpClient mClient;
    private WebSocket mWebSocket;
    private boolean mOpen;
    private boolean mConnecting;
    private boolean mStarted;
    private ScheduledExecutorService mScheduler;
    private ScheduledFuture<?> mHeartBeat;
    private DCWebSocketReceiver mReceiver;
    private boolean mReceiverLookedUp;

    private DCWebSocketManager() {
    }

    public static DCWebSocketManager getInstance() {
        if (sInstance == null) {
            synchronized (DCWebSocketManager.class) {
                if (sInstance == null) sInstance = new DCWebSocketManager();
            }
        }
        return sInstance;
    }

    /** 初始化（再次初始化时先关掉旧连接，重新查找接收器） */
    public synchronized DCWebSocketManager init(Context context, String url) {
        if (mStarted || mWebSocket != null) closeSocket();
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mUrl = url;
        mReceiver = null;
        mReceiverLookedUp = false;
        return this;
    }

    public synchronized DCWebSocketManager setHeartBeatRate(long heartBeatRate) {
        mHeartBeatRate = heartBeatRate;
        return this;
    }

    public synchronized DCWebSocketManager setHeartContent(String heartContent) {
        mHeartContent = heartContent;
        return this;
    }

    public synchronized DCWebSocketManager setDebug(boolean debug) {
        mDebug = debug;
        return this;
    }

    public synchronized DCWebSocketManager setHttpHeaders(Map<String, String> headers) {
        mHeaders.clear();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) mHeaders.put(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    /** 开始连接：已有连接时先关掉，再用当前的地址和请求头重新连接 */
    public synchronized void startSocket() {
        if (mContext == null || mUrl == null) {
            log("startSocket() before init()");
            return;
        }
        mStarted = true;
        if (mWebSocket != null) {
            mWebSocket.close(1000, "restart");
            mWebSocket = null;
            mOpen = false;
        }
        connect();
        startHeartBeat();
    }

    /** 关闭连接，不再重连 */
    public synchronized void closeSocket() {
        mStarted = false;
        stopHeartBeat();
        if (mWebSocket != null) {
            mWebSocket.close(1000, "close");
            mWebSocket = null;
        }
        mOpen = false;
        mConnecting = false;
    }

    public synchronized void sendMessage(String message) {
        if (mWebSocket == null || !mOpen) {
            log("sendMessage() while not connected: " + message);
            return;
        }
        mWebSocket.send(message);
    }

    private void connect() {
        Request.Builder request;
        try {
            request = new Request.Builder().url(mUrl);
            for (Map.Entry<String, String> e : mHeaders.entrySet()) {
                request.header(e.getKey(), e.getValue());
            }
        } catch (IllegalArgumentException e) {
            // 地址或请求头不合法：报告错误，不连接
            Log.e(TAG, "cannot connect to " + mUrl, e);
            DCWebSocketReceiver receiver = receiver();
            if (receiver != null) receiver.onError(mContext, e);
            return;
        }
        mConnecting = true;
        log("connect " + mUrl);
        mWebSocket = client().newWebSocket(request.build(), new Listener());
    }

    private void startHeartBeat() {
        stopHeartBeat();
        if (mScheduler == null) {
            mScheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "DCWebSocket-heartbeat");
                t.setDaemon(true);
                return t;
            });
        }
        long rate = mHeartBeatRate > 0 ? mHeartBeatRate : 5000L;
        mHeartBeat = mScheduler.scheduleWithFixedDelay(this::heartBeat, rate, rate, TimeUnit.MILLISECONDS);
    }

    private void stopHeartBeat() {
        if (mHeartBeat != null) {
            mHeartBeat.cancel(false);
            mHeartBeat = null;
        }
    }

    private synchronized void heartBeat() {
        if (!mStarted) return;
        if (mWebSocket != null && mOpen) {
            mWebSocket.send(mHeartContent);
        } else if (!mConnecting) {
            log("reconnect");
            connect();
        }
    }

    private OkHttpClient client() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .build();
        }
        return mClient;
    }

    private DCWebSocketReceiver receiver() {
        synchronized (this) {
            if (mReceiverLookedUp) return mReceiver;
            mReceiverLookedUp = true;
        }
        DCWebSocketReceiver receiver = null;
        String className = findReceiverClassName(mContext);
        if (className == null) {
            Log.w(TAG, "no DCWebSocketReceiver declared in the manifest");
        } else {
            try {
                receiver = (DCWebSocketReceiver) Class.forName(className, true, mContext.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                Log.e(TAG, "cannot create " + className, e);
            }
        }
        synchronized (this) {
            mReceiver = receiver;
        }
        return receiver;
    }

    private static String findReceiverClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        List<ResolveInfo> infos = pm.queryBroadcastReceivers(new Intent(DCWebSocketReceiver.ACTION_RECEIVE).setPackage(pkg), 0);
        if (infos != null) {
            for (ResolveInfo info : infos) {
                if (info.activityInfo != null && isDCReceiver(context, info.activityInfo.name)) return info.activityInfo.name;
            }
        }
        try {
            PackageInfo packageInfo = pm.getPackageInfo(pkg, PackageManager.GET_RECEIVERS);
            if (packageInfo.receivers != null) {
                for (ActivityInfo receiver : packageInfo.receivers) {
                    if (isDCReceiver(context, receiver.name)) return receiver.name;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    private static boolean isDCReceiver(Context context, String className) {
        try {
            return DCWebSocketReceiver.class.isAssignableFrom(Class.forName(className, false, context.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private void log(String msg) {
        if (mDebug) Log.d(TAG, msg);
    }

    private class Listener extends WebSocketListener {
        private boolean mClosedReported;

        private boolean isCurrent(WebSocket webSocket) {
            synchronized (DCWebSocketManager.this) {
                return webSocket == mWebSocket;
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (DCWebSocketManager.this) {
                if (webSocket != mWebSocket) return;
                mConnecting = false;
                mOpen = true;
            }
            log("onOpen " + response.code());
            DCWebSocketReceiver receiver = receiver();
            if (receiver != null) receiver.onOpen(mContext, (short) response.code(), response.message());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (!isCurrent(webSocket)) return;
            log("onMessage " + text);
            DCWebSocketReceiver receiver = receiver();
            if (receiver != null) receiver.onMessage(mContext, text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // 服务器发起关闭：回应关闭帧，onClosed 里通知
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            boolean remote;
            synchronized (DCWebSocketManager.this) {
                remote = mStarted && webSocket == mWebSocket;
                if (webSocket == mWebSocket) {
                    mOpen = false;
                    mConnecting = false;
                    mWebSocket = null;
                }
            }
            reportClose(code, reason, remote);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            boolean current;
            synchronized (DCWebSocketManager.this) {
                current = webSocket == mWebSocket;
                if (current) {
                    mOpen = false;
                    mConnecting = false;
                    mWebSocket = null;
                }
            }
            if (!current) {
                // 已由 closeSocket() 或重新连接换下的连接：只报告关闭
                reportClose(1006, String.valueOf(t.getMessage()), false);
                return;
            }
            log("onFailure " + t);
            DCWebSocketReceiver receiver = receiver();
            if (receiver != null) {
                receiver.onError(mContext, t instanceof Exception ? (Exception) t : new Exception(t));
            }
            reportClose(1006, String.valueOf(t.getMessage()), true);
        }

        private void reportClose(int code, String reason, boolean remote) {
            if (mClosedReported) return;
            mClosedReported = true;
            log("onClose " + code + " " + reason);
            DCWebSocketReceiver receiver = receiver();
            if (receiver != null) receiver.onClose(mContext, code, reason == null ? "" : reason, remote);
        }
    }
}
