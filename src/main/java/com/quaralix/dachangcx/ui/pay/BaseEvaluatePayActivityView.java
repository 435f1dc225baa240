/*
 * Adds access to the order being paid to the pay view contract.
 */
package com.quaralix.dachangcx.ui.pay;

import com.quaralix.dachangcx.business.bean.OrderPayBean;

public interface BaseEvaluatePayActivityView extends BasePayActivityView{
    OrderPayBean getOrderPayBean();
}
