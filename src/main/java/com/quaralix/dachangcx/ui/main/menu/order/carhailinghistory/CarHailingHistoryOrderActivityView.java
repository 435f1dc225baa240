/*
 * Adds to the base list view the typed adapter that the view model fills and listens to.
 */
package com.quaralix.dachangcx.ui.main.menu.order.carhailinghistory;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface CarHailingHistoryOrderActivityView extends BaseListActivityView {
    CarHailingHistoryOrderAdapter getAdapter() ;
}
