/*
 * Click listener that drops repeat clicks on the same view id within one second and forwards every
 * other click to onNoDoubleClick.
 */
package com.pririvel.library.ui.callback;

import android.view.View;

/**
 * 防止重复点击的点击监听
 * <p>
 * 两次点击间隔小于 {@link #MIN_CLICK_DELAY_TIME} 时，后一次点击不响应
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;
    private int id = -1;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        int mId = v.getId();
        // A click on a different view id always passes and restarts the timer, so alternating
        // between two views is never filtered.
        if (id != mId) {
            id = mId;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
            return;
        }
        // The test is strictly greater than. With clicks at 0, 600 and 1200 ms, the click at 600
        // is dropped and does not move lastClickTime, so the click at 1200 passes; a click at
        // exactly 1000 would be dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
