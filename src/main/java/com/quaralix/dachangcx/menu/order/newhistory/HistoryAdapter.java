/*
 * Binds each HistoryBean into the cl_item_order_history layout through a data-binding view holder,
 * and attaches the one click listener given to the constructor to every row's action view.
 */
package com.quaralix.dachangcx.menu.order.newhistory;

import android.view.View;
import android.view.ViewGroup;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.databinding.ItemOrderHistoryBinding;
import com.quaralix.dachangcx.menu.bean.HistoryBean;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

public class HistoryAdapter extends BaseRecyclerViewAdapter<HistoryBean> {


    View.OnClickListener clickListener;

    public HistoryAdapter(View.OnClickListener clickListener1) {
        clickListener =  clickListener1 ;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and the same layout.
        return new HistoryViewHolder(parent,R.layout.cl_item_order_history);
    }

    class HistoryViewHolder extends BaseRecylerViewHolder<HistoryBean, ItemOrderHistoryBinding>{

        public HistoryViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindData(int position, HistoryBean bean) {
            binding.setBean( bean );
            // The position tag lets one listener shared by all rows read getTag() to find which
            // row was tapped.
            binding.tvAction.setOnClickListener(clickListener);
            binding.tvAction.setTag(position);
            // Colours are reset on every bind because holders are recycled and would otherwise
            // keep the styling of a previous row.
            binding.tvAction.setBackground(ClientApp.instance.getResources().getDrawable(R.color.cl_white));


            binding.tvAction.setTextColor(ClientApp.instance.getResources().getColor(R.color.ui_color_text_gray));
            // only the first item shows the section title
            if (position==0){
                binding.tvTitle.setText("已完成订单");
                binding.tvTitle.setVisibility(View.VISIBLE);
            }else {
                binding.tvTitle.setVisibility(View.GONE);
            }
        }
    }
}
