/*
 * Blocking bottom-sheet notice with one retry button, whose title and description text are chosen
 * by a type code. show(int) applies the text through setType before showing. Retry calls the
 * optional listener and closes; back press and outside touch do nothing.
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
import com.quaralix.dachangcx.databinding.DialogIntercityPayOutOfTimeBinding;

public class IntercityOutTimeDialog extends Dialog {
    /**
     * Type codes accepted by show(int) and setType.
     */
    public static final int TYPE_PAY_OUT_OF_TIME = 0, TYPE_DRIVER_ALREADY_START = 1;
    private DialogIntercityPayOutOfTimeBinding mBinding;

    public IntercityOutTimeDialog(Context context, View.OnClickListener onRetryClickListener) {
        super(context, R.style.ClNotiDialog);
        // With both cancel routes off, retry is the only way this dialog closes.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding = DialogIntercityPayOutOfTimeBinding.inflate(LayoutInflater.from(context));
        // The listener runs before dismiss; null is allowed.
        mBinding.tvRetry.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
                dismiss();
            }
        });
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this,
                Gravity.BOTTOM,
                1);
    }

    /**
     * The text is set before show so it is in place when the dialog appears.
     */
    public void show(int type) {
        setType(type);
        show();
    }

    /**
     * Codes other than the two constants leave the title and description as they were, which on
     * first use is the layout's own text.
     */
    public void setType(int type) {
        switch (type) {
            case TYPE_PAY_OUT_OF_TIME:
                mBinding.tvTitle.setText("订单支付超时");
                mBinding.tvDesc.setText("当前订单支付超时，请重新选择司机及座位");
                break;
            case TYPE_DRIVER_ALREADY_START:
                mBinding.tvTitle.setText("司机已开始行程");
                mBinding.tvDesc.setText("司机已开始行程，请重新选择其他司机吧~");
                break;
        }
    }
}
