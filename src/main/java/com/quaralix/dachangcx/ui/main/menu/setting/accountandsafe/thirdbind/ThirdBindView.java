/*
 * Screen contract for the binding screen, adding nothing to BaseActivityView.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.thirdbind;

import com.pririvel.library.ui.view.BaseActivityView;

public interface ThirdBindView extends BaseActivityView {
}
