/*
 * Draws outlined text by keeping a second TextView built from the same attributes, switching its
 * paint to stroke style and drawing it underneath this view's normal text. Padding, layout params,
 * text size, text and measured size are mirrored onto that outline view in the setters, onMeasure
 * and onLayout, so both render the same glyphs in the same place. onDraw paints the outline first,
 * so the filled text covers the inner half of the stroke.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.quaralix.dachangcx.R;

public class StrokeTextView extends AppCompatTextView {

    //轮廓TextView
    protected TextView outlineTextView = null;

    public StrokeTextView(Context context) {
        this(context, null);
    }


    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built with the same attributes and style, so it picks up the same styling as this view.
        outlineTextView = new TextView(context, attrs, defStyleAttr);
        //获得自定义属性的值
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Index 0 is read as the outline color and index 1 as its width, defaulting to white and
        // 6px.
        int outlineColor = ta.getColor(0, Color.WHITE);
        float outlineWidth = ta.getDimension(1, 6);
        //获得画笔
        TextPaint outlinePaint = outlineTextView.getPaint();
        //设置画笔为空心画笔
        outlinePaint.setStrokeWidth(outlineWidth);
        outlinePaint.setStyle(Paint.Style.STROKE);
        //设置画笔颜色
        outlineTextView.setTextColor(outlineColor);
        //设置与自身相同的对齐方式
        outlineTextView.setGravity(getGravity());
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        outlineTextView.setPadding(left, top, right, bottom);
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        outlineTextView.setPaddingRelative(start, top, end, bottom);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence charSequence = outlineTextView.getText();
        //设置轮廓TextView的文字和自身一样
        outlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        // Text is copied only when it differs, and postInvalidate then schedules a redraw so the
        // outline shows the new text.
        if (charSequence == null || !charSequence.equals(getText())) {
            outlineTextView.setText(getText());
            postInvalidate();
        }
        //调整轮廓TextView的布局大小
        int width = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.EXACTLY);
        // Measured with EXACTLY specs at this view's size, so the outline lays its text out in the
        // same box.
        outlineTextView.measure(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //调整轮廓TextView的位置
        outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制轮廓
        outlineTextView.draw(canvas);
        //绘制当前文字内容
        super.onDraw(canvas);
    }


}
