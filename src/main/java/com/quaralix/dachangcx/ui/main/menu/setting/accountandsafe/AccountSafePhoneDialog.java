/*
 * A centered notice dialog in the ClNotiDialog style, sized through UIUtils with a 0.8 factor,
 * whose ok button simply dismisses it.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DialogAccountSafePhoneBinding;

public class AccountSafePhoneDialog extends Dialog {

    private DialogAccountSafePhoneBinding mBinding;

    public AccountSafePhoneDialog(Context context) {
        super(context, R.style.ClNotiDialog);

        // Inflated with no parent and without attaching, since setContentView on the next line is
        // what places the root in the dialog.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_account_safe_phone, null, false);
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8f);

        mBinding.ok.setOnClickListener(view -> dismiss());
    }


}
