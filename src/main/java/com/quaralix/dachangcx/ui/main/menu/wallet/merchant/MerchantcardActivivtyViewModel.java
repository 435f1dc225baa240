/*
 * Loads the coupon list for one shop and sends a tap on a coupon to that coupon's detail screen.
 * The activity calls init once, after it has a valid shop id, and calls loadData on every refresh.
 * Results go back to the view through setRecyclerData, and failures through error.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.MerchantBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.detail.MerchantCardDetailActivity;

import java.util.List;

public class MerchantcardActivivtyViewModel extends BaseViewModel<UiBaseListBinding,MerchantcardActivityView> {

    public MerchantcardActivivtyViewModel(UiBaseListBinding uiBaseListBinding, MerchantcardActivityView merchantcardActivityView) {
        super(uiBaseListBinding, merchantcardActivityView);
    }

    @Override
    protected void init() {
        // The list activity creates the adapter, and this check skips wiring the click listener if
        // there is no adapter.
        if(getmView().getAdapter()!=null){
            getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<MerchantBean>() {
                @Override
                public void onClick(int position, MerchantBean item) {
                    // Both the coupon id and the shop id are passed on, and the detail screen
                    // closes itself if either one is zero.
                    MerchantCardDetailActivity.start(getmView().getActivity(),item.getId(),getmView().getShopId());
                }
            });
        }
    }

    /**
     * load data
     */
    public void loadData(){
        // The shop id is read again on each call, so every refresh uses the id parsed from the
        // launching intent.
        int shopId=getmView().getShopId();
        add(ApiService.Builder.getInstance().shopCouponList(shopId), new ResultObserver<Result<List<MerchantBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<MerchantBean>> listResult) {
                getmView().setRecyclerData(listResult.getData());
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                getmView().error();
            }
        }.dataNotNull());
    }
}
