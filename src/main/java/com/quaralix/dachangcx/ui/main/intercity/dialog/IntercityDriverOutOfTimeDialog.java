/*
 * Bottom-sheet dialog that lists the coupons passed in at construction, with a button that opens
 * the coupon home screen and an OK button that closes. CouponAdapter renders each bean as a title,
 * description, price text that depends on its type, a type label and a validity range built from
 * the start and end strings. The list is supplied once, when the dialog is constructed.
 */
package com.quaralix.dachangcx.ui.main.intercity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.StringFormatUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityMyCouponBean;
import com.quaralix.dachangcx.databinding.ClItemRandomBinding;
import com.quaralix.dachangcx.databinding.DialogIntercityDriverOutOfTimeBinding;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponItemHelper;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home.CouponHomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IntercityDriverOutOfTimeDialog extends Dialog {
    /**
     * context is cast to Activity when the check button is pressed, so it must be an Activity or
     * that tap throws ClassCastException.
     */
    public IntercityDriverOutOfTimeDialog(Context context, List<IntercityMyCouponBean> coupons) {
        super(context, R.style.ClNotiDialog);
        DialogIntercityDriverOutOfTimeBinding binding = DialogIntercityDriverOutOfTimeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        UIUtils.setDialogWindow(this,
                Gravity.BOTTOM,
                1);
        binding.tvCheck.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the coupon screen without dismissing, so the dialog is still there when
                // the rider returns.
                CouponHomeActivity.start((Activity) context);
            }
        });
        binding.tvOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        // The RecyclerView uses a vertical, non-reversed list.
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        CouponAdapter couponAdapter = new CouponAdapter();
        binding.rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setData(coupons);
    }

    /**
     * Inner (non-static) class; each holder binds its row through the inherited mBinding.
     */
    class CouponAdapter extends BaseRecyclerViewAdapter<IntercityMyCouponBean> {

        @Override
        public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecylerViewHolder<IntercityMyCouponBean, ClItemRandomBinding>(parent, R.layout.cl_item_random) {
                @Override
                protected void onBindViewHolder(int position, IntercityMyCouponBean bean) {
                    mBinding.tvTitle.setText(bean.getTitle());
                    mBinding.tvContent.setText(bean.getDescription());
                    // Types 1 and 3 show an amount and type 2 shows a percent. Any other type
                    // leaves tvPrice without new text.
                    switch (bean.getType()) {
                        case 1:
                            mBinding.tvPrice.setText(CouponItemHelper.getAmountStr(bean.getAmount()).toString());
                            break;
                        case 2:
                            mBinding.tvPrice.setText(CouponItemHelper.getPercentStr(bean.getPercent()).toString());
                            break;
                        case 3:
                            mBinding.tvPrice.setText(CouponItemHelper.getAmountStr(bean.getAmount()).toString());
                            break;
                    }
                    // The label comes from CouponItemHelper with true as its first argument.
                    CouponItemHelper.CouponTypeInfo couponTypeInfo = CouponItemHelper.getCouponTypeInfo(true,
                            bean.getType());
                    mBinding.tvCouponType.setText(couponTypeInfo.text);
                    String start = bean.getStart_time();
                    String end = bean.getEnd_time();
                    // Both dates are parsed as yyyy-MM-dd and printed as yyyy.MM.dd, giving "start
                    // - end". If the start date fails to parse, the text begins with " - ". If the
                    // end date fails to parse, only the start date is shown.
                    if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                        StringBuilder builder = new StringBuilder();
                        Date startDate = TimeUtils.string2Date(start, new SimpleDateFormat("yyyy-MM-dd",
                                Locale.getDefault()));
                        if (startDate != null) {
                            builder.append(new SimpleDateFormat("yyyy.MM.dd").format(startDate));
                        }
                        Date endDate = TimeUtils.string2Date(end, new SimpleDateFormat("yyyy-MM-dd",
                                Locale.getDefault()));
                        if (endDate != null) {
                            builder.append(" - ").append(new SimpleDateFormat("yyyy.MM.dd").format(endDate));
                        }
                        mBinding.tvEndTime.setText(builder.toString());
                    } else if (!TextUtils.isEmpty(end)) {
                        // With only an end date, the text is "有效期至" followed by that date, or just
                        // the prefix if the date fails to parse. With no end date at all,
                        // tvEndTime is not set.
                        StringBuilder builder = new StringBuilder();
                        builder.append("有效期至");
                        Date endDate = TimeUtils.string2Date(end, new SimpleDateFormat("yyyy-MM-dd",
                                Locale.getDefault()));
                        if (endDate != null) {
                            builder.append(new SimpleDateFormat("yyyy.MM.dd").format(endDate));
                        }
                        mBinding.tvEndTime.setText(builder.toString());
                    }
                }
            };
        }
    }

    /**
     * Returns "¥" followed by StringFormatUtils' money format of amount; isStrong does not affect
     * the result.
     */
    public static CharSequence getAmountStr(double amount, boolean isStrong) {
        StringBuilder builder = new StringBuilder();
        builder.append("¥");
        builder.append(StringFormatUtils.getMoneyFormatStr(amount));
        return builder.toString();
    }
}
