/*
 * Hosts the list of coupons for one shop. It reads the shop id from its intent and rejects a
 * missing or non-positive id before anything else runs, then starts the view model. Each
 * pull-to-refresh asks the view model to fetch the list again. Load-more is turned off, so the
 * whole list comes from a single request.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

public class MerchatCardActivity extends CLBaseListActivity<MerchantcardActivivtyViewModel>
                                implements MerchantcardActivityView{

    /**
     * Intent extra name shared by start and onActivityStart, and the value stored under it is an
     * int.
     */
    public static final String KEY_SHOP_ID="KEY_SHOP_ID";
    private int mShopId;

    @Override
    public MerchantAdapter getAdapter() {
        // The cast holds because onCreateRecyclerViewAdapter always builds a MerchantAdapter.
        return (MerchantAdapter) mAdapter;
    }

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
        return new MerchantAdapter();
    }

    @Override
    protected MerchantcardActivivtyViewModel onCreateViewModel() {
        return new MerchantcardActivivtyViewModel(mContentBinding,this);
    }

    @Override
    public void onRecyclerRefresh() {
        // The base refresh runs before the new request is sent.
        super.onRecyclerRefresh();
        getViewModel().loadData();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("商家券");
        // A missing extra gives 0, and the check below treats 0 the same as a negative id.
        mShopId=getIntent().getIntExtra(KEY_SHOP_ID,0);
        if(mShopId<=0){
            showTip("数据错误");
            finish();
            return;
        }

        // Adds a bottom padding of 10dp to the list, converted to pixels for this screen's
        // density.
        getXRecyclerView().setPaddingRelative(0,0,0, UIUtils.dp2px(this,10f));
        // Reached only with a positive shop id, so the item click listener never opens a detail
        // screen with a zero shop id.
        getViewModel().init();
    }

    public static  void start(Activity activity,int shopId){
        Intent intent=new Intent(activity,MerchatCardActivity.class);
        intent.putExtra(KEY_SHOP_ID,shopId);
        activity.startActivity(intent);
    }

    @Override
    public int getShopId() {
        return mShopId;
    }
}
