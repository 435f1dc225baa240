/*
 * View contract for order payment that adds nothing to the base evaluate-pay view.
 */
package com.quaralix.dachangcx.ui.pay.orderpay;

import com.quaralix.dachangcx.ui.pay.BaseEvaluatePayActivityView;

public interface OrderPayActivityView extends BaseEvaluatePayActivityView {
}
