/*
 * Hosts the prepayment settlement screen and leaves layout and payment logic to its view model. On
 * start it sets the title, registers a listener with the ZhuanCheManager singleton and then
 * initialises the view model. The listener passes travel-assist success orders to the view model
 * so the fee list rebuilds. The listener is removed again in onDestroy.
 */
package com.quaralix.dachangcx.ui.pay.orderprepay.result;

import android.content.Context;
import android.os.Bundle;

import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.zhuanche.SimpleZhuanCheListener;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.ui.pay.BaseEvaluatePayActivity;

public class OrderPrePayResultActivity extends BaseEvaluatePayActivity<OrderPrePayResultActivityViewModel>
		implements OrderPrePayResultActivityView {

	private SimpleZhuanCheListener zhuanCheListener = new SimpleZhuanCheListener() {
		@Override
		public void onTravelAssistSuccess(OrderBean orderBean) {
			super.onTravelAssistSuccess(orderBean);
			getViewModel().onTravelAssistSuccess(orderBean);
		}
	};


	@Override
	protected OrderPrePayResultActivityViewModel onCreateViewModel() {
		return new OrderPrePayResultActivityViewModel(mContentBinding, this);
	}

	@Override
	protected void onActivityStart(Bundle savedInstanceState) {
		super.onActivityStart(savedInstanceState);
		setActionBarBeanTitle("费用结算");
		ZhuanCheManager.getInstance().registerListener(zhuanCheListener);
		getViewModel().init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ZhuanCheManager.getInstance().unregisterListener(zhuanCheListener);
	}

	/**
	 * Launches this screen through the base class helper, passing the order payment bean the view
	 * model reads in init.
	 */
	public static void start(Context context, OrderPayBean bean) {
		start(context, bean, OrderPrePayResultActivity.class);
	}
}
