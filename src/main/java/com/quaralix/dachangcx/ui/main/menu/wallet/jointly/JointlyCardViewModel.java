/*
 * Drives a list screen of shop coupon items. init wires taps on the view's adapter so each item
 * opens either a coupon page or a shop-location page, both keyed by the item's shop id. loadData
 * requests the list from the API and hands the returned data to the view, or switches the view to
 * its error state on failure. Taps are handled only if the adapter already exists when init runs.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.jointly;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.JointlyBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.MerchatCardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.merchantshopaddress.MerchantCardShopAddressActivity;

import java.util.List;

public class JointlyCardViewModel extends BaseViewModel<UiBaseListBinding, JointlyCardView> {

    public JointlyCardViewModel(UiBaseListBinding binding, JointlyCardView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // A null adapter leaves every item without tap handling; nothing else in init depends on
        // it.
        JointlyCardAdapter adapter = getmView().getAdapter();
        if (adapter != null) {
            adapter.setOnJointlyClickListener(new JointlyCardAdapter.OnJointlyClickListener() {
                @Override
                public void onMerchantCardClick(JointlyBean bean) {
                    //商家券
                    MerchatCardActivity.start(getmView().getActivity(), bean.getShopId());
                }

                @Override
                public void onShopClick(JointlyBean bean) {
                    //适用门店
                    MerchantCardShopAddressActivity.start(getmView().getActivity(), bean.getShopId());
                }
            });
        }
    }

    /**
     * 联名卡列表
     */
    public void loadData() {
        // The response's data list goes to the view unchanged, so an empty list is shown as an
        // empty screen; any failure reported to the observer puts the view into its error state.
        add(ApiService.Builder.getInstance().shopCoupons(), new ResultObserver<Result<List<JointlyBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<JointlyBean>> listResult) {
                getmView().setRecyclerData(listResult.getData());
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                getmView().error();
            }
        }.dataNotNull());
    }
}
