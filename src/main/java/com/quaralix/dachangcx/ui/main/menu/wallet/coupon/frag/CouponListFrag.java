/*
 * Shows one paged list of coupons for a status and a service type taken from the fragment's
 * arguments. The fragment supplies the layout manager, the adapter and the empty-list message,
 * then hands loading to CouponListViewModel. The view model reads the status, service type, page
 * and page size back through CouponListFragView and fills the list. Build the fragment with
 * newInstance so that getType and getServiceType can find their values.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.frag;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.bean.ErrorBean;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.base.CLBaseListFragment;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponAdapter;

public class CouponListFrag extends CLBaseListFragment<CouponListViewModel> implements CouponListFragView {

    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    @Override
    protected CouponListViewModel setViewModel() {
        return new CouponListViewModel(mBaseBinding, this);
    }

    @Override
    protected void onFragStart(Bundle savedInstanceState) {

        // Sets the empty-state text and image. The base binding is cast because the empty view
        // belongs to the shared list layout.
        ErrorBean errorBean = new ErrorBean("暂无出行券", CommonUtils.getDrawable(R.mipmap.cl_coupon_nothing));
        ((UiBaseListBinding) mBaseBinding).includeNonContent.setErrorBean(errorBean);

        // Registers the item click handler, so the adapter must already exist here: init reads it
        // through getAdapter and calls it without a null check.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new CouponAdapter(false, 0);
    }

    @Override
    public void onRecyclerRefresh() {
        // The base refresh runs first, so any paging state it resets is in place before loadData
        // reads getPage().
        super.onRecyclerRefresh();
        getmViewModel().loadData();
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData();
    }

    @Override
    public CouponAdapter getAdapter() {
        return (CouponAdapter) mAdapter;
    }

    @Override
    public int getType() {
        // Depends on the arguments Bundle that newInstance sets. A fragment created any other way
        // has null arguments, and this call would throw.
        return getArguments().getInt(KEY_TYPE);
    }

    @Override
    public int getServiceType() {
        return getArguments().getInt(KEY_SERVICE_TYPE);
    }

    /**
     * Both values go into the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static CouponListFrag newInstance(int type, int serviceType) {
        CouponListFrag couponListFrag = new CouponListFrag();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_SERVICE_TYPE, serviceType);
        couponListFrag.setArguments(bundle);
        return couponListFrag;
    }
}
