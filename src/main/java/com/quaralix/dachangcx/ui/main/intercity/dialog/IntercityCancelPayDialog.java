/*
 * Bottom-sheet confirmation shown during payment. tvCancelPay passes its click to the caller's
 * listener and then closes. tvKeepWaiting only closes.
 */
package com.quaralix.dachangcx.ui.main.intercity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DialogIntercityCancelPayBinding;

/**
 * 支付-取消订单弹窗
 */

public class IntercityCancelPayDialog extends Dialog {

    public IntercityCancelPayDialog(Context context, View.OnClickListener cancelOrderClickListener) {
        super(context, R.style.ClNotiDialog);
        DialogIntercityCancelPayBinding binding = DialogIntercityCancelPayBinding.inflate(
                LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Callback first, then dismiss. Passing null as the listener turns this button into a
        // plain close.
        binding.tvCancelPay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (cancelOrderClickListener != null) {
                    cancelOrderClickListener.onClick(v);
                }
                dismiss();
            }
        });
        // Only closes; the caller is not told the rider chose to keep waiting.
        binding.tvKeepWaiting.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        UIUtils.setDialogWindow(this,
                Gravity.BOTTOM,
                1);
    }
}
