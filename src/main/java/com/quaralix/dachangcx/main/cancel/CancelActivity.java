/*
 * Hosts the trip-cancellation screen: it supplies the cancel layout, builds a CancelPresenter on
 * that layout's CancelModel binding, sets the title bar and then calls init on the presenter.
 * Callers open it through start, which passes the order id and a type string as extras and waits
 * for a result under request code 100. The presenter can read the order back through getOrderBean,
 * which looks for an OrderBean parcel inside a "bundle" extra and returns null when that bundle is
 * absent, and the mode through getMode.
 */
package com.quaralix.dachangcx.main.cancel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.CancelModel;
import com.quaralix.dachangcx.main.MainActivity;
import com.quaralix.dachangcx.main.bean.OrderBean;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

/**
 * 描述：取消订单 Activity
 */
public class CancelActivity extends BaseActivity implements CancelView {

    private int mode;

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_cancel;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected CancelPresenter unregisterCloseReceiver() {
        return new CancelPresenter((CancelModel) contentBinding, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A type of "0" only closes the screen; any other type also opens MainActivity with "4",
        // zero coordinates and false.
        if (getIntent().getStringExtra("type").equals("0")) {
            finish();
        } else {
            setMode(3);
            MainActivity.start(this, null, "4", 0.0, 0.0, false);
        }
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_cancellation_of_trip);

        ((CancelPresenter) getmViewModel()).init();
    }

    /**
     * 开启 cancelActivity
     *
     * @param activity 调用
     */
    public static void start(Activity activity, String orderId, String type) {
        Intent intent = new Intent(activity, CancelActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public OrderBean getOrderBean() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (null != bundle) {
            return bundle.getParcelable(OrderBean.class.getName());
        }
        return null;
    }

    @Override
    public int getMode() {
        return mode;
    }
}
