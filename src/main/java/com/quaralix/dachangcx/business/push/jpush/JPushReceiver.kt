/*
 * Adapts the JPush SDK's receiver callbacks to PushManager. Each override calls super first, then
 * posts its logging and any dispatch to the global main handler. The registration id goes to
 * handleJPushRegister, custom message text goes to receiveMessage tagged "JPush", and an opened
 * notification goes to handleNotifyMsgOpened. Arrival and connection-state callbacks only log.
 */
package com.quaralix.dachangcx.business.push.jpush

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.pririvel.library.utils.LogUtil
import com.quaralix.dachangcx.app.ClientApp
import com.quaralix.dachangcx.business.push.PushManager

/**
 * 极光推送, 广播接收器
 */
class JPushReceiver : JPushMessageReceiver() {

    override fun onRegister(context: Context, s: String) {
        super.onRegister(context, s)

        // The registration id reaches PushManager on the main thread, after the SDK's own handling
        // in super has run.
        ClientApp.globalMainHandler.post {
            LogUtil.i(TAG, " 接收Registration Id : " + s)
            PushManager.getInstance().handleJPushRegister(s)
        }
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)

        ClientApp.globalMainHandler.post {
            LogUtil.i(TAG, " 接收到推送下来的自定义消息: " + customMessage)

            if (customMessage != null) {
                // Only the message text is forwarded, under the same receiveMessage entry the
                // websocket channel uses, so both channels share one handling path.
                PushManager.getInstance().receiveMessage(context, customMessage.message, "JPush")
            }
        }
    }

    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage)

        ClientApp.globalMainHandler.post {
            LogUtil.i(TAG, " 接收到推送下来的通知: " + notificationMessage)
        }
    }

    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage)
        ClientApp.globalMainHandler.post {
            LogUtil.i(TAG, " 用户点击打开了通知 " + notificationMessage)
            // PushManager receives the original context and NotificationMessage, so all click
            // handling lives there.
            PushManager.getInstance().handleNotifyMsgOpened(context, notificationMessage)
        }
    }

    override fun onConnected(context: Context, b: Boolean) {
        super.onConnected(context, b)

        ClientApp.globalMainHandler.post {
            LogUtil.i(TAG, " 推送链接状态 connected state change to $b")
        }
    }

    companion object {
        const val TAG = "JPushMessageReceiver"
    }
}
