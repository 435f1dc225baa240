/*
 * Lists pay channels with a single selection stored as an index, where -1 means none is selected.
 * The stored final amount is clamped so it is never below 0, and it controls the selection rules.
 * When it is 0, taps on non-balance channels only show a toast, and setData preselects the first
 * balance channel. When it is above 0, setData preselects the first item. setData reads the amount
 * already stored, so the amount must be set before the data for preselection to use it. A later
 * setFinalPayAmount redraws the rows but never moves the selection.
 */
package com.quaralix.dachangcx.ui.pay;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.PayListBean;
import com.quaralix.dachangcx.databinding.ItemPayChannelBinding;
import com.quaralix.dachangcx.utils.ImageUtil;
import com.quaralix.dachangcx.utils.StringFormatUtils;

import java.util.List;

public class PayChannelAdapter extends BaseRecyclerViewAdapter<PayListBean> {

    private Context mContext;

    /**
     * This is a position in getData(). Only a tap and setData change it; a new amount does not.
     */
    private int mCheckedPayChannleIndex = -1;


    private double mFinalPayAmount;

    public PayChannelAdapter(Context context) {
        mContext = context;

        setOnItemClickListener(new OnItemClickListener<PayListBean>() {
            @Override
            public void onClick(int position, PayListBean payListBean) {
                // The exact comparison with 0 works because setFinalPayAmount stores a literal 0
                // for any amount that is not positive. A refused tap leaves the selection as it
                // was.
                if (mFinalPayAmount == 0 && !payListBean.isBalance()) {
                    UIUtils.showToast(CommonUtils.getString(R.string.cl_balance_payment));
                    return;
                }

                mCheckedPayChannleIndex = position;
                notifyDataSetChanged();
            }
        });
    }

    public void setFinalPayAmount(double finalPayAmount) {
        mFinalPayAmount = finalPayAmount;

        // For example, -3.2 becomes 0, so an overpaid order is treated as having nothing to pay.
        if (mFinalPayAmount <= 0) {
            mFinalPayAmount = 0;
        }

        notifyDataSetChanged();
    }

    @Override
    public void setData(List<PayListBean> data) {
        // The index is reset first, so it stays -1 for an empty list, or when the amount is 0 and
        // no item is a balance channel.
        mCheckedPayChannleIndex = -1;

        if (ObjectUtils.isNotEmpty(data)) {
            if (mFinalPayAmount == 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isBalance()) {// nothing to pay: preselect balance
                        mCheckedPayChannleIndex = i;
                        break;
                    }
                }
            } else {
                mCheckedPayChannleIndex = 0;
            }
        }

        super.setData(data);
    }


    public PayListBean getCheckedPayChannel() {
        // Returns null for -1 and for any index outside the current list.
        return !(mCheckedPayChannleIndex >= 0 && mCheckedPayChannleIndex < getData().size()) ? null :
                getData().get(mCheckedPayChannleIndex);
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayChannelViewHolder(parent, R.layout.item_pay_channel);
    }

    private class PayChannelViewHolder extends BaseRecylerViewHolder<PayListBean, ItemPayChannelBinding> {

        public PayChannelViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, PayListBean data) {
            String payStr = data.getPay_type_name();

            // Balance channels show the remaining balance after the name, e.g. name + "(剩余¥" +
            // formatted balance + ")".
            if (data.isBalance()) {
                payStr += "(剩余¥" +
                        StringFormatUtils.getMoneyFormatStr(data.getBalance()) + ")";
            }

            if (data.isYunShanFu()) {// image already contains the name
                mBinding.name.setText(null);
                // Both branches set the scale type and width because rows are recycled. Without
                // this, a row could keep the other kind's layout. This branch keeps the logo at
                // its natural width, aligned to the start.
                mBinding.image.setScaleType(ImageView.ScaleType.FIT_START);
                ViewGroup.LayoutParams layoutParams = mBinding.image.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBinding.image.setLayoutParams(layoutParams);
            } else {
                mBinding.name.setText(payStr);

                mBinding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewGroup.LayoutParams layoutParams = mBinding.image.getLayoutParams();
                layoutParams.width = UIUtils.dp2px(mContext, 17);
                mBinding.image.setLayoutParams(layoutParams);
            }

            // The check mark is drawn from the stored index, which is why every change to it calls
            // notifyDataSetChanged.
            mBinding.check.setImageResource(mCheckedPayChannleIndex == position ? R.mipmap.cl_round_check_box_checked :
                    R.mipmap.cl_payyuan);

            // When the context is not usable for Glide, the image is not loaded, and a recycled
            // row keeps the image it showed before.
            if (ImageUtil.isAvalibleForGlide(mContext)) {
                Glide.with(mContext)
                        .load(data.getPay_img_url())
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mBinding.image);
            }
        }
    }
}
