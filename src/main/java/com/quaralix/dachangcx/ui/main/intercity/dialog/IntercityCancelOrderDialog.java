/*
 * Bottom-sheet confirmation for cancelling a trip. The cancel button forwards its click to the
 * caller's listener and then closes. The keep-waiting button only closes.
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
import com.quaralix.dachangcx.databinding.DialogIntercityCancelOrderBinding;

/**
 * 取消行程确认弹窗
 */

public class IntercityCancelOrderDialog extends Dialog {

    public IntercityCancelOrderDialog(Context context, View.OnClickListener cancelOrderClickListener) {
        super(context, R.style.ClNotiDialog);
        DialogIntercityCancelOrderBinding binding = DialogIntercityCancelOrderBinding.inflate(
                LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The caller's listener runs before dismiss. A null listener is allowed, in which case the
        // button just closes the dialog.
        binding.tvCancelOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (cancelOrderClickListener != null) {
                    cancelOrderClickListener.onClick(v);
                }
                dismiss();
            }
        });
        // Leaves the trip untouched and reports nothing to the caller.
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
