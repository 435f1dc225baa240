/*
 * Text field that shows a clear icon in its end compound-drawable slot while it has focus and
 * holds text, and empties the text when that icon is tapped. It listens to its own focus and text
 * changes to toggle the icon. It also forwards focus events to any listener a caller registers,
 * because the view occupies the real focus listener slot itself.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带一键清除按钮的输入框：有内容且获得焦点时显示右侧的清除图标，点击清空内容
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Drawable for the end slot: the end drawable set in XML if there is one, otherwise a platform
     * clear icon.
     */
    private Drawable mClearDrawable;
    /**
     * Last focus state seen by onFocusChange; text changes toggle the icon only while this is
     * true.
     */
    private boolean hasFocus;
    /**
     * The caller's focus listener, kept aside because the real listener slot is held by this view.
     */
    private OnFocusChangeListener mOuterFocusChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (mClearDrawable != null) {
            // The icon is sized as a square of 1.2 times the text size; for example, 14px text
            // gives 16.8, truncated to a 16px icon.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // Starts hidden, so an end drawable set in XML stays off until the field has both focus
        // and text.
        setClearIconVisible(false);
        // super is called so the view registers itself; the override below would only store it as
        // the outer listener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Stores the listener instead of registering it, so the view's own focus handling keeps
        // working and the caller is still notified from onFocusChange.
        mOuterFocusChangeListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on finger-up, and only while the icon is currently showing in the end slot.
        if (event.getAction() == MotionEvent.ACTION_UP && mClearDrawable != null
                && getCompoundDrawablesRelative()[2] != null) {
            int x = (int) event.getX();
            // The hit area is the strip between the inner edge of the right drawable area and the
            // plain right padding. For example, with width 300, total right padding 60 and plain
            // padding 10, x must fall between 241 and 289.
            boolean touchable = x > getWidth() - getTotalPaddingRight()
                    && x < getWidth() - getPaddingRight();
            if (touchable) {
                // Returning true consumes the touch, so the text view's own handling of this up
                // event is skipped.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // On gaining focus the icon reflects any existing text; on losing focus it is hidden.
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            setClearIconVisible(false);
        }
        if (mOuterFocusChangeListener != null) {
            mOuterFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are passed back
        // unchanged, using the relative slots the icon was read from.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Without focus, text set in code leaves the icon hidden.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
