// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (the receiver the app subclasses for JPush callbacks).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * The app declares its subclass in the manifest with the action {@link #ACTION_RECEIVE_MESSAGE}.
 * The SDK (here: {@link JPushDelivery}) finds it there and calls these callbacks.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** intent action the app's receiver is declared with, as for the real SDK */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** callbacks are called directly by {@link JPushDelivery}; a plain broadcast carries nothing for it */
    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }
}
