/*
 * Drives the my-orders list: loadData fetches the open service types and turns them into rows, and
 * loadUnFinishedOrder fetches unfinished orders into mUnFinishedOrders. checkUnFinishedOrder joins
 * the two by service type, sets a flag on each row and redraws the adapter. The rows live only in
 * the adapter's data. The order list is kept here so badges can be reapplied whenever the rows
 * change.
 */
package com.quaralix.dachangcx.ui.main.menu.order;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.module.intercity.GetAllUnfinishedOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.GetOpenServiceTypesBean;
import com.quaralix.dachangcx.business.bean.nativedata.ItemMyOrderBean;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.main.menu.order.carhailinghistory.CarHailingHistoryOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.intercityhistory.IntercityHistoryOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivityViewModel extends BaseViewModel<UiBaseListBinding, MyOrderActivityView> {

	/**
	 * Holds the last fetched unfinished orders; it starts empty and is replaced, not merged, on
	 * each successful fetch.
	 */
	private List<GetAllUnfinishedOrderBean> mUnFinishedOrders;

	public MyOrderActivityViewModel(UiBaseListBinding binding, MyOrderActivityView view) {
		super(binding, view);
		mUnFinishedOrders = new ArrayList<>();
	}

	@Override
	protected void init() {
		getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<ItemMyOrderBean>() {
			@Override
			public void onClick(int position, ItemMyOrderBean o) {
				// Only types 1 and 6 open a history screen; a tap on any other type does nothing.
				if(o.getServiceType() == 1){
					CarHailingHistoryOrderActivity.start(getmView().getActivity());
				}else if(o.getServiceType() == 6){
					IntercityHistoryOrderActivity.start(getmView().getActivity());
				}
			}
		});
	}

	public void loadData(){
		add(IntercityApi.getInstance().getServiceTypes(),
				new SuccessObserver<Result<GetOpenServiceTypesBean>, BaseView>(getmView()){
					@Override
					protected void onSuccess(Result<GetOpenServiceTypesBean> t) {
						List<GetOpenServiceTypesBean.OpenServiceType> openServiceTypes = t.getData().getOpenServiceTypes();
						// When there are no open types, the list is set empty rather than shown as
						// an error.
						if (ObjectUtils.isEmpty(openServiceTypes)) {
							getmView().setRecyclerData(null);
						} else {
							List<ItemMyOrderBean> typeBeans = new ArrayList<>();
							for (GetOpenServiceTypesBean.OpenServiceType bean : openServiceTypes){
								// Types that fromOpenServiceType cannot map come back null and are
								// dropped, so the list may hold fewer rows than the response.
								ItemMyOrderBean _type = ItemMyOrderBean.fromOpenServiceType(bean);
								if(_type != null ){
									typeBeans.add(_type);
								}
							}
							getmView().setRecyclerData(typeBeans);
							// Applies the previously fetched orders to the new rows at once, then
							// asks for fresh ones; on the first load the cache is empty, so every
							// badge starts cleared.
							checkUnFinishedOrder();
							loadUnFinishedOrder();
						}
					}

					@Override
					protected void onFailure(BaseResultObserver.ResultInfo info) {
						super.onFailure(info);
						getmView().error();
					}
				}
				.dataNotNull()
				.showProgress());
	}

	public void loadUnFinishedOrder(){
		// Without rows there is nothing to badge, so the request is skipped; this makes the
		// onResume call do nothing before the first load.
		if(ObjectUtils.isEmpty(getmView().getAdapter().getData()))return;

		add(IntercityApi.getInstance().getAllUnFinishedOrder(),
				new SuccessObserver<Result<List<GetAllUnfinishedOrderBean>>, BaseView>(){
			@Override
			protected void onSuccess(Result<List<GetAllUnfinishedOrderBean>> t) {
				List<GetAllUnfinishedOrderBean> beans = t.getData();
				// Clearing first means orders finished since the last fetch lose their badge, and
				// an empty or null response clears every badge.
				mUnFinishedOrders.clear();
				if(ObjectUtils.isNotEmpty(beans)){
					mUnFinishedOrders.addAll(beans);
				}
				checkUnFinishedOrder();
			}
		});
	}

	// Marks each service type that has a matching unfinished order; types without a match are cleared.
	private void checkUnFinishedOrder(){
		List<ItemMyOrderBean> beans = getmView().getAdapter().getData();
		if(ObjectUtils.isNotEmpty(beans)) {
			for (ItemMyOrderBean bean : beans){
				boolean flage = false;
				for(GetAllUnfinishedOrderBean bean1 : mUnFinishedOrders){
					// The first order with a matching type decides the flag. For example, with
					// rows of types 1 and 6 and orders [type 6 with hasUnFinishedOrder true], row
					// 1 finds no match and is set false, and row 6 is set true.
					if(bean.getServiceType() == bean1.getServiceType()){
						bean.setHasUnFinishOrder(bean1.hasUnFinishedOrder());
						flage = true;
						break;
					}
				}
				if(!flage){
					bean.setHasUnFinishOrder(false);
				}
			}
			// The beans were changed in place, so the whole list is redrawn to show the new flags.
			getmView().getAdapter().notifyDataSetChanged();
		}
	}
}
