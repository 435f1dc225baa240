/*
 * Runs the cancel-order screen: init reads a CancelOrderBean from the view, wires the buttons, and
 * fills the screen through updateCancelInfo. For cancelType 2 the bean already carries its
 * CancelOrderInfo and the screen is drawn at once; for other types the info is fetched from the
 * server first. mCancelOrderBean is the shared state: the fetch writes its cancelInfo, and every
 * click handler reads it. A finished cancellation posts a CancelOrderMsg with result 2 on the
 * RxBus default bus, and the call-together button posts result 1. Each path then finishes the
 * activity; the prepaid expired-order paths do so through their own calls.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.cancelorder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.business.bean.CancelOrderResultBean;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.bean.nativedata.CancelOrderBean;
import com.quaralix.dachangcx.business.bean.rxbus.CancelOrderMsg;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.pay.PayManager;
import com.quaralix.dachangcx.business.pay.PayResultListener;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.databinding.ActivityCancelOrderBinding;
import com.quaralix.dachangcx.ui.cancelreason.CancelReasonActivity;
import com.quaralix.dachangcx.ui.dialog.CancelOrderHasPayDialog;
import com.quaralix.dachangcx.ui.main.widget.CarTypeAdatper;
import com.quaralix.dachangcx.ui.pay.orderpay.OrderPayActivity;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 取消订单界面ViewModel
 * </pre>
 */
