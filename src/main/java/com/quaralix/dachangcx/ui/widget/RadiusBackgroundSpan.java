/*
 * Draws span text over a rounded rectangle in a fixed color, widening the span by one radius on
 * each side. getSize stores the width in mSize and draw reuses it, so draw relies on getSize
 * having measured the same text first.
 */
package com.quaralix.dachangcx.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int mColor; // 背景颜色
    private int mSize;  // span宽度
    private int mRadius;// 圆角半径

    public RadiusBackgroundSpan(int color, int radius) {
        mColor = color;
        mRadius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text measuring 40px with radius 8 gives 56, so draw offsets the text by 8 and
        // leaves 8px of fill after it.
        mSize = (int) (paint.measureText(text, start, end) + 2 * mRadius);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);// 设置画笔的抗锯齿效果
        RectF oval = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent()); // 设置个新的长方形
        canvas.drawRoundRect(oval, mRadius, mRadius, paint);// 绘制一个圆角矩形背景
        paint.setColor(color);
        canvas.drawText(text, start, end, x + mRadius, y, paint);// 绘制字体
    }


}
