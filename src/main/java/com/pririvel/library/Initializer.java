/*
 * An androidx.startup initializer that prepares shared services at application start. It sets up
 * the Utils library with the Application and registers AppStatusManager for activity lifecycle
 * callbacks. It then creates the NetworkManager instance and initialises MMKV before marking
 * PreferenceImpl as ready.
 */
package com.pririvel.library;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.pririvel.library.utils.AppStatusManager;
import com.pririvel.library.utils.NetworkManager;
import com.pririvel.library.utils.prefrence.PreferenceImpl;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class Initializer implements androidx.startup.Initializer<Object> {

    @Override
    public Object create(Context context) {
        Utils.init((Application) context.getApplicationContext());
        Application application = Utils.getApp();
        application.registerActivityLifecycleCallbacks(AppStatusManager.getInstance());
        /*创建网络管理实例*/
        NetworkManager.getInstance();
        /*初始化sp*/
        initSp(application);
        return 0;
    }

    private void initSp(Context application) {
        // MMKV is initialised before PreferenceImpl is told it is ready, keeping that flag in step
        // with the actual setup.
        MMKV.initialize(application);
        PreferenceImpl.setIsMMKVInited();
    }

    @Override
    public List<Class<? extends androidx.startup.Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
