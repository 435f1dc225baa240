/*
 * Drives the settlement screen after a prepaid order: it shows a fee list in place of payment
 * channels and decides what the pay button does. init reads the OrderPayBean from the view, wires
 * the views and calls setData, which rebuilds the list from that bean. Every handler shares the
 * bean field, which is replaced when a travel-assist success arrives, and setData then runs again.
 */
package com.quaralix.dachangcx.ui.pay.orderprepay.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.pay.PayManager;
import com.quaralix.dachangcx.business.pay.PayResultListener;
import com.quaralix.dachangcx.databinding.ActivityPayBinding;
import com.quaralix.dachangcx.ui.pay.BasePayActivityViewModel;
import com.quaralix.dachangcx.ui.pay.orderpay.OrderPayActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderPrePayResultActivityViewModel extends BasePayActivityViewModel<OrderPrePayResultActivityView> {

	public OrderPrePayResultActivityViewModel(ActivityPayBinding mBinding, OrderPrePayResultActivityView mView) {
		super(mBinding, mView);
	}

	@Override
	protected void init() {
		super.init();
		mOrderPayBean = getmView().getOrderPayBean();
		// Without a bean nothing is wired: the adapter stays null and the buttons get no handler.
		if (mOrderPayBean == null) {
			return;
		}
		getmBinding().tvDescription.setVisibility(View.VISIBLE);
		getmBinding().tvDescription.setText("按照多退少补原则结算费用");
		getmBinding().tvFeeDetail.setText("费用明细");
		getmBinding().ctFeeCheckDetail.setOnClickListener(new PerfectClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				// Reads the field at click time, so a bean replaced by onTravelAssistSuccess is
				// used.
				String url = API.getH5OrderDetail(mOrderPayBean.getOrderId());
				WebViewActivity.loadUrl(getmView().getActivity(), url, "");
			}
		});
		feeAdatper = new FeeAdatper();
		getmBinding().lvFee.setAdapter(feeAdatper);
		getmBinding().lvFee.setVisibility(View.VISIBLE);
		getmBinding().spaceEmpty.setVisibility(View.VISIBLE);
		getmBinding().llPayChannels.setVisibility(View.GONE);


		getmBinding().btPay.setOnClickListener(new PerfectClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				// Status 3 sends a refund request, status 1 opens OrderPayActivity, and any other
				// value submits payment through payNothing.
				if (mOrderPayBean.getPrePaymentStatus() == 3) {
					refund();
				} else if (mOrderPayBean.getPrePaymentStatus() == 1){
					OrderPayActivity.start(getmView().getActivity(), mOrderPayBean);
				} else {
					payNothing();
				}
			}
		});

		setData();


	}

	private void setData() {
		if (mOrderPayBean == null) {
			return;
		}
		setOrderPrePayResultInfo(mOrderPayBean);

		// Edits the adapter's own list in place and notifies afterwards, because the adapter's
		// setData ignores empty input and could not clear old rows.
		List<FeeAdatper.FeeItem> items = feeAdatper.getData();
		items.clear();
		// A system-cancelled order hides the coupon area and lists one row per cancel detail,
		// falling back to a single prepayment row when there are none; other orders show two rows,
		// prepayment and actual order amount.
		if (mOrderPayBean.isSystemCancelOrder()) {
			getmView().showAllCoupon(false);
			List<CancelOrderInfo.CancelInfo> cancels = mOrderPayBean.getCancelInfo();
			if (ObjectUtils.isNotEmpty(cancels)) {
				for (CancelOrderInfo.CancelInfo info : cancels) {
					items.add(FeeAdatper.FeeItem.fromCancelInfo(info));
				}
			}else{
				items.add(new FeeAdatper.FeeItem("预付款", mOrderPayBean.getPrePayment()));
			}
		}else{
			items.add(new FeeAdatper.FeeItem("预付款", mOrderPayBean.getPrePayment()));
			items.add(new FeeAdatper.FeeItem("订单实际费用", mOrderPayBean.getAmount()));
		}
		feeAdatper.notifyDataSetChanged();
	}

	@Override
	protected OrderPayBean getOrderPayBeanForCoupon() {
		return mOrderPayBean;
	}


	FeeAdatper feeAdatper;
	OrderPayBean mOrderPayBean;

	public static class FeeAdatper extends BaseAdapter {

		/**
		 * One row of the list: a label and an amount, defaulting to empty and 0.
		 */
		static class FeeItem {
			public String name = "";
			public double amount = 0;

			public FeeItem() {
			}

			public FeeItem(String name, double amount) {
				this.name = name;
				this.amount = amount;
			}

			/**
			 * A null cancel entry yields a row with an empty label and 0.
			 */
			public static FeeItem fromCancelInfo(CancelOrderInfo.CancelInfo info) {
				FeeItem item = new FeeItem();
				if (info != null) {
					item.name = info.getDetail();
					item.amount = info.getAmount();
				}
				return item;
			}
		}

		private List<FeeItem> feeItems = new ArrayList<>();

		/**
		 * Replaces the rows only when the list is non-empty; null or empty input leaves the
		 * current rows unchanged.
		 */
		public void setData(List<FeeItem> items) {
			if (ObjectUtils.isNotEmpty(items)) {
				feeItems.clear();
				feeItems.addAll(items);
				notifyDataSetChanged();
			}
		}

		public List<FeeItem> getData() {
			return feeItems;
		}

		@Override
		public int getCount() {
			return feeItems.size();
		}

		@Override
		public Object getItem(int position) {
			return feeItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		static class ViewHolder {
			public TextView name;
			public TextView amount;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Inflates and attaches a ViewHolder only for new rows; recycled rows reuse the holder
			// stored in the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_prepay_result_fee, parent, false);
				ViewHolder holder = new ViewHolder();
				holder.name = convertView.findViewById(R.id.name);
				holder.amount = convertView.findViewById(R.id.amount);
				convertView.setTag(holder);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			FeeItem item = feeItems.get(position);
			holder.name.setText(item.name);
			// Formats the amount with StringFormatUtils and appends the yuan sign.
			holder.amount.setText(StringFormatUtils.getMoneyFormatStr(item.amount) + "元");
			return convertView;
		}
	}


	/**
	 * Posts the order id encrypted with SafeUtils.encrypt; on success it shows the server message
	 * and moves to evaluation.
	 */
	private void refund() {
		add(ApiService.Builder.getInstance()
			.prepayRefund(SafeUtils.encrypt(mOrderPayBean.getOrderId() + "")),
			new SuccessObserver<Result, BaseView>(getmView()) {
				@Override
				protected void onSuccess(Result result) {
					getmView().showTip(result.getMsg());
					toEvaluate(mOrderPayBean);
				}
			}.showProgress());
	}

	/**
	 * Submits a payment request with order id, channel value 3 and coupon id, each encrypted for
	 * HTTP; the result observer is given the same channel value.
	 */
	private void payNothing() {
		add(ApiService.Builder.getInstance()
			.payOrder(SafeUtils.encryptHttp(String.valueOf(mOrderPayBean.getOrderId())),
				SafeUtils.encryptHttp(String.valueOf(3)),
				SafeUtils.encryptHttp(String.valueOf(mOrderPayBean.getCouponId())))
			, PayManager.getPayApiResultObserver(getmView().getActivity(), getmView(), 3, new PayResultListener() {
				@Override
				public void onPayResult(int payChannel, Result<WeiXinPayBean> result) {
					// Channel 2 results are left alone here; otherwise a system-cancelled order
					// closes the screen and any other order moves to evaluation.
					if (payChannel == 2) {
						//为第三方支付,返回
					} else {
						if (mOrderPayBean.isSystemCancelOrder()) {
							getmView().getActivity().finish();
						} else {
							toEvaluate(mOrderPayBean);
						}
					}
				}
			}));
	}

	public void onTravelAssistSuccess(OrderBean orderBean) {
		// A null conversion keeps the current bean and list.
		OrderPayBean bean = OrderPayBean.fromOrderBean(orderBean);
		if(bean != null){
			mOrderPayBean = bean;
			setData();
		}
	}
}
