/*
 * Renders a start or end location pin with an address caption into a bitmap for an AMap marker.
 * The layout is inflated once in the constructor. getBitmapInfo then fills in the image and text,
 * measures and lays the view out off screen, and snapshots it through the drawing cache. The
 * anchor it returns points at the pin's tip inside that bitmap, so the marker lines up with the
 * map coordinate however wide the caption is.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;

public class MapLocationView extends FrameLayout {

    private final ImageView mLocationImage;
    private final StrokeTextView mMapAddressView;

    public MapLocationView(Context context) {
        this(context, null);
    }

    public MapLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.map_location_layout, this, true);
        mLocationImage = (ImageView) findViewById(R.id.location_image);
        mMapAddressView = (StrokeTextView) findViewById(R.id.map_address_view);
        // The caption and its outline are both set to fake bold, so the two paints render the
        // glyphs at the same weight.
        mMapAddressView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                CommonUtils.getDimens(R.dimen.map_marker_address_text_size));
        mMapAddressView.setTextColor(0xFF000000);
        mMapAddressView.getPaint().setFakeBoldText(true);
        mMapAddressView.outlineTextView.getPaint().setFakeBoldText(true);
    }

    public MarkerBitmapInfo getBitmapInfo(String info, boolean isStart) {
        int resId;

        if (isStart) {
            resId = R.mipmap.cl_marker_start;
        } else {
            resId = R.mipmap.cl_marker_end;
        }

        mLocationImage.setImageResource(resId);
        mMapAddressView.setText(info);

        // A very large AT_MOST size that still fits the MeasureSpec size bits. This lets the view
        // take its wrap-content size without a parent.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
        this.measure(widthMeasureSpec, heightMeasureSpec);
        this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLocationImage.getLayoutParams();
        // The anchor is the pin's horizontal centre and 87% of its height, as fractions of the
        // whole view. Example: left margin 10, image 40×60 and view 120×80 give anchorX 30/120 =
        // 0.25 and anchorY 52.2/80 ≈ 0.65.
        float marginLift = params.leftMargin + mLocationImage.getMeasuredWidth() * 0.5f;
        float marginBottom = params.topMargin + mLocationImage.getMeasuredHeight() * 0.87f;
        float leftAnchor = marginLift / this.getMeasuredWidth();
        float bottomAnchor = marginBottom / this.getMeasuredHeight();

        // 解析覆盖物
        this.buildDrawingCache();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this.getDrawingCache());
        MarkerBitmapInfo markerBitmapInfo = new MarkerBitmapInfo();
        markerBitmapInfo.anchorX = leftAnchor;
        markerBitmapInfo.anchorY = bottomAnchor;
        markerBitmapInfo.bitmapDescriptor = bitmapDescriptor;

        // If the snapshot produced no descriptor, this falls back to the bare pin image, with the
        // same relative tip position it would have on its own.
        if(null == markerBitmapInfo.bitmapDescriptor){
            markerBitmapInfo.anchorX = 0.5f;
            markerBitmapInfo.anchorY = 0.87f;
            markerBitmapInfo.bitmapDescriptor = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getContext().getResources(), resId));
        }

        return markerBitmapInfo;
    }

}
