/*
 * Declares no members of its own and only extends BaseActivityView.
 */
package com.quaralix.dachangcx.menu.wallet.balance;

import com.pririvel.library.ui.view.BaseActivityView;

public interface BalanceView extends BaseActivityView {

}
