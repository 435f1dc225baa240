/*
 * Binds each OrderAmountBean in the adapter's list to a car-type row: an icon chosen from the type
 * code, a title, an estimate whose currency sign and figure are enlarged and bold, and either a
 * cumulative discount or an assist price beside a struck-through original amount. Selection
 * depends on the shared OrderParams singleton. In booking mode only one row can be checked, shown
 * by a tick image; otherwise each row toggles on its own checkbox. Every change is written into
 * the bean and reported through Listener, and tapping the amount area opens a fare-detail page
 * built from OrderParams.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.OrderAmountBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.databinding.ItemZhuancheCallCarTypeBinding;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.StringFormatUtils;

public class CallCarAdapter extends BaseRecyclerViewAdapter<OrderAmountBean> {
    /**
     * Resolved once in the constructor and reused to colour the discount figure in every bound
     * row.
     */
    private int mRedColor;

    public CallCarAdapter() {
        mRedColor = CommonUtils.getColor(R.color.ui_color_red);
    }

    /**
     * Each holder inflates item_zhuanche_call_car_type and does all its work in onBindViewHolder,
     * which resets every view and listener on each bind because holders are recycled across
     * positions.
     */
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecylerViewHolder<OrderAmountBean, ItemZhuancheCallCarTypeBinding>(parent, R.layout.item_zhuanche_call_car_type) {
            @Override
            protected void onBindViewHolder(int position, OrderAmountBean data) {
                int icon = 0;
                // Type code "45" selects the tehui icon; "43" and any other code fall through to
                // the zhuanche icon, so every row gets an image.
                switch (data.getAllType()) {
                    case "45":
                        icon = R.mipmap.car_type_tehui;
                        break;
                    case "43":
                    default:
                        icon = R.mipmap.cl_car_type_zhuanche;//"专车";
                        break;
                }
                if (icon > 0)
                    mBinding.imgCar.setImageResource(icon);
                mBinding.tvTitle.setText(data.getTitleName());

                String ygPrice = StringFormatUtils.getDecimalStr(data.getTotalAmount(), 1);
                String ygStr = "预估 ¥" + ygPrice;
                SpannableString ss = new SpannableString(ygStr);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(14, true);
                // The label is "预估 ¥" followed by the price, so the price starts after three
                // characters and the span from 3 to 3 + length + 1 covers the ¥ and the figure.
                // Example: if getDecimalStr returns "12.5", ygStr is "预估 ¥12.5" (8 chars), and
                // 14dp bold covers indices 3..8, which is "¥12.5".
                int fromIndex = 3;
                int endIndex = fromIndex + ygPrice.length() + 1;
                ss.setSpan(span, fromIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(StringFormatUtils.SpanUtil.getBoldSpan(), fromIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvYgAmount.setText(ss);

                // Set on every bind, even when the original amount is hidden, so a recycled row
                // still draws the strike-through once it is shown.
                mBinding.tvOriginAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                OrderAmountBean.PreferentialDetailDto preferentialDetailDto = data.getPreferentialDetailDto();
                // With no detail object, or one whose isShowHelpAd is false, the row uses the
                // plain layout: no assist ad, no original amount, and a discount line only when
                // getPreferential is above zero.
                if (preferentialDetailDto == null || !preferentialDetailDto.isShowHelpAd()) {
                    mBinding.ctAssistTravelAd.setVisibility(View.GONE);
                    mBinding.tvOriginAmount.setVisibility(View.GONE);
                    double preferential = data.getPreferential();
                    if (preferential > 0) {
                        String yhPrice = StringFormatUtils.getDecimalStr(preferential, 2);
                        String yhStr = "累计优惠" + yhPrice + "元";
                        ss = new SpannableString(yhStr);
                        // Locates the figure between "累计优惠" and the trailing "元". Example: yhPrice
                        // "3.00" gives a 9-char string, so fromIndex is 9 − 4 − 1 = 4 and endIndex
                        // is 8, and only "3.00" turns red.
                        fromIndex = yhStr.length() - yhPrice.length() - 1;
                        endIndex = fromIndex + yhPrice.length();
                        ss.setSpan(new ForegroundColorSpan(mRedColor), fromIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mBinding.tvYhSum.setText(ss);
                        mBinding.tvYhSum.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvYhSum.setVisibility(View.GONE);
                    }
                } else {
                    // Assist-price layout: shows the ad with getHelpCalAmount and the original
                    // getWholemoney amount, and hides the discount line.
                    mBinding.ctAssistTravelAd.setVisibility(View.VISIBLE);
                    mBinding.tvOriginAmount.setVisibility(View.VISIBLE);
                    mBinding.tvYhSum.setVisibility(View.GONE);
                    // 有助力价，显示助力价
                    mBinding.tvAssistTravelAmount.setText("预估" + "¥" + preferentialDetailDto.getHelpCalAmount());
                    mBinding.tvOriginAmount.setText("¥" + data.getWholemoney());
                }

                // Booking mode is read from the process-wide OrderParams at bind time, so a change
                // there only affects rows once they are rebound.
                boolean isBook = OrderParams.getInstance().isBook();
                final boolean isChecked = data.isChecked();
                if (isBook) {
                    mBinding.checkbox.setVisibility(View.GONE);
                    mBinding.checkMark.setVisibility(View.VISIBLE);
                    // The tick stays VISIBLE and is hidden with alpha 0, so checked and unchecked
                    // rows keep the same layout.
                    mBinding.checkMark.setImageAlpha(isChecked ? 255 : 0);
                } else {
                    mBinding.checkbox.setVisibility(View.VISIBLE);
                    mBinding.checkMark.setVisibility(View.GONE);
                    // Clearing the listener first keeps setChecked from firing the listener left
                    // by this holder's previous item, which would write the state into that item's
                    // bean and notify mListener.
                    mBinding.checkbox.setOnCheckedChangeListener(null);
                    mBinding.checkbox.setChecked(isChecked);
                    // A user toggle writes straight into the bound bean and then notifies
                    // mListener.
                    mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            data.setChecked(isChecked);
                            if (mListener != null)
                                mListener.onItemCheckChanged();
                        }
                    });
                }
                final boolean finalIsBook = isBook;

                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isChecked is the value read when this row was bound.
                        if (finalIsBook) {
                            // 预约订单，单选，不可取消选中，只可选中
                            if (!isChecked) {
                                data.setChecked(true);
                                boolean isChangeState = false;
                                // Unchecks every other checked bean, so at most one stays checked;
                                // bean != data compares identity, not equality.
                                for (int i = 0; i < CallCarAdapter.this.data.size(); i++) {
                                    OrderAmountBean bean = CallCarAdapter.this.data.get(i);
                                    if (bean != data && bean.isChecked()) {
                                        bean.setChecked(false);
                                        if (!isChangeState)
                                            isChangeState = true;
                                    }
                                }
                                // A full refresh is requested only if another row actually
                                // changed. It is posted to the row's view so it runs after this
                                // click handler returns.
                                if (isChangeState)
                                    mBinding.getRoot().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            notifyDataSetChanged();
                                        }
                                    });
                                if (mListener != null)
                                    mListener.onItemCheckChanged();
                            }
                        } else {
                            // Flipping the checkbox fires its change listener, which updates the
                            // bean and notifies mListener, so tapping the row and tapping the
                            // checkbox behave the same.
                            mBinding.checkbox.setChecked(!mBinding.checkbox.isChecked());
                        }
                    }
                });

                mBinding.ctAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 出发时间，未设置或已过去时取当前时间
                        long realUseTime = OrderParams.getInstance().getSetOutTimeNative();
                        if (realUseTime == 0 || realUseTime <= System.currentTimeMillis()) {
                            realUseTime = System.currentTimeMillis();
                        }

                        // The URL combines this row's type code with the trip fields held in
                        // OrderParams; the call type is passed as a string through + "".
                        String calAmountDetailUrl = API.getCalAmountDetailUrl(data.getAllType(),
                                OrderParams.getInstance().getStartAddressCode(),
                                realUseTime,
                                OrderParams.getInstance().getDistance(),
                                OrderParams.getInstance().getEndLatitude(),
                                OrderParams.getInstance().getEndLongitude(),
                                OrderParams.getInstance().getTime(),
                                OrderParams.getInstance().getActuallyCallTypeAppNative() + "");
                        // Uses the context of the parent given to onCreateViewHolder to start the
                        // page.
                        WebViewActivity.loadUrl(parent.getContext(), calAmountDetailUrl, "");
                    }
                });
            }
        };
    }

    /**
     * Null until setListener is called; both selection paths check for null before notifying.
     */
    private Listener mListener;

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Called after any checked flag changes through this adapter. It passes no arguments, so the
     * new state lives only in the beans' checked flags.
     */
    public interface Listener {
        void onItemCheckChanged();
    }
}
