/*
 * Loads pages of intercity order history into the list and opens an order when its row is tapped.
 * Page 1 replaces the list with unfinished orders followed by completed ones, and later pages
 * append only completed orders. Each time, the adapter's separate running and completed lists are
 * updated in step so it can classify rows by position. Tapping a row fetches that order's detail
 * by its encrypted id, then either shows a payment-timeout dialog or hands the detail to
 * IntercityManager. init must be called before loadData so the click listener is attached.
 */
package com.quaralix.dachangcx.ui.main.menu.order.intercityhistory;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityHistoryOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

public class IntercityHistoryOrderActivivtyViewModel
        extends BaseViewModel<UiBaseListBinding, IntercityHistoryOrderActivityView> {

    /**
     * Set from the view in init; it stays null until init runs.
     */
    private IntercityHistoryOrderAdapter mAdapter;

    public IntercityHistoryOrderActivivtyViewModel(UiBaseListBinding binding,
                                                   IntercityHistoryOrderActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        mAdapter = getmView().getAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener<IntercityHistoryOrderBean.OrderBean>() {
            @Override
            public void onClick(int position, IntercityHistoryOrderBean.OrderBean bean) {
                onItemClicked(position, bean);
            }
        });
    }

    /**
     * pageIndex is final because the anonymous observer reads it when the response arrives.
     */
    void loadData(final int pageIndex, int pageSize) {
        ResultObserver<Result<IntercityHistoryOrderBean>, BaseView> resultObserver = new ResultObserver<Result<IntercityHistoryOrderBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<IntercityHistoryOrderBean> result) {
                // Only page 1 carries unfinished orders. For example, with 2 running and 5
                // completed orders the list shows 7 rows: rows 0-1 are running, and both adapter
                // lists are reset to match.
                if (pageIndex == 1) {
                    getmView().setRecyclerData(result.getData().getUncomplete());
                    getmView().addRecyclerData(result.getData().getComplete());
                    getmView().getAdapter().setRunningOrder(result.getData().getUncomplete());
                    getmView().getAdapter().setCompletedOrder(result.getData().getComplete(), false);
                } else {
                    // Later pages ignore any unfinished list and append completed orders, passing
                    // true so the adapter keeps its earlier completed entries.
                    getmView().addRecyclerData(result.getData().getComplete());
                    getmView().getAdapter().setCompletedOrder(result.getData().getComplete(), true);
                }
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo info) {
                // A failed page load is reported through the view's error state.
                getmView().error();
            }
        };
        add(IntercityApi.getInstance().historyOrder(pageIndex, pageSize),
                resultObserver.dataNotNull());
    }

    private void onItemClicked(int position, IntercityHistoryOrderBean.OrderBean bean) {
        SuccessObserver<Result<IntercityOrderBean>, BaseView> o = new SuccessObserver<Result<IntercityOrderBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<IntercityOrderBean> result) {
                IntercityOrderBean data = result.getData();
                // Orders past their payment window go to the timeout dialog, which is given this
                // view model and the activity. All other orders are opened through toActivity.
                if (data.isPayOutOfTime()){
                    IntercityManager.getInstance().showOrderPayOutOfTimeDialog(getmView(),
                            IntercityHistoryOrderActivivtyViewModel.this, getmView().getActivity(),
                            data.getOrderId(), true);
                } else {
                    IntercityManager.getInstance().toActivity(data);
                }
            }
        };
        // The numeric id is turned into a string and encrypted before the detail request, and the
        // observer is chained with dataNotNull and showProgress.
        add(IntercityApi.getInstance().getOrderDetail(SafeUtils.encrypt(bean.getId() + "")),
                o.dataNotNull().showProgress());
    }
}
