/*
 * Bottom-sheet notice that cannot be dismissed by back press or outside touch, so the rider has to
 * pick one of two buttons. Each button calls its optional listener and then closes.
 */
package com.quaralix.dachangcx.ui.main.intercity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DialogIntercityCityNotOpenBinding;

public class IntercityCityNotOpenDialog extends Dialog {
    private final DialogIntercityCityNotOpenBinding mBinding;

    public IntercityCityNotOpenDialog(Context context, View.OnClickListener onChooseCarHailingClickListener,
            View.OnClickListener onModifyDestinationClickListener) {
        super(context, R.style.ClNotiDialog);
        // These two calls make the two buttons the only way out of the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_intercity_city_not_open, null,
                false);
        // Choose-car-hailing path: the callback runs first, then the dialog closes.
        mBinding.tvChooseCarHailing.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onChooseCarHailingClickListener != null) {
                    onChooseCarHailingClickListener.onClick(v);
                }
                dismiss();
            }
        });
        // Modify-destination path follows the same callback-then-dismiss order.
        mBinding.tvModifyDestination.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onModifyDestinationClickListener != null) {
                    onModifyDestinationClickListener.onClick(v);
                }
                dismiss();
            }
        });
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this,
                Gravity.BOTTOM,
                1);
    }

}
