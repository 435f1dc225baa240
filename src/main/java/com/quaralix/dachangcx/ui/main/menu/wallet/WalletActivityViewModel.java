/*
 * Drives the wallet screen. init measures the collapsible balance panel and attaches click
 * handlers to the panel arrows, the ad image and each entry row. loadData sends two requests, one
 * for balances and one for a location-based ad, and counts them down so the progress indicator
 * hides only after both finish. The show and hide animations rotate the arrow and slide the panel
 * by moving its top margin between minus the measured height and zero.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.bean.WalletAdBean;
import com.quaralix.dachangcx.business.bean.YEAmount;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityWalletBinding;
import com.quaralix.dachangcx.ui.main.menu.duihuan.DuiHuanActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.payset.PaySetActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home.CouponHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome.InvoiceHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.jointly.JointlycardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelcardActivity;
import com.quaralix.dachangcx.utils.UrlToPageHelper;

import java.util.List;

public class WalletActivityViewModel extends BaseViewModel<ClActivityWalletBinding, WalletActivityView>
{
    /**
     * Distance in pixels the balance panel slides; it is set once in init and read by both
     * animations.
     */
    private int mBalanceInfoHeight;
    /**
     * Number of requests still pending in the current load; progress hides when this reaches zero.
     */
    private int loadCount;
    /**
     * Link of the first ad, opened when the ad image is tapped; it stays null until an ad response
     * arrives.
     */
    private String mAdUrl;

    public WalletActivityViewModel(ClActivityWalletBinding mBinding, WalletActivityView mView)
    {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Sums the declared heights of the panel content and the up arrow plus one pixel, for
        // example 300 + 40 + 1 = 341. This needs fixed pixel heights in the layout params, because
        // wrap_content and match_parent are stored as the negative constants -2 and -1.
        mBalanceInfoHeight = getmBinding().llBalanceInfoContent.getLayoutParams().height
                + getmBinding().arrowUp.getLayoutParams().height + 1;

        // The down arrow expands the panel and the up arrow collapses it; both animations rotate
        // the same ivArrowUp view.
        getmBinding().arrowDown.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view)
            {
                animateShowInfo();
            }
        });

        getmBinding().arrowUp.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view)
            {
                animateHideInfo();
            }
        });

        // Hands the stored ad link to the URL router; before the ad request succeeds, the link is
        // null.
        getmBinding().imgAd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                UrlToPageHelper.urlToPage(mAdUrl);
            }
        });
        // Each remaining row opens its own screen from the host activity and passes no data.
        getmBinding().llCoupon.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                CouponHomeActivity.start(getmView().getActivity());
            }
        });
        getmBinding().llTravelCard.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                TravelcardActivity.start(getmView().getActivity() );
            }
        });
        getmBinding().llJoinCard.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                JointlycardActivity.start(getmView().getActivity());
            }
        });
        getmBinding().llDuihuan.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                DuiHuanActivity.start(getmView().getActivity());
            }
        });
        getmBinding().llInvoice.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                InvoiceHomeActivity.start(getmView().getActivity());
            }
        });
        getmBinding().llPaySetting.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                PaySetActivity.start(getmView().getActivity());
            }
        });
    }

    public void loadData(){
        // Shows progress and sets the counter to 2, one for each request below. Both the success
        // and failure paths call checkLoad, so the indicator hides even when a request fails.
        getmView().showProgress(true);
        loadCount = 2;
        add(ApiService.Builder.getInstance().yEAmount(), new ResultObserver<Result<YEAmount>, BaseView>() {
            @Override
            protected void onSuccess(Result<YEAmount> yeAmountResult) {
                checkLoad();
                YEAmount amount = yeAmountResult.getData();
                // Money values are numbers turned into text by concatenation, and the counts gain
                // a unit suffix. Each of the two flags picks one of two status labels.
                getmBinding().tvBalanceAmount.setText(amount.getYuENum());
                getmBinding().tvBalanceRecharge.setText(amount.getBalanceAmount()+"");
                getmBinding().tvBalanceGive.setText(amount.getGivingAmount()+"");
                getmBinding().tvCouponCount.setText(amount.getCouponNum()+"张");
                getmBinding().tvTravelCardStatus.setText(amount.isTravelCard()?"售卖中":"未开始");
                getmBinding().tvJoinCardCount.setText(amount.getShopCouponNum()+"张");
                getmBinding().tvDuihuanStatus.setText(amount.isExchangeCoupon()?"进行中":"未开始");

            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                checkLoad();
            }
        }.dataNotNull());

        // The ad request sends a fixed "9" together with the area code of the last known location.
        add(ApiService.Builder.getInstance().walletAd("9",
                LocationHelper.getInstance().getLastLocationNotNull().getAdCode()), new ResultObserver<Result<List<WalletAdBean>>, BaseView>() {
            @Override
            protected void onSuccess(Result<List<WalletAdBean>> result) {
                // checkLoad runs before the early returns below, so an empty or null ad still
                // counts as finished.
                checkLoad();
                // Only the first ad is used. An empty list or a null first entry leaves the image
                // and the link as they were.
                if(ObjectUtils.isEmpty(result.getData())){
                    return;
                }
                WalletAdBean bean = result.getData().get(0);
                if(bean == null){
                    return;
                }
                // When a picture exists, the image view is shown and the picture loads without a
                // fade, using one drawable as both placeholder and error image. When there is no
                // picture, the view is hidden. The link is stored in both cases.
                if(!TextUtils.isEmpty(bean.getPic())){
                    getmBinding().imgAd.setVisibility(View.VISIBLE);
                    Glide.with(getmView().getActivity()).load(bean.getPic()).dontAnimate().placeholder(R.mipmap.cl_intercity_erre).error(R.mipmap.cl_intercity_erre).into(getmBinding().imgAd);
                }else{
                    getmBinding().imgAd.setVisibility(View.GONE);
                }
                mAdUrl = bean.getUrl();
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                checkLoad();
            }
        }.dataNotNull());

    }

    /**
     * Expands the panel. One animator rotates the arrow from 180 to 0 degrees and, through its
     * update listener, moves the top margin from -mBalanceInfoHeight to 0.
     */
    private void animateShowInfo()
    {
        final ValueAnimator valueAnimator = ObjectAnimator.ofFloat(getmBinding().ivArrowUp, "rotation", 180f, 0);
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                // The views become visible at the start so the panel is seen sliding in.
                getmBinding().arrowDown.setVisibility(View.INVISIBLE);
                getmBinding().titleGreyBg.setVisibility(View.VISIBLE);
                getmBinding().llBalanceInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {

            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getmBinding().llBalanceInfo.getLayoutParams();
                // The margin follows -(1 - fraction) * height: with 341, fraction 0.5 gives
                // -(int)170.5 = -170, and fraction 1 gives 0.
                layoutParams.topMargin = -(int) ((1f - animation.getAnimatedFraction()) * mBalanceInfoHeight);
                // Clamps at zero so the panel never moves past its resting place.
                if(layoutParams.topMargin >= 0){
                    layoutParams.topMargin = 0;
                }
                getmBinding().llBalanceInfo.setLayoutParams(layoutParams);
            }
        });

        valueAnimator.start();


    }

    /**
     * Collapses the panel. The arrow turns from 0 to 180 degrees while the top margin runs from 0
     * to -mBalanceInfoHeight.
     */
    private void animateHideInfo()
    {
        final ValueAnimator valueAnimator = ObjectAnimator.ofFloat(getmBinding().ivArrowUp, "rotation", 0, 180f);
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The visibility changes wait for the end so the panel stays visible while it
                // slides up; it then leaves the layout as GONE.
                getmBinding().arrowDown.setVisibility(View.VISIBLE);
                getmBinding().titleGreyBg.setVisibility(View.INVISIBLE);
                getmBinding().llBalanceInfo.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getmBinding().llBalanceInfo.getLayoutParams();
                // The margin follows -fraction * height: with 341, fraction 0.5 gives -170 and
                // fraction 1 gives -341. The check below keeps the margin from passing -341.
                layoutParams.topMargin = -(int) (animation.getAnimatedFraction() * mBalanceInfoHeight);
                if(layoutParams.topMargin < -mBalanceInfoHeight){
                    layoutParams.topMargin = -mBalanceInfoHeight;
                }
                getmBinding().llBalanceInfo.setLayoutParams(layoutParams);
            }
        });

        valueAnimator.start();


    }

    /**
     * Called once per finished request. Starting from 2, the second call brings the counter to 0
     * and hides progress; the <= check still hides it if extra calls push the count below zero.
     */
    private void checkLoad(){
        loadCount--;
        if(loadCount <= 0){
            getmView().showProgress(false);
        }
    }
}
