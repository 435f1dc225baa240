/*
 * Coupon dialog that lists random-policy coupons. The base class's setRandomCoupon fills each row,
 * and the confirm button closes the dialog and then opens the wallet screen.
 */
package com.quaralix.dachangcx.ui.main;

import android.app.Dialog;
import android.content.Context;

import com.quaralix.dachangcx.business.bean.RandomPolicyBean;
import com.quaralix.dachangcx.databinding.ClItemRandomBinding;
import com.quaralix.dachangcx.ui.dialog.CouponDialog;
import com.quaralix.dachangcx.ui.main.menu.wallet.WalletActivity;

import java.util.List;

class RandomCouponDialog extends CouponDialog<RandomPolicyBean.RandomPolicyCouponBean> {
    RandomCouponDialog(MainViewModel mainViewModel, Context context, String title, List randomCoupons) {
        super(context, title, randomCoupons);
    }

    @Override
    protected void onBindItemData(ClItemRandomBinding itemsBinding, RandomPolicyBean.RandomPolicyCouponBean randomPolicyCoupon) {
        setRandomCoupon(itemsBinding, randomPolicyCoupon);
    }

    @Override
    protected void onConfirmClick(Dialog dialog) {
        // Dismisses first, then starts the wallet activity with the dialog's context.
        dismiss();
        WalletActivity.start(getContext());
    }
}