public class CancelOrderActivityViewModel
        extends BaseViewModel<ActivityCancelOrderBinding, CancelOrderActivityView> {

    /**
     * Supplied by the view in init. Its cancelInfo is either filled in by getCancelOrderInfo or
     * already set when cancelType is 2, and the pay, cancel and render paths all read it from
     * here.
     */
    private CancelOrderBean mCancelOrderBean;

    /**
     * Created on the first confirmation and reused after that, so later clicks only update the
     * amount and show it again.
     */
    private CancelOrderHasPayDialog mCancelOrderHasPayDialog;

    /**
     * Background, down arrow and up arrow for the rule section, loaded once per instance and
     * swapped by the rule-title toggle in updateCancelInfo.
     */
    private Drawable mRuleTitleBg;
    private Drawable mRuleArrowDown;
    private Drawable mRuleArrowUp;
    {
        mRuleTitleBg = CommonUtils.getDrawable(R.drawable.bg_cancel_order_rule);
        mRuleArrowDown = CommonUtils.getDrawable(R.mipmap.cancel_order_rule_arrow_down);
        mRuleArrowUp = CommonUtils.getDrawable(R.mipmap.cancel_order_rule_arrow_up);
    }

    public CancelOrderActivityViewModel(ActivityCancelOrderBinding binding,
                                        CancelOrderActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Everything below depends on this bean being non-null.
        mCancelOrderBean = getmView().getCancelOrderBean();

        // Expired booking: no fetch is made and the early return skips wiring the cancel and
        // keep-waiting buttons, which updateCancelInfo hides for this type.
        if (mCancelOrderBean.cancelType == 2) {
            // 预约单超时
            getmBinding().tvPayOutOfTime.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mCancelOrderBean.cancelInfo != null) {
                        // Prepaid orders branch again on prePaymentStatus in prePayOutOfTime; all
                        // others go straight to payment.
                        if (mCancelOrderBean.cancelInfo.isOrderPrePay()) {
                            prePayOutOfTime();
                        } else {
                            payOutOfTimeOrder(false);
                        }
                    } else {
                        getmView().showTip("未获取到数据");
                    }
                }

            });
            // If the bean arrived without cancelInfo, this shows the error tip and finishes.
            updateCancelInfo();
            return;
        }

        getmBinding().tvCancelOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // cancelInfo is still null before the fetch succeeds. A click at that point
                // cancels right away, without the paid-cancellation dialog.
                if (mCancelOrderBean.cancelInfo != null
                        && mCancelOrderBean.cancelInfo.isHasPay()) {
                    // 有责才要支付
                    showCancelOrderHasPayTip(mCancelOrderBean.cancelInfo.getNeedPay());
                } else {
                    cancelOrder();
                }
            }

        });

        getmBinding().tvKeepWaiting.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Leaves without posting any bus message, so the order stays as it is.
                getmView().getActivity().finish();
            }
        });

        getCancelOrderInfo();
    }

    private void getCancelOrderInfo() {
        // The order id is turned into a string and passed through SafeUtils.encrypt. A progress
        // indicator is shown, and on success the info is stored on the bean and the screen is
        // redrawn.
        add(ApiService.Builder.getInstance().getCancelOrderInfo(SafeUtils.encrypt(String.valueOf(mCancelOrderBean.orderId))),
                new SuccessObserver<Result<CancelOrderInfo>, CancelOrderActivityView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<CancelOrderInfo> data) {
                        mCancelOrderBean.cancelInfo = data.getData();
                        updateCancelInfo();
                    }
                }.showProgress());
    }

    /**
     * Redraws the screen in a fixed order: the title and description for the type, then fee panel
     * visibility and headings, the fee rows, the total line, and the rule toggle. It is safe to
     * call again after new data arrives.
     */
    private void updateCancelInfo() {
        CancelOrderInfo mCancelInfo = mCancelOrderBean.cancelInfo;
        if (mCancelInfo == null) {
            errorAndExit();
            return;
        }

        // Types 0, 1 and 2 are handled. Any other type skips straight to the fee section.
        switch (mCancelOrderBean.cancelType) {
            case 0:
                // 呼叫中
                String tip = "已经呼叫" + mCancelOrderBean.callingCar + "，将会更快应答，请耐心等待";
                getmBinding().tvDescription.setText(tip);
                // Recommended car types are offered only while the set-out flag is false and the
                // list is non-empty. Otherwise the panel keeps its layout visibility.
                if (!mCancelInfo.isSetOutFlag()) {
                    // 展示推荐车型
                    ArrayList<CarTypeAdatper.DataBean> recommendCar = mCancelOrderBean.recommendCar;
                    if (ObjectUtils.isNotEmpty(recommendCar)) {
                        getmBinding().callTogether.getRecommendCarTypeAdapter().setData(recommendCar);
                        getmBinding().callTogether.getTvCallTogether().setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Result 1 marks the call-together choice, apart from result 2
                                // used for cancellation. The bean's requestCode is copied so the
                                // receiver can match the message.
                                CancelOrderMsg msg = new CancelOrderMsg();
                                msg.result = 1;
                                msg.requestCode = mCancelOrderBean.requestCode;
                                RxBus.getDefault().post(msg);
                                getmView().getActivity().finish();
                            }
                        });
                        getmBinding().callTogether.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case 1:
                // 抢单
                switch (mCancelInfo.getOrderStatus()) {
                    case 2:
                        //司机接单
                        int driverDistance;
                        int secondToStart;
                        //司机接单，距离和时间
                        driverDistance = mCancelOrderBean.meterToStart;
                        secondToStart = mCancelOrderBean.secondToStart;
                        int color = CommonUtils.getColor(R.color.ui_color_red);
                        // A booked order whose start time has not come yet shows the booking time
                        // relative to now, in red. Everything else shows live distance and time.
                        if (mCancelOrderBean.isBookOrder
                                && !mCancelOrderBean.isBookToStart) {
                            String description = TimeFormatUtils.millis2Recently(mCancelOrderBean.bookTimeMillis);
                            SpannableString timeText = new SpannableString(description);
                            timeText.setSpan(new ForegroundColorSpan(color), 0,
                                    timeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            SpannableStringBuilder ssb = new SpannableStringBuilder("司机将在");
                            ssb.append(timeText).append("到达");

                            getmBinding().tvTitle.setText(ssb);
                            getmBinding().tvDescription.setText("司机将按约定时间到达上车点，请合理规划出行时间");

                        } else {
                            //实时订单
                            String driverDistanceStr = driverDistance >= 0 ? StringFormatUtils.getDecimalStr(driverDistance * 1.0f / 1000, 2)
                                    : "--";

                            // 告知距离
                            SpannableStringBuilder ssb = new SpannableStringBuilder("司机距您");
                            // start and end bracket only the appended number, so only the figure
                            // is coloured red.
                            int start = ssb.length();
                            ssb.append(driverDistanceStr);
                            int end = ssb.length();
                            ssb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ssb.append("公里 ");

                            // 距离到达时间
                            start = ssb.length();
                            // Integer division truncates, and anything under one minute is shown
                            // as 1. For example, 45 s gives 0 and shows 1, while 150 s gives 2.
                            int min = secondToStart / 60;
                            ssb.append(String.valueOf(min <= 0 ? 1 : min));
                            end = ssb.length();
                            ssb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            ssb.append("分钟到达");

                            getmBinding().tvTitle.setText(ssb);
                            // The displace time from the server fills the %s placeholder.
                            getmBinding().tvDescription.setText(String.format("这是距离您最近的司机，%s分钟之内不派同一司机", mCancelInfo.getDisplaceTime()));
                        }
                        break;
                    case 7:
                        //司机已到达
                        getmBinding().tvTitle.setText("司机已到达您的指定预约地");
                        getmBinding().tvDescription.setText(String.format("这是距离您最近的司机，%s分钟之内不派同一司机", mCancelInfo.getDisplaceTime()));
                        break;
                }
                break;
            case 2:
                // 预约单超时
                getmBinding().tvTitle.setText("您的订单已过期");
                getmBinding().tvDescription.setText("您未在30分钟内按预约时间乘车，系统自动取消订单");
                // Swaps the two normal buttons for the single pay button. Its label is set further
                // down from prePaymentStatus.
                getmBinding().tvCancelOrder.setVisibility(View.GONE);
                getmBinding().tvKeepWaiting.setVisibility(View.GONE);
                getmBinding().tvPayOutOfTime.setVisibility(View.VISIBLE);
                break;
        }


        // The fee panel appears for prepaid orders or when a fee is owed. For prepaid expired
        // orders the button label follows the status, and unknown statuses keep the current label.
        if (mCancelInfo.isOrderPrePay()) {
            getmBinding().llFee.setVisibility(View.VISIBLE);
            if (mCancelOrderBean.cancelType == 2) {
                //预约单超时
                int prePaymentStatus = mCancelInfo.getPrePaymentStatus();
                // 1：前往支付 ，
                // 2：完成订单 ，
                // 3：退款 ;
                switch (prePaymentStatus) {
                    case 1:
                        getmBinding().tvPayOutOfTime.setText("前往支付");
                        break;
                    case 2:
                        getmBinding().tvPayOutOfTime.setText("完成订单");
                        break;
                    case 3:
                        getmBinding().tvPayOutOfTime.setText("立即退款");
                        break;
                }
            }
        } else if (mCancelInfo.isHasPay()) {
            getmBinding().llFee.setVisibility(View.VISIBLE);
        }

        // The heading follows isHasPay even when the panel is shown only because the order is
        // prepaid.
        if (getmBinding().llFee.getVisibility() == View.VISIBLE) {
            String feeTitle = mCancelInfo.isHasPay() ? "有责消单" : "无责消单";
            getmBinding().tvFeeTitle.setText(feeTitle);
            String feeDes = mCancelInfo.isHasPay() ? "此为有责消单，需支付相关费用" : "此为无责消单，无需支付任何费用";
            getmBinding().tvFeeDescription.setText(feeDes);
        }

        List<CancelOrderInfo.CancelInfo> feeItems = mCancelInfo.getCancelInfo();
        // The adapter is set only for a non-empty list. An empty list leaves lvFee as it was.
        if (ObjectUtils.isNotEmpty(feeItems)) {
            // 17 dp converted to pixels becomes the top padding above every row after the first.
            FeeAdatper feeAdatper = new FeeAdatper(feeItems, UIUtils.dp2px(getmView().getActivity(), 17));
            getmBinding().lvFee.setAdapter(feeAdatper);
        }

        String prefix;
        double moneyToPay;
        // Prepaid orders show refundAmount, with the refund prefix only for status 3. Others show
        // needPay. For example, status 3 with refundAmount 12.5 shows the refund prefix, the
        // formatted 12.5 and the yuan suffix.
        if (mCancelInfo.isOrderPrePay()) {
            prefix = (mCancelInfo.getPrePaymentStatus() == 3) ? "退款 " : "合计 ";
            moneyToPay = mCancelInfo.getRefundAmount();
        } else {
            moneyToPay = mCancelInfo.getNeedPay();
            prefix = "合计 ";
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(prefix);
        int start = sb.length();
        sb.append(StringFormatUtils.getMoneyFormatStr(moneyToPay));
        int end = sb.length();
        // AbsoluteSizeSpan with dip set to true makes the amount 30 dp. Together with bold, this
        // applies only between start and end, not to the prefix or suffix.
        sb.setSpan(new AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(" 元");
        getmBinding().tvFeeAll.setText(sb);

        getmBinding().tvFeeRule.setText(mCancelInfo.getRule());
        // The current visibility of tvFeeRule decides the direction. Collapsing hides the divider,
        // clears the background and shows the down arrow; expanding does the reverse. Each redraw
        // replaces the listener.
        getmBinding().llRuleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isShowRule = getmBinding().tvFeeRule.getVisibility() == View.VISIBLE;
                getmBinding().lineFeeRule.setVisibility(isShowRule ? View.GONE : View.VISIBLE);
                getmBinding().llFeeRule.setBackground(isShowRule ? null : mRuleTitleBg);
                getmBinding().ivRuleArrow.setImageDrawable(isShowRule ? mRuleArrowDown : mRuleArrowUp);
                getmBinding().tvFeeRule.setVisibility(isShowRule ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Confirming in the dialog runs the same cancelOrder used when no fee is owed.
     */
    private void showCancelOrderHasPayTip(double needPay) {
        if (mCancelOrderHasPayDialog == null) {
            mCancelOrderHasPayDialog = new CancelOrderHasPayDialog(getmView().getActivity(), new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    cancelOrder();
                }
            });
        }
        mCancelOrderHasPayDialog.setAmount(needPay);
        mCancelOrderHasPayDialog.show();
    }

    private void cancelOrder() {
        // A non-positive order id makes the cancel click do nothing.
        if (mCancelOrderBean.orderId <= 0) return;
        // Records a click event with the analytics agent before the request is sent.
        MobclickAgent.onEvent(getmView().getActivity() , "clk_home_cancelorder");
        // Here the id goes through encryptHttp, while the info fetch and the refund call use
        // encrypt.
        add(ApiService.Builder.getInstance().newcancelOrder(SafeUtils.encryptHttp(String.valueOf(mCancelOrderBean.orderId))),
                new SuccessObserver<Result<CancelOrderResultBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<CancelOrderResultBean> data) {
                        // isPay from the server says whether this cancellation was charged, and it
                        // is passed on in the bus message.
                        onCanceled(data.getData().isPay());
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        super.onFailure(resultInfo);
                        // A failure whose service status is "EXCEPTION" is still treated as a
                        // cancellation, with no charge. Any other failure only gets the base
                        // handling and the screen stays open.
                        if (TextUtils.equals(resultInfo.sercieStatus, "EXCEPTION")) {
                            onCanceled(false);
                        }
                    }

                    // Posts result 2 with the charge flag and requestCode. Only cancelType 1 with
                    // serviceType 1 also opens the cancel-reason screen before this one finishes.
                    private void onCanceled(boolean isPayForCancel) {
                        CancelOrderMsg data = new CancelOrderMsg();
                        data.result = 2;
                        data.isPayForCancel = isPayForCancel;
                        data.requestCode = mCancelOrderBean.requestCode;
                        RxBus.getDefault().post(data);// 通知取消订单

                        if (mCancelOrderBean.cancelType == 1
                                && mCancelOrderBean.serviceType == 1) {
                            // 填写取消原因
                            CancelReasonActivity.start(getmView().getActivity(), mCancelOrderBean.orderId, isPayForCancel, 1);
                        }
                        getmView().getActivity().finish();
                    }
                }, true);
    }

    /**
     * Builds the payment data from cancelInfo and exits with an error if that yields null. The
     * prepaid path opens the order-pay screen; the other path calls ZhuanCheManager.payOrder. Both
     * then finish this screen.
     */
    private void payOutOfTimeOrder(boolean isPreOrderInfo) {
        OrderPayBean orderPayBean = OrderPayBean.fromCancelOrderInfo(mCancelOrderBean.cancelInfo);
        if (orderPayBean == null) {
            errorAndExit();
            return;
        }
        if (isPreOrderInfo) {
            // 预支付单
            OrderPayActivity.start(getmView().getActivity(), orderPayBean);
        } else {
            ZhuanCheManager.getInstance().payOrder(getmView().getActivity(),
                    orderPayBean,
                    false);
        }
        getmView().getActivity().finish();
    }

    /**
     * Asks the server for the refund, shows the server's message as a tip, then finishes. A
     * non-positive id does nothing.
     */
    private void prepayRefund() {
        if (mCancelOrderBean.orderId <= 0) return;
        add(ApiService.Builder.getInstance().prepayRefund(SafeUtils.encrypt(mCancelOrderBean.orderId + "")),
                new SuccessObserver<Result, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result data) {
                        getmView().showTip(data.getMsg());
                        getmView().getActivity().finish();
                    }
                }.showProgress());
    }

    /**
     * Uses the order id from cancelInfo rather than the bean. The fixed values 3 and 0 are
     * stringified and encrypted like the id.
     */
    private void prePayNothing() {
        add(ApiService.Builder.getInstance().payOrder(SafeUtils.encryptHttp(String.valueOf(mCancelOrderBean.cancelInfo.getOrderId())),
                SafeUtils.encryptHttp(String.valueOf(3)),
                SafeUtils.encryptHttp(String.valueOf(0))),
                PayManager.getPayApiResultObserver(getmView().getActivity(), getmView(), 3, new PayResultListener() {
                    @Override
                    public void onPayResult(int payState, Result<WeiXinPayBean> result) {
                        // Every pay state except 2 closes the screen. State 2 keeps it open.
                        if (payState != 2) getmView().getActivity().finish();
                    }
                }));
    }

    /**
     * Called only after init has checked that cancelInfo is non-null. Statuses other than 1, 2 and
     * 3 do nothing.
     */
    private void prePayOutOfTime() {
        int prePaymentStatus = mCancelOrderBean.cancelInfo.getPrePaymentStatus();
        // 1：前往支付 ，
        // 2：完成订单 ，
        // 3：退款 ;
        switch (prePaymentStatus) {
            case 1:
                payOutOfTimeOrder(true);
                break;
            case 2:
                prePayNothing();
                break;
            case 3:
                prepayRefund();
                break;
        }
    }


    /**
     * Adapter for the fee rows. It holds its own list and pads every row after the first by
     * dividerHeight, so the gaps act as dividers.
     */
    public static class FeeAdatper extends BaseAdapter {
        private List<CancelOrderInfo.CancelInfo> cancelInfo = new ArrayList<>();
        private int dividerHeight;

        public FeeAdatper(List<CancelOrderInfo.CancelInfo> cancelInfo, int dividerHeight) {
            setData(cancelInfo);
            this.dividerHeight = dividerHeight;
        }

        /**
         * A null or empty list is ignored, so the current rows stay. Otherwise the contents are
         * replaced and the list view is notified.
         */
        public void setData(List<CancelOrderInfo.CancelInfo> cancelInfo) {
            if (ObjectUtils.isNotEmpty(cancelInfo)) {
                this.cancelInfo.clear();
                this.cancelInfo.addAll(cancelInfo);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns the adapter's internal list, so changes made through it affect the rows shown.
         */
        public List<CancelOrderInfo.CancelInfo> getData() {
            return cancelInfo;
        }

        @Override
        public int getCount() {
            return cancelInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return cancelInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row layout is inflated once and its TextViews are cached in the tag. Recycled
            // views skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_cancel_order_fee, parent, false);

                ViewHolder holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.amount = (TextView) convertView.findViewById(R.id.amount);
                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            CancelOrderInfo.CancelInfo cancelInfo = this.cancelInfo.get(position);
            holder.name.setText(cancelInfo.getDetail());
            // Each amount is formatted and given the yuan suffix.
            holder.amount.setText(StringFormatUtils.getMoneyFormatStr(cancelInfo.getAmount()) + "元");
            // Both branches set padding because a recycled view may still carry padding from
            // another position.
            if (position > 0) {
                // divider
                convertView.setPadding(0, dividerHeight, 0, 0);
            } else {
                convertView.setPadding(0, 0, 0, 0);
            }
            return convertView;
        }

        class ViewHolder {
            public TextView name;
            public TextView amount;
        }
    }

    /**
     * Used when cancelInfo or the payment data built from it is missing. It shows a data-error tip
     * and closes the screen.
     */
    private void errorAndExit() {
        getmView().showTip("数据错误");
        getmView().getActivity().finish();
    }
}
