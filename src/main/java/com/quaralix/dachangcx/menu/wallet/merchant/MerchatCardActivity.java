/*
 * Screen listing merchant coupons in a plain vertical list with pull-to-refresh and load-more
 * turned off. It creates a MerchantCardViewModel from the binding and itself, then calls its init
 * once the content is shown. Taps on a row's hexiao view come back through onClick and pass that
 * row's bean number to the view model's showHe.
 */
package com.quaralix.dachangcx.menu.wallet.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class MerchatCardActivity extends BaseListActivity implements View.OnClickListener, MerchantCardView {
    /**
     * Created with this activity as the listener, so every row's hexiao click lands in onClick.
     * The same instance is handed to the list base through setRecyclerViewAdapter.
     */
    MerchantAdapter merchantAdapter = new MerchantAdapter(this);

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return merchantAdapter;
    }

    @Override
    public MerchantAdapter getAdapter() {
        return (MerchantAdapter) adapter;
    }

    @Override
    protected BaseViewModel unregisterCloseReceiver() {
        // The view model instance is supplied by registerCloseReceiver.
        return registerCloseReceiver();
    }

    protected MerchantCardViewModel registerCloseReceiver() {
        return new MerchantCardViewModel(binding, this);
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, "商家券");


        // The content state is shown before the view model's init runs.
        showContent(0);
        ((MerchantCardViewModel) getmViewModel()).init();
    }

    public static void start(Activity c) {
        Intent intent = new Intent(c, MerchatCardActivity.class);
        c.startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        // The tag holds the position set in bindData; it is cast to Integer and used to index
        // merchantAdapter's data.
        if (v.getId() == R.id.hexiao) {
            ((MerchantCardViewModel) getmViewModel()).showHe(merchantAdapter.getData().get((Integer) v.getTag()).getNo());
        }
    }

}
