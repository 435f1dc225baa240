/*
 * Singleton that listens to the orientation sensor and turns its azimuth into a rotation angle for
 * a map marker. registerSensorListener must run before any updates arrive. setCurrentMarker picks
 * the marker to rotate, and getmOritation returns the last angle applied. onSensorChanged handles
 * at most one event per 300 ms. It adds the screen rotation, brings the result into -180..180 and
 * ignores changes under 3 degrees. It then stores 360 minus that value and applies it to the
 * marker.
 */
package com.quaralix.dachangcx.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.quaralix.dachangcx.app.ClientApp;

public class SensorHelper implements SensorEventListener {
    private static SensorHelper instance;
    private float mAngle,mOritation;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private Marker mMarker;
    private AMap mAMap;
    /**
     * Keeps repeated register calls from adding the listener twice; unregister always clears it.
     */
    private boolean hasRegistered;
    /**
     * Set only when an angle is applied, so ignored small changes do not restart the 300 ms wait.
     */
    private long lastTime = 0;
    private final int TIME_SENSOR = 300;

    private SensorHelper() {
        mSensorManager = (SensorManager) ClientApp.getInstance().getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public static SensorHelper getInstance(){
        if (instance == null){
            synchronized (SensorHelper.class){
                if (instance == null){
                    instance = new SensorHelper();
                }
            }
        }
        return instance;
    }

    public float getmOritation(){
        return mOritation;
    }

    public void registerSensorListener(){
        if (!hasRegistered){
            mSensorManager.registerListener(this,mSensor,SensorManager.SENSOR_DELAY_NORMAL);
            hasRegistered = true;
        }
    }

    public void unRegisterSensorListener(){
        mSensorManager.unregisterListener(this,mSensor);
        hasRegistered = false;
    }

    public void setCurrentMarker(Marker marker){
        mMarker = marker;
    }

    public void setmAMap(AMap mAMap) {
        this.mAMap = mAMap;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTime < TIME_SENSOR){
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION){
            // With an azimuth of 300 and a screen rotation of 90, (300+90)%360 = 30; with 200 and
            // 0 it is 200, which then becomes -160.
            float x = (event.values[0] + getScreenRotationOnPhone()) % 360.0f;
            if (x > 180.0f){
                x -= 360.0f;
            }else if (x < -180.0f){
                x += 360.0f;
            }
            // A NaN angle fails this comparison, so it reaches the next check and is treated as 0.
            if (Math.abs(mAngle - x) < 3.0f){
                return;
            }
            if (Float.isNaN(x)){
                x = 0.0f;
            }
            mAngle = x;
            // For example, an angle of -160 gives 200 and an angle of 30 gives 330.
            mOritation = 360.0f - mAngle;
            if (mMarker != null){
                mMarker.setRotateAngle(mOritation);
            }
            lastTime = System.currentTimeMillis();
        }
    }

    //获取手机旋转的角度值
    private static int getScreenRotationOnPhone(){
        final Display display = ((WindowManager)ClientApp.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        switch (display.getRotation()){
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                // Gives -90 instead of 270; the two differ by 360, so the sum in onSensorChanged
                // names the same direction.
                return -90;
        }
        return 0;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
