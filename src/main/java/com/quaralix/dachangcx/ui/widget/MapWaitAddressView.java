/*
 * Renders the default waiting-for-address bubble, a pin with an address line, into an AMap marker
 * bitmap. getMarkerBitmapInfo sets the text, measures and lays out the view off screen, snapshots
 * its drawing cache and returns it with an anchor at the pin's tip.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;

/**
 * 地址等待默认气泡
 */

public class MapWaitAddressView extends FrameLayout {

    private final ImageView mLocationImage;
    private final TextView mTvAddress;

    public MapWaitAddressView(Context context) {
        this(context, null);
    }

    public MapWaitAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapWaitAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.map_marker_wait_address_layout, this, true);
        mLocationImage = (ImageView) findViewById(R.id.location_image);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
    }

    public MarkerBitmapInfo getMarkerBitmapInfo(String str){
        mTvAddress.setText(str);
        // Large AT_MOST bounds that fit the MeasureSpec size field, so the view sizes itself to
        // the text.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);

        this.measure(widthMeasureSpec, heightMeasureSpec);
        this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
        // 解析覆盖物
        this.buildDrawingCache();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this.getDrawingCache());
        MarkerBitmapInfo markerBitmapInfo = new MarkerBitmapInfo();
        // The anchor uses the pin's own width and height and adds no margins, so it measures from
        // the view's top-left corner. For example, a 40×60 pin in a 160×100 view gives 0.125 and
        // 0.522.
        markerBitmapInfo.anchorX = (mLocationImage.getWidth() * 0.5f) / this.getWidth();
        markerBitmapInfo.anchorY = (mLocationImage.getHeight() * 0.87f) / this.getHeight();
        markerBitmapInfo.bitmapDescriptor = bitmapDescriptor;

        // With no descriptor, this falls back to the start pin image and the same 0.5 / 0.87 tip
        // position that MapLocationView uses.
        if (null == markerBitmapInfo.bitmapDescriptor) {
            markerBitmapInfo.anchorX = 0.5f;
            markerBitmapInfo.anchorY = 0.87f;
            markerBitmapInfo.bitmapDescriptor = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.cl_marker_start));
        }

        return markerBitmapInfo;
    }
}
