/*
 * Shows the travel cards for one service type as a single list with no paging. newInstance stores
 * the service type in the arguments. onFragStart sets the empty-state message and divider, then
 * calls the view model's init. Each pull-to-refresh calls loadData, which fills the list through
 * setRecyclerData, and the host can call onCityChanged to reload.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.frag;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.bean.ErrorBean;
import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.base.CLBaseListFragment;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelCardAdapter;

public class TravelCardListFrag extends CLBaseListFragment<TravelCardListViewModel>
        implements TravelCardListFragView {

    private static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    @Override
    protected TravelCardListViewModel setViewModel() {
        return new TravelCardListViewModel(mBaseBinding, this);
    }

    @Override
    protected void onFragStart(Bundle savedInstanceState) {
        ErrorBean errorBean = new ErrorBean("暂无出行卡", CommonUtils.getDrawable(R.mipmap.cl_coupon_nothing));
        ((UiBaseListBinding) mBaseBinding).includeNonContent.setErrorBean(errorBean);
        XRecyclerView recyclerView = getXRecyclerView();
        // 14dp converted to pixels for the screen density, e.g. 42px at density 3.0; the same
        // value is passed for both inset arguments.
        int leftspace = UIUtils.dp2px(getActivity(), 14.0F);
        recyclerView.addItemDecoration(new LinearDividerItemDecoration(LinearLayoutManager.VERTICAL,
                1, CommonUtils.getColor(R.color.line_color), false, true, leftspace, leftspace,
                recyclerView.getHeaderCount(), recyclerView.getFooterCount()));
        // init reads getServiceType, so the arguments set by newInstance must already exist when
        // this runs.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new TravelCardAdapter(getActivity(), true);
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // The base refresh handling runs first, then loadData fetches the whole list; nothing is
        // fetched when the host has no city code.
        getmViewModel().loadData();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Paging stays off because loadData requests the full card list in one call with no page
        // parameter.
        return false;
    }

    @Override
    public TravelCardAdapter getAdapter() {
        return (TravelCardAdapter) mAdapter;
    }

    @Override
    public int getServiceType() {
        // Reads the argument written by newInstance; a fragment built any other way has no
        // arguments bundle to read here.
        return getArguments().getInt(KEY_SERVICE_TYPE);
    }

    public static TravelCardListFrag newInstance(int serviceType) {
        TravelCardListFrag fragment = new TravelCardListFrag();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SERVICE_TYPE, serviceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onCityChanged() {
        // No city is passed because loadData reads the current city code from the host activity
        // itself.
        refreshData();
    }
}
