/*
 * Binds each service-type row of the my-orders list: an icon picked by service type, the type
 * name, and an unfinished-order label driven by the row's flag.
 */
package com.quaralix.dachangcx.ui.main.menu.order;

import android.view.View;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.nativedata.ItemMyOrderBean;
import com.quaralix.dachangcx.databinding.ItemMyOrderBinding;

public class MyOrderAdapter extends BaseRecyclerViewAdapter<ItemMyOrderBean> {

	@Override
	public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new Holder(parent, R.layout.item_my_order);
	}

	class Holder extends BaseRecylerViewHolder<ItemMyOrderBean, ItemMyOrderBinding>{
		public Holder(ViewGroup parent, int layoutId) {
			super(parent, layoutId);
		}

		@Override
		protected void onBindViewHolder(int position, ItemMyOrderBean bean) {
			// Type 1 gets its own icon; every other type shares the second one.
			if(bean.getServiceType() == 1){
				mBinding.ivIcon.setImageResource(R.mipmap.cl_car_type_zhuanche);
			}else{
				mBinding.ivIcon.setImageResource(R.mipmap.car_type_tehui);
			}

			mBinding.tvTypeName.setText(bean.getServiceTypeName());
			// GONE rather than INVISIBLE, so the label takes no space when there is no unfinished
			// order.
			mBinding.tvHasRunningOrder.setVisibility(bean.isHasUnFinishOrder()? View.VISIBLE : View.GONE);
		}
	}
}
