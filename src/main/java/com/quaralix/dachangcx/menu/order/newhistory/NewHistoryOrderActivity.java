/*
 * Shows the order history as a paged list with refresh and load-more, backed by a
 * NewHistoryOrderViewModel that the base class obtains through unregisterCloseReceiver.
 * onActivityStart wires row taps, inflates a header holding an inner list and a title, and starts
 * the first load. onResume, refresh and load-more each reload with the current page and page size.
 * The view model answers through the NewHistoryOrderView callbacks ClearHead and AddHeard, which
 * hide or fill that header.
 */
package com.quaralix.dachangcx.menu.order.newhistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.main.MainActivity;
import com.quaralix.dachangcx.menu.bean.HistoryBean;
import com.quaralix.dachangcx.menu.order.orderDetail.OrderDetailActivity;
import com.quaralix.dachangcx.utils.InnerListview;
import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.OnItemClickListener;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.util.List;

public class NewHistoryOrderActivity extends BaseListActivity implements View.OnClickListener,NewHistoryOrderView  {
    /**
     * Built when the field is initialised with this activity's onClick, so each row's action view
     * reports to onClick below; whole-row taps go through the separate item listener set in
     * onActivityStart.
     */
    HistoryAdapter adapter3 = new HistoryAdapter(this::onClick);
    @Override
    protected BaseViewModel unregisterCloseReceiver() {
        return createHistoryViewModel();
    }

    protected NewHistoryOrderViewModel createHistoryViewModel() {
       return new NewHistoryOrderViewModel(binding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, "历史订单");
        showContent(0);
        ((NewHistoryOrderViewModel)getmViewModel()).init();
        adapter3.setOnItemClickListener(new OnItemClickListener<HistoryBean>() {
            @Override
            public void onClick(int position, HistoryBean historyBean) {
                // A row whose status equals the in-progress label reopens MainActivity. Any other
                // row opens OrderDetailActivity with the row id as text and type "0", so that
                // screen's back press just finishes. getStatus() must be non-null or this
                // comparison throws.
                if (adapter3.getData().get(position).getStatus().equals("进行中")){
                    MainActivity.start(getmActivity(), null, "0", 0.0, 0.0, false);
                }else{
                    OrderDetailActivity.start(NewHistoryOrderActivity.this,adapter3.getData().get(position).getId()+"","0");
                }

            }
        });
        // Inflating with a null parent drops the layout's root parameters, so full-width,
        // wrap-content parameters are set explicitly before the header is attached. The title
        // stays hidden until AddHeard shows it.
        headerView = View.inflate(this,R.layout.cl_history_heard,null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        innerListView = headerView.findViewById(R.id.innerlistview);
        titleView = headerView.findViewById(R.id.title);
        titleView.setVisibility(View.GONE);
        headerView.setLayoutParams(layoutParams);
        setHeaderView(headerView);
        ((NewHistoryOrderViewModel)getmViewModel()).loadOrders(getPage(), getPageSize());
    }
    View headerView;
    InnerListview innerListView;
    TextView titleView;

    @Override
    protected void onResume() {
        super.onResume();
        ((NewHistoryOrderViewModel)getmViewModel()).loadOrders(getPage(), getPageSize());

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return adapter3;
    }

    @Override
    public void onRecyclerLoadMore() {
        // super runs first, so getPage() is read only after the base class's own load-more
        // handling.
        super.onRecyclerLoadMore();
        ((NewHistoryOrderViewModel)getmViewModel()).loadOrders(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        ((NewHistoryOrderViewModel)getmViewModel()).loadOrders(getPage(), getPageSize());
    }
    @Override
    public HistoryAdapter getAdapter() {
        // Casts the base class's mAdapter, so it succeeds only while that field holds a
        // HistoryAdapter.
        return (HistoryAdapter) mAdapter;
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,NewHistoryOrderActivity.class));
    }

    @Override
    public void ClearHead() {
        // The null check covers a call that arrives before onActivityStart has inflated the
        // header. Hiding the whole header removes it from the layout above the list.
        if (headerView!=null){
            titleView.setVisibility(View.GONE);
            innerListView.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void AddHeard(List<HistoryBean> uncomplete) {
        ((NewHistoryOrderViewModel)getmViewModel()).setUncomplete(innerListView, uncomplete);
        // Unlike ClearHead this has no null check, so it needs onActivityStart to have created
        // headerView, titleView and innerListView first.
        titleView.setVisibility(View.VISIBLE);
        innerListView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.VISIBLE);
    }
}
