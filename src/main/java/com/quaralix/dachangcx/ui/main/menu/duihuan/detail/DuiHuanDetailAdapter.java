/*
 * Binds redemption records into rows, each showing a reformatted gain time and a nested list of
 * granted items. Nested views are reused: a row keeps its existing children and takes extra ones
 * from an adapter-wide pool or inflates them. Surplus children go back to the pool.
 */
package com.quaralix.dachangcx.ui.main.menu.duihuan.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.DuiHuanDetailBean;
import com.quaralix.dachangcx.databinding.ClItemDuihuandetailBinding;
import com.quaralix.dachangcx.databinding.ItemDuihuandetailSecondItemBinding;
import com.quaralix.dachangcx.utils.StringFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class DuiHuanDetailAdapter extends BaseRecyclerViewAdapter<DuiHuanDetailBean> {

    private Activity mActivity;

    /**
     * Pool of detached nested item views shared by every row holder; views enter from
     * onBindViewHolder and leave through getSecondChild.
     */
    private LinkedList<View> mSecondItemRecycler = new LinkedList<>();

    public DuiHuanDetailAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DuiHuanDetailHolder(parent, R.layout.cl_item_duihuandetail);
    }

    class DuiHuanDetailHolder extends BaseRecylerViewHolder<DuiHuanDetailBean, ClItemDuihuandetailBinding> {

        public DuiHuanDetailHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, DuiHuanDetailBean item) {
            // gain_time is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as year.month.day
            // joined by dots, dropping the time.
            Date date = TimeUtils.string2Date(item.getGain_time(),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
            String format = new SimpleDateFormat("yyyy.MM.dd").format(date);

            mBinding.tvGainTime.setText(format);

            List<DuiHuanDetailBean.CouponsBean> coupons = item.getCoupons();
            int listCount = 0;
            if (coupons != null){
                for (int i = 0,size = coupons.size(); i < size; i++) {
                    // A child already present at index i is rebound in place; only missing
                    // positions get a pooled or newly inflated view.
                    View view = mBinding.llList.getChildAt(i);
                    if (view == null) {
                        view = getSecondChild();
                        mBinding.llList.addView(view);
                    }
                    // Every child in llList comes from getSecondChild, which stores the binding as
                    // the view's tag, so this cast finds it.
                    ItemDuihuandetailSecondItemBinding binding = (ItemDuihuandetailSecondItemBinding) view.getTag();
                    DuiHuanDetailBean.CouponsBean couponsBean = coupons.get(i);
                    // Type 0 is shown as a balance with a formatted money amount; any other type
                    // shows the coupon title and the issued count.
                    if (couponsBean.getType() == 0){
                        binding.name.setText(CommonUtils.getString(R.string.balance));
                        binding.count.setText("￥"+ StringFormatUtils.getMoneyFormatStr(couponsBean.getAmount()));
                    }else{
                        binding.name.setText(couponsBean.getCoupon_title());
                        binding.count.setText(couponsBean.getIssued_num()+"张");
                    }
                }
                listCount = coupons.size();
            }

            // Example: a recycled row had 3 children and the new record has 1 coupon, so
            // deleteChildCount is 2 and the last two children are detached into the pool. With
            // null coupons every child is removed.
            int deleteChildCount = mBinding.llList.getChildCount() - listCount;
            if (deleteChildCount > 0){
                for (int i = 0; i < deleteChildCount; i++) {
                    View child = mBinding.llList.getChildAt(mBinding.llList.getChildCount() - 1);
                    mBinding.llList.removeView(child);
                    mSecondItemRecycler.addLast(child);
                }
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // 第二层（item） 的回收机制
    ///////////////////////////////////////////////////////////////////////////
    private View getSecondChild() {
        // Pooled views are handed out in the order they were detached; inflation happens only when
        // the pool is empty.
        if (mSecondItemRecycler.size() > 0) {
            return mSecondItemRecycler.removeFirst();
        }
        ItemDuihuandetailSecondItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity), R.layout.item_duihuandetail_second_item,
                null, false
        );
        // The tag holds the binding, so later binds can recover it from the view alone.
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }
}
