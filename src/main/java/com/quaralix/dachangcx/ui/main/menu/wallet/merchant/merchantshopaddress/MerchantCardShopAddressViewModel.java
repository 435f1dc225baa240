/*
 * Loads the shops for the shop id held by the view and passes them to the list, with the activity
 * calling loadData on each refresh. init does no work, and requests are made only in loadData.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant.merchantshopaddress;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.MerchantShopAddressBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;

import java.util.List;

public class MerchantCardShopAddressViewModel extends BaseViewModel<UiBaseListBinding, MerchantCardShopAddressView> {

    public MerchantCardShopAddressViewModel(UiBaseListBinding merchantCardShopAddressActivityActivity, MerchantCardShopAddressView merchantCardShopAddressView) {
        super(merchantCardShopAddressActivityActivity, merchantCardShopAddressView);
    }

    @Override
    protected void init() {

    }

    public void loadData(){
        add(ApiService.Builder.getInstance().getMerchantCardShopList(getmView().getShopId()), new SuccessObserver<Result<List<MerchantShopAddressBean>>, MerchantCardShopAddressView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<MerchantShopAddressBean>> listResult) {

                // The returned list replaces the view's rows through setRecyclerData.
                getmView().setRecyclerData(listResult.getData());

            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                // The base failure handling runs first, and then the view is switched to its error
                // state.
                super.onFailure(resultInfo);
                getmView().error();
            }
        },true);
    }
}
