/*
 * RecyclerView adapter for card entries. Each JointlyCardHolder loads the card picture and
 * merchant logo with Glide, fills in the shop name and counts, and adds an introduction row only
 * when there is text. Taps on the coupon and shop areas go to an optional OnJointlyClickListener,
 * which is read at click time. Every item uses the same layout.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.jointly;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.JointlyBean;
import com.quaralix.dachangcx.databinding.ClItemJointlyBinding;
import com.quaralix.dachangcx.databinding.JointlyCardDetailLayoutBinding;

/**
 * 联名卡列表：卡面、商户、商家券数量、门店数量、商户简介
 */
public class JointlyCardAdapter extends BaseRecyclerViewAdapter<JointlyBean> {

    /**
     * Optional; both click handlers check it for null before calling.
     */
    private OnJointlyClickListener mOnJointlyClickListener;

    public void setOnJointlyClickListener(OnJointlyClickListener listener) {
        this.mOnJointlyClickListener = listener;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because all items share one layout.
        return new JointlyCardHolder(parent, R.layout.jointly_card_detail_layout);
    }

    class JointlyCardHolder extends BaseRecylerViewHolder<JointlyBean, JointlyCardDetailLayoutBinding> {

        JointlyCardHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, JointlyBean bean) {
            //卡面（详情图，没有时用卡面图）
            String cardPic = TextUtils.isEmpty(bean.getUnionCardPicInfo()) ? bean.getUnionCardPic() : bean.getUnionCardPicInfo();
            // The detail picture is preferred; if it is null or empty, the plain card picture
            // loads instead, e.g. an empty detail picture and a card picture of "a.png" loads
            // "a.png". The same default image covers both loading and failure.
            Glide.with(itemView.getContext())
                    .load(cardPic)
                    .placeholder(R.mipmap.jointly_card_detail_bg_def)
                    .error(R.mipmap.jointly_card_detail_bg_def)
                    .dontAnimate()
                    .into(mBinding.jointlyDetailImg);
            Glide.with(itemView.getContext())
                    .load(bean.getLogoUrl())
                    .placeholder(R.mipmap.cl_ic_header_def)
                    .error(R.mipmap.cl_ic_header_def)
                    .dontAnimate()
                    .into(mBinding.logo);
            mBinding.shopName.setText(bean.getShopName());
            // The counts are joined with their unit suffixes as plain strings.
            mBinding.merchantCardCount.setText(bean.getCouponNum() + "张");
            mBinding.shopCount.setText(bean.getStoreNum() + "家");

            //商户简介
            mBinding.llMerchantInfo.removeAllViews();
            // Holders are reused and keep their child views, so the container is emptied first.
            // One introduction row is then added only when the text is non-empty; otherwise the
            // container is hidden.
            String introduce = bean.getIntroduce();
            if (TextUtils.isEmpty(introduce)) {
                mBinding.llMerchantInfo.setVisibility(View.GONE);
            } else {
                mBinding.llMerchantInfo.setVisibility(View.VISIBLE);
                // Inflating with attach true puts the row straight into llMerchantInfo.
                ClItemJointlyBinding infoBinding = ClItemJointlyBinding.inflate(
                        LayoutInflater.from(itemView.getContext()), mBinding.llMerchantInfo, true);
                infoBinding.tvContent.setText(introduce);
            }

            // Listeners are set again on every bind, so the bean they capture always belongs to
            // the current position.
            mBinding.llMerchant.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnJointlyClickListener != null) {
                        mOnJointlyClickListener.onMerchantCardClick(bean);
                    }
                }
            });
            mBinding.llShop.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnJointlyClickListener != null) {
                        mOnJointlyClickListener.onShopClick(bean);
                    }
                }
            });
        }
    }

    public interface OnJointlyClickListener {
        /**
         * 商家券
         */
        void onMerchantCardClick(JointlyBean bean);

        /**
         * 适用门店
         */
        void onShopClick(JointlyBean bean);
    }
}
