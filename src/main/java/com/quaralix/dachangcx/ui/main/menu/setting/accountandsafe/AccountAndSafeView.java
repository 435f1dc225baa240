/*
 * Screen contract for the account screen, adding nothing to BaseActivityView.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe;

import com.pririvel.library.ui.view.BaseActivityView;

public interface AccountAndSafeView extends BaseActivityView {
}
