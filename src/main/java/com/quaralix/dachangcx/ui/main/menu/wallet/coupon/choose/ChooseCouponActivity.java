/*
 * Lets the user pick a coupon for a pending payment and hands the pick back to the caller as an
 * activity result. A caller launches it through start with an order id, the coupon id already
 * chosen and an optional conflict tip. The view model reads these back through the view getters
 * and loads the coupons for that order on refresh. When the user picks one, it sets RESULT_OK with
 * the coupon stored under its class name and finishes. getResult reads that same extra on the
 * caller side, so the key must match in both places.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.choose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.bean.ErrorBean;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.databinding.ClItemNocouponBinding;
import com.quaralix.dachangcx.databinding.ListHeaderPayCouponTipBinding;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponAdapter;

/**
 * @检查订单可用出行券
 * @see com.quaralix.dachangcx.business.net.ApiService#getCouponForPay(String)
 */
public class ChooseCouponActivity extends CLBaseListActivity<ChooseCouponViewModel> implements ChooseCouponActivityView {

    /**
     * Intent extra keys written by start and read back by the getters; both sides must use the
     * same constants.
     */
    private static final String KEY_PAY_ORDER_ID = "KEY_PAY_ORDER_ID";
    private static final String KEY_PAY_CHOOSED_COUPON_ID = "KEY_PAY_CHOOSED_COUPON_ID";
    private static final String KEY_CONFLICT_TIP = "KEY_CONFLICT_TIP";

    /**
     * Footer binding created in onCreateFixedFooterView; it holds the no-coupon row whose click
     * returns a null coupon.
     */
    private ClItemNocouponBinding mFooterBinding;

    @Override
    public CouponAdapter getAdapter() {
        // The cast relies on mAdapter holding the CouponAdapter built in
        // onCreateRecyclerViewAdapter.
        return (CouponAdapter) mAdapter;
    }

    @Override
    public long getPayOrderId() {
        Intent intent = getIntent();
        // Falls back to 0 when the activity was started without the extra, so loadData would then
        // ask for order id "0".
        return intent.getLongExtra(KEY_PAY_ORDER_ID, 0);
    }

    @Override
    public long getChoosedCouponId() {
        Intent intent=getIntent();
        // Also 0 when the extra is absent; the value is only passed to the adapter when it is
        // created.
        return intent.getLongExtra(KEY_PAY_CHOOSED_COUPON_ID,0);
    }

    @Override
    public String getConflictTip() {
        return getIntent().getStringExtra(KEY_CONFLICT_TIP);
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        // The flag and the preselected id are fixed at adapter creation, so they always come from
        // the launch intent, not from later state.
        return new CouponAdapter(true,getChoosedCouponId());
    }

    @Override
    protected ChooseCouponViewModel onCreateViewModel() {
        return new ChooseCouponViewModel(mContentBinding, this);
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Paging is off, and loadData fetches the list in a single request that carries no page
        // argument.
        return false;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Every pull to refresh reloads the coupons for the same order id taken from the intent.
        getViewModel().loadData();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_title_coupon);
        // Sets the empty-state text and picture on the non-content include of the base list
        // layout.
        ErrorBean errorBean = new ErrorBean("暂无出行券", ContextCompat.getDrawable(this, R.mipmap.cl_coupon_nothing));
        ((UiBaseListBinding) mContentBinding).includeNonContent.setErrorBean(errorBean);
        // init attaches the item click listener to the adapter returned by getAdapter.
        getViewModel().init();
    }

    @Override
    public View onCreateFixedHeaderView(ViewGroup viewGroup) {
        String tip = getConflictTip();
        // A header appears only when a conflict tip was passed; with a null or empty tip this
        // returns null and supplies no header view.
        if (!TextUtils.isEmpty(tip)) {
            ListHeaderPayCouponTipBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_header_pay_coupon_tip, viewGroup, false);
            headerBinding.tvTip.setText(tip);
            headerBinding.llClose.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Closing only hides the tip view on this screen; the tip stays in the intent.
                    headerBinding.getRoot().setVisibility(View.GONE);
                }
            });
            return headerBinding.getRoot();
        }
        return null;
    }

    @Override
    public View onCreateFixedFooterView(ViewGroup viewGroup) {
        mFooterBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.cl_item_nocoupon, viewGroup, false);
        mFooterBinding.noCoupon.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A null coupon still goes back with RESULT_OK, so the caller sees RESULT_OK while
                // getResult returns null, meaning no coupon.
                getViewModel().chooseCoupon(null);
            }
        });
        return mFooterBinding.getRoot();
    }


    /**
     * The caller gets the choice in onActivityResult under the same requestCode; conflictTip may
     * be null.
     */
    public static void start(Activity activity, long payOrderId,long choosedCouponId, String conflictTip, int requestCode) {
        Intent intent = new Intent(activity, ChooseCouponActivity.class);
        intent.putExtra(KEY_PAY_ORDER_ID, payOrderId);
        intent.putExtra(KEY_PAY_CHOOSED_COUPON_ID,choosedCouponId);
        intent.putExtra(KEY_CONFLICT_TIP, conflictTip);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null both for a missing intent, as when the user backs out without a choice, and for
     * the no-coupon choice, so callers must check the result code to tell these cases apart.
     */
    public static CouponBean getResult(Intent intent){
        if (intent == null) {
            return null;
        }

        return intent.getParcelableExtra(CouponBean.class.getName());
    }

}
