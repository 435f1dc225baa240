/*
 * Bottom-sheet menu with three actions: close, modify travel and cancel travel. The two travel
 * actions each call their optional listener and then dismiss; close only dismisses.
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
import com.quaralix.dachangcx.databinding.IntercityChooseDriverMoreBinding;

public class IntercityChooseDriverMoreDialog extends Dialog {
    private final IntercityChooseDriverMoreBinding mBinding;

    public IntercityChooseDriverMoreDialog(Context context, View.OnClickListener onModifyClick,
           View.OnClickListener onCancelClick) {
        super(context, R.style.ClNotiDialog);
        mBinding = IntercityChooseDriverMoreBinding.inflate(LayoutInflater.from(context));
        // Plain close with no callback.
        mBinding.close.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        // Null listeners are tolerated; the row then only closes the menu.
        mBinding.llModifyTravel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onModifyClick != null) {
                    onModifyClick.onClick(v);
                }
                dismiss();
            }
        });
        // The cancel row calls the caller's listener before closing.
        mBinding.llCancelTravel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onCancelClick != null) {
                    onCancelClick.onClick(v);
                }
                dismiss();
            }
        });
        // The content is set after all click listeners are wired.
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this,
                Gravity.BOTTOM,
                1);
    }
}
