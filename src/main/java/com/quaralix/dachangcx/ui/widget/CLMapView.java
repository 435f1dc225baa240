/*
 * Extends the AMap MapView so that, when enabled through setIsNoDoubleTap, a quick second tap is
 * intercepted by the map view itself instead of reaching its children. It keeps the time of the
 * last ACTION_DOWN to decide.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.MapView;

public class CLMapView extends MapView {

    private boolean mNoDoubleTap;
    /**
     * Wall clock time of the previous first-finger down; it starts at 0, so the first tap is never
     * treated as a second one.
     */
    private long mLastDownTime;

    public CLMapView(Context context) {
        super(context);
    }

    public CLMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CLMapView(Context context, AttributeSet attributeSet, int deStyleAttr) {
        super(context, attributeSet, deStyleAttr);
    }

    public CLMapView(Context context, AMapOptions amapOptions) {
        super(context, amapOptions);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean super_res = super.onInterceptTouchEvent(motionEvent);
        if (mNoDoubleTap) {
            int majorMotion = motionEvent.getActionMasked();
            switch (majorMotion) {
                case MotionEvent.ACTION_DOWN:
                    // Swallow a second tap that follows within 300 ms
                    long downTime = System.currentTimeMillis();
                    // Example: downs at 1000 and 1250 ms differ by 250 and are intercepted, while
                    // downs at 1000 and 1400 ms differ by 400 and pass.
                    if (downTime - mLastDownTime < 300) {
                        super_res = true;
                    }
                    mLastDownTime = downTime;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger resets the clock, so the next tap after a pinch is not taken
                    // as a double tap.
                    mLastDownTime = 0;
                    break;
                default:
                    break;
            }
        }
        return super_res;
    }

    public void setIsNoDoubleTap(boolean isNoDoubleTap) {
        mNoDoubleTap = isNoDoubleTap;
    }
}
