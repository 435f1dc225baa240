/*
 * Fetches cancellation details for one order from IntercityApi, sending the order id encrypted,
 * and uses them to fill the title, fee list, refund total, collapsible rule section and action
 * buttons. init() must run first: it reads the id and closes the screen with an error tip if the
 * id is 0 or the fetch fails. Cancelling calls the API directly, or, when the bean marks the user
 * as responsible, only after a dialog showing the refund amount is confirmed. A success, or a
 * failure whose service status is "EXCEPTION", opens the cancel-reason screen, sets RESULT_OK and
 * finishes.
 */
package com.quaralix.dachangcx.ui.main.intercity.cancelorder;

import android.app.Activity;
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
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityCancelOrderInfoBean;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ActivityIntercityCancelOrderBinding;
import com.quaralix.dachangcx.ui.cancelreason.CancelReasonActivity;
import com.quaralix.dachangcx.ui.dialog.CancelOrderHasPayDialog;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.TimeUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class IntercityCancelOrderActivityViewModel extends BaseViewModel<ActivityIntercityCancelOrderBinding,
        IntercityCancelOrderActivityView> {

    /**
     * Set in init() from the view; 0 means the intent held no id.
     */
    private long mOrderId;
    /**
     * Stays null until the fetch succeeds; updateCancelInfo() does nothing while it is null.
     */
    private IntercityCancelOrderInfoBean mCancelInfoBean;

    /**
     * The three drawables are loaded once in the constructor and reused each time the rule section
     * is toggled.
     */
    private Drawable mRuleTitleBg;
    private Drawable mRuleArrowUp;
    private Drawable mRuleArrowDown;

    public IntercityCancelOrderActivityViewModel(ActivityIntercityCancelOrderBinding binding,
                                                 IntercityCancelOrderActivityView view) {
        super(binding, view);
        mRuleTitleBg = CommonUtils.getDrawable(R.drawable.bg_cancel_order_rule);
        mRuleArrowDown = CommonUtils.getDrawable(R.mipmap.cancel_order_rule_arrow_down);
        mRuleArrowUp = CommonUtils.getDrawable(R.mipmap.cancel_order_rule_arrow_up);
    }

    @Override
    protected void init() {
        mOrderId = getmView().getOrderId();
        if (mOrderId == 0) {
            errorExit();
            return;
        }
        getCancelOrderInfo();
    }

    private void getCancelOrderInfo() {
        // Builds the decimal string of the long id, which is then encrypted for the request.
        String orderId = "" + mOrderId;
        // On success the bean is stored and the screen filled. On failure the base handling runs
        // first, then the error tip is shown and the screen closes.
        add(IntercityApi.getInstance().getCancelInfo(SafeUtils.encrypt(orderId)), new SuccessObserver<Result<IntercityCancelOrderInfoBean>, IntercityCancelOrderActivityView>(getmView()) {
            @Override
            protected void onSuccess(Result<IntercityCancelOrderInfoBean> result) {
                mCancelInfoBean = result.getData();

                updateCancelInfo();
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo info) {
                super.onFailure(info);

                errorExit();
            }
        }.showProgress().dataNotNull());
    }

    private void updateCancelInfo() {
        if (mCancelInfoBean == null) return;
        // 标题
        if (mCancelInfoBean.getOrderStatus() == 7) {
            getmBinding().tvTitle.setText("司机已到达上车点");
        } else {
            // For any order status other than 7, the title instead states the departure time
            // parsed from the service's start time.
            Date startTime = TimeUtils.parseServiceTime(mCancelInfoBean.getStarttime());
            // The time text is the day description for the start time followed by the time as
            // HH:mm.
            String startTimeStr = TimeFormatUtils.timeToDayDesc(startTime.getTime()) + TimeUtils.millis2String(startTime.getTime(), new SimpleDateFormat("HH:mm"));
            SpannableString title = new SpannableString("司机将在" + startTimeStr + "出发");
            // The red span starts at index 4, after the four-character prefix, and covers exactly
            // the time text. For example, a startTimeStr of 7 characters colours indices 4 to 11.
            title.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), 4, startTimeStr.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            getmBinding().tvTitle.setText(title);
        }
        // 费用
        if (mCancelInfoBean.isResponsible()) {
            // The fee block is made visible only for a responsible user, and its list gets an
            // adapter only when the fee items are non-empty; the total below is built in every
            // case.
            getmBinding().llFee.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(mCancelInfoBean.getCancelInfo())) {
                // 17dp becomes the top padding of every fee row after the first, acting as the gap
                // between rows.
                FeeAdatper adatper = new FeeAdatper(mCancelInfoBean.getCancelInfo(), UIUtils.dp2px(getmView().getActivity(), 17));
                getmBinding().lvFee.setAdapter(adatper);
            }
        }
        SpannableStringBuilder feeAll = new SpannableStringBuilder("合计");
        // start and end mark just the amount, so the 30dp size (true means dip units) and bold
        // style skip the label before it and the unit after it.
        int start = feeAll.length();
        feeAll.append(StringFormatUtils.getMoneyFormatStr(mCancelInfoBean.getRefundAmount()));
        int end = feeAll.length();
        feeAll.setSpan(new AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        feeAll.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        feeAll.append(" 元");
        getmBinding().tvFeeAll.setText(feeAll);

        getmBinding().tvFeeRule.setText(mCancelInfoBean.getRule());
        getmBinding().llRuleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show is true when the rule text is visible. A click then hides the text and
                // divider, clears the background and sets the down arrow; otherwise it does the
                // reverse.
                boolean show = getmBinding().tvFeeRule.getVisibility() == View.VISIBLE;
                getmBinding().lineFeeRule.setVisibility(show ? View.GONE : View.VISIBLE);
                getmBinding().llFeeRule.setBackground(show ? null : mRuleTitleBg);
                getmBinding().ivRuleArrow.setImageDrawable(show ? mRuleArrowDown : mRuleArrowUp);
                getmBinding().tvFeeRule.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        getmBinding().tvCancelOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mCancelInfoBean cannot be null here, because this listener is set only after the
                // bean has loaded.
                if(mCancelInfoBean.isResponsible()){
                    showCancelOrderHasPayTip(mCancelInfoBean.getRefundAmount());
                }else {
                    cancelOrder();
                }
            }
        });
        getmBinding().tvKeepWaiting.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Keeping the order just closes the screen without setting a result.
                getmView().getActivity().finish();
            }
        });
    }


    /**
     * Created lazily on first use and then reused; its confirm action calls cancelOrder().
     */
    private CancelOrderHasPayDialog mCancelOrderHasPayDialog;

    private void showCancelOrderHasPayTip(double amount) {
        if (mCancelOrderHasPayDialog == null) {
            mCancelOrderHasPayDialog = new CancelOrderHasPayDialog(getmView().getActivity(), new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    cancelOrder();
                }
            });
        }
        // The amount is set before every show because the same dialog instance is reused.
        mCancelOrderHasPayDialog.setAmount(amount);
        mCancelOrderHasPayDialog.show();
    }


    /**
     * Lists the fee items, one row each showing a detail and an amount.
     */
    public static class FeeAdatper extends BaseAdapter {

        private List<IntercityCancelOrderInfoBean.CancelInfoBean> cancelInfo;
        private int dividerHeight;

        /**
         * With this constructor dividerHeight stays 0, so no row gets any top padding.
         */
        public FeeAdatper(List<IntercityCancelOrderInfoBean.CancelInfoBean> cancelInfo) {
            this.cancelInfo = cancelInfo;
        }

        public FeeAdatper(List<IntercityCancelOrderInfoBean.CancelInfoBean> cancelInfo, int dividerHeight) {
            this.cancelInfo = cancelInfo;
            this.dividerHeight = dividerHeight;
        }

        @Override
        public int getCount() {
            // cancelInfo must not be null, or this call throws.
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
            // A new row is inflated only when there is no recycled view; its text views are cached
            // in a ViewHolder tag so later binds skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel_order_fee, parent,
                        false);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);
                viewHolder.amount = (TextView) convertView.findViewById(R.id.amount);
                convertView.setTag(viewHolder);
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            IntercityCancelOrderInfoBean.CancelInfoBean cancelInfoBean = cancelInfo.get(position);
            viewHolder.name.setText(cancelInfoBean.getDetail());
            viewHolder.amount.setText(cancelInfoBean.getAmount());
            // Both branches set the padding because a recycled view may still carry another row's
            // padding: position 0 always gets 0, and positions 1 and later get dividerHeight.
            if (position > 0) {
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


    private void cancelOrder() {
        // This guard also rejects negative ids; init() has already rejected 0.
        if (mOrderId <= 0) return;
        String orderIdStr = "" + mOrderId;
        add(IntercityApi.getInstance().cancelOrder(SafeUtils.encrypt(orderIdStr)), new SuccessObserver<Result,
                        BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        onCanceled();
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        super.onFailure(info);
                        // A failure whose service status is "EXCEPTION" is still treated as a
                        // completed cancel once the base failure handling has run. Any other
                        // failure leaves the screen open.
                        if (TextUtils.equals(info.sercieStatus, "EXCEPTION")) {
                            onCanceled();
                        }
                    }

                    private void onCanceled() {
                        // 跳转到取消原因界面
                        CancelReasonActivity.start(getmView().getActivity(), mOrderId, false, 6);
                        // RESULT_OK reaches the caller that opened this screen through start(),
                        // and the screen then closes.
                        getmView().getActivity().setResult(Activity.RESULT_OK);
                        getmView().getActivity().finish();
                    }
                }
                , true);
    }

    /**
     * Used when the order id is 0 or the info fetch fails: shows the error tip, then closes the
     * screen.
     */
    private void errorExit() {
        getmView().showTip("数据错误");
        getmView().getActivity().finish();
    }

}
