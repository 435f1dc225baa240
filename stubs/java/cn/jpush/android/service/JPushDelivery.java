// Stand-in for the JPush SDK's delivery to the app: finds the app's JPushMessageReceiver and calls it, as the SDK does on a push.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Entry point of a run or a test that hands a push to the app, the way the JPush SDK does when its server pushes:
 * <pre>
 *   CustomMessage m = new CustomMessage();
 *   m.message = "{...PushBean json...}";
 *   JPushDelivery.deliverMessage(context, m);          // -> receiver.onMessage
 *   JPushDelivery.deliverNotification(context, n);     // -> receiver.onNotifyMessageArrived
 *   JPushDelivery.openNotification(context, n);        // -> receiver.onNotifyMessageOpened (user taps it)
 * </pre>
 * The receiver is the one the app's manifest declares for {@link JPushMessageReceiver#ACTION_RECEIVE_MESSAGE}
 * (or, failing that, the first declared receiver that extends JPushMessageReceiver). Callbacks run on the
 * calling thread; each returns false when the app declares no receiver.
 */
public final class JPushDelivery {
    private static final String TAG = "JPush";
    private static final AtomicInteger sNotificationId = new AtomicInteger(1);

    private JPushDelivery() {
    }

    public static boolean deliverMessage(Context context, CustomMessage message) {
        JPushMessageReceiver receiver = findReceiver(context);
        if (receiver == null) return false;
        if (message.messageId == null) message.messageId = String.valueOf(System.currentTimeMillis());
        if (message.appId == null) message.appId = context.getPackageName();
        receiver.onMessage(context, message);
        return true;
    }

    public static boolean deliverNotification(Context context, NotificationMessage message) {
        JPushMessageReceiver receiver = findReceiver(context);
        if (receiver == null) return false;
        if (message.notificationId == 0) message.notificationId = sNotificationId.getAndIncrement();
        if (message.msgId == null) message.msgId = String.valueOf(System.currentTimeMillis());
        receiver.onNotifyMessageArrived(context, message);
        return true;
    }

    public static boolean openNotification(Context context, NotificationMessage message) {
        JPushMessageReceiver receiver = findReceiver(context);
        if (receiver == null) return false;
        receiver.onNotifyMessageOpened(context, message);
        return true;
    }

    public static boolean deliverConnected(Context context, boolean connected) {
        JPushMessageReceiver receiver = findReceiver(context);
        if (receiver == null) return false;
        receiver.onConnected(context, connected);
        return true;
    }

    public static boolean deliverRegister(Context context, String registrationId) {
        JPushMessageReceiver receiver = findReceiver(context);
        if (receiver == null) return false;
        receiver.onRegister(context, registrationId);
        return true;
    }

    /** a new instance of the receiver the manifest declares, as Android makes one per broadcast */
    static JPushMessageReceiver findReceiver(Context context) {
        String className = findReceiverClassName(context);
        if (className == null) {
            Log.w(TAG, "no JPushMessageReceiver declared in the manifest");
            return null;
        }
        try {
            Class<?> cls = Class.forName(className, true, context.getClassLoader());
            return (JPushMessageReceiver) cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "cannot create " + className, e);
            return null;
        }
    }

    private static String findReceiverClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(pkg);
        List<ResolveInfo> infos = pm.queryBroadcastReceivers(intent, 0);
        if (infos != null) {
            for (ResolveInfo info : infos) {
                if (info.activityInfo != null && isJPushReceiver(context, info.activityInfo.name)) {
                    return info.activityInfo.name;
                }
            }
        }
        try {
            PackageInfo packageInfo = pm.getPackageInfo(pkg, PackageManager.GET_RECEIVERS);
            if (packageInfo.receivers != null) {
                for (ActivityInfo receiver : packageInfo.receivers) {
                    if (isJPushReceiver(context, receiver.name)) return receiver.name;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    private static boolean isJPushReceiver(Context context, String className) {
        try {
            return JPushMessageReceiver.class.isAssignableFrom(Class.forName(className, false, context.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
