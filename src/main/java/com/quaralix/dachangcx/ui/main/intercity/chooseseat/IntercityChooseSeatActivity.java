/*
 * Hosts the seat-choosing screen for an intercity trip. The static start method packs the order
 * id, the chosen driver, the seat info and the alone flag into Intent extras, then opens the
 * screen for a result. The getters below read those same extras back for the view model. The base
 * class builds the view model from onCreateViewModel and inflates the layout from
 * onSetContentResId. onActivityStart then sets the title, lays the amount list out horizontally
 * with 10dp gaps, and calls the view model's init, which reads the extras through this view
 * interface.
 */
package com.quaralix.dachangcx.ui.main.intercity.chooseseat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.ChoseDriverBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercitySeatsInfoBean;
import com.quaralix.dachangcx.databinding.ActivityIntercityChooseSeatBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class IntercityChooseSeatActivity extends CLBaseActivity<ActivityIntercityChooseSeatBinding, IntercityChooseSeatActivityViewModel> implements IntercityChooseSeatActivityView {

    /**
     * Extra keys shared by start and the getters; both sides must use the same key for a value to
     * round-trip.
     */
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_DRIVER_INFO = "KEY_DRIVER_INFO";
    public static final String KEY_SEAT_INFO = "KEY_SEAT_INFO";
    public static final String KEY_IS_ALONE = "KEY_IS_ALONE";

    @Override
    protected IntercityChooseSeatActivityViewModel onCreateViewModel() {
        return new IntercityChooseSeatActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_intercity_choose_seat;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("选择座位");
        // The selected-seat amount list scrolls sideways, so its divider decoration is horizontal
        // too.
        mContentBinding.rvAmount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvAmount.addItemDecoration(new LinearDividerItemDecoration(LinearLayoutManager.HORIZONTAL, UIUtils.dp2px(this, 10f), 0, false, true, 0, 0, 0, 0));
        // init runs after the layout manager is set, because init attaches the adapter to this
        // same list.
        getViewModel().init();
    }

    /**
     * The driver and seat beans are stored as extras and read back with getSerializableExtra, so
     * both must be Serializable. The caller receives the result under requestCode.
     */
    public static void start(Activity activity, long orderId, ChoseDriverBean.ListBean driverInfo, IntercitySeatsInfoBean seatInfo, boolean isAlone, int requestCode) {
        Intent intent = new Intent(activity, IntercityChooseSeatActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_DRIVER_INFO, driverInfo);
        intent.putExtra(KEY_SEAT_INFO, seatInfo);
        intent.putExtra(KEY_IS_ALONE, isAlone);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public long getOrderId() {
        // Falls back to 0 when the extra is absent.
        return getIntent().getLongExtra(KEY_ORDER_ID, 0L);
    }

    @Override
    public ChoseDriverBean.ListBean getDriverInfo() {
        // getSerializableExtra returns null if the screen was opened without this extra.
        return (ChoseDriverBean.ListBean) getIntent().getSerializableExtra(KEY_DRIVER_INFO);
    }

    @Override
    public IntercitySeatsInfoBean getSeatInfo() {
        return (IntercitySeatsInfoBean) getIntent().getSerializableExtra(KEY_SEAT_INFO);
    }

    @Override
    public boolean isAlone() {
        return getIntent().getBooleanExtra(KEY_IS_ALONE, false);
    }
}
