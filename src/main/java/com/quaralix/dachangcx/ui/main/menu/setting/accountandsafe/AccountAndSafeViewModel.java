/*
 * Fills the account and security screen from init. It shows the user's phone number in masked form
 * and attaches click handlers to the rows. The close-account row opens a CloseAccountDialog, and
 * the third-party binding and safety-contact rows start their screens, all through the host
 * activity taken from the view.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe;

import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.databinding.ActivityAccountAndSafeBinding;
import com.quaralix.dachangcx.ui.dialog.CloseAccountDialog;
import com.quaralix.dachangcx.ui.main.menu.safe.safecontact.SafeContactActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.thirdbind.ThirdBindActivity;

public class AccountAndSafeViewModel extends BaseViewModel<ActivityAccountAndSafeBinding, AccountAndSafeView>{

    public AccountAndSafeViewModel(ActivityAccountAndSafeBinding contentBinding, AccountAndSafeView view) {
        super(contentBinding, view);
    }

    private AccountSafePhoneDialog mPhoneDialog;

    @Override
    protected void init() {
        // The number comes from AccountManager's star-masked getter, so the view receives the
        // masked form.
        mBinding.phoneNumber.setText(AccountManager.getInstance().getUserPhoneDecryptWithStar());
        // Every row's click is handled in onNoDoubleClick of PerfectClickListener rather than in
        // onClick.
        mBinding.llPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
            }
        });

        mBinding.llCloseAccount.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The dialog is built against the host activity on each click, so a fresh instance
                // is shown every time the row is tapped.
                new CloseAccountDialog(getmView().getActivity())
                        .setOnEnsureListener(new CloseAccountDialog.OnEnsureListener() {
                            @Override
                            public void OnCancel() {

                            }

                            @Override
                            public void OnEnsure() {

                            }
                        })
                        .show();
            }
        });

        mBinding.llThirdBind.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Opens the WeChat binding screen through its static start helper, passing only
                // the activity.
                ThirdBindActivity.start(getmView().getActivity());
            }
        });

        mBinding.llSafeContact.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                SafeContactActivity.start(getmView().getActivity());
            }
        });
    }
}
