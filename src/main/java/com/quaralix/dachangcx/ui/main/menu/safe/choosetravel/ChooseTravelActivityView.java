/*
 * Declares the list-screen view contract, adding typed access to the order adapter.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.choosetravel;

import com.pririvel.library.ui.view.BaseListActivityView;

/**
 * Description:安全中心-选择行程
 */
public interface ChooseTravelActivityView extends BaseListActivityView {
    ChooseTravelAdapter getAdapter();
}
