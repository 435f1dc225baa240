/*
 * Fetches one page of invoice journey records from the API and hands it to the list view. loadData
 * builds the request from the view's id, service type, page and page size and registers it through
 * add with an observer. On success the list is replaced or extended, and on failure the view's
 * error is called. init starts no request itself.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicejourney;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.InvoiceJourneyBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;

import java.util.List;

public class InvoiceJourneyActivivtyViewModel extends BaseViewModel<UiBaseListBinding,InvoiceJoueneyActivityView> {

    public InvoiceJourneyActivivtyViewModel(UiBaseListBinding binding, InvoiceJoueneyActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {

    }

    public void loadData(){
        add(
                ApiService.Builder.getInstance()
                        .outinvoicehistoryjourney(getmView().getId(),getmView().getServiceType(),getmView().getPage(),getmView().getPageSize()),
                new SuccessObserver<Result<List<InvoiceJourneyBean>>, BaseView>(getmView()){
                    @Override
                    protected void onSuccess(Result<List<InvoiceJourneyBean>> listResult) {
                        // Page 1, or 0, replaces the whole list with the result, while page 3
                        // appends its records after those already shown.
                        if (InvoiceJourneyActivivtyViewModel.this.getmView().getPage() <= 1){
                            InvoiceJourneyActivivtyViewModel.this.getmView().setRecyclerData(listResult.getData());
                        }else InvoiceJourneyActivivtyViewModel.this.getmView().addRecyclerData(listResult.getData());
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        // The list data is left as it was, and only the view's error state is
                        // triggered.
                        InvoiceJourneyActivivtyViewModel.this.getmView().error();
                    }
                }.dataNotNull().dongCloseProgress()
        );
    }
}
