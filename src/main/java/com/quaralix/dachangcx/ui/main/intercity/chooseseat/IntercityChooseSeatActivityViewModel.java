/*
 * Drives the seat map. init reads the launch data from the view, fills in the departure time and
 * driver card, and wires the buttons; setSeatInfo then turns each seat into a CheckBox tagged with
 * its price and index. Every check change goes through one shared listener. That listener keeps a
 * running sum of single-seat prices, rebuilds the adapter's list from the checked boxes in seat
 * order, and refreshes the alone panel, total, count and confirm button. Once the checked count
 * reaches the driver's client seat count, the whole-car price replaces the running sum. Confirm
 * sends the checked indexes to the server; on success it opens order confirmation and closes with
 * RESULT_OK.
 */
package com.quaralix.dachangcx.ui.main.intercity.chooseseat;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.ChoseDriverBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercitySeatsInfoBean;
import com.quaralix.dachangcx.business.bean.module.intercity.nativebean.IntercityChooseSeatItem;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ActivityIntercityChooseSeatBinding;
import com.quaralix.dachangcx.ui.main.intercity.confirmorder.IntercityConfirmOrderActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityOutTimeDialog;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.CalculateUtil;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.TimeUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class IntercityChooseSeatActivityViewModel extends BaseViewModel<ActivityIntercityChooseSeatBinding, IntercityChooseSeatActivityView> {

    // view
    private IntercitySeatAdapter mSeatAmountAdapter = new IntercitySeatAdapter();
    /**
     * Built on the first timeout failure and reused after that.
     */
    private IntercityOutTimeDialog mOutOfTimeDialog;

    // data
    private long mOrderId;
    private ChoseDriverBean.ListBean mDriverInfo;
    private IntercitySeatsInfoBean mSeatInfo;
    /**
     * Running sum of the single-seat prices of every checked box, kept with CalculateUtil's add
     * and subtract. It is shown only while fewer seats than the client seat count are checked.
     */
    private double mPdAmountSum = 0;
    /**
     * Seat CheckBoxes in the order initSeatView added them. A box's position here is the index
     * stored in its item tag, the number parsed from the taken-seats list, and the value sent on
     * confirm.
     */
    private List<CheckBox> mSeatItemViews = new ArrayList<>();
    /**
     * Shared by every seat box, so it fires both for user taps and for in-code setChecked calls
     * that change the state: the alone preselect, the close buttons and the taken seats.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            IntercityChooseSeatItem item = (IntercityChooseSeatItem) buttonView.getTag();
            if (isChecked) {
                // Example: checking seats priced 50 and 60 leaves the sum at 110; unchecking the
                // 50 seat brings it back to 60.
                mPdAmountSum = CalculateUtil.doubleAdd(mPdAmountSum, item.getAmount());
                getmView().showTip("正在为您锁定座位");
            } else {
                mPdAmountSum = CalculateUtil.doubleSubtract(mPdAmountSum, item.getAmount());
            }

            // The list is rebuilt from mSeatItemViews rather than appended to, so the adapter
            // stays in seat order whatever order the seats were tapped in.
            List<IntercityChooseSeatItem> data = mSeatAmountAdapter.getData();
            data.clear();
            for (CheckBox view : mSeatItemViews) {
                IntercityChooseSeatItem item1 = (IntercityChooseSeatItem) view.getTag();
                if (view.isChecked()) {
                    data.add(item1);
                }
            }
            mSeatAmountAdapter.notifyDataSetChanged();
            // These read the rebuilt list, so they must run after it is filled.
            checkIsCurrentAlone();
            setAmountSum();
            setCheckedSeatCount();

            // The confirm button is enabled only while at least one seat is checked.
            if (data.size() > 0) {
                getmBinding().tvConfirm.setEnabled(true);
                getmBinding().tvConfirm.setText("确认行程");
            } else {
                getmBinding().tvConfirm.setEnabled(false);
                getmBinding().tvConfirm.setText("请选择座位");
            }
        }
    };

    public IntercityChooseSeatActivityViewModel(ActivityIntercityChooseSeatBinding mBinding, IntercityChooseSeatActivityView view) {
        super(mBinding, view);
    }

    @Override
    protected void init() {
        mOrderId = getmView().getOrderId();
        mDriverInfo = getmView().getDriverInfo();
        mSeatInfo = getmView().getSeatInfo();

        // An extra row view is made visible only for a seven-seat car, which is also the only case
        // where setSeatInfo fills seats 2 and 3.
        if (mDriverInfo.is7SeatCar())
            getmBinding().llSeatLine2.setVisibility(View.VISIBLE);

        //设置时间
        long time = TimeUtils.parseServiceTime(mDriverInfo.getDeparture_time()).getTime();
        // The server departure time is parsed to millis and shown as month, day, hour and minute.
        String format = "MM月dd日 HH:mm";
        String msgTime = TimeUtils.millis2String(time, new SimpleDateFormat(format));
        getmBinding().tvSetOutTime.setText("出发时间：" + msgTime);
        // 司机信息
        Glide.with(getmView().getActivity()).load(mDriverInfo.getHead_portrait()).placeholder(R.mipmap.cl_driver).error(R.mipmap.cl_driver).into(getmBinding().avator);
        getmBinding().tvCarBrandColor.setText(mDriverInfo.getBrandName() + "·" + mDriverInfo.getModelName() + " " + mDriverInfo.getCarColor());
        getmBinding().tvPhoneLastNum.setText("尾号" + mDriverInfo.getPhone());
        // 独享信息
        getmBinding().itemAloneAmount.tvSeatName.setText("独享");
        // Closing the alone panel unchecks every enabled seat while taken seats, being disabled,
        // stay as they are. Each uncheck goes through the shared listener, which updates the total
        // and panels.
        getmBinding().itemAloneAmount.ivClose.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                for (CheckBox view : mSeatItemViews) {
                    if (view.isEnabled())
                        view.setChecked(false);
                }
                getmBinding().itemAloneAmount.getRoot().setVisibility(View.GONE);
            }
        });

        // Runs once before any seat box is set up, so the total, count and panels show their
        // empty-list state.
        setAmountSum();
        setCheckedSeatCount();
        checkIsCurrentAlone();
        // Removing a seat from the amount list unchecks the box whose tag is that very item
        // object, compared by reference; the listener then rebuilds the list.
        mSeatAmountAdapter.setOnItemViewClickListener(new IntercitySeatAdapter.OnItemViewClickListener() {
            @Override
            public void onCloseClick(int position, IntercityChooseSeatItem item) {
                for (CheckBox view : mSeatItemViews) {
                    if (item == view.getTag()) {
                        view.setChecked(false);
                        break;
                    }
                }
            }
        });
        getmBinding().rvAmount.setAdapter(mSeatAmountAdapter);
        getmBinding().tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                confirmSeat();
            }
        });
        getmBinding().ivDriverSeat.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                getmView().showTip("此座位无法选择，看看其他座位吧");
            }
        });
        // Opens the driver's info page in a web view for this driver, order and trip.
        getmBinding().clDriverInfo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                WebViewActivity.loadUrl(getmView().getActivity(), API.getH5DriverInfoIntercity(mDriverInfo.getDriverId() + "",
                        mOrderId, mDriverInfo.getTripId()));
            }
        });
        setSeatInfo();
    }

    /**
     * 确认座位号并预约
     */
    private void confirmSeat() {
        // Builds a comma-separated list of the checked seat indexes and drops the trailing comma:
        // seats 0, 3 and 4 give "0,3,4".
        StringBuilder sb = new StringBuilder();
        List<IntercityChooseSeatItem> data = mSeatAmountAdapter.getData();
        for (IntercityChooseSeatItem item : data) {
            sb.append(item.getIndex() + ",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        // Each parameter is sent as a string through SafeUtils.encrypt; the seat count is the
        // number of checked items.
        add(IntercityApi.getInstance().chooseSeatConfirm(
                SafeUtils.encrypt(mOrderId + ""),
                SafeUtils.encrypt(sb.toString()),
                SafeUtils.encrypt(mSeatAmountAdapter.getData().size() + ""),
                SafeUtils.encrypt(mDriverInfo.getTripId() + "")
        ), new SuccessObserver<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result data) {
                // The order confirmation screen is started before this screen finishes with
                // RESULT_OK, which the caller of start receives.
                IntercityConfirmOrderActivity.start(getmView().getActivity(), mOrderId);
                BaseActivity activity = getmView().getActivity();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo info) {
                super.onFailure(info);
                // Error code 1 also shows the timeout dialog, whose button finishes this screen;
                // other failures get only the base handling.
                if (info.errorCode == 1) {
                    showOutOfTimeDialog();
                }
            }
        }.showProgress());
    }

    private void setAmountSum() {
        // The amount starts at index 3, right after the three-character prefix, so the size, red
        // colour and bold spans cover exactly the number. For example, an amount of 110.0 spans
        // indices 3 to 8.
        String amount = getCurrentAmount() + "";
        String text = "合计 " + amount + " 元";
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new AbsoluteSizeSpan(19, true), 3, 3 + amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), 3, 3 + amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(StringFormatUtils.SpanUtil.getBoldSpan(), 3, 3 + amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getmBinding().tvAmountSum.setText(ss);
    }

    /**
     * set座位
     */
    private void setSeatInfo() {
        // Without seat info the screen shows an error tip and finishes.
        if (mSeatInfo == null) {
            getmView().showTip("数据错误");
            getmView().getActivity().finish();
            return;
        }

        // The alone panel shows the whole-car price.
        getmBinding().itemAloneAmount.tvSeatAmount.setText("¥" + mSeatInfo.getIndexprice());

        // A four-seat car uses boxes 1, 4, 5 and 6, so its indexes run 0 to 3, while a seven-seat
        // car's run 0 to 5. The order of these calls fixes each seat's index.
        if (mDriverInfo.is7SeatCar()) {
            initSeatView(getmBinding().llSeat1, getmBinding().tvSeat1, mSeatInfo.getSixfirstprice(), mSeatInfo.getSixfirst(), "副驾");
            initSeatView(getmBinding().llSeat2, getmBinding().tvSeat2, mSeatInfo.getSixsecondleftprice(), mSeatInfo.getSixsecondleft(), "2排左侧");
            initSeatView(getmBinding().llSeat3, getmBinding().tvSeat3, mSeatInfo.getSixsecondrightprice(), mSeatInfo.getSixsecondright(), "2排右侧");
            initSeatView(getmBinding().llSeat4, getmBinding().tvSeat4, mSeatInfo.getSixthirdleftprice(), mSeatInfo.getSixthirdleft(), "3排左侧");
            initSeatView(getmBinding().llSeat5, getmBinding().tvSeat5, mSeatInfo.getSixthirdmidprice(), mSeatInfo.getSixthirdmid(), "3排中间");
            initSeatView(getmBinding().llSeat6, getmBinding().tvSeat6, mSeatInfo.getSixthirdrightprice(), mSeatInfo.getSixthirdright(), "3排右侧");
        } else {
            initSeatView(getmBinding().llSeat1, getmBinding().tvSeat1, mSeatInfo.getFourfirstprice(), mSeatInfo.getFourfirst(), "副驾");
            initSeatView(getmBinding().llSeat4, getmBinding().tvSeat4, mSeatInfo.getFoursecondleftprice(), mSeatInfo.getFoursecondleft(), "2排左侧");
            initSeatView(getmBinding().llSeat5, getmBinding().tvSeat5, mSeatInfo.getFoursecondmidprice(), mSeatInfo.getFoursecondmid(), "2排中间");
            initSeatView(getmBinding().llSeat6, getmBinding().tvSeat6, mSeatInfo.getFoursecondrightprice(), mSeatInfo.getFoursecondright(), "2排右侧");
        }

        // In alone mode every box starts checked, and each check adds to the running sum through
        // the listener.
        if (getmView().isAlone()) {
            for (CheckBox view : mSeatItemViews) {
                view.setChecked(true);
            }
        }

        // Holds the indexes of seats already taken; for example, "1,3" unchecks and disables boxes
        // 1 and 3. Entries that are not all digits are skipped, and any exception, such as an
        // index past the last box, is caught so the remaining entries are still handled.
        String checkedSteatslist = mSeatInfo.getCheckedSteatslist();
        if (TextUtils.isEmpty(checkedSteatslist))
            return;
        String[] split = checkedSteatslist.split(",");
        if (ObjectUtils.isNotEmpty(split)) {
            for (String str : split) {
                try {
                    if (TextUtils.isDigitsOnly(str)) {
                        int index = Integer.parseInt(str);
                        // Unchecking first lets the listener remove a preselected seat from the
                        // sum and list before the box is locked.
                        mSeatItemViews.get(index).setChecked(false);
                        mSeatItemViews.get(index).setClickable(false);
                        mSeatItemViews.get(index).setEnabled(false);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    private void setCheckedSeatCount() {
        getmBinding().tvCheckedSeatCount.setText("座位数:" + mSeatAmountAdapter.getData().size());
    }

    private void checkIsCurrentAlone() {
        if (isCurrentAlone()) {
            getmBinding().itemAloneAmount.getRoot().setVisibility(View.VISIBLE);
            getmBinding().rvAmount.setVisibility(View.GONE);
        } else {
            getmBinding().itemAloneAmount.getRoot().setVisibility(View.GONE);
            getmBinding().rvAmount.setVisibility(View.VISIBLE);
        }
    }

    private boolean isCurrentAlone() {
        // True once the checked count reaches the driver's client seat count. For example, with a
        // count of 4, checking all four seats switches to the whole-car price and the alone panel.
        return mSeatAmountAdapter.getData().size() >= mDriverInfo.getClientSeatCount();
    }

    /**
     * Returns the whole-car price when alone and the running sum otherwise; it stays 0 when alone
     * with no seat info.
     */
    private double getCurrentAmount() {
        double amount = 0;
        if (isCurrentAlone()) {
            if (mSeatInfo != null)
                amount = mSeatInfo.getIndexprice();
        } else {
            amount = mPdAmountSum;
        }
        return amount;
    }

    /**
     * amount is the seat price fed into the running sum. addAmount only sets the box text: a
     * positive value shows a surcharge, a negative one a discount of its absolute value, and zero
     * clears the text.
     */
    private void initSeatView(LinearLayout parent, CheckBox view, double amount, double addAmount, String indexName) {
        if (addAmount > 0) {
            view.setText("附加" + "\n" + addAmount + "元");
        } else if (addAmount < 0) {
            view.setText("优惠" + "\n" + Math.abs(addAmount) + "元");
        } else {
            view.setText(null);
        }

        // The index is the box's position in mSeatItemViews, taken before the box is added.
        view.setTag(new IntercityChooseSeatItem(amount, indexName, mSeatItemViews.size()));
        view.setOnCheckedChangeListener(onCheckedChangeListener);
        mSeatItemViews.add(view);
        // Taps on the seat's parent layout show a seat-taken tip.
        parent.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getmView().showTip("啊呀，这个座位已经被别人选了");
            }
        });
    }

    private void showOutOfTimeDialog() {
        // The dialog is created once and reused; its button finishes the screen.
        if (mOutOfTimeDialog == null) {
            mOutOfTimeDialog = new IntercityOutTimeDialog(getmView().getActivity(), new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    getmView().getActivity().finish();
                }
            });
        }
        mOutOfTimeDialog.show(1);
    }
}
