// Stand-in for dcpush's com.sarlmoclen.dcpush.DCWebSocketReceiver (the receiver the app subclasses for websocket events).
package com.sarlmoclen.dcpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app declares its subclass in the manifest with the action {@link #ACTION_RECEIVE}; DCWebSocketManager finds
 * it there and calls these callbacks from its socket thread (onMessage once per text frame).
 */
public abstract class DCWebSocketReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.sarlmoclen.dcpush.RECEIVE_MESSAGE";

    /** callbacks are called directly by DCWebSocketManager; a plain broadcast carries nothing for it */
    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public abstract void onOpen(Context context, short httpStatus, String httpStatusMessage);

    public abstract void onMessage(Context context, String message);

    public abstract void onClose(Context context, int code, String reason, boolean remote);

    public abstract void onError(Context context, Exception ex);
}
