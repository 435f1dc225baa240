// Stand-in for JPush's cn.jpush.android.service.JCommonService (the service the app subclasses to host JPush's connection).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    /** 推送由 JPushInterface / JPushDelivery 在本进程内送达，这里不提供绑定接口 */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
