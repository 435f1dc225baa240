/*
 * Shows one travel card's details and hosts its purchase flow. The caller passes the card and a
 * service type as extras and starts this screen for result. onActivityStart reads the extras,
 * rejects missing data, sets up the action bar and lets the view model fill the screen. The view
 * model reads the card and service type back through the view interface and opens the payment
 * screen with request code 9. A successful result from that screen opens the pay-success screen
 * and closes this one.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.TravelCardBean;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.databinding.ActivityTravelCardDetailBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.success.PaySuccessActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

/**
 * 出行卡详情
 */

public class TravelCardDetailActivity extends CLBaseActivity<ActivityTravelCardDetailBinding, TravelCardDetailViewModel>
        implements TravelCardDetailActivityView {

    /**
     * Extra keys written by start and read in onActivityStart; both sides must use these same
     * constants.
     */
    public static final String KEY_TRAVEL_CARD = "KEY_TRAVEL_CARD";
    public static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    private TravelCardBean mTravelCardBean;
    private int mServiceType;

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_travel_card_detail;
    }

    @Override
    protected TravelCardDetailViewModel onCreateViewModel() {
        return new TravelCardDetailViewModel(mContentBinding,this);
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        mTravelCardBean = (TravelCardBean) getIntent().getSerializableExtra(KEY_TRAVEL_CARD);
        mServiceType = getIntent().getIntExtra(KEY_SERVICE_TYPE,0);
        // A service type of 0 is the getIntExtra default, so an absent extra and an explicit 0 are
        // both rejected; finishing here keeps init from dereferencing a null card.
        if (mTravelCardBean==null||mServiceType==0){
            showTip("数据错误");
            finish();
            return;
        }
        setActionBarBeanTitle("出行卡");
        // The right-hand text opens the purchase instructions page through onRightTvActionClick.
        getActionBarBean().setRightTv("购买说明");
        setActionBarAndStatusColor(getResources().getColor(R.color.travel_card_detail_title),false);
        getViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        WebViewActivity.loadUrl(this, API.travel_card_buy_info);
    }

    @Override
    public TravelCardBean getTravelCardBean() {
        return mTravelCardBean;
    }

    @Override
    public int getServiceType() {
        return mServiceType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result code leaves this screen open.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                // 9 matches the request code the view model passes to PayTravelCardActivity.start.
                case 9:// 购买出行卡
                    PaySuccessActivity.start(this);
                    finish();
                    break;
            }
        }
    }

    /**
     * 启动
     *
     * @param activity
     */
    public static void start(Activity activity,TravelCardBean travelCardBean, int serviceType, int requestCode) {
        Intent intent = new Intent(activity, TravelCardDetailActivity.class);
        // The card goes in as a Serializable extra, matching the getSerializableExtra read in
        // onActivityStart.
        intent.putExtra(KEY_TRAVEL_CARD, travelCardBean);
        intent.putExtra(KEY_SERVICE_TYPE, serviceType);
        activity.startActivityForResult(intent, requestCode);
    }
}
