/*
 * Supplies the order id, pay-on-cancel flag and service type that the view model reads.
 */
package com.quaralix.dachangcx.ui.cancelreason;

import com.pririvel.library.ui.view.BaseActivityView;

public interface CancelReasonActivityView extends BaseActivityView {

    long getOrderId();

    boolean isPayForCancel();

    int getServiceType();
}
