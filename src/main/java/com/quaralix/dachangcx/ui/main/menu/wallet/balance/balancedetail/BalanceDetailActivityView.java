/*
 * View contract that adds typed access to the balance history adapter.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface BalanceDetailActivityView extends BaseListActivityView {

    BalanceDetailAdapter getAdapter();
}
