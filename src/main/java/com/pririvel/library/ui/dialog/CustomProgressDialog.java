/*
 * Dialog that shows a loading image and an optional line of text. Text set before the views exist
 * is kept in mLoadingText and applied in onCreate. If the image is an AnimationDrawable, its
 * frames run only between onStart and onStop.
 */
package com.pririvel.library.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririvel.library.R;

/**
 * 加载进度框: 加载动画 + 提示文字
 */
public class CustomProgressDialog extends Dialog {

    private ImageView mIvLoading;
    private TextView mTvLoading;
    private String mLoadingText;

    public CustomProgressDialog(Activity activity, int theme) {
        super(activity, theme);
        setOwnerActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_progress);
        mIvLoading = findViewById(R.id.iv_loading);
        mTvLoading = findViewById(R.id.tv_loading_text);
        // Reapplies text stored by an earlier setLoadingText call, because the TextView was still
        // null when that call was made.
        setLoadingText(mLoadingText);
    }

    /**
     * 设置提示文字, 为空时隐藏
     */
    public void setLoadingText(String text) {
        mLoadingText = text;
        // Before onCreate the views are null, so only the field is updated and onCreate finishes
        // the job; null or empty text hides the line.
        if (mTvLoading != null) {
            mTvLoading.setText(text);
            mTvLoading.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only an AnimationDrawable is started, and any other drawable is shown still. Stopping it
        // in onStop keeps the animation from running while the dialog is not visible.
        Drawable drawable = mIvLoading == null ? null : mIvLoading.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Drawable drawable = mIvLoading == null ? null : mIvLoading.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }
}
