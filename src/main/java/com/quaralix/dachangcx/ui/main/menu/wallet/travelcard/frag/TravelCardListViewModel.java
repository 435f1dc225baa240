/*
 * Loads the travel card list for the fragment's service type and opens a card's detail screen when
 * it is tapped. init must run first: it caches the service type and installs the click listener.
 * loadData runs on each refresh and uses that cached type to choose the request. Results reach the
 * view through setRecyclerData, and failures through error.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.frag;

import android.text.TextUtils;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.TravelCardBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelcardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.detail.TravelCardDetailActivity;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.List;

public class TravelCardListViewModel extends BaseViewModel<UiBaseListBinding, TravelCardListFragView> {

    /**
     * Cached in init; it stays 0 until then, which matches neither branch of loadData.
     */
    private int mServiceType;

    public TravelCardListViewModel(UiBaseListBinding binding, TravelCardListFragView view) {
        super(binding, view);
    }


    @Override
    protected void init() {
        mServiceType = getmView().getServiceType();
        // A tapped card opens its detail screen with the cached service type and a fixed 2 as the
        // last argument.
        getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<TravelCardBean>() {
            @Override
            public void onClick(int pos, TravelCardBean data) {
                //出行卡详情
                TravelCardDetailActivity.start(getmView().getmActivity(), data, mServiceType, 2);
            }
        });
    }

    public void loadData() {
        // The host activity must be a TravelcardActivity or this cast throws; the city code comes
        // from there, not from the fragment.
        String cityCode = ((TravelcardActivity) getmView().getmActivity()).getAdCode();
        // Without a city code no request is sent, and the list keeps whatever it already showed.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        String adCode = SafeUtils.encrypt(cityCode);
        // Only types 1 and 6 are handled: 1 queries ApiService and 6 queries IntercityApi, both
        // with the encrypted code; any other type sends nothing.
        if (mServiceType == 1) {
            add(ApiService.Builder.getInstance()
                            .travelCardsCarHailing(adCode),
                    new SuccessObserver<Result<List<TravelCardBean>>, BaseView>(getmView()) {
                        @Override
                        protected void onSuccess(Result<List<TravelCardBean>> result) {
                            getmView().setRecyclerData(result.getData());
                        }

                        @Override
                        protected void onFailure(BaseResultObserver.ResultInfo info) {
                            // The base failure handling runs before the view switches to its error
                            // state.
                            super.onFailure(info);
                            getmView().error();
                        }
                    }, true);
        } else if (mServiceType == 6) {
            add(IntercityApi.getInstance()
                            .travelCardsIntercity(adCode),
                    new SuccessObserver<Result<List<TravelCardBean>>, BaseView>(getmView()) {
                        @Override
                        protected void onSuccess(Result<List<TravelCardBean>> result) {
                            getmView().setRecyclerData(result.getData());
                        }

                        @Override
                        protected void onFailure(BaseResultObserver.ResultInfo info) {
                            super.onFailure(info);
                            getmView().error();
                        }
                    }, true);
        }
    }
}
