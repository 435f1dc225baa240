/*
 * Shows the coupons that can pay one intercity order and hands the picked coupon back to the
 * caller as an activity result. A caller opens the screen with start, passing the order id and the
 * currently chosen coupon id as intent extras, and reads the answer in onActivityResult with
 * getResult. The base list activity builds the adapter and view model from the factory methods
 * here. Each refresh asks the view model to fetch the list. A fixed footer lets the user leave
 * with no coupon at all.
 */
package com.quaralix.dachangcx.ui.main.intercity.choose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.bean.ErrorBean;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityChooseCouponBean;
import com.quaralix.dachangcx.databinding.ClItemNocouponBinding;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

public class IntercityChooseCouponActivity extends CLBaseListActivity<IntercityChooseCouponViewModel> implements IntercityChooseCouponActivityView {

    private static final String KEY_PAY_ORDER_ID = "KEY_PAY_ORDER_ID";
    private static final String KEY_PAY_CHOOSED_COUPON_ID = "KEY_PAY_CHOOSED_COUPON_ID";
    private ClItemNocouponBinding mFooterBinding;

    /**
     * The cast holds because onCreateRecyclerViewAdapter always creates an IntercityCouponAdapter.
     */
    @Override
    public IntercityCouponAdapter getAdapter() {
        return (IntercityCouponAdapter) mAdapter;
    }

    @Override
    public long getOrderId() {
        return getIntent().getLongExtra(KEY_PAY_ORDER_ID, 0);
    }

    /**
     * A missing extra reads as 0, so no row is marked as chosen unless a coupon has id 0.
     */
    @Override
    public long getChoosedCouponId() {
        return getIntent().getLongExtra(KEY_PAY_CHOOSED_COUPON_ID, 0);
    }

    /**
     * Paging is off, so one refresh must return the whole coupon list.
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new IntercityCouponAdapter(getChoosedCouponId());
    }

    @Override
    protected IntercityChooseCouponViewModel onCreateViewModel() {
        return new IntercityChooseCouponViewModel(mContentBinding, this);
    }

    /**
     * The base class handles its own refresh state first, then the coupon list is requested;
     * loadData fills the recycler only when the request succeeds.
     */
    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getViewModel().loadData();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_title_coupon);
        ErrorBean errorBean = new ErrorBean(
                "暂无出行券",
                ContextCompat.getDrawable(this, R.mipmap.cl_coupon_nothing)
        );
        mContentBinding.includeNonContent.setErrorBean(errorBean);
        getViewModel().init();
    }

    @Override
    public View onCreateFixedFooterView(ViewGroup parent) {
        mFooterBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.cl_item_nocoupon, parent, false);
        // Picking the footer sends back a null coupon, which getResult reports as null, the same
        // as when no result intent arrives.
        mFooterBinding.noCoupon.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                getViewModel().chooseCoupon(null);
            }
        });
        return mFooterBinding.getRoot();
    }

    public static void start(Activity activity, long orderId, long choosedCouponId, int requestCode) {
        Intent intent = new Intent(activity, IntercityChooseCouponActivity.class);
        intent.putExtra(KEY_PAY_ORDER_ID, orderId);
        intent.putExtra(KEY_PAY_CHOOSED_COUPON_ID, choosedCouponId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the coupon under the bean's class name, which is the key chooseCoupon in the view
     * model writes it under, so the two must change together. Returns null for a missing intent or
     * when the user chose no coupon.
     */
    public static IntercityChooseCouponBean getResult(Intent data) {
        if (data == null) {
            return null;
        }
        return (IntercityChooseCouponBean) data.getSerializableExtra(IntercityChooseCouponBean.class.getName());
    }
}
