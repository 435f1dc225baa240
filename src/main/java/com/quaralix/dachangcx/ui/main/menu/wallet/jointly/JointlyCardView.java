/*
 * Exposes the list screen's adapter so its view model can attach item tap handling.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.jointly;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface JointlyCardView extends BaseListActivityView {

    JointlyCardAdapter getAdapter();
}
