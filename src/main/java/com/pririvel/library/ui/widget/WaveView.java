/*
 * Draws circles that grow from the view's centre and fade as they grow, giving a repeating ripple
 * while started. On each onDraw pass while running, it draws every circle in mCircles and expands
 * it, drops circles that reach the maximum radius or zero alpha, inserts a new circle once the
 * newest is large enough, and calls invalidate to schedule the next frame. onMeasure derives the
 * maximum radius from the view size, and the spacing between rings follows from that radius and
 * the circle count. start and stop only switch the running flag.
 */
package com.pririvel.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pririvel.library.R;

import java.util.ArrayList;

/**
 * 简单的波纹效果视图
 */
public class WaveView extends View {

    private Paint mPaint = new Paint();

    private int mRadiusExpandSpeedInPixel = 2;
    /**
     * Radius the newest circle must pass before another is inserted, which sets the spacing
     * between rings.
     */
    private int mAddNewCircleRadius = MIN_ADD_NEW_CIRCLE_RADIUS;
    private int mMaxCircleCount = 3;
    /**
     * Radius at which a circle is finished; replaced by half the larger side in onMeasure.
     */
    private int mMaxRadius = 360;
    private boolean isStarting = false;

    /**
     * Live circles, newest and smallest at index 0, oldest last.
     */
    private ArrayList<Circle> mCircles = new ArrayList<Circle>();

    /**
     * Starting alpha of a circle; the paint alpha is set from each circle before drawing,
     * replacing the alpha of the configured colour.
     */
    private static final int MAX_ALPHA = 100;
    private static final int MIN_ADD_NEW_CIRCLE_RADIUS = 80;
    private static final int DEFAULT_COLOR = Color.argb(63, 25, 133, 255);

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView);
        setColor(a.getColor(R.styleable.WaveView_wave_color, DEFAULT_COLOR));
        setMaxCircleCount(a.getInt(R.styleable.WaveView_wave_circle_count, mMaxCircleCount));
        mRadiusExpandSpeedInPixel = a.getDimensionPixelSize(R.styleable.WaveView_wave_expand_speed, mRadiusExpandSpeedInPixel);
        a.recycle();

        setBackgroundColor(Color.TRANSPARENT);

        // A circle exists from construction, so the first frame after start has one to draw.
        mCircles.add(new Circle());
    }

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: a 600 x 400 view gives mMaxRadius 300; with 3 circles a new ring starts every
        // 100 pixels.
        mMaxRadius = Math.max(getMeasuredWidth(), getMeasuredHeight()) / 2;
        setAddNewCircleRadius();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When stopped it returns before invalidate, so frames stop being scheduled; circles keep
        // their sizes and carry on after start.
        if (!isStarting) return;

        if (mCircles.size() == 0) {
            mCircles.add(new Circle());
        }

        for (int i = 0; i < mCircles.size(); i++) {
            Circle circle = mCircles.get(i);

            mPaint.setAlpha(circle.alpha);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, circle.radius, mPaint);

            if (i == 0 && circle.radius > mAddNewCircleRadius) {
                // The new circle goes in front, so i++ keeps i on the circle just drawn, which is
                // expanded below; the new circle is first drawn next frame.
                mCircles.add(0, new Circle());
                i++;
            }

            if (circle.expand()) {
                mCircles.remove(i);
                // Stepping back keeps the circle that moved into this index from being skipped.
                i--;
            }
        }

        invalidate();
    }

    private void setAddNewCircleRadius() {
        if (mMaxCircleCount <= 0) {
            mMaxCircleCount = 1;
        }
        // The 80-pixel floor keeps small views or large counts from inserting a ring every few
        // frames.
        mAddNewCircleRadius = Math.max(mMaxRadius / mMaxCircleCount, MIN_ADD_NEW_CIRCLE_RADIUS);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setMaxCircleCount(int count) {
        mMaxCircleCount = Math.max(1, count);
        setAddNewCircleRadius();
    }

    public int getMaxCircleCount() {
        return mMaxCircleCount;
    }

    public void setExpandSpeedInPixel(int speed) {
        mRadiusExpandSpeedInPixel = Math.max(1, speed);
    }

    public int getExpandSpeedInPixel() {
        return mRadiusExpandSpeedInPixel;
    }

    public void start() {
        isStarting = true;
        invalidate();
    }

    public void stop() {
        isStarting = false;
    }

    public boolean isStarting() {
        return isStarting;
    }

    private class Circle {
        public int alpha = MAX_ALPHA;
        public int radius;

        public boolean expand() {
            if (mRadiusExpandSpeedInPixel <= 0) {
                mRadiusExpandSpeedInPixel = 1;
            }

            this.radius += mRadiusExpandSpeedInPixel;

            if (radius > mMaxRadius) {
                radius = mMaxRadius;
            }

            // Alpha falls linearly with radius: with mMaxRadius 200 and radius 50, alpha is 100 *
            // (1 - 0.25) = 75; a zero mMaxRadius skips the division and gives 0.
            float radiusPercent = mMaxRadius > 0 ? this.radius * 1.0f / mMaxRadius : 0;
            this.alpha = (int) (MAX_ALPHA * (1 - radiusPercent));

            // True tells onDraw to remove this circle.
            return radius == mMaxRadius || alpha == 0;
        }
    }
}
