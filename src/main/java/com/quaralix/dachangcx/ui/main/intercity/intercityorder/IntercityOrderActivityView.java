/*
 * Defines what the view model can reach on the order screen: the main panel binding, the
 * passenger-list adapter, the current order id and bean, and an exit path for bad data.
 */
package com.quaralix.dachangcx.ui.main.intercity.intercityorder;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.databinding.ActivityIntercityOrderFirstLayoutBinding;

public interface IntercityOrderActivityView extends BaseActivityView {
    ActivityIntercityOrderFirstLayoutBinding getMainBinding();

    IntercityClientListAdapter getClientListAdatper();

    IntercityOrderBean getOrderBean();

    long getOrderId();

    void orderErrorExit();
}
