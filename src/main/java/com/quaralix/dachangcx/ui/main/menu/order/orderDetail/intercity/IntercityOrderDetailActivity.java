/*
 * Hosts the intercity order detail screen. start() puts the order id and a back-to-main flag into
 * the intent, and the view model reads them back through the view interface. The activity forwards
 * its lifecycle to the embedded map view. onActivityStart hides the toolbar and hands control to
 * the view model's init.
 */
package com.quaralix.dachangcx.ui.main.menu.order.orderDetail.intercity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityOrderDetailIntercityBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;

public class IntercityOrderDetailActivity extends CLBaseActivity<ActivityOrderDetailIntercityBinding, IntercityOrderDetailActivityViewModel> implements IntercityOrderDetailActivityView {

    /**
     * Extra keys shared by start() and the two getters; if they differ, the getters fall back to
     * their defaults.
     */
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_BACK_TO_MAIN = "KEY_BACK_TO_MAIN";

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        UIUtils.setStatusTextIconColor(this, true);
        UIUtils.setActivityImmerse(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets each lifecycle callback of its host, forwarded here and in the three
        // methods below.
        mContentBinding.mapWidget.getMapView().onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContentBinding.mapWidget.getMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mContentBinding.mapWidget.getMapView().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContentBinding.mapWidget.getMapView().onDestroy();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getViewModel().init();
    }

    /**
     * Example: start(ctx, 42, true) opens order 42, and back then reopens the main screen.
     */
    public static void start(Context context, long orderId, boolean backToMain) {
        Intent intent = new Intent(context, IntercityOrderDetailActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_BACK_TO_MAIN, backToMain);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    public long getOrderId() {
        // Returns 0 when the extra is absent, and the view model uses that as the order id.
        return getIntent().getLongExtra(KEY_ORDER_ID, 0);
    }

    @Override
    public boolean isBackToMain() {
        return getIntent().getBooleanExtra(KEY_BACK_TO_MAIN, false);
    }

    @Override
    public void onBackPressed() {
        // When the flag is set, the press is not passed to super and the main screen opens
        // instead; the arrow button in the view model calls finish and bypasses this.
        if (isBackToMain()) {
            MainActivity.startSetInit(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected IntercityOrderDetailActivityViewModel onCreateViewModel() {
        return new IntercityOrderDetailActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_order_detail_intercity;
    }
}
