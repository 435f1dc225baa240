/*
 * Renders an outlined, bold text label off-screen into a bitmap for an AMap marker. getBitmapDesc
 * sets the text, then measures at a fixed width with height following the text. It then lays out
 * the view, captures its drawing cache and returns the bitmap with its anchor.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;

public class MapAddrssView extends StrokeTextView {

    private final int mWidth;

    public MapAddrssView(Context context, @ColorInt int textColor) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.getDimens(R.dimen.map_marker_address_text_size));
        setTextColor(textColor);
        getPaint().setFakeBoldText(true);
        outlineTextView.getPaint().setFakeBoldText(true);
        mWidth = (int) CommonUtils.getDimens(R.dimen.map_marker_address_width);
        setPadding(UIUtils.dp2px(context, 8), 0, 0, 0);
    }

    public MarkerBitmapInfo getBitmapDesc(String text) {
        // Null or empty text is replaced with the placeholder "定位中..." ("Locating...").
        setText(TextUtils.isEmpty(text) ? "定位中..." : text);

        int widthMeasure = MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY);
        // Width is fixed at mWidth; a large AT_MOST height lets the height grow to fit wrapped
        // text.
        int heightMeasure = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
        measure(widthMeasure, heightMeasure);
        // The view is never attached, so it must be laid out by hand to give the drawing cache a
        // size.
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

        buildDrawingCache();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getDrawingCache());

        MarkerBitmapInfo info = new MarkerBitmapInfo();
        info.anchorX = 0;
        // The anchor sits at the left edge, 8dp down, as a fraction of the height, e.g. 24px at
        // density 3 over a height of 96 gives 0.25.
        info.anchorY = UIUtils.dp2px(getContext(), 8) * 1f / getMeasuredHeight();
        info.bitmapDescriptor = bitmapDescriptor;
        return info;
    }
}
