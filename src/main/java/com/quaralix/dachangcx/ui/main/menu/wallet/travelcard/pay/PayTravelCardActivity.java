/*
 * Screen where the user pays for one travel card. start packs the card id, price and service type
 * into the intent and launches the screen for a result. onActivityStart sets the title and the
 * pay-channel list, then hands off to the view model's init, which reads these values back through
 * the getters. A successful payment sets the result and finishes, returning to the caller's
 * requestCode.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityPayTravelCardBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.pay.PayChannelAdapter;

public class PayTravelCardActivity extends CLBaseActivity<ActivityPayTravelCardBinding, PayTravelCardActivityViewModel>
        implements PayTravelCardActivityView {

    public static final String KEY_TRAVEL_CARD_ID = "KEY_TRAVEL_CARD_ID";
    public static final String KEY_PRICE = "KEY_PRICE";
    public static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    private int mServiceType;

    protected PayChannelAdapter mPayChannelAdapter;

    @Override
    protected PayTravelCardActivityViewModel onCreateViewModel() {
        return new PayTravelCardActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent, a type for which the view model sends no payment
        // request.
        mServiceType = getIntent().getIntExtra(KEY_SERVICE_TYPE, 0);
        setActionBarBeanTitle("支付费用");
        mBaseBinding.actionBarBottomLine.setVisibility(View.VISIBLE);
        mContentBinding.rvPayChannel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPayChannelAdapter = new PayChannelAdapter(this);
        mContentBinding.rvPayChannel.setAdapter(mPayChannelAdapter);
        mContentBinding.rvPayChannel.addItemDecoration(new LinearDividerItemDecoration(
                LinearLayoutManager.VERTICAL, 1, CommonUtils.getColor(R.color.line_color),
                false, false, 0, 0, 0, 0
        ));
        // Called after the RecyclerView is configured; init then installs its own adapter on
        // rvPayChannel, which replaces the one set above.
        getViewModel().init();
    }

    @Override
    public PayChannelAdapter getAdapter() {
        return mPayChannelAdapter;
    }

    @Override
    public long getTravelCardId() {
        // Read from the intent on every call rather than cached; 0 if the screen was opened
        // without start.
        return getIntent().getLongExtra(KEY_TRAVEL_CARD_ID, 0);
    }

    @Override
    public String getPrice() {
        // Null if the extra is missing; init shows this value as the amount text.
        return getIntent().getStringExtra(KEY_PRICE);
    }

    @Override
    public int getServiceType() {
        return mServiceType;
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_pay_travel_card;
    }


    /**
     * The caller receives requestCode back; on a successful payment the view model sets -1
     * (RESULT_OK) before finishing.
     */
    public static void start(Activity activity, long travel_card_id, String price, int serviceType, int requestCode) {
        Intent intent = new Intent(activity, PayTravelCardActivity.class);
        intent.putExtra(KEY_TRAVEL_CARD_ID, travel_card_id);
        intent.putExtra(KEY_PRICE, price);
        intent.putExtra(KEY_SERVICE_TYPE, serviceType);
        ActivityUtil.startActivityForResult(activity, intent, requestCode);
    }
}
