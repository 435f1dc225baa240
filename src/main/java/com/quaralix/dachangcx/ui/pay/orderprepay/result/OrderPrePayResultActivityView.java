/*
 * View contract for the settlement screen; it adds nothing to the base pay view.
 */
package com.quaralix.dachangcx.ui.pay.orderprepay.result;

import com.quaralix.dachangcx.ui.pay.BaseEvaluatePayActivityView;

public interface OrderPrePayResultActivityView extends BaseEvaluatePayActivityView {
}
