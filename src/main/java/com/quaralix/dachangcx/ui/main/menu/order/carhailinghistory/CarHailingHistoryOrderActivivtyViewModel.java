/*
 * Loads history pages from the API into the list and sends a tapped row to the screen that matches
 * the order's current state. Page one replaces the list with the unfinished orders followed by the
 * completed ones, and copies both groups into the adapter so it knows where the completed section
 * starts. Later pages only append completed orders. A tap fetches the full order by its encrypted
 * id. init must run first, because it stores the adapter and installs the click listener.
 */
package com.quaralix.dachangcx.ui.main.menu.order.carhailinghistory;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.CarHailingHistoryOrderBean;
import com.quaralix.dachangcx.business.bean.NewHistoryBean;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.OrderActivity;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

public class CarHailingHistoryOrderActivivtyViewModel extends BaseViewModel<UiBaseListBinding,CarHailingHistoryOrderActivityView> {

    /**
     * Set by init from the view and read by onItemClicked, so it is null until init runs.
     */
    private CarHailingHistoryOrderAdapter mAdapter ;
    public CarHailingHistoryOrderActivivtyViewModel(UiBaseListBinding mViewBinding, CarHailingHistoryOrderActivityView mView) {
        super(mViewBinding, mView);
    }

    @Override
    protected void init() {
        mAdapter = getmView().getAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener<CarHailingHistoryOrderBean>() {
            @Override
            public void onClick(int position, CarHailingHistoryOrderBean data) {
                onItemClicked(position,data);
            }
        });
    }



    /**
     * pageIndex is final because the anonymous observer reads it when the response arrives.
     */
    void loadData(final int pageIndex , int pageSize){
        add(ApiService.Builder.getInstance().neworderHistory(pageIndex,pageSize),
                new ResultObserver<Result<NewHistoryBean>,BaseView>(getmView()){
                    @Override
                    protected void onSuccess(Result<NewHistoryBean> result) {
                        // Order matters: running rows go first, so positions below the running
                        // count form the running section. Example: 2 unfinished and 3 completed
                        // orders give rows 0–1 running and rows 2–4 completed.
                        if(pageIndex == 1){
                            getmView().setRecyclerData(result.getData().getUncomplete());
                            getmView().addRecyclerData(result.getData().getComplete());
                            getmView().getAdapter().setRunningOrder(result.getData().getUncomplete());
                            getmView().getAdapter().setCompletedOrder(result.getData().getComplete(),false);
                        }else{
                            // Later pages read only the complete list, appending it both to the
                            // shown rows and to the adapter's completed copy; their uncomplete
                            // list is not used.
                            getmView().addRecyclerData(result.getData().getComplete());
                            getmView().getAdapter().setCompletedOrder(result.getData().getComplete(),true);
                        }
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        getmView().error();
                    }
                }.dataNotNull());
    }



    /**
     * 点击某一条数据
     */
    private void onItemClicked(int position, CarHailingHistoryOrderBean data) {
        add(ApiService.Builder.getInstance().getCarHailingOrderInfo(SafeUtils.encryptHttp(data.getOrderId()+"")),
                        new SuccessObserver<Result<OrderBean>,BaseView>(getmView()){
                            @Override
                            protected void onSuccess(Result<OrderBean> result) {
                                OrderBean order = result.getData() ;

                                // The section comes from the row position at tap time, while the
                                // inner branch uses the status just returned, which can differ
                                // from what the row showed.
                                if(mAdapter.isRunningPosition(position)){
                                    if(order.isStatusRunning()){
                                        OrderActivity.start(getmView().getActivity(),order);
                                    }
                                    else if (order.isStatusPay()){
                                        // A running row whose order awaits payment goes to the
                                        // ZhuanCheManager unfinished-for-pay flow, with this view
                                        // model and the view. Any other status in the running
                                        // section does nothing.
                                        ZhuanCheManager.getInstance().getUnfinishedForPay(CarHailingHistoryOrderActivivtyViewModel.this,getmView());
                                    }
                                }else{
                                    if(order.isStatusRunning()){
                                        // A row listed as completed whose order is now running
                                        // sends the user to the main screen instead of the detail
                                        // page.
                                        MainActivity.start(getmView().getActivity());
                                    }
                                    else{
                                        OrderDetailActivity.start(getmView().getActivity() , order.getOrderId()  ,false);
                                    }
                                }
                            }
                        }.dataNotNull(),true);

    }
}
