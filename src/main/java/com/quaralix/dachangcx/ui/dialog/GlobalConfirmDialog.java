/*
 * Shows a centred confirm dialog with an optional title, a content text, and cancel and confirm
 * buttons. Cancel always dismisses and then tells the listener. Confirm only tells the listener,
 * which receives this dialog and has to dismiss it itself; when there is no listener, confirm just
 * dismisses.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DialogGlobalConfirmBinding;

/**
 * 通用确认弹窗：标题 + 内容 + 取消/确定
 * 点取消关闭弹窗后回调；点确定只回调，由调用方决定是否关闭
 */
public class GlobalConfirmDialog extends Dialog {

    private final DialogGlobalConfirmBinding mBinding;
    private final OnClickListener mOnClickListener;

    public GlobalConfirmDialog(Activity activity, String title, String content, OnClickListener onClickListener) {
        super(activity, R.style.ClNotiDialog);
        this.mOnClickListener = onClickListener;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_global_confirm, null, false);
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8f);

        mBinding.tvTitle.setText(title);
        // A null or empty title sets the title view to GONE, which takes it out of the layout.
        mBinding.tvTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.tvContent.setText(content);
        mBinding.tvCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Dismissed before the callback, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onCancelClickListener(GlobalConfirmDialog.this);
                }
            }
        });
        mBinding.tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog stays open here, so the caller can keep it shown, for example while a
                // request is pending.
                if (mOnClickListener != null) {
                    mOnClickListener.onConfirmClickListener(GlobalConfirmDialog.this);
                } else {
                    // With no listener, confirm falls back to just closing.
                    dismiss();
                }
            }
        });
    }

    /**
     * Both methods get the dialog itself, so the caller can dismiss it or keep it.
     */
    public interface OnClickListener {
        void onConfirmClickListener(GlobalConfirmDialog dialog);

        void onCancelClickListener(GlobalConfirmDialog dialog);
    }
}
