/*
 * Fetches one merchant coupon by id, fills the detail layout with it, and sends taps on the shop
 * area or its button to the list of shops where the coupon can be used. init starts the request
 * and wires up the clicks. The shared coupon helper fills the header block, and this class fills
 * the barcode image, expiry time, amount, condition and barcode number.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant.detail;

import android.view.View;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.MerchantBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.MerchantDetailLayoutBinding;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponItemHelper;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.merchantshopaddress.MerchantCardShopAddressActivity;
import com.quaralix.dachangcx.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MerchantDetailViewModel extends BaseViewModel<MerchantDetailLayoutBinding, MerchantCardDetailActivityView> {

    public MerchantDetailViewModel(MerchantDetailLayoutBinding merchantDetailLayoutBinding, MerchantCardDetailActivityView merchantCardDetailActivityActivityView) {
        super(merchantDetailLayoutBinding, merchantCardDetailActivityActivityView);
    }

    @Override
    protected void init() {
        getCouponInfo();

        // One listener serves both views, so both open the same shop address screen, and the shop
        // id is read at the moment of the click.
        PerfectClickListener listener=new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                MerchantCardShopAddressActivity.start(getmView().getActivity(),getmView().getShopId());
            }
        };
        getmBinding().btnGoToShop.setOnClickListener(listener);
        getmBinding().llShop.setOnClickListener(listener);
    }

    private void getCouponInfo(){
        // The coupon id is sent as a string, made by appending an empty string to the long.
        add(ApiService.Builder.getInstance().getShopCouponInfo(getmView().getId()+""), new SuccessObserver<Result<MerchantBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<MerchantBean> couponBeanResult) {
                MerchantBean data=couponBeanResult.getData();
                // The helper fills the included info block the same way it fills a row in the
                // coupon lists.
                CouponItemHelper.setData(getmBinding().includeInfo,data);

                Glide.with(getmView().getActivity()).load(data.getNoUrl()).into(getmBinding().imgBarCode);

                // When the server time cannot be parsed, the expiry view keeps whatever text it
                // already had.
                Date date = TimeUtils.parseServiceTime(data.getEndTime());
                if(date!=null){
                    String time=new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(date);
                    getmBinding().tvOuttime.setText(time);
                }

                // A fixed amount takes priority over a discount. For example, amount 0 and percent
                // 8 takes the discount branch, which shows the percent followed by the cap from
                // getPercentAmount. When both are zero or below, the value stays null and the
                // amount view shows no text.
                String amount = null;
                if(data.getAmount()>0){
                    amount = data.getAmount()+"元";
                }else if(data.getPercent()>0){
                    amount = data.getPercent()+"折 最高减免"+data.getPercentAmount()+"元";
                }

                getmBinding().tvAmount.setText(amount);
                getmBinding().tvCondition.setText(data.getDescription());
                getmBinding().tvBarCode.setText(data.getNo());
            }
        }.showProgress().dataNotNull());
    }
}
