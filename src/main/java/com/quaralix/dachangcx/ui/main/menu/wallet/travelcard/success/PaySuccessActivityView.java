/*
 * Adds no members to BaseActivityView and only types the pay-success view model's view.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.success;

import com.pririvel.library.ui.view.BaseActivityView;

public interface PaySuccessActivityView extends BaseActivityView {
}
