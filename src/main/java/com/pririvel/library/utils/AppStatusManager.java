/*
 * Tracks live Activities through lifecycle callbacks and counts started ones to tell foreground
 * from background. mActivities keeps creation order, and each resume moves that Activity to the
 * end, so the last entry that is not finishing or destroyed is the top page. The list is guarded
 * by the instance monitor. Readers get a copy, and finishAll iterates that copy so removals by
 * onActivityDestroyed cannot disturb the loop.
 */
package com.pririvel.library.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用状态: 记录打开的 Activity 和应用是否在前台
 * <p>
 * 由 {@link com.pririvel.library.Initializer} 注册到 Application
 */
public class AppStatusManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Ordered oldest to newest by create and resume; each Activity appears at most once.
     */
    private final List<Activity> mActivities = new ArrayList<>();
    /**
     * Goes up on each start and down on each stop, never below zero; above zero means some
     * Activity is started.
     */
    private int mStartedCount = 0;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 最上层的 Activity, 没有时返回 null
     */
    @Nullable
    public synchronized Activity getTopActivity() {
        // Walks from newest to oldest, skipping entries that are finishing or destroyed but not
        // yet removed by onActivityDestroyed.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public synchronized List<Activity> getActivities() {
        return new ArrayList<>(mActivities);
    }

    /**
     * 应用是否在前台
     */
    public boolean isForeground() {
        return mStartedCount > 0;
    }

    /**
     * 关闭全部 Activity
     */
    public void finishAll() {
        for (Activity activity : getActivities()) {
            activity.finish();
        }
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Removing first means a repeated create for the same Activity does not leave a duplicate
        // entry.
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        mStartedCount++;
    }

    @Override
    public synchronized void onActivityResumed(@NonNull Activity activity) {
        //移到栈顶
        if (mActivities.remove(activity)) {
            // Only Activities recorded at creation are moved; an unknown one is not added here.
            mActivities.add(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The guard keeps the count at zero when a stop arrives without a counted start, e.g. for
        // an Activity started before these callbacks were registered.
        if (mStartedCount > 0) {
            mStartedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        mActivities.remove(activity);
    }

    private static class Holder {
        /**
         * Built on the first getInstance call through class-holder initialization, which the JVM
         * runs once and thread-safely.
         */
        private static final AppStatusManager INSTANCE = new AppStatusManager();
    }
}
