/*
 * Fills the pay screen's binding from an OrderPayBean: the amount, the pay button label, the
 * savings line, the dynamic-discount and coupon rows, and the discount-conflict tip. It also shows
 * or hides the pay-channel list through the view's adapter. Subclasses supply the current order
 * through getOrderPayBeanForCoupon, and the base version returns null, so the coupon row click and
 * setChoosedCoupon do nothing until a subclass overrides it. A chosen coupon sent to
 * setChoosedCoupon calls changeCoupon on the server. The response is copied into that same
 * OrderPayBean, which is then drawn again by the prepay or normal path depending on its
 * isOrderPrePay flag.
 */
package com.quaralix.dachangcx.ui.pay;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.business.bean.EvaluateBean;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderBean.PayDesc;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.PayListBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ActivityPayBinding;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.choose.ChooseCouponActivity;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.List;

public abstract class BasePayActivityViewModel<V extends BasePayActivityView> extends BaseViewModel<ActivityPayBinding, V> {

    public BasePayActivityViewModel(ActivityPayBinding mBinding, V mView) {
        super(mBinding, mView);
    }


    @Override
    protected void init() {

        // open coupon selection for the current order
        getmBinding().llCoupon.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The subclass may have no order yet; a null result means the chooser is not
                // opened.
                OrderPayBean orderPayBean = getOrderPayBeanForCoupon();

                if (orderPayBean == null) {
                    return;
                }

                PayDesc payDesc =
                        orderPayBean.getPay_desc();

                // Tips stay null when the order has no pay_desc, and the null is passed on as it
                // is.
                String couponTips = (payDesc == null) ? null :
                        payDesc.getChooseCouponsTips();

                // Sends the order id, the coupon id currently on the order and the tips; 1128 is
                // passed through unchanged as the last argument.
                ChooseCouponActivity.start
                        (getmView().getActivity(), orderPayBean.getOrderId(),
                                orderPayBean.getCouponId(), couponTips, 1128);
            }
        });
    }

    /**
     * Hook that returns the order used by the coupon row and by setChoosedCoupon. Returning null
     * turns both off.
     */
    protected OrderPayBean getOrderPayBeanForCoupon() {
        return null;
    }


    protected void setPayChannelData(List<PayListBean> mPayListBeans) {
        // For a null or empty list only the error view is shown. The adapter's data is not
        // replaced, so any earlier channels stay in it.
        if (ObjectUtils.isNotEmpty(mPayListBeans)) {
            getmView().getAdapter().setData(mPayListBeans);
            getmBinding().rvPayChannel.setVisibility(View.VISIBLE);
            getmBinding().payChannelError.setVisibility(View.GONE);
        } else {
            getmBinding().payChannelError.setVisibility(View.VISIBLE);
            getmBinding().rvPayChannel.setVisibility(View.GONE);
        }
    }


    protected void setFinalPayAmount(double price) {
        // Math.abs only affects the label, so a price of -5 is shown the same as 5. The adapter
        // still gets the signed value.
        getmBinding().tvAmount.setText("¥" + StringFormatUtils.getMoneyFormatStr(Math.abs(price)));
        getmView().getAdapter().setFinalPayAmount(price);
    }


    /**
     * Unlike setFinalPayAmount, this does not pass the amount to the adapter.
     */
    protected void setPrepayResultAmount(int prepayStatus, double price) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append("¥" + StringFormatUtils.getMoneyFormatStr(Math.abs(price)));

        // status 3: refund, shown with a smaller leading "+"
        if (prepayStatus == 3) {
            // The "+" goes in front of "¥", so index 0 to 1 is exactly the plus sign. The span
            // shrinks only that sign to 80% size and leaves the amount as it is.
            spannableBuilder.insert(0, "+");

            RelativeSizeSpan sp = new RelativeSizeSpan(0.8f);

            spannableBuilder.setSpan(sp, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        getmBinding().tvAmount.setText(spannableBuilder);
    }


    /**
     * Any status other than 1, 2 or 3 leaves the button text as it was. For status 2 the
     * isSystemCancel flag decides between completing the order and going to the evaluation.
     */
    protected void setPrePayButton(int prepayStatus, boolean isSystemCancel) {
        if (prepayStatus == 3) {
            getmBinding().btPay.setText("立即退款");
        } else if (prepayStatus == 1) {
            getmBinding().btPay.setText("前往支付");
        } else if (prepayStatus == 2) {
            if (isSystemCancel) {
                getmBinding().btPay.setText("完成订单");
            } else {
                getmBinding().btPay.setText("前往评价");
            }
        }
    }

    /**
     * Shows the saved amount, dynamic discount, coupon and discount conflict info.
     *
     * @param orderPayBean
     */
    protected void setYhInfo(OrderPayBean orderPayBean) {
        // The amount is joined in as a raw double, not through getMoneyFormatStr, so 3.0 shows as
        // "3.0".
        double yhAmount = orderPayBean.getYhAmount();

        if (yhAmount > 0) {
            String yhStr = "本单为您节省￥" + yhAmount;
            SpannableString sb = new SpannableString(yhStr);
            // The prefix "本单为您节省￥" is 7 characters long, so coloring from index 7 to the end turns
            // only the number red.
            sb.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), 7, yhStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            getmBinding().tvSaveAmount.setText(sb);

            getmBinding().tvSaveAmount.setVisibility(View.VISIBLE);
        } else {
            getmBinding().tvSaveAmount.setVisibility(View.GONE);
        }

        PayDesc payDesc = orderPayBean.getPay_desc();

        // With no pay_desc, none of the three rows below are touched and they keep their earlier
        // content.
        if (payDesc != null) {
            // Status values without a case leave the row unchanged. The cases that clear the text
            // do so to let the hint show.
            switch (payDesc.getDynamicStatus()) {
                case 0: {// used
                    getmBinding().tvDynamicDiscount.setText(getReduceAmountStr(orderPayBean.getDynamicDiscountAmount()));
                    break;
                }
                case 1: {// none available
                    getmBinding().tvDynamicDiscount.setText(null);
                    getmBinding().tvDynamicDiscount.setHint("暂无可用");
                    break;
                }
                case 2: {// not usable
                    getmBinding().tvDynamicDiscount.setText(null);
                    getmBinding().tvDynamicDiscount.setHint("不可用");
                    break;
                }
            }

            // Status -1 never needs to come from the server, because setChoosedCoupon sets it
            // locally when no coupon was chosen.
            switch (payDesc.getCouponStatus()) {
                case 1: {// none available
                    getmBinding().tvCouponAmount.setText(null);
                    getmBinding().tvCouponAmount.setHint("暂无可用");
                    break;
                }
                case 2: {// not usable
                    getmBinding().tvCouponAmount.setText(null);
                    getmBinding().tvCouponAmount.setHint("不可用");
                    break;
                }
                case -1: {// user chose not to use a coupon
                    getmBinding().tvCouponAmount.setText("不使用");
                    break;
                }
                case 0: {// used
                    getmBinding().tvCouponAmount.setText(getReduceAmountStr(orderPayBean.getCouponAmount()));
                    break;
                }
            }

            // 0: hidden, 1: gray tip, 2: golden tip with icon
            switch (payDesc.getConflictStatus()) {
                case 0: {
                    getmBinding().tvDiscountConflictTip.setText(null);

                    getmBinding().ctDiscountConflict.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    getmBinding().tvDiscountConflictTip.setText(payDesc.getConflictContent());
                    getmBinding().tvDiscountConflictTip.setTextColor(Color.parseColor("#7C7F84"));
                    getmBinding().ctDiscountConflict.setBackground(CommonUtils.getDrawable(R.drawable.bg_order_pay_coupon_use_together_tip_gray));
                    getmBinding().ivDiscountConflictIcon.setVisibility(View.GONE);
                    getmBinding().ctDiscountConflict.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    getmBinding().tvDiscountConflictTip.setText(payDesc.getConflictContent());
                    getmBinding().tvDiscountConflictTip.setTextColor(Color.parseColor("#CC8B35"));
                    getmBinding().ctDiscountConflict.setBackground(CommonUtils.getDrawable(R.drawable.bg_order_pay_coupon_use_together_tip_golden));
                    getmBinding().ivDiscountConflictIcon.setVisibility(View.VISIBLE);
                    getmBinding().ctDiscountConflict.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Non-prepay path: the signed real amount also reaches the adapter, and all the discount rows
     * are redrawn.
     */
    protected void setOrderPayInfo(OrderPayBean orderPayBean) {
        setFinalPayAmount(orderPayBean.getRealAmount());

        setYhInfo(orderPayBean);
    }

    /**
     * Prepay path: the adapter amount is not updated here. For system-cancelled orders the savings
     * and discount rows are left as they were.
     */
    protected void setOrderPrePayResultInfo(OrderPayBean orderPayBean) {
        setPrepayResultAmount(orderPayBean.getPrePaymentStatus(), orderPayBean.getRealAmount());

        setPrePayButton(orderPayBean.getPrePaymentStatus(), orderPayBean.isSystemCancelOrder());

        if (!orderPayBean.isSystemCancelOrder()) {
            setYhInfo(orderPayBean);
        }
    }


    /**
     * Builds the deduction label as "-" + the formatted amount + "元". The amount's sign is not
     * checked.
     */
    private String getReduceAmountStr(double amount) {
        return "-" +
                StringFormatUtils.getMoneyFormatStr(amount) +
                "元";
    }


    // applies the chosen coupon (null means no coupon) and refreshes the pay info
    public void setChoosedCoupon(CouponBean couponBean) {
        OrderPayBean orderPayBean = getOrderPayBeanForCoupon();

        // An order id of zero or less is treated the same as having no order, and no request is
        // sent.
        if (orderPayBean == null || orderPayBean.getOrderId() <= 0) {
            return;
        }

        // When no coupon was chosen, id 0 is sent. Both ids are turned into strings and passed
        // through SafeUtils.encryptHttp before the call.
        long couponId = couponBean == null ? 0 : couponBean.getMember_coupon_id();

        boolean dontUseCoupon = (couponBean == null);

        // The request is registered through add with the flag true. The observer works with the
        // view returned by getmView().
        add(ApiService.Builder.getInstance()
                        .changeCoupon(SafeUtils.encryptHttp(String.valueOf(couponId)),
                                SafeUtils.encryptHttp(String.valueOf(orderPayBean.getOrderId()))),
                new SuccessObserver<Result<OrderBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<OrderBean> orderDetailBeanResult) {
                        // The result changes the same OrderPayBean object the subclass returned,
                        // so later reads of it through the hook see the updated amounts and
                        // statuses.
                        OrderBean orderBean = orderDetailBeanResult.getData();

                        orderPayBean.setCouponId(orderBean.getCouponId());

                        orderPayBean.setRealPay(orderBean.getRealPay());

                        orderPayBean.setRealAmount(orderBean.getRealAmount());
                        orderPayBean.setAmount(orderBean.getAmount());

                        orderPayBean.setYhAmount(orderBean.getYhAmount());
                        orderPayBean.setCouponName(orderBean.getCouponName());
                        orderPayBean.setCouponAmount(orderBean.getCouponAmount());
                        orderPayBean.setFullReductionAmount(orderBean.getFullReductionAmount());

                        orderPayBean.setPrePaymentStatus(orderBean.getPrePaymentStatus());
                        orderPayBean.setPrePayment(orderBean.getPrePayment());

                        orderPayBean.setOrderPrePay(orderBean.isOrderPrePay());

                        orderPayBean.setHelpAmount(orderBean.getHelpAmount());

                        orderPayBean.setDynamicDiscountAmount(orderBean.getDynamicDiscountAmount());

                        PayDesc payDesc = orderBean.getPay_desc();

                        // The server's coupon status is overwritten with -1 so the coupon row
                        // shows "不使用" after the user drops a coupon. When pay_desc is null, no
                        // override happens and setYhInfo skips every row.
                        if (dontUseCoupon && payDesc != null) {
                            payDesc.setCouponStatus(-1);
                        }

                        orderPayBean.setPay_desc(payDesc);

                        // The render path is chosen from the prepay flag just copied from the
                        // response, not from its earlier value.
                        if (orderPayBean.isOrderPrePay()) {
                            setOrderPrePayResultInfo(orderPayBean);
                        } else {
                            setOrderPayInfo(orderPayBean);
                        }
                    }
                }.dataNotNull(), true);
    }


    protected void toEvaluate(OrderPayBean orderPayBean) {

        BaseActivity activity = getmView().getActivity();

        // An order that is not pay-cancelled posts a sticky EvaluateBean with the order id and
        // type 1 before the main screen opens. A cancelled order opens the main screen through
        // startSetInit instead.
        if (!orderPayBean.isStatusPayCancel()) {
            // the main screen picks up the sticky event and opens the evaluation
            EvaluateBean evaluateBean =
                    new EvaluateBean(orderPayBean.getOrderId(), 1);
            RxBus.getDefault().postSticky(evaluateBean);

            MainActivity.start(activity);
        } else {
            MainActivity.startSetInit(activity);
        }
    }
}
