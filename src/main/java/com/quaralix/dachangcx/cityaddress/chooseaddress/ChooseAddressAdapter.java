/*
 * Binds AMap PoiItem results into rows of one layout, giving each row a history or search icon
 * according to whether the item has a POI id.
 */
package com.quaralix.dachangcx.cityaddress.chooseaddress;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ChooseAddressItemBinding;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

public class ChooseAddressAdapter extends BaseRecyclerViewAdapter<PoiItem> {

    /**
     * Kept to reach resources for the row icons.
     */
    Activity activity;
    public ChooseAddressAdapter(Activity activity) {
      this.activity=activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The view type is ignored, so every row uses the same holder and layout.
        return new PoiViewHolder(parent, R.layout.cl_item_choose_address);
    }

    private class PoiViewHolder extends BaseRecylerViewHolder<PoiItem,
            ChooseAddressItemBinding> {

        PoiViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindData(int position, PoiItem data) {
            binding.setPoi(data);
            // 无 POI id 的条目来自历史记录
            if(TextUtils.isEmpty(data.getPoiId())){
                binding.ivIcon.setImageDrawable(activity.getResources()
                        .getDrawable(R.mipmap.cl_ic_choose_address_history));
            }else{
                binding.ivIcon.setImageDrawable(activity.getResources()
                        .getDrawable(R.mipmap.cl_ic_choose_address_search));
            }
        }
    }
}
