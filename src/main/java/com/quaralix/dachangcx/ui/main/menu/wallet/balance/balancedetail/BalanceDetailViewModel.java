/*
 * Fetches one page of balance records from the accountlog API and pushes them into the list view.
 * The first page replaces the list and later pages are appended. A failure puts the view into its
 * error state.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.BalanceDetailBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;

import java.util.List;

public class BalanceDetailViewModel extends BaseViewModel<UiBaseListBinding,BalanceDetailActivityView>{

    public BalanceDetailViewModel(UiBaseListBinding binding, BalanceDetailActivityView view) {
        super(binding, view);
    }

    /**
     * Nothing to set up here, because the list is filled only by loadData.
     */
    @Override
    protected void init() {

    }

    public void loadData(int page, int pageSize) {
        add(ApiService.Builder.getInstance().accountlog(page, pageSize), new ResultObserver<Result<List<BalanceDetailBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<BalanceDetailBean>> data) {
                // Reads the page from the view when the response arrives, not from the page
                // argument. A page of 1 or below replaces the list, and any higher page appends to
                // it.
                if (BalanceDetailViewModel.this.getmView().getPage() <= 1) {
                    BalanceDetailViewModel.this.getmView().setRecyclerData(data.getData());
                } else {
                    BalanceDetailViewModel.this.getmView().addRecyclerData(data.getData());
                }
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                BalanceDetailViewModel.this.getmView().error();
            }
        }.dataNotNull().dongCloseProgress());
    }
}
