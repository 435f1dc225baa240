/*
 * Wraps a location listener so it handles only one fix. The first callback records the location in
 * the LocationHelper singleton, forwards it to the wrapped listener, then unregisters the wrapper
 * from its client.
 */
package com.quaralix.dachangcx.business.amaplocation.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;

public class AMapLocationListenerWrapper implements AMapLocationListener {

    private AMapLocationClient mClient;
    private AMapLocationListener mSrcListener;

    public AMapLocationListenerWrapper(AMapLocationClient client, AMapLocationListener srcListener) {
        mClient = client;
        mSrcListener = srcListener;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LocationHelper.getInstance().setValidLocation(aMapLocation);
        if (mSrcListener != null) {
            mSrcListener.onLocationChanged(aMapLocation);
        }
        // The wrapped listener is cleared before unregistering, so any callback still delivered
        // afterwards updates LocationHelper but is not forwarded again.
        mSrcListener = null;
        if (mClient != null) {
            mClient.unRegisterLocationListener(this);
        }
    }
}
