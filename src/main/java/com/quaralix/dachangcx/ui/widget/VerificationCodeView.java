/*
 * Builds a six-box code entry: a row of equal-width TextViews shows the digits, while an invisible
 * EditText layered on top takes the actual input. Every edit, whether typed or set through
 * setInputData, passes through afterTextChanged. That handler copies one character into each box
 * through showCode, then tells the listener whether all six characters are present. The boxes hold
 * no state of their own; the EditText text is the single source, and getInputData reads it back.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 短信验证码输入框：一排方格显示已输入的数字，输入满位数后回调
 */
public class VerificationCodeView extends RelativeLayout {

    //验证码位数
    private static final int CODE_COUNT = 6;

    private final EditText mEditText;
    /**
     * One box per code position; box i shows the i-th character of the input.
     */
    private final TextView[] mCodeViews = new TextView[CODE_COUNT];
    private OnVerificationCodeCompleteListener mListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout codeContainer = new LinearLayout(context);
        codeContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Box height in pixels; the EditText uses it too, so the overlay covers the row exactly.
        int size = dp2px(44);
        for (int i = 0; i < CODE_COUNT; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            tv.setTextColor(Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.TRANSPARENT);
            bg.setStroke(dp2px(1), Color.parseColor("#DDDDDD"));
            bg.setCornerRadius(dp2px(4));
            tv.setBackground(bg);
            // Width 0 with weight 1 splits the row equally among the boxes, after the 8dp gap
            // placed before every box but the first.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            if (i > 0) lp.leftMargin = dp2px(8);
            codeContainer.addView(tv, lp);
            mCodeViews[i] = tv;
        }
        // Added first, so the EditText added later is drawn above the boxes and receives the
        // touches.
        addView(codeContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        //透明的输入框盖在方格上，接收输入
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background plus a hidden cursor leave only the boxes visible, while
        // the field still takes focus and keyboard input.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the input at six characters, so length >= CODE_COUNT below means exactly six.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_COUNT)});
        // No long-press action on the hidden field.
        mEditText.setLongClickable(false);
        LayoutParams editLp = new LayoutParams(LayoutParams.MATCH_PARENT, size);
        addView(mEditText, editLp);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                showCode(input);
                if (mListener != null) {
                    // Runs on every change, including deletions, so removing a digit from a full
                    // code reports it as incomplete again.
                    if (input.length() >= CODE_COUNT) {
                        mListener.verificationCodeComplete(input);
                    } else {
                        mListener.verificationCodeIncomplete(input);
                    }
                }
            }
        });
    }

    private void showCode(String input) {
        for (int i = 0; i < CODE_COUNT; i++) {
            // Boxes past the input length are cleared, which also empties them when digits are
            // deleted.
            mCodeViews[i].setText(i < input.length() ? String.valueOf(input.charAt(i)) : "");
        }
    }

    /**
     * 接收输入的 EditText（用于弹出/收起软键盘）
     */
    public EditText getEditTextView() {
        return mEditText;
    }

    /**
     * 设置输入内容，传 "" 清空
     */
    public void setInputData(String data) {
        mEditText.setText(data == null ? "" : data);
        // Moves the cursor to the end so further typing appends; the length filter also applies to
        // setText, so longer data is cut to six characters.
        mEditText.setSelection(mEditText.getText().length());
    }

    public String getInputData() {
        return mEditText.getText().toString();
    }

    public void setOnVerificationCodeCompleteListener(OnVerificationCodeCompleteListener listener) {
        this.mListener = listener;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public interface OnVerificationCodeCompleteListener {
        /**
         * 输入满位数
         */
        void verificationCodeComplete(String input);

        /**
         * 未输入满
         */
        void verificationCodeIncomplete(String input);
    }
}
