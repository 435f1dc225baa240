/*
 * Main-screen map widget. While attached, it listens for property changes on the OrderParams
 * singleton and shows the reservation address on the centre marker. onFirstLocation places the
 * user marker, moves the camera there at zoom 17 and adds the draggable-centre marker.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.databinding.Observable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.quaralix.dachangcx.business.bean.OrderParams;

public class MainMapWidget extends MapWidget {
    public MainMapWidget(Context context) {
        this(context, null);
    }

    public MainMapWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final Observable.OnPropertyChangedCallback mReservationCallback;

    public MainMapWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The callback is created once, so the same instance is registered on attach and removed
        // on detach.
        mReservationCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 预约地址属性变更
                if (propertyId == 156) {
                    String address = OrderParams.getInstance().getReservationName();
                    if (!TextUtils.isEmpty(address)) {
                        showCenterMarkerAddressReady(address);
                    }
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        OrderParams.getInstance().addOnPropertyChangedCallback(mReservationCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here pairs with onAttachedToWindow, so the singleton stops calling back
        // into a detached view.
        OrderParams.getInstance().removeOnPropertyChangedCallback(mReservationCallback);
        super.onDetachedFromWindow();
    }

    public void onFirstLocation(AMapLocation aMapLocation) {
        // A null location is ignored, with no marker or camera change.
        if (aMapLocation == null) return;
        final LatLng userLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        addOrShowUserMarker(userLatLng);
        animateCameraAndUserTo(userLatLng, 17);
        addCenterMarker();//主界面需要显示移动地图的中央图，所以调用
    }
}
