/*
 * Shows a centred tip dialog with an optional title, an optional description and two labelled
 * buttons. Each button dismisses the dialog and then calls its own View.OnClickListener, if one
 * was given, passing the clicked button as the view. setDesc can replace the description after
 * construction.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DialogGlobalTwoBtnConfirmTipBinding;

/**
 * 通用提示弹窗：标题 + 描述 + 左右两个按钮，点任一按钮关闭弹窗后回调
 */
public class GlobalTwoBtnConfirmTipDialog extends Dialog {

    private final DialogGlobalTwoBtnConfirmTipBinding mBinding;

    /**
     * desc is a CharSequence, so styled text keeps its formatting; either listener may be null,
     * and then that button only closes the dialog.
     */
    public GlobalTwoBtnConfirmTipDialog(Activity activity, String title, CharSequence desc,
                                        String leftText, String rightText,
                                        View.OnClickListener leftClickListener,
                                        View.OnClickListener rightClickListener) {
        super(activity, R.style.ClNotiDialog);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_global_two_btn_confirm_tip, null, false);
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8f);

        mBinding.tvTitle.setText(title);
        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the title.
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        setDesc(desc);
        mBinding.tvLeft.setText(leftText);
        mBinding.tvRight.setText(rightText);
        mBinding.tvLeft.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Dismissed before the callback, so the listener runs with this dialog already
                // closing.
                dismiss();
                if (leftClickListener != null) {
                    // The view passed on is the tvLeft button, not the dialog.
                    leftClickListener.onClick(v);
                }
            }
        });
        mBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Can be called after show to change the text; a null or empty value hides the description
     * view.
     */
    public void setDesc(CharSequence desc) {
        mBinding.tvDesc.setText(desc);
        mBinding.tvDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }
}
