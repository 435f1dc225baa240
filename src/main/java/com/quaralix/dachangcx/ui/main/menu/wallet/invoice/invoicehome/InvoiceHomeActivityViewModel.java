/*
 * Fetches the open service types shown on the invoice home screen from IntercityApi and sets them
 * as the whole list. init does nothing, so a load happens only when the activity calls loadData.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.module.intercity.GetOpenServiceTypesBean;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;

public class InvoiceHomeActivityViewModel extends BaseViewModel<UiBaseListBinding, InvoiceHomeActivityView> {
    public InvoiceHomeActivityViewModel(UiBaseListBinding mBinding, InvoiceHomeActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
    }

    /**
     * Each successful load replaces every row with the returned list.
     */
    public void loadData(){
        add(IntercityApi.getInstance().getServiceTypes()
                ,new SuccessObserver<Result<GetOpenServiceTypesBean>, BaseView>(getmView()){
                    @Override
                    protected void onSuccess(Result<GetOpenServiceTypesBean> openServiceTypeResult) {
                        getmView().setRecyclerData(openServiceTypeResult.getData().getOpenServiceTypes());
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        // super.onFailure runs first, and only then is the list put into its error
                        // state.
                        super.onFailure(resultInfo);
                        getmView().error();
                    }
                }.dataNotNull().showProgress());
    }
}
