/*
 * Fetches the travel card purchase record from the intercity API. It hands the list to the list
 * activity, or switches the activity to its error state on failure. The activity drives it,
 * calling loadData on each refresh.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.buyhistory;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.TravelCardBean;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;

import java.util.List;

class TravelCardBuyHistoryViewModel extends BaseViewModel<UiBaseListBinding, TravelCardBuyHistoryActivityView> {

    TravelCardBuyHistoryViewModel(UiBaseListBinding binding, TravelCardBuyHistoryActivityView view) {
        super(binding, view);
    }

    /**
     * Nothing to prepare; the activity calls this on start, and data comes only from loadData.
     */
    @Override
    protected void init() {

    }

    public void loadData(){
        // The request and its observer go to the base class's add, and showProgress is set on the
        // observer before it is handed over.
        add(IntercityApi.getInstance().travelCardsBuyRecord(), new SuccessObserver<Result<List<TravelCardBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<TravelCardBean>> result) {
                List<TravelCardBean> travelCardBeans = result.getData();
                // The list is passed on exactly as returned, with no null or empty check here.
                getmView().setRecyclerData(travelCardBeans);
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                super.onFailure(resultInfo);
                // Base failure handling runs first, then the list view is switched to its error
                // state.
                getmView().error();
            }
        }.showProgress());
    }
}
