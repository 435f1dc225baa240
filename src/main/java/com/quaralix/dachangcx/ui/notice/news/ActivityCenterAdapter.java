package com.quaralix.dachangcx.ui.notice.news;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.NotificationBean;
import com.quaralix.dachangcx.databinding.ClItemActivityCenterBinding;

public class ActivityCenterAdapter extends BaseRecyclerViewAdapter<NotificationBean> {
    private Context context;

    ActivityCenterAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new GrabOrderHolder(parent, R.layout.cl_item_activity_center);
    }

    private class GrabOrderHolder extends BaseRecylerViewHolder<NotificationBean, ClItemActivityCenterBinding> {
        private Drawable mUnReadCircle;

        GrabOrderHolder(ViewGroup parent, @LayoutRes int layoutRes) {
            super(parent, layoutRes);
            mUnReadCircle = CommonUtils.getDrawable(R.drawable.circle_red_8dp);
            int size = UIUtils.dp2px(parent.getContext(), 8);
            mUnReadCircle.setBounds(0, 0, size, size);
            mBinding.tvTitle.setCompoundDrawables(null, null, mUnReadCircle, null);
        }

        @Override
        protected void onBindViewHolder(int position, NotificationBean bean) {
            mBinding.setBean(bean);
            mUnReadCircle.setAlpha(bean.isRead()?0:255);
            Glide.with(context)
                    .load(bean.getImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .error(R.mipmap.cl_chu)
                    .into(mBinding.img);

        }
    }

}
