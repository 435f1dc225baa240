/*
 * Fills the coupon detail screen in two passes. initViews draws the coupon card from the bean
 * passed in and sets up the buttons. Then getCouponDetailInfo fetches fuller details, and setViews
 * writes them into the labels and decides which action buttons stay. The service type picks the
 * data source: type 1 uses the regular coupon API with the plain id, and type 6 uses the intercity
 * API with an encrypted id. The send button starts a share flow that first asks the server for the
 * transfer counts.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.coupondetail;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.CouponDetailBean;
import com.quaralix.dachangcx.business.bean.ShareCouponBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityMyCouponBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.share.ShareUtils;
import com.quaralix.dachangcx.databinding.ActivityCouponDetailBinding;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponItemHelper;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CouponDetailActivityViewModel extends BaseViewModel<ActivityCouponDetailBinding, CouponDetailActivityView> {

    public CouponDetailActivityViewModel(ActivityCouponDetailBinding activityCouponDetailBinding, CouponDetailActivityView view) {
        super(activityCouponDetailBinding, view);
    }

    @Override
    protected void init() {
        // initViews runs first, so the card and buttons show before the network reply arrives;
        // setViews may later hide buttons made visible here.
        initViews();
        getCouponDetailInfo();
    }

    private void initViews() {
        CouponItemHelper.setData(getmBinding().includeCouponItem, getmView().getCouponBean(), false, false);
        // service type 6: intercity coupon
        if (getmView().getServiceType() == 6) {
            // Intercity coupons get a route label and no send button; every other type, including
            // unknown ones, shows send wired to shareCoupon.
            getmBinding().tvCanUseCityTitle.setText("使用线路");
            getmBinding().btnSend.setVisibility(View.GONE);
        } else {
            getmBinding().btnSend.setVisibility(View.VISIBLE);
            getmBinding().btnSend.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    shareCoupon();
                }
            });
        }

        getmBinding().btnUse.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The use button only opens the main screen with this activity as the starting
                // context.
                MainActivity.start(getmView().getActivity());
            }
        });

    }

    private void getCouponDetailInfo() {
        int serviceType = getmView().getServiceType();
        long couponId = getmView().getCouponBean().getMember_coupon_id();
        // Only types 1 and 6 send a request. For any other type setViews never runs, so the detail
        // labels keep their layout values and the button row keeps its layout visibility.
        if (serviceType == 1) {
            add(ApiService.Builder.getInstance().getCouponDetail(couponId + ""),
                    new SuccessObserver<Result<CouponDetailBean>, BaseView>(getmView()) {
                        @Override
                        protected void onSuccess(Result<CouponDetailBean> result) {
                            setViews(result.getData());
                        }

                        @Override
                        protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                            super.onFailure(resultInfo);
                            // After the base failure handling the whole screen closes, so the card
                            // is not left showing without its details.
                            getmView().getActivity().finish();
                        }
                    }.showProgress().dataNotNull());
        } else if (serviceType == 6) {
            // The intercity endpoint takes the id encrypted by SafeUtils, and its reply is
            // converted to CouponDetailBean so both branches share setViews.
            add(IntercityApi.getInstance().getCouponDetail(SafeUtils.encrypt(couponId + "")),
                    new SuccessObserver<Result<IntercityMyCouponBean>, BaseView>(getmView()) {
                        @Override
                        protected void onSuccess(Result<IntercityMyCouponBean> result) {
                            setViews(result.getData().toCouponDetailBean());
                        }

                        @Override
                        protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                            super.onFailure(resultInfo);
                            getmView().getActivity().finish();
                        }
                    }.showProgress().dataNotNull());
        }
    }

    private void setViews(CouponDetailBean bean) {
        if (bean == null) {
            return;
        }
        // The date range is written only when both ends are present. Each end is parsed with
        // dashes and reformatted with dots, and an end that fails to parse is dropped. So a bad
        // start gives text that begins with " - ", and a bad end leaves only the start date.
        if (!TextUtils.isEmpty(bean.getStart_time()) && !TextUtils.isEmpty(bean.getEnd_time())) {
            StringBuilder time = new StringBuilder();
            Date s = TimeUtils.string2Date(bean.getStart_time(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
            if (s != null) {
                time.append(new SimpleDateFormat("yyyy.MM.dd").format(s));
            }
            Date e = TimeUtils.string2Date(bean.getEnd_time(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
            if (e != null) {
                time.append(" - ").append(new SimpleDateFormat("yyyy.MM.dd").format(e));
            }
            getmBinding().tvEndTime.setText(time.toString());
        }
        // These fields are set even when the values are empty or null, which replaces any text
        // from the layout.
        getmBinding().tvCarType.setText(bean.getCar_type());
        getmBinding().tvCity.setText(bean.getCity());
        getmBinding().tvCondition.setText(bean.getRule());
        getmBinding().tvDiscount.setText(bean.getReduce_money());
        getmBinding().tvObtainType.setText(bean.getObtain_type());

        // Usability comes from the bean passed in, while send permission comes from the fetched
        // detail. Send is only ever hidden here and never shown again, so an intercity coupon
        // keeps it hidden.
        if (getmView().getCouponBean().canUse()) {
            if (!bean.canSend()) {
                getmBinding().btnSend.setVisibility(View.GONE);
            }
            getmBinding().llBtn.setVisibility(View.VISIBLE);
        } else {
            // An unusable coupon hides the whole llBtn row.
            getmBinding().llBtn.setVisibility(View.GONE);
        }
    }

    private void shareCoupon() {
        // Uses the member coupon id of the bean passed in, sent as a plain string.
        add(ApiService.Builder.getInstance().shareCoupon(getmView().getCouponBean().getMember_coupon_id() + ""),
                new SuccessObserver<Result<ShareCouponBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<ShareCouponBean> result) {
                        ShareCouponBean bean = result.getData();
                        // With num 3 and total 3 the daily-limit tip shows instead of a dialog.
                        // With num 2 and total 3 the share dialog opens with both counts and the
                        // two ids from the reply.
                        if(bean.getNum() >= bean.getTotal()){
                            getmView().showTip("今日转赠次数已用完，明日再来吧~");
                        }else {
                            ShareUtils.showCouponShareDialog(getmView().getActivity(), bean.getTotal(),
                                    bean.getNum(), bean.getMember_coupon_id(), bean.getCoupon_share_id());
                        }
                    }
                }.showProgress().dataNotNull());
    }
}
