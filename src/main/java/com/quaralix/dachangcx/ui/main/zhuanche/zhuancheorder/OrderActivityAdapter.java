/*
 * Binds each order ad to a row whose description shows the assisted price next to the original
 * amount.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder;

import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.carhailing.OrderShowAd;
import com.quaralix.dachangcx.databinding.ItemOrderActivityAdBinding;
import com.quaralix.dachangcx.utils.StringFormatUtils;

/**
 * 行程页面滑动列表中的活动（助力出行）
 */
public class OrderActivityAdapter extends BaseRecyclerViewAdapter<OrderShowAd> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecylerViewHolder<OrderShowAd, ItemOrderActivityAdBinding>(parent, R.layout.item_order_activity_ad) {
            @Override
            protected void onBindViewHolder(int position, OrderShowAd data) {
                // getHelpCalAmount gives the price after assistance and getAmount the original
                // price; both go through the same money formatter before being joined with fixed
                // wording.
                mBinding.tvDesc.setText("助力后本单仅需" + StringFormatUtils.getMoneyFormatStr(data.getHelpCalAmount())
                        + "元，原价" + StringFormatUtils.getMoneyFormatStr(data.getAmount()) + "元");
            }
        };
    }
}
