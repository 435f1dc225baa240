/*
 * Contract that the cancel-order activity fulfils for its view model: it hands over the
 * CancelOrderBean read from its launch intent.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.cancelorder;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.bean.nativedata.CancelOrderBean;

public interface CancelOrderActivityView extends BaseActivityView {

    CancelOrderBean getCancelOrderBean();
}
