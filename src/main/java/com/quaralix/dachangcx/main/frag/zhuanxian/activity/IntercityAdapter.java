/*
 * A recycler adapter that shows IntercityBean items in the cl_item_intercity layout. Each holder
 * sets the bean on its binding and loads the item's picture into picView with Glide.
 */
package com.quaralix.dachangcx.main.frag.zhuanxian.activity;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.binding.IntercityItemBinding;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

public class IntercityAdapter extends BaseRecyclerViewAdapter<IntercityBean>{
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new IntercityViewHolder(parent,R.layout.cl_item_intercity);
    }

    class IntercityViewHolder extends BaseRecylerViewHolder<IntercityBean,IntercityItemBinding>{

        public IntercityViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void bindData(int position, IntercityBean data) {
            binding.setBean(data);
            // Using the application instance ties the request to the app's lifetime, not to a
            // screen. A failed load shows the error image, and SOURCE caches the original
            // downloaded data on disk.
            Glide.with(ClientApp.instance)
                    .load(data.getPic())
                    .error(R.mipmap.cl_intercity_erre)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(binding.picView);
        }
    }
}
