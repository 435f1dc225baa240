/*
 * Draws a loading indicator for the map centre: a thin ring around two filled concentric discs, a
 * coloured one and a white one. onLayout sizes the ring and discs from the view's smaller side,
 * and resetRadius puts the discs at rest, with the white disc at half the coloured radius. While
 * startLoading has set the loading flag, each onDraw grows one disc by a pixel and calls
 * invalidate, so the frames themselves drive the animation and the two discs take turns spreading
 * over each other. stopLoading clears the flag and restores the resting picture.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.app.ClientApp;

/**
 * 地图中心的加载动画
 */

public class MapCenterTopCircleView extends View {

    /**
     * Ring thickness in pixels (1 dp). It is also the gap between the outer radius and the largest
     * radius the discs may reach.
     */
    private int mOutStrokeWidth = UIUtils.dp2px(ClientApp.getInstance(), 1);
    private int mDefaultColor = Color.parseColor("#2FBA8E");

    private float mTotalRadius;
    private float mContentRadius;

    private float mWhiteRadius;
    private float mColorRadius;

    public static final int ANIM_STATE_EXPAND_WHITE = 0;
    public static final int ANIM_STATE_EXPAND_COLOR = 1;

    /**
     * Which disc grows on the next frame; it is only read while isLoading is true.
     */
    private int mAnimState;

    private Paint mOutStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mColorPaint;
    private Paint mWhitePaint;

    private boolean isLoading;

    public MapCenterTopCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOutStrokePaint.setColor(mDefaultColor);
        mOutStrokePaint.setStrokeWidth(mOutStrokeWidth);
        mOutStrokePaint.setStyle(Paint.Style.STROKE);
        mColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mColorPaint.setColor(mDefaultColor);
        mWhitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWhitePaint.setColor(Color.WHITE);
    }

    public MapCenterTopCircleView(Context context) {
        this(context, null);
    }

    public MapCenterTopCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the coloured disc and the ring change colour; the white disc stays white.
     * postInvalidate lets this be called from a non-UI thread.
     */
    public void setColor(int color){
        mColorPaint.setColor(color);
        mOutStrokePaint.setColor(color);
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: a 100×60 view with a 3 px stroke gives total radius 30, content radius 27,
        // coloured disc 27 and white disc 13.5. Every relayout also resets the discs to those
        // resting sizes.
        mTotalRadius = Math.min(getWidth(), getHeight()) / 2f;
        mContentRadius = mTotalRadius - mOutStrokeWidth;
        resetRadius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        canvas.drawCircle(x,y,mContentRadius+mOutStrokeWidth/2,mOutStrokePaint);

        if(isLoading){
            // The growing disc is drawn last so it covers the other, at 1 px per frame. Once it
            // reaches the content radius, the other disc restarts at 1 px and the roles swap.
            if(mAnimState == ANIM_STATE_EXPAND_WHITE){
                canvas.drawCircle(x,y,mColorRadius,mColorPaint);
                canvas.drawCircle(x,y,mWhiteRadius,mWhitePaint);
                mWhiteRadius++;
                if(mWhiteRadius >= mContentRadius){
                    mWhiteRadius = mContentRadius;
                    mAnimState = ANIM_STATE_EXPAND_COLOR;
                    mColorRadius = 1;
                }
            } else {
                canvas.drawCircle(x,y,mWhiteRadius,mWhitePaint);
                canvas.drawCircle(x,y,mColorRadius,mColorPaint);
                mColorRadius++;
                if(mColorRadius >= mContentRadius){
                    mColorRadius = mContentRadius;
                    mAnimState = ANIM_STATE_EXPAND_WHITE;
                    mWhiteRadius = 1;
                }
            }
            // Schedules the next frame from inside onDraw. The loop ends on the first draw after
            // stopLoading clears isLoading.
            invalidate();
        } else {
            canvas.drawCircle(x,y,mColorRadius,mColorPaint);
            canvas.drawCircle(x,y,mWhiteRadius,mWhitePaint);
        }

    }

    public void startLoading() {
        isLoading = true;
        resetRadius();
        mAnimState = ANIM_STATE_EXPAND_WHITE;
        invalidate();
    }

    public void stopLoading() {
        isLoading = false;
        resetRadius();
        invalidate();
    }

    /**
     * Gives zero radii if called before the first layout, because mContentRadius is still 0 then.
     */
    private void resetRadius(){
        mColorRadius = mContentRadius;
        mWhiteRadius = mColorRadius / 2;
    }
}
