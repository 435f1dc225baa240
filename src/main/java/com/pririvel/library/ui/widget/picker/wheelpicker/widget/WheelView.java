/*
 * Draws a vertical list of strings as a wheel: the selected row sits in the middle in the bold
 * focus paint, with offset rows above and below, and the single float scrollOffsetY shifts every
 * row during a drag or fling. Touches pass through a GestureDetector that moves scrollOffsetY, and
 * flings run on a Scroller that computeScroll reads each frame. Both paths end in settle, which
 * rounds the offset to whole rows, updates selectedIndex, resets the offset to zero and notifies
 * the listener. Row height comes from measured text height, and every scroll bound is derived from
 * it and from whether wrapping is on.
 */
package com.pririvel.library.ui.widget.picker.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件: 显示选中项和上下各 offset 项, 上下拖动/快速滑动后停在某一项
 */
public class WheelView extends View {

    /**
     * Row height is the text height times this, so 40 px of glyph gives 80 px rows.
     */
    public static final float LINE_SPACE_MULTIPLIER = 2.0f;
    public static final int TEXT_SIZE = 16;
    public static final int TEXT_COLOR_FOCUS = 0xFF0288CE;
    public static final int TEXT_COLOR_NORMAL = 0xFFBBBBBB;
    /**
     * Rows shown above and below the selected one, so 3 gives 7 visible rows.
     */
    public static final int ITEM_OFF_SET = 3;

    private final List<String> items = new ArrayList<>();
    private int selectedIndex = 0;

    private final Paint paintNormal = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintFocus = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    private int textSizePx;
    private int textColorNormal = TEXT_COLOR_NORMAL;
    private int textColorFocus = TEXT_COLOR_FOCUS;
    private float lineSpaceMultiplier = LINE_SPACE_MULTIPLIER;
    /**
     * A negative value means onMeasure uses its 10 dp default.
     */
    private int textPadding = -1;
    private int offset = ITEM_OFF_SET;
    /**
     * True stops scrolling at the first and last items; false wraps around both ends.
     */
    private boolean cycleDisable = true;
    private boolean useWeight = true;
    private boolean textSizeAutoFit = true;
    private DividerConfig dividerConfig = new DividerConfig();

