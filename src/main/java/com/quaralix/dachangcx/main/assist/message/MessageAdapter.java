/*
 * Binds a list of NoticeBean items to rows built from the cl_item_message layout. Each row's
 * holder hands its item to the generated binding as the bean. When a click listener has been set,
 * the whole row becomes clickable and reports the holder, the position and the item to it.
 */
package com.quaralix.dachangcx.main.assist.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.MessageItemBinding;
import com.quaralix.dachangcx.main.bean.NoticeBean;
import com.zalnonix.ui.listener.OnViewClickListener;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.ui.adapter.OnItemHolderClickListener;

public class MessageAdapter extends BaseRecyclerViewAdapter<NoticeBean>{

    private Activity activity;

    public MessageAdapter(Activity activity){
        this.activity = activity;
    }

    /**
     * Null until setOnItemHolderClickListener is called. Only rows bound after the setter runs get
     * a click handler, so set it before the list is filled.
     */
    protected OnItemHolderClickListener<NoticeBean> itemHolderClickListener;

    public void setOnItemHolderClickListener(OnItemHolderClickListener<NoticeBean> itemHolderClickListener){
        this.itemHolderClickListener = itemHolderClickListener;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(parent,R.layout.cl_item_message);
    }

    @Override
    public void onBindViewHolder(final BaseRecylerViewHolder holder, final int position) {
        holder.onBaseBindViewHolder(position,items.get(position));
        if (itemHolderClickListener != null){
            holder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                protected void onViewClick(View view) {
                    // The item is looked up in items when the click happens, using the position
                    // captured when the row was bound.
                    itemHolderClickListener.onClick(holder,position,items.get(position));
                }
            });
        }
    }

    public class MessageHolder extends BaseRecylerViewHolder<NoticeBean,MessageItemBinding>{

        public MessageHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void bindData(int position, NoticeBean data) {
            // Returns early when the layout produced no data binding, leaving the row's views as
            // they were.
            if (binding == null){
                return;
            }
            binding.setBean(data);
        }
    }
}
