/*
 * View contract giving the view model the id of the order being edited.
 */
package com.quaralix.dachangcx.ui.main.intercity.modifytravel;

import com.pririvel.library.ui.view.BaseActivityView;

public interface IntercityModifyTravelActivityView extends BaseActivityView {
    long getOrderId();
}
