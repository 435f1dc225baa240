/*
 * Shows a blocking reminder that the user agreement and privacy policy must be accepted to use the
 * service, with an agree-and-continue button and an exit button. Agreeing stores consent through
 * SPManager before dismissing and notifying the optional OnEnsureListener. Exiting only dismisses
 * and notifies, and leaves the stored value unchanged.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.databinding.DrDialogSelectBinding;

/**
 * 不同意用户协议和隐私政策时的再次提醒：同意后继续使用，否则退出应用
 */
public class PrivacyReminderDialog extends Dialog {

    private OnEnsureListener onEnsureListener;

    public PrivacyReminderDialog(Activity activity) {
        super(activity, R.style.ClNotiDialog);
        // The back key and outside taps can't close it, so one of the two buttons must be used.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        DrDialogSelectBinding binding = DrDialogSelectBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8F);
        binding.tvTitle.setText(activity.getString(R.string.cl_reminder));
        binding.tvContent.setText("您需要同意《用户协议》和《隐私政策》才能继续使用我们的服务。如果您不同意，很遗憾我们将无法为您提供服务。");
        binding.tvEnsure.setText("同意并继续");
        binding.tvCancel.setText("退出应用");
        binding.tvEnsure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Saved before the callback runs, so the listener already finds the consent
                // recorded.
                SPManager.getInstance().setPrivacyUserProtocolAgreed(true);
                dismiss();
                if (onEnsureListener != null) {
                    onEnsureListener.OnEnsure();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
                if (onEnsureListener != null) {
                    // Exiting is left to the listener; with no listener set, the dialog just
                    // closes.
                    onEnsureListener.OnCancel();
                }
            }
        });
    }

    /**
     * Returns this, so it can be chained with show().
     */
    public PrivacyReminderDialog setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
        return this;
    }

    public interface OnEnsureListener {
        void OnEnsure();

        void OnCancel();
    }
}
