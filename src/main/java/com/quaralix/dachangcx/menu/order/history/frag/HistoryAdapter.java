/*
 * Binds HistoryBean rows into a recycler list. Each row's pay button shares one click listener and
 * stores the row position as its tag, so the listener can find the row. The button is highlighted
 * only when the row's status equals "去支付".
 */
package com.quaralix.dachangcx.menu.order.history.frag;

import android.view.View;
import android.view.ViewGroup;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.databinding.ItemOrderHistoryBinding;
import com.quaralix.dachangcx.menu.bean.HistoryBean;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

public class HistoryAdapter extends BaseRecyclerViewAdapter<HistoryBean> {
    View hostView;
    View.OnClickListener clickListener;


    public HistoryAdapter(View hostView, View.OnClickListener clickListener) {
        this.hostView = hostView;
        this.clickListener = clickListener;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used to choose a layout: every row inflates cl_item_order_history,
        // passed through the holder constructor's viewType parameter.
        return new HistoryViewHolder(parent,R.layout.cl_item_order_history);
    }


    class HistoryViewHolder extends BaseRecylerViewHolder<HistoryBean, ItemOrderHistoryBinding> {

        public HistoryViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void bindData(int position, HistoryBean bean) {
            binding.setBean(bean);
            binding.tvRealPay.setOnClickListener(clickListener);
            // The tag is the position at bind time; the click listener casts it back to int to
            // index getData().
            binding.tvRealPay.setTag(position);
            // 待支付订单高亮显示支付按钮
            if(getData().get(position).getStatus().equals("去支付")){
                binding.tvRealPay.setBackground(ClientApp.instance.getResources().getDrawable(R.drawable.ui_corner_order));
                binding.tvRealPay.setTextColor(ClientApp.instance.getResources().getColor(R.color.cl_white));
            }else{
                // Both branches reset background and text colour because a recycled holder would
                // otherwise keep the highlighted style of an earlier row.
                binding.tvRealPay.setBackground(ClientApp.instance.getResources().getDrawable(R.color.cl_white));
                binding.tvRealPay.setTextColor(ClientApp.instance.getResources().getColor(R.color.ui_color_text_gray));
            }
        }
    }

}
