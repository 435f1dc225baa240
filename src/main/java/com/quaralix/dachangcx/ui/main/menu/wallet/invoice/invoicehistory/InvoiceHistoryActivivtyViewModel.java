/*
 * Drives the invoice history list. init wires row clicks to InvoiceDetailActivity and subscribes
 * to MsgInvoiceHistoryRefresh on the default RxBus, so any such message makes the view call
 * refreshData. loadData requests one page of history from ApiService and hands the result to the
 * view. Both the bus subscription and the request are registered with the base view model through
 * addDisposable and add.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehistory;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.InvoiceHistoryBean;
import com.quaralix.dachangcx.business.bean.rxbus.MsgInvoiceHistoryRefresh;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicedetail.InvoiceDetailActivity;

import java.util.List;

public class InvoiceHistoryActivivtyViewModel extends BaseViewModel<UiBaseListBinding, InvoiceHistoryActivityView> {
    public InvoiceHistoryActivivtyViewModel(UiBaseListBinding mBinding, InvoiceHistoryActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // The null check means an adapter created after init never gets a click listener. A tapped
        // row opens the detail screen with that bean's id.
        if (getmView().getAdapter()!=null){
            getmView().getAdapter().setOnItemClickListener((position, bean) ->
                    InvoiceDetailActivity.start(getmView().getActivity(),bean.getId()));
        }
        // Any sender of MsgInvoiceHistoryRefresh reloads this list. Only the message type matters,
        // not its content.
        addDisposable(RxBus.getDefault()
                .toObservable(MsgInvoiceHistoryRefresh.class)
                .subscribe(s-> getmView().refreshData()));
    }

    /**
     * page and pageSize are passed straight through, while the first argument is fixed at 1.
     */
    public void loadData(int page,int pageSize){
        add(ApiService.Builder.getInstance().getInvoiceHistory(1, page, pageSize)
                ,new SuccessObserver<Result<List<InvoiceHistoryBean>>, BaseView>(getmView()){
                    @Override
                    protected void onSuccess(Result<List<InvoiceHistoryBean>> result) {
                        // Reads the view's page when the response arrives, not the page argument.
                        // For example, page 1 replaces the list through setRecyclerData, and page
                        // 3 appends its rows.
                        if (getmView().getPage()<=1) {
                            getmView().setRecyclerData(result.getData());
                        }else {
                            getmView().addRecyclerData(result.getData());
                        }
                    }

                    // A failure is reported to the list only through error().
                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        getmView().error();
                    }
                }.dataNotNull().dongCloseProgress());
    }
}
