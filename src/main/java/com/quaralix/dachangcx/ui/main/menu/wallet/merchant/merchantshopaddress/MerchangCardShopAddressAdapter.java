/*
 * Shows each shop where a merchant coupon can be used, with its name, its address and its
 * straight-line distance from the device's last valid location. The distance is worked out again
 * on every bind, so redrawn rows use whatever location the helper holds at that moment.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant.merchantshopaddress;

import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.MerchantShopAddressBean;
import com.quaralix.dachangcx.databinding.MerchantCardShopAddressItemBinding;

import java.text.DecimalFormat;

public class MerchangCardShopAddressAdapter extends BaseRecyclerViewAdapter<MerchantShopAddressBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MerchantCardShopAddressHolder(parent,R.layout.merchant_card_shop_address_item);
    }

    class MerchantCardShopAddressHolder extends BaseRecylerViewHolder<MerchantShopAddressBean,MerchantCardShopAddressItemBinding>{

        public MerchantCardShopAddressHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, MerchantShopAddressBean item) {
            ((MerchantCardShopAddressItemBinding) mBinding).tvShopName.setText(item.getStoreName());
            ((MerchantCardShopAddressItemBinding) mBinding).tvShopAddress.setText(item.getAddress());

            String distanceStr = null;

            // The location comes from the shared location helper rather than from the item.
            AMapLocation location = LocationHelper.getInstance().getLastValidLocation();
            float distance=0;
            distance = DCAMapUtils.calculateLineDistance(new LatLng(item.getLatitude(),item.getLongitude()), new LatLng(location.getLatitude(),location.getLongitude()));

            // Any distance above 999000 is shown as a fixed capped label instead of a number.
            if(distance>999*1000){
                distanceStr = "999+";
            }else{
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                // Divided by 1000 and printed with one decimal. For example, 2560 becomes "2.6"
                // and exactly 999000 still prints "999.0". DecimalFormat rounds half-even, so 1250
                // prints "1.2".
                distanceStr = decimalFormat.format(distance / 1000);

            }

            ((MerchantCardShopAddressItemBinding) mBinding).distance.setText("距离" + distanceStr + "公里");

        }
    }
}
