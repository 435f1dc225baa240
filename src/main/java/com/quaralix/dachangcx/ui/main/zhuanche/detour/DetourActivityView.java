/*
 * Lets the view model fetch the order being confirmed from its hosting activity.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.detour;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.bean.OrderPayBean;

public interface DetourActivityView extends BaseActivityView {

    OrderPayBean getOrderPayBean();
}
