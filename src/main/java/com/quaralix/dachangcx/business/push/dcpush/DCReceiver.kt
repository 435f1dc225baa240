/*
 * Receives events from the in-house websocket push channel and logs the connection events. Each
 * text message is handled on the main thread: "SUCCESS" acknowledgements, unparseable JSON and any
 * code other than "0000" are dropped. A PUSH payload goes to PushManager tagged "DCPush", and an
 * ORDER payload is broadcast to the DCPushManager listeners. All work in onMessage runs inside a
 * post to the global main handler, so messages are processed one at a time in the order they
 * arrived.
 */
package com.quaralix.dachangcx.business.push.dcpush

import android.content.Context
import com.alibaba.fastjson.JSON
import com.pririvel.library.utils.LogUtil
import com.quaralix.dachangcx.app.ClientApp
import com.quaralix.dachangcx.business.bean.WebsocketBean
import com.quaralix.dachangcx.business.push.PushManager
import com.sarlmoclen.dcpush.DCWebSocketReceiver

/**
 * 自有推送, 广播接收器
 */
class DCReceiver : DCWebSocketReceiver() {

    override fun onOpen(context: Context, httpStatus: Short, httpStatusMessage: String) {
        LogUtil.d(TAG, "onOpen()-httpStatus:${httpStatus}-httpStatusMessage:${httpStatusMessage}")
    }

    override fun onMessage(context: Context, message: String) {
        // The callback only queues a runnable, so parsing and dispatch never run on the push
        // library's thread.
        ClientApp.globalMainHandler.post {
            LogUtil.d(TAG, "onMessage()-message:${message}")

            if ("SUCCESS" == message) {
                return@post
            }

            var websocketBean: WebsocketBean? = null
            // A parse exception is logged and leaves websocketBean null, so it ends at the null
            // check below instead of escaping the runnable.
            try {
                websocketBean = JSON.parseObject(message, WebsocketBean::class.java)
            } catch (e: Exception) {
                LogUtil.e(e)
            }
            if (websocketBean == null) {
                LogUtil.d("${TAG}-onMessage()-json error-message:${message}")
                return@post
            }
            if ("0000" != websocketBean.code) {
                LogUtil.d("${TAG}-onMessage()-code is not 0000-code:${websocketBean.code}")
                return@post
            }

            // PUSH and ORDER are checked by separate ifs; any other type passes both checks and is
            // ignored without a log line.
            if ("PUSH" == websocketBean.data.type) {
                PushManager.getInstance().receiveMessage(context,websocketBean.data.content,"DCPush")
            }

            if ("ORDER" == websocketBean.data.type) {
                DCPushManager.notifyDCReceiverListeners(websocketBean)
            }
        }
    }

    override fun onClose(context: Context, code: Int, reason: String, remote: Boolean) {
        LogUtil.d(TAG, "onClose()-code:${code}-reason${reason}-remote${remote}")
    }

    override fun onError(context: Context, ex: Exception) {
        LogUtil.d(TAG, "onError()-ex:${ex}")
    }

    companion object {
        const val TAG = "DCPushMessageReceiver"
    }
}
