/*
 * Narrows the list view contract so the reservation view model can reach the typed
 * ReservationAdapter.
 */
package com.quaralix.dachangcx.ui.main.menu.order.reservation;

import com.pririvel.library.ui.view.BaseListActivityView;

/**
 * 预约列表BaseView
 */

interface ReservationActivityView extends BaseListActivityView {
    ReservationAdapter getAdapter();
}
