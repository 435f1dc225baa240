/*
 * Centered, non-cancelable notice whose only action is the sure button; back presses and outside
 * taps do not close it, so the listener passed to setOnSureClickListener is its only exit and must
 * dismiss it itself.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DialogCheckSecurityBinding;

public class CheckSecurityDialog extends Dialog {

    private final DialogCheckSecurityBinding mBinding;

    public CheckSecurityDialog(@NonNull Context context) {
        super(context, R.style.ClNotiDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_check_security, null, false);
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8f);
    }

    public void setOnSureClickListener(View.OnClickListener listener) {
        // Replaces any earlier listener; nothing is attached until this is called.
        mBinding.btSure.setOnClickListener(listener);
    }
}
