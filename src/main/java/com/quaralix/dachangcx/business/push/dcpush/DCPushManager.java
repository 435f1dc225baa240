/*
 * Sets up one shared WebSocket push connection and a static registry of message receivers.
 * initDCPush derives the socket address from the HTTP root and sets the heartbeat on the library
 * singleton. start adds the HTTP client's headers and connects, and close and send act on that
 * same singleton. Incoming WebsocketBean messages reach listeners only through
 * notifyDCReceiverListeners, and setSocketParams builds the JSON text that send expects.
 */
package com.quaralix.dachangcx.business.push.dcpush;

import android.content.Context;

import com.pririvel.library.utils.LogUtil;
import com.quaralix.dachangcx.business.bean.WebsocketBean;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.google.gson.JsonObject;
import com.sarlmoclen.dcpush.DCWebSocketManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DCPushManager {
    public static final String TAG = "DCPushManager";

    public static final String PUSH = "PUSH";//推送消息
    public static final String ORDER = "ORDER";//订单消息
    public static final String ORDER_STATUS = "ORDER_STATUS";//订单状态改变消息
    public static final String HEART_SUCCESS = "SUCCESS";//心跳
    public static final String MESSAGE_SUCCESS = "0000";//消息


    /**
     * Static, so registrations outlive any one screen; a listener stays referenced until
     * unRegisterPushListener removes it.
     */
    public static List<DCReceiverListener> mDCReceiverListenerListeners = new ArrayList<>();

    public static void registerPushListener(DCReceiverListener dcReceiverListener) {
        // Null and duplicate registrations are ignored, so each listener is called at most once
        // per message.
        if (dcReceiverListener != null && !mDCReceiverListenerListeners.contains(dcReceiverListener)) {
            mDCReceiverListenerListeners.add(dcReceiverListener);
        }
    }

    public static void unRegisterPushListener(DCReceiverListener dcReceiverListener) {
        mDCReceiverListenerListeners.remove(dcReceiverListener);
    }

    public static void notifyDCReceiverListeners(WebsocketBean websocketBean) {
        // Iterates the shared list directly, so a listener must not register or unregister from
        // inside onReceiverMessage.
        for (DCReceiverListener dcReceiverListener : mDCReceiverListenerListeners) {
            if (dcReceiverListener != null) dcReceiverListener.onReceiverMessage(websocketBean);
        }
    }

    /**
     * 初始化连接
     */
    public static void initDCPush(Context context) {
        String dcPush = API.url_root_ip.substring(8, API.url_root_ip.length());//截取掉前8个字符（https://）
        DCWebSocketManager.getInstance()
                .init(context, "wss://" + dcPush + "websocket/member")// 初始化url链接，ws && wss
                .setHeartBeatRate(5 * 1000L)// 设置心跳间隔时间
                .setHeartContent("heartbeat")// 设置心跳内容
                .setDebug(false);// 关闭log输出
        LogUtil.d(DCPushManager.TAG, "DCPush init success");
    }

    /**
     * 连接服务器
     */
    public static void start() {
        // Reuses the HTTP interceptor's headers, so the socket handshake carries the same request
        // headers as normal API calls; they are fetched again on every start call.
        Map<String, String> headers = HttpManager.getInstance().getHeaderInterceptor().getHeaders();
        DCWebSocketManager.getInstance().setHttpHeaders(headers);// 配置自定义请求头参数
        DCWebSocketManager.getInstance().startSocket();// 开始连接
        LogUtil.d(DCPushManager.TAG, "DCPush start");
    }

    /**
     * 关闭当前连接
     */
    public static void close() {
        DCWebSocketManager.getInstance().closeSocket();
        LogUtil.d(DCPushManager.TAG, "DCPush close");
    }

    /**
     * 发送消息
     */
    public static void send(String message) {
        DCWebSocketManager.getInstance().sendMessage(message);
        LogUtil.d(DCPushManager.TAG, "DCPush sendMessage:" + message);
    }

    /**
     * 设置请求参数，发给服务器
     */
    public static String setSocketParams(String type, String action, String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("action", action);
        jsonObject.addProperty("content", content);
        // Example: ("ORDER", "get", "12") gives {"type":"ORDER","action":"get","content":"12"};
        // content is a plain string, so nested JSON must be serialized first and is sent escaped.
        return jsonObject.toString();
    }

}
