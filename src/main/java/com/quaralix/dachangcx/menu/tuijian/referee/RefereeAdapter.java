/*
 * Recycler adapter for referee rows: each row is inflated from cl_item_referee, bound to its
 * RefereeBean through data binding, and, when the bean has a portrait URL, shows that image
 * cropped to a circle through RequestManager.
 */
package com.quaralix.dachangcx.menu.tuijian.referee;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.RefereeItemBinding;
import com.quaralix.dachangcx.menu.bean.RefereeBean;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.utils.image.RequestManager;

public class RefereeAdapter extends BaseRecyclerViewAdapter<RefereeBean> {
    /**
     * Kept so every bound row can pass it as the context for image loading.
     */
    Activity activity;

    public RefereeAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RefereeViewHolder(parent,R.layout.cl_item_referee);
    }

    class RefereeViewHolder extends BaseRecylerViewHolder<RefereeBean,RefereeItemBinding>{

        public RefereeViewHolder(ViewGroup parent, int itemLayout) {
            super(parent,itemLayout);
        }

        @Override
        protected void bindItem(int position, RefereeBean bean) {
            // Setting the bean lets the row layout's binding expressions fill the text fields.
            binding.setBean(bean);
            // A null or empty portrait skips the image request and leaves the image view
            // untouched; when a request is made, cl_ic_header_def is passed as the default image.
            if (!TextUtils.isEmpty(bean.getHead_portrait())) {
                RequestManager.showImageViewToCircle(activity, bean.getHead_portrait(),
                        R.mipmap.cl_ic_header_def, binding.ivHead);
            }
        }
    }
}
