/*
 * Builds start and end markers for the map: a pin, a small circle icon, an address, an optional
 * arrow and, when firstTime is set, a time or distance title. Each getBitmapDesc overload fills
 * the inflated layout for start or end. getBitmapDescriptor then measures it unbounded, lays it
 * out and turns its drawing cache into an AMap bitmap whose anchor sits under the pin's centre at
 * the bottom edge. The view is reused between calls, so every call sets the visibility of the
 * title and the arrow again rather than relying on earlier state.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;

import java.util.Calendar;

/**
 * 地图起点、终点View
 */

public class MapStartEndView extends FrameLayout {

    private final TextView mTvTime;
    private final TextView mTvAddress;
    private final ImageView mLocationImage;
    private final ImageView mIcon;
    private final View mArrow;
    private final LinearLayout mLLTitle;
    /**
     * Highlight colour, applied through spans to the time or distance figure in the title.
     */
    private final int titleColor = Color.parseColor("#ff5252");

    public MapStartEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cl_map_start_end_layout, this, true);
        mLLTitle = (LinearLayout) findViewById(R.id.ll_title);
        mTvTime = (TextView) findViewById(R.id.time);
        mTvAddress = (TextView) findViewById(R.id.address);
        mLocationImage = (ImageView) findViewById(R.id.location_image);
        mIcon = (ImageView) findViewById(R.id.icon);
        mArrow = findViewById(R.id.arrow);
    }

    public MapStartEndView(Context context) {
        this(context, null);
    }

    public MapStartEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * firstTime decides whether the title row shows at all. Start titles come from the nearby-cars
     * tip, and end titles show the estimated arrival clock time.
     */
    public MarkerBitmapInfo getBitmapDesc(boolean isStart, boolean firstTime, int minutes,
                                          String address, boolean showArrow){

        if(firstTime){
            mTvTime.setVisibility(VISIBLE);
            if(isStart){
                setStartTimeTitle(minutes);
            } else {
                setEndTimeTitle(minutes);
            }
        } else {
            mTvTime.setVisibility(GONE);
        }

        mArrow.setVisibility(showArrow ? VISIBLE : GONE);

        mTvAddress.setText(address);

        int resId = isStart ? R.mipmap.cl_marker_start : R.mipmap.cl_marker_end;
        mLocationImage.setImageResource(resId);

        int iconId = isStart ? R.mipmap.map_circle_start : R.mipmap.map_circle_end;
        mIcon.setImageResource(iconId);

        return getBitmapDescriptor(resId);
    }

    /**
     * Same as the shorter overload, except that end titles go to the three-argument
     * setEndTimeTitle. minutes, distance and distanceRunning are passed to it in that order.
     */
    public MarkerBitmapInfo getBitmapDesc(boolean isStart, boolean firstTime, int minutes, int distance,
                                          String address, boolean showArrow, double distanceRunning){

        if(firstTime){
            mTvTime.setVisibility(VISIBLE);
            if(isStart){
                setStartTimeTitle(minutes);
            } else {
                setEndTimeTitle(minutes, distance, distanceRunning);
            }
        } else {
            mTvTime.setVisibility(GONE);
        }


        mArrow.setVisibility(showArrow ? VISIBLE : GONE);

        mTvAddress.setText(address);

        int resId = isStart ? R.mipmap.cl_marker_start : R.mipmap.cl_marker_end;
        mLocationImage.setImageResource(resId);

        int iconId = isStart ? R.mipmap.map_circle_start : R.mipmap.map_circle_end;
        mIcon.setImageResource(iconId);

        return getBitmapDescriptor(resId);
    }

    /**
     * The minute count is widened to long. The text, which may already be styled, comes entirely
     * from DCAMapUtils.
     */
    private void setStartTimeTitle(long time){
        CharSequence str = DCAMapUtils.getNearbyCarsTimeTip(time);
        mTvTime.setText(str);
    }

    private void setEndTimeTitle(int minutes){
        // Adds minutes to the current local time and formats it as H:mm, padding the minute with a
        // zero but not the hour. For example, 9:58 plus 9 minutes gives 10:07, and 8:50 plus 5
        // gives 8:55.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        String timeText = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))
                + (calendar.get(Calendar.MINUTE) < 10 ? ":0" : ":")
                + calendar.get(Calendar.MINUTE);
        SpannableString ss = new SpannableString("预计到达 "+timeText);
        // Colours only the clock part. The prefix 预计到达 and its space are 5 characters, so the span
        // covers 5 to 5 + timeText length.
        ss.setSpan(new ForegroundColorSpan(titleColor), 5, timeText.length()+5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvTime.setText(ss);
    }

    private void setEndTimeTitle(int distance, int minutes, double distance2) {
        // The first argument chooses the branch. A value from 1 to 10 shows an arrival clock time,
        // using the second argument as minutes; zero, negatives and larger values show the total
        // distance instead.
        if(distance > 0 && distance <= 10){
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, minutes);
            String timeText = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))
                    + (calendar.get(Calendar.MINUTE) < 10 ? ":0" : ":")
                    + calendar.get(Calendar.MINUTE);
            SpannableString ss = new SpannableString("预计到达 "+timeText);
            ss.setSpan(new ForegroundColorSpan(titleColor), 5, timeText.length()+5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvTime.setText(ss);
        } else {
            // The span starts after the 3-character 全程 prefix and covers the number.
            // String.valueOf gives the same text the concatenation inserted; for example, 12.5
            // spans characters 3 to 7.
            SpannableString ss = new SpannableString("全程 "+ distance2 +" 公里");
            ss.setSpan(new ForegroundColorSpan(titleColor), 3, String.valueOf(distance2).length()+3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvTime.setText(ss);
        }
    }

    private MarkerBitmapInfo getBitmapDescriptor(int resId) {
        // UNSPECIFIED specs let the view measure to its content with no size limit.
        this.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLocationImage.getLayoutParams();
        // Uses the pin's laid-out width, which is valid because layout ran just above. Example:
        // margin 20, pin width 40 and view width 200 give anchorX 0.2. anchorY 1 puts the bitmap's
        // bottom edge on the coordinate.
        float marginLift = params.leftMargin + mLocationImage.getWidth() / 2.f;
        float leftAnchor = marginLift / this.getWidth();

        // 解析覆盖物
        this.buildDrawingCache();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this.getDrawingCache());
        MarkerBitmapInfo markerBitmapInfo = new MarkerBitmapInfo();
        markerBitmapInfo.anchorX = leftAnchor;
        markerBitmapInfo.anchorY = 1;
        markerBitmapInfo.bitmapDescriptor = bitmapDescriptor;

        // Fallback when no descriptor is produced: the bare pin image, centred horizontally and
        // anchored at its bottom.
        if(null == markerBitmapInfo.bitmapDescriptor){
            markerBitmapInfo.anchorX = 0.5f;
            markerBitmapInfo.anchorY = 1;
            markerBitmapInfo.bitmapDescriptor = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getContext().getResources(), resId));
        }

        return markerBitmapInfo;
    }

}
