/*
 * Binds travel card records into a RecyclerView list in one of two modes, fixed by the isBuy flag
 * given at construction. In buy mode each row shows a struck-through original price, an optional
 * flash-sale line and a purchase end date. Otherwise the first description line shows the pay
 * time. Holder reads the adapter's activity and isBuy fields, so each row that onCreateViewHolder
 * creates follows its adapter's mode.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.TravelCardBean;
import com.quaralix.dachangcx.databinding.ItemTravenCardBinding;
import com.quaralix.dachangcx.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TravelCardAdapter extends BaseRecyclerViewAdapter<TravelCardBean> {

    /**
     * Context passed to Glide for card image loads, which ties those loads to this activity.
     */
    private Activity activity;
    /**
     * Fixed for the adapter's life: it decides which row views are shown at all and what the first
     * description line carries.
     */
    private boolean isBuy;

    public TravelCardAdapter(Activity activity, boolean isBuy) {
        this.activity = activity;
        this.isBuy = isBuy;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_traven_card);
    }

    class Holder extends BaseRecylerViewHolder<TravelCardBean, ItemTravenCardBinding> {

        public Holder(ViewGroup basePatentViewGroup, int layoutId) {
            super(basePatentViewGroup, layoutId);
            // Strikes through the original price so it reads as the pre-discount price. This is
            // set once per view because the paint persists across rebinds.
            mBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.btnBuy.setVisibility(isBuy?View.VISIBLE:View.GONE);
            mBinding.tvOriginalPrice.setVisibility(isBuy?View.VISIBLE:View.GONE);
            mBinding.tvDescTwo.setVisibility(isBuy?View.VISIBLE:View.GONE);
        }

        @Override
        protected void onBindViewHolder(int position, TravelCardBean data) {

            Glide.with(activity).load(data.getCard_url())
                    .placeholder(R.mipmap.jointly_card_detail_bg_def)
                    .error(R.mipmap.jointly_card_detail_bg_def)
                    .dontAnimate()
                    .into(mBinding.image)
            ;

            mBinding.tvTitle.setText(data.getCard_name());

            if(isBuy){
                mBinding.tvOriginalPrice.setText("¥"+data.getOriginal_price());
                mBinding.tvOriginalPrice.setVisibility(View.VISIBLE);
                // Flash-sale rows show the start time as hours and minutes plus the limited count,
                // so a seckill_time at 10:30 with num 50 gives "10:30开抢 限量50张". Other rows hide
                // the line, so a recycled view does not keep an old sale text.
                if(data.isSecKill()){ //是否是秒杀活动
                    mBinding.tvDescTwo.setVisibility(View.VISIBLE);
                    String time = TimeUtils.millis2String(data.getSeckill_time(),new SimpleDateFormat("HH:mm"));
                    mBinding.tvDescTwo.setText(time+"开抢 "+"限量"+data.getNum()+"张");
                }else{
                    mBinding.tvDescTwo.setVisibility(View.GONE);
                }

                Date endDate = data.getPurchaseEndTime();
                // A missing end date clears the text instead of leaving a previous row's date in a
                // recycled view.
                if(endDate!=null){
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日结束");
                    String sEndDate = format.format(endDate);
                    mBinding.tvDescOne.setText(sEndDate);
                }else{
                    mBinding.tvDescOne.setText("");
                }

            }else{
                mBinding.tvDescOne.setText(data.getPay_time());
            }
            mBinding.tvCurrentPrice.setText("¥"+data.getPresent_price());
        }
    }
}