    //当前滚动距离 (像素), 选中项 = selectedIndex + round(scrollOffsetY / itemHeight)
    private float scrollOffsetY = 0;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private OnItemSelectListener onItemSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = sp2px(TEXT_SIZE);
        paintNormal.setTextAlign(Paint.Align.CENTER);
        paintFocus.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching the wheel stops a running fling so the finger takes over; returning
                // true keeps the detector receiving the rest of the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous finger y minus the current one, so dragging up makes
                // it positive and brings later items toward the center.
                scrollOffsetY += distanceY;
                clampScroll();
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because an upward fling reports a negative velocity while
                // later items need a growing offset; the fling stops within the same bounds
                // clampScroll enforces.
                scroller.fling(0, (int) scrollOffsetY, 0, (int) -velocityY, 0, 0, minScroll(), maxScroll());
                invalidate();
                return true;
            }
        });
        applyPaint();
    }

    // ---------------------------------------------------------------- 数据

    public void setItems(List<?> list) {
        setItems(list, 0);
    }

    public void setItems(List<?> list, int index) {
        // Each element becomes its String.valueOf text; a null list leaves the wheel empty.
        items.clear();
        if (list != null) {
            for (Object o : list) {
                items.add(String.valueOf(o));
            }
        }
        scroller.forceFinished(true);
        scrollOffsetY = 0;
        // Out-of-range indexes are clamped: with 5 items, 9 selects 4 and -2 selects 0.
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        // Layout is requested because the measured width depends on the longest text.
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    // ---------------------------------------------------------------- 样式

    public void setTextSize(float sp) {
        textSizePx = sp2px(sp);
        applyPaint();
        requestLayout();
        invalidate();
    }

    public void setTextColor(int colorNormal, int colorFocus) {
        textColorNormal = colorNormal;
        textColorFocus = colorFocus;
        applyPaint();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paintNormal.setTypeface(typeface);
        paintFocus.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setLineSpaceMultiplier(float multiplier) {
        // Values below 1 are ignored, since rows would then be shorter than the text.
        if (multiplier >= 1.0f) {
            lineSpaceMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        requestLayout();
    }

    public void setOffset(int offset) {
        // Values outside 1 to 5 are ignored and the previous offset is kept.
        if (offset >= 1 && offset <= 5) {
            this.offset = offset;
            requestLayout();
            invalidate();
        }
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setDividerConfig(DividerConfig config) {
        // A null config switches the divider off instead of keeping the old one.
        dividerConfig = config == null ? new DividerConfig().setVisible(false) : config;
        applyPaint();
        invalidate();
    }

    /**
     * 在 LinearLayout 中按权重平分宽度
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /**
     * 文字过长时缩小字号
     */
    public void setTextSizeAutoFit(boolean textSizeAutoFit) {
        this.textSizeAutoFit = textSizeAutoFit;
    }

    private void applyPaint() {
        paintNormal.setTextSize(textSizePx);
        paintNormal.setColor(textColorNormal);
        paintFocus.setTextSize(textSizePx);
        paintFocus.setColor(textColorFocus);
        paintFocus.setFakeBoldText(true);
        // setAlpha has to follow setColor, because setColor also replaces the alpha with the
        // color's own.
        paintDivider.setColor(dividerConfig.color);
        paintDivider.setAlpha(dividerConfig.alpha);
        paintDivider.setStrokeWidth(dividerConfig.thick);
    }

    // ---------------------------------------------------------------- 测量/绘制

    private int itemHeight() {
        // Height comes from the bounds of one CJK glyph in the focus paint, so it follows text
        // size and typeface; 40 px bounds at multiplier 2.0 give 80, and the floor of 1 keeps
        // later divisions by itemHeight from dividing by zero.
        paintFocus.getTextBounds("测", 0, 1, textBounds);
        return Math.max(1, (int) (textBounds.height() * lineSpaceMultiplier));
    }

    private int visibleCount() {
        return offset * 2 + 1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Runs only on attach, so setUseWeight called afterwards has no effect; a weight already
        // set in XML is left alone.
        if (useWeight && getParent() instanceof LinearLayout && lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
            if (params.weight == 0) {
                params.width = 0;
                params.weight = 1;
                setLayoutParams(params);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the widest item in the bold focus paint plus padding on both sides, so 120 px
        // of text with 30 px padding gives 180; height fits exactly visibleCount rows, and
        // resolveSize then respects an exact or at-most limit from the parent.
        int maxTextWidth = 0;
        for (String item : items) {
            maxTextWidth = Math.max(maxTextWidth, (int) paintFocus.measureText(item));
        }
        int padding = textPadding >= 0 ? textPadding : dp2px(10);
        int width = maxTextWidth + padding * 2 + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleCount() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        int itemHeight = itemHeight();
        int centerY = getHeight() / 2;
        float centerX = getWidth() / 2f;
        // Whole rows scrolled pick the center item and fraction is the leftover pixel shift: with
        // 80 px rows and an offset of 130, round(1.625) is 2 and fraction is 130 - 160 = -30, so
        // every row is drawn 30 px lower than its slot.
        int baseIndexShift = Math.round(scrollOffsetY / itemHeight);
        float fraction = scrollOffsetY - baseIndexShift * itemHeight;
        int centerIndex = selectedIndex + baseIndexShift;
        // One extra row on each side fills the edge gap that appears while the wheel sits between
        // rows.
        for (int i = -offset - 1; i <= offset + 1; i++) {
            int index = centerIndex + i;
            String text = itemAt(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight - fraction;
            Paint paint = i == 0 ? paintFocus : paintNormal;
            // fitTextSize may shrink the paint, and the size is restored after drawing so the next
            // row and itemHeight see the normal size.
            fitTextSize(paint, text);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centers the glyphs vertically on y
            // instead of placing the baseline there.
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, paint);
            paint.setTextSize(textSizePx);
        }
        if (dividerConfig.visible) {
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            // The lines are centered and span ratio of the width; at 0.8 on a 1000 px view they
            // run from 100 to 900 px.
            float start = getWidth() * (1 - dividerConfig.ratio) / 2f;
            float end = getWidth() - start;
            canvas.drawLine(start, top, end, top, paintDivider);
            canvas.drawLine(start, bottom, end, bottom, paintDivider);
        }
    }

    private void fitTextSize(Paint paint, String text) {
        paint.setTextSize(textSizePx);
        if (!textSizeAutoFit) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float size = textSizePx;
        // Shrinks one pixel at a time until the text fits the width inside padding or the size
        // reaches 1.
        while (size > 1 && paint.measureText(text) > available) {
            size--;
            paint.setTextSize(size);
        }
    }

    private String itemAt(int index) {
        int size = items.size();
        if (!cycleDisable) {
            // Double modulo maps any index into range, negatives included: with 5 items, -1
            // becomes 4 and 7 becomes 2.
            return items.get(((index % size) + size) % size);
        }
        return index >= 0 && index < size ? items.get(index) : null;
    }

    // ---------------------------------------------------------------- 滚动

    private int minScroll() {
        // These bounds let the first and last items reach the center: with selectedIndex 2, 5
        // items and 80 px rows, the offset stays within -160 to 160; with wrapping on, half the
        // int range acts as no bound.
        return cycleDisable ? -selectedIndex * itemHeight() : Integer.MIN_VALUE / 2;
    }

    private int maxScroll() {
        return cycleDisable ? (items.size() - 1 - selectedIndex) * itemHeight() : Integer.MAX_VALUE / 2;
    }

    private void clampScroll() {
        scrollOffsetY = Math.max(minScroll(), Math.min(maxScroll(), scrollOffsetY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Keeps scrollable parents from taking over a drag that starts on the wheel.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // On release with no fling running, the wheel settles here; after a fling, computeScroll
        // settles once the scroller finishes.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            if (action == MotionEvent.ACTION_UP && Math.abs(scrollOffsetY) < 1) {
                //点击: 选中点击的那一项
                int itemHeight = itemHeight();
                // A release with under 1 px of scroll counts as a tap: in a 560 px view with 80 px
                // rows, a tap at y = 420 is 140 px below center, round(1.75) gives 2, so the wheel
                // moves two rows down, clamped at the list ends.
                int clicked = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                scrollOffsetY = clicked * itemHeight;
                clampScroll();
            }
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // computeScroll runs during drawing, and invalidate keeps it running each frame until
            // the scroller finishes.
            scrollOffsetY = scroller.getCurrY();
            clampScroll();
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    /**
     * 停在最近的一项并回调选中
     */
    private void settle() {
        int itemHeight = itemHeight();
        // Rounds to the nearest row: selectedIndex 2 with an offset of 170 and 80 px rows gives
        // shift 2 and index 4; with wrapping on over 5 items, 6 would become 1.
        int shift = Math.round(scrollOffsetY / itemHeight);
        scrollOffsetY = 0;
        int size = items.size();
        int newIndex = selectedIndex + shift;
        if (cycleDisable) {
            newIndex = Math.max(0, Math.min(size - 1, newIndex));
        } else {
            newIndex = ((newIndex % size) + size) % size;
        }
        // The offset is already reset, so the redraw centers the new index; the listener fires
        // only when the index actually changes.
        boolean changed = newIndex != selectedIndex;
        selectedIndex = newIndex;
        invalidate();
        if (changed && onItemSelectListener != null) {
            onItemSelectListener.onSelected(selectedIndex);
        }
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    /**
     * 选中项上下的分割线
     */
    public static class DividerConfig {
        /**
         * Only visibility has a setter here, so the other defaults change only from this package
         * or a subclass.
         */
        protected boolean visible = true;
        protected int color = TEXT_COLOR_FOCUS;
        protected int alpha = 220;
        //分割线长度占控件宽度的比例
        protected float ratio = 0.8f;
        protected float thick = 1f;

        public DividerConfig() {
        }

        public DividerConfig setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }
    }
}
