/*
 * Draws a circular countdown: a ring split into two arcs at the current progress angle, with the
 * remaining time written in its centre. startCountDown builds a linear ValueAnimator that runs
 * from 0 to 100 over the countdown's seconds. Each frame turns that value into degrees in
 * mCurrentProgress, reports it to the progress listener and invalidates the view, so onDraw
 * repaints from it. onDraw uses mRectF, which onLayout sets. The finish listener fires when the
 * animator ends, and stopCountDown detaches it.
 */
package com.quaralix.dachangcx.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quaralix.dachangcx.R;

import java.util.Formatter;
import java.util.Locale;

/**
 * 倒计时View
 */

public class CountDownView extends View {
    //圆环的颜色
    private int mRingColor;
    //第二圆环颜色
    private int secondColor;
    //圆环的宽度
    private float mRingWidth;
    //倒计时进度的字体大小
    private int mRingProgessTextSize;
    //字体颜色
    private int mProgessTextColor;
    //默认倒计时时间（秒）
    private int mCountdownTimeSeconds;

    private Paint mTextPaint;
    //设置两个画笔，一个用俩画扫过的圆弧，一个用来画剩余的圆弧
    private Paint mRingPaint;
    private Paint mSecondRingPaint;

    private RectF mRectF;
    private Formatter mFormatter;
    private int mHeight;
    private int mWidth;
    //当前的进度
    private float mCurrentProgress;
    private StringBuilder mFormatBuilder;


    private ValueAnimator mValueAnimator;
    private OnCountDownFinishListener mListener;
    public OnCountDownStartListener mStartListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
            // Attributes are read by raw index, so the indices must match their positions in
            // R.styleable.CountDownView. When attrs is null, none of these run, and colour, ring
            // width, text size and countdown seconds all stay 0.
            mRingColor = typedArray.getColor(4,
                    context.getResources().getColor(R.color.colorAccent));
            //获取颜色
            secondColor = typedArray.getColor(1,
                    context.getResources().getColor(R.color.bsp_line_dark));

            // The width is read as a plain float, not a dimension, so it is used as pixels with no
            // density scaling. The default is 40.
            mRingWidth = typedArray.getFloat(5, 40);

            mRingProgessTextSize = typedArray.getDimensionPixelSize(3,
                    sp2px(context, 20));

