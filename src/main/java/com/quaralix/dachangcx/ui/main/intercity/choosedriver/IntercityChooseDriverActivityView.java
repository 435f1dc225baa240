/*
 * Contract the driver-matching view model uses to read the order id, reach the list header and
 * switch the header between loading, error, empty and hidden states.
 */
package com.quaralix.dachangcx.ui.main.intercity.choosedriver;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.databinding.HeaderIntercityChooseDriverBinding;

public interface IntercityChooseDriverActivityView extends BaseActivityView {

    void showLoadingDriver();

    void showLoadDriverError();

    void showLoadDriverNoData();

    void hideLoading();

    HeaderIntercityChooseDriverBinding getHeaderBinding();

    long getOrderId();
}
