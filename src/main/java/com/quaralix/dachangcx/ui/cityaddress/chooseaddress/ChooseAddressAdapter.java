/*
 * Shows the address list, whose items are PoiItem objects. Each row inflates
 * cl_item_choose_address and binds the item as its poi variable. The leading icon marks each row
 * as either a history entry or a search result.
 */
package com.quaralix.dachangcx.ui.cityaddress.chooseaddress;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClItemChooseAddressBinding;

public class ChooseAddressAdapter extends BaseRecyclerViewAdapter<PoiItem>{

    /**
     * Kept only to reach resources for the row icons.
     */
    Activity mActivity;
    public ChooseAddressAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return new ChooseAddressHolder(parent,R.layout.cl_item_choose_address);
    }

    private class ChooseAddressHolder extends BaseRecylerViewHolder<PoiItem, ClItemChooseAddressBinding> {
        ChooseAddressHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(int position, PoiItem data) {
            mBinding.setPoi(data);
            // 无 poiId 的是历史记录，否则为搜索结果
            if (TextUtils.isEmpty(data.getPoiId())) {
                mBinding.ivRecent.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.cl_ic_choose_address_history));
            }else{
                mBinding.ivRecent.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.cl_ic_choose_address_search));
            }
        }
    }
}