            mProgessTextColor
                    = typedArray.getColor(2,
                    context.getResources().getColor(R.color.colorAccent));
            mCountdownTimeSeconds =
                    typedArray.getInteger(0, 60);
            typedArray.recycle();
        }
        //创建圆环画笔的时候构造函数中设置抗锯齿
        //为了平滑的显示进度,画笔采用笔触描边的效果
        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);

        mSecondRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSecondRingPaint.setColor(secondColor);
        mSecondRingPaint.setStyle(Paint.Style.STROKE);
        mSecondRingPaint.setStrokeWidth(mRingWidth);
        //创建进度文本的画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mRingProgessTextSize);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setColor(mProgessTextColor);

        setWillNotDraw(false);
    }

    /**
     * 设置倒计时时间
     *
     * @param countdownTimeSeconds 倒计时时间（秒）
     */
    public void setCountdownTime(int countdownTimeSeconds) {
        // The animator's duration is computed in startCountDown, so a new value sets the length of
        // the next run. onDraw also reads this field, so changing it mid-run changes the time
        // shown at once.
        mCountdownTimeSeconds = countdownTimeSeconds;
    }

    /**
     * sp转px
     */
    public static int sp2px(Context context, float spVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 20sp at scaledDensity
        // 2.625 gives 52.5 + 0.5 = 53.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        //圆弧的矩形区域
        float mLeft = 0 + mRingWidth / 2;
        float mTop = 0 + mRingWidth / 2;
        float mRight = mWidth - mRingWidth / 2;
        float mBottom = mHeight - mRingWidth / 2;
        mRectF = new RectF(mLeft, mTop, mRight, mBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both arcs start at 12 o'clock (-90). The second colour sweeps clockwise by the progress
        // angle. The ring colour uses a negative sweep of progress - 360, so it covers the rest
        // counter-clockwise: at 90 degrees that is a quarter in the second colour and three
        // quarters in the ring colour.
        canvas.drawArc(mRectF, -90, mCurrentProgress, false, mSecondRingPaint);
        canvas.drawArc(mRectF, -90, mCurrentProgress - 360, false, mRingPaint);
        //绘制文本需要计算文本的宽度，将其绘制到圆心
        String progressText =
                stringForTime(mCountdownTimeSeconds - (int) (mCurrentProgress / 360 * mCountdownTimeSeconds));
        //绘制步骤:计算文字的宽度以及baseline，baseline是文字的底部坐标
        Paint.FontMetricsInt metrics = mTextPaint.getFontMetricsInt();
        //文字的baseline是文字的底部坐标，bottom-top代表文字的高度了，为什么文字偏上了，因为top小于bottom
        int baseline = (int) ((mRectF.bottom + mRectF.top - metrics.bottom - metrics.top) / 2);
        canvas.drawText(progressText, mRectF.centerX(), baseline, mTextPaint);
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Clicks are disabled while counting and turned back on only by the end listener below.
        setClickable(false);
        mValueAnimator = getValA(mCountdownTimeSeconds * 1000);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                //改变进度condition
                mCurrentProgress = (int) ((progress / 100) * 360);
                if (mStartListener != null) {
                    // Despite the method's name, this is called on every frame with the current
                    // angle (0 to 360).
                    mStartListener.countDownFinished(mCurrentProgress);
                }
                invalidate();
            }
        });
        mValueAnimator.start();
        // The end callback notifies the finish listener and restores clickability.
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mListener != null) {
                    mListener.countDownFinished();
                }
                setClickable(true);
            }
        });
    }

    /**
     * 设置第二环颜色
     *
     * @param secondColor 第二环颜色
     */
    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        mSecondRingPaint.setColor(secondColor);
        invalidate();
    }

    /**
     * 移除动画监听，不再回调倒计时结束
     */
    public void stopCountDown() {
        // removeAllListeners detaches only the Animator listener (the end callback), not the
        // update listener. The animator keeps running and the ring keeps advancing; only the
        // finish callback and the setClickable(true) call are dropped.
        if (mValueAnimator != null) {
            mValueAnimator.removeAllListeners();
        }
    }

    /**
     * 动画
     *
     * @param time 倒计时时间
     */
    private ValueAnimator getValA(long time) {
        // The animated value is the percentage of elapsed time, advancing linearly; a repeat count
        // of 0 makes it run once.
        ValueAnimator valA = ValueAnimator.ofFloat(0, 100);
        valA.setDuration(time);
        valA.setInterpolator(new LinearInterpolator());
        valA.setRepeatCount(0);
        return valA;
    }

    /**
     * 倒计时结束监听
     */
    public interface OnCountDownFinishListener {
        void countDownFinished();
    }

    public interface OnCountDownStartListener {
        /**
         * Receives the current progress angle in degrees.
         */
        void countDownFinished(float i);
    }


    /**
     * 设置倒计时结束监听
     */
    public void setAddCountDownListener(OnCountDownFinishListener countDownFinishListener) {
        mListener = countDownFinishListener;
    }

    /**
     * 设置倒计时进度监听
     */
    public void setOnCountDownStartListener(OnCountDownStartListener countDownStartListener) {
        mStartListener = countDownStartListener;
    }

    public void Utils() {
        // stringForTime calls this on every call, so each frame creates a new StringBuilder and
        // Formatter.
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    }

    public String stringForTime(int timeS) {
        Utils();
        // Splits the seconds into parts, e.g. 3725 becomes 1 h, 2 min, 5 s, shown as "1: 2:05"
        // because %2d pads minutes with a space, not a zero.
        int sec = timeS % 60;
        int min = (timeS / 60) % 60;
        int hour = timeS / 3600;
        mFormatBuilder.setLength(0);
        return (hour > 0) ? mFormatter.format("%d:%2d:%02d", hour, min, sec).toString()
                : mFormatter.format("%2d:%02d", min, sec).toString();
    }
}
