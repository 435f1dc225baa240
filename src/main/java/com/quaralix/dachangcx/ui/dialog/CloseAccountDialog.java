/*
 * Shows a one-button reminder by reusing the generic select-dialog layout with the cancel button
 * hidden; back presses and outside taps cannot close it, so the ensure button is its only exit.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DrDialogSelectBinding;

public class CloseAccountDialog extends Dialog {
    private OnEnsureListener onEnsureListener;
    public CloseAccountDialog(@NonNull Context context) {
        super(context, R.style.ClNotiDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        DrDialogSelectBinding binding = DrDialogSelectBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8F);
        binding.tvTitle.setText(getContext().getString(R.string.cl_reminder));
        binding.tvContent.setText(getContext().getString(R.string.cl_close_reminder));
        binding.tvEnsure.setText("好的");
        // Hiding cancel leaves ensure as the sole button.
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvEnsure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener may be unset; the dialog closes either way, after the callback has
                // run.
                if (onEnsureListener!=null){
                    onEnsureListener.OnEnsure();
                }
                dismiss();
            }
        });
    }

    /**
     * Returns the dialog so the call can be chained; the listener must be set before the tap to be
     * called.
     */
    public CloseAccountDialog setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
        return this;
    }

    public static interface OnEnsureListener {
        void OnEnsure();
        void OnCancel();
    }

}
