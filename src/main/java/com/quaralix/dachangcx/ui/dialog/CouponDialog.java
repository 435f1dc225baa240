/*
 * Base for modal dialogs that list coupon-like items under a tip text, with a confirm button. The
 * constructor builds a vertical list whose rows all use one item layout, and each row's binding is
 * handed to the subclass through onBindItemData; the two protected helpers fill that binding for
 * two kinds of bean. Confirm calls onConfirmClick with the dialog, which does not close itself,
 * and back presses and outside taps are disabled.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CouponRandomPolicyBean;
import com.quaralix.dachangcx.business.bean.RandomPolicyBean;
import com.quaralix.dachangcx.databinding.ClDialogCouponBinding;
import com.quaralix.dachangcx.databinding.ClItemRandomBinding;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponItemHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *
 * @param <T> 用于继承的泛型实体
 */
public abstract class CouponDialog<T> extends Dialog {

    private final ClDialogCouponBinding mBinding;
    private BaseRecyclerViewAdapter<T> mAdapter;

    public CouponDialog(@NonNull Context context, String tip, List<T> dataList) {
        super(context, R.style.ClNotiDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cl_dialog_coupon, null, false);
        mBinding.tvTip.setText(tip);
        setContentView(mBinding.getRoot());
        // Confirm does not dismiss; the subclass decides through the dialog it receives.
        mBinding.tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onConfirmClick(CouponDialog.this);
            }
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseRecyclerViewAdapter<T>() {
            @Override
            public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new VH(parent, R.layout.cl_item_random);
            }
        };
        mAdapter.setData(dataList);
        mBinding.rvList.setAdapter(mAdapter);

        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8f);
    }

    /**
     * Fills a row from a random-policy coupon. Type 2 is treated as balance credited to the
     * wallet, with fixed description and usage text; any other type is a coupon whose price shows
     * as a percentage when couponType is 2 and as an amount otherwise.
     */
    protected void setRandomCoupon(ClItemRandomBinding binding, RandomPolicyBean.RandomPolicyCouponBean item) {
        String title;
        String desc;
        String limit;

        binding.tvCouponType.setVisibility(View.GONE);

        if (item.getType() == 2) {//余额
            binding.tvPrice.setText(CouponItemHelper.getAmountStr(item.getAmount()));
            title = CommonUtils.getString(R.string.balance);
            desc = "已存入钱包" + title;
            limit = "可同其他支付方式叠加使用";

            binding.tvTitle.setText(title);
            binding.tvContent.setText(desc);
            binding.tvEndTime.setText(limit);

        } else {//优惠券、现金券、商家券
            if (item.getCouponType() == 2) {
                binding.tvPrice.setText(CouponItemHelper.getPercentStr(item.getPercent()));
            } else {
                binding.tvPrice.setText(CouponItemHelper.getAmountStr(item.getAmount()));
            }
            // Types 0 and 1 get fixed titles; any other type uses the item's own title.
            if (item.getType() == 0) {
                title = "出行券";
            } else if (item.getType() == 1) {
                title = "商家券";
            } else {
                title = item.getCouponTitle();
            }
            // An end time of 0 means no expiry; otherwise it is read as epoch milliseconds and
            // printed as year.month.day in the default locale.
            if (item.getEndTime() == 0) {
                limit = "无期限限制";
            } else {
                DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                Date dateND = new Date(item.getEndTime());
                limit = "有效期至" + format.format(dateND);
            }
            desc = item.getCouponDesc();

            binding.tvTitle.setText(title);
            binding.tvContent.setText(desc);
            binding.tvEndTime.setText(limit);
        }
    }

    /**
     * Fills the same row layout from a redeemed coupon, but this bean marks balance with oType 1
     * rather than type 2, and its end date arrives as a string.
     */
    protected void setDuiHuanCoupon(ClItemRandomBinding binding, CouponRandomPolicyBean item) {
        String title;
        String desc;
        String limit;

        //用于设置标记的，当前标记被隐藏并没有使用
        binding.tvCouponType.setVisibility(View.GONE);

        if (item.getOType() == 1) {//余额
            binding.tvPrice.setText(CouponItemHelper.getAmountStr(item.getAmount()));
            title = CommonUtils.getString(R.string.balance);
            desc = "已存入钱包" + title;
            limit = "可同其他支付方式叠加使用";

            binding.tvTitle.setText(title);
            binding.tvContent.setText(desc);
            binding.tvEndTime.setText(limit);

        } else {//优惠券、现金券、商家券
            if (item.getType() == 0) {
                title = "出行券";
            } else if (item.getType() == 1) {
                title = "商家券";
            } else {
                title = item.getTitle();
            }
            // Percent versus amount follows the same couponType 2 rule as setRandomCoupon.
            if (item.getCoupon_type() == 2) {
                binding.tvPrice.setText(CouponItemHelper.getPercentStr(item.getPercent()));
            } else {
                binding.tvPrice.setText(CouponItemHelper.getAmountStr(item.getAmount()));
            }
            // An empty end_time means no expiry; otherwise a dash-separated year-month-day string
            // is parsed and printed again with dots, so only the separators change.
            if (TextUtils.isEmpty(item.getEnd_time())) {
                limit = "无期限限制";
            } else {
                Date date = TimeUtils.string2Date(item.getEnd_time(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                limit = "有效期至" + format.format(date);
            }
            desc = item.getDescription();

            binding.tvTitle.setText(title);
            binding.tvContent.setText(desc);
            binding.tvEndTime.setText(limit);
        }
    }

    /**
     * Subclasses bind each row here and may delegate to setRandomCoupon or setDuiHuanCoupon.
     */
    protected abstract void onBindItemData(ClItemRandomBinding binding, T item);

    /**
     * Receives this dialog so the subclass can dismiss it.
     */
    protected abstract void onConfirmClick(Dialog dialog);

    //条目viewholder，数据绑定交给子类实现
    private class VH extends BaseRecylerViewHolder<T, ClItemRandomBinding> {

        public VH(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(int position, T data) {
            // mBinding here is the holder's own ClItemRandomBinding, not the dialog's field of the
            // same name, since the argument type requires the item binding.
            onBindItemData(mBinding, data);
        }
    }

}
