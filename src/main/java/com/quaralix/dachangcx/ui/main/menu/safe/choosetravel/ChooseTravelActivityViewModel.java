/*
 * Loads the user's unfinished orders for the safety center into the list and turns a tap on an
 * order into a share dialog. init starts the request first, then attaches the click listener to
 * the adapter obtained through the view, and the list is filled later from the request's success
 * callback. Orders of type 1 open the ride-hailing share dialog with plate number and nick name.
 * Type 6 opens the intercity share dialog with only the order id, and any other type does nothing
 * on tap.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.choosetravel;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.UnFinishedOrderBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.share.ShareUtils;

import java.util.List;

/**
 * Description:安全中心-选择行程
 */
public class ChooseTravelActivityViewModel extends BaseViewModel<UiBaseListBinding, ChooseTravelActivityView> {
    public ChooseTravelActivityViewModel(UiBaseListBinding baseBinding, ChooseTravelActivityView baseView) {
        super(baseBinding, baseView);
    }

    @Override
    protected void init() {
        getSafeOrderRemind();
        getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<UnFinishedOrderBean>() {
            @Override
            public void onClick(int pos, UnFinishedOrderBean data) {
                if (data.getType() == 1){
                    //实时单
                    String carNo = data.getCar()!=null? data.getCar().getPlateNo():null;
                    // carNo is null whenever getCar() returns null, and that null is passed on to
                    // the dialog as is.
                    ShareUtils.showCarHailingTravelShareDialog(getmView().getActivity(),data.getOrderId(),carNo,data.getNickName());
                }else if (data.getType() == 6){
                    //城际接送
                    ShareUtils.showIntercityTravelShareDialog(getmView().getActivity(),data.getOrderId());
                }
            }
        });
    }

    /**
     * 获取未完成+安全界面订单
     */
    private void getSafeOrderRemind() {
        add(ApiService.Builder.getInstance().getAllUnFinishedOrdersForSafe(), new SuccessObserver<Result<List<UnFinishedOrderBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<UnFinishedOrderBean>> result) {
                // Hands the returned order list to the view, which appends it to the recycler
                // data.
                getmView().addRecyclerData(result.getData());
            }
        });
    }

}
