/*
 * Lets the view model reach the list screen and its typed history adapter.
 */
package com.quaralix.dachangcx.ui.main.menu.order.intercityhistory;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface IntercityHistoryOrderActivityView extends BaseListActivityView {
    IntercityHistoryOrderAdapter getAdapter();
}
