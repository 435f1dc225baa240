/*
 * Binds exchange detail records into rows of the cl_item_duihuandetail layout, using one view
 * holder type for every position.
 */
package com.quaralix.dachangcx.menu.duihuan;

import android.view.ViewGroup;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DuiHuanDetailItemBinding;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

public class DuiHuanDetailAdapter extends BaseRecyclerViewAdapter<DuiHuanDetailBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DuiHuanDetailViewHolder(parent, R.layout.cl_item_duihuandetail);
    }

    //兑换明细
    class DuiHuanDetailViewHolder extends BaseRecylerViewHolder<DuiHuanDetailBean, DuiHuanDetailItemBinding> {

        public DuiHuanDetailViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindData(final int position, final DuiHuanDetailBean item) {
            // The bean is handed to the binding for its layout expressions; the remark and time
            // text views are then set directly from the item's getters.
            binding.setBean(item);
            binding.tvRemark.setText(item.getRemark());
            binding.tvTime.setText(item.getGain_tim());
        }
    }
}
