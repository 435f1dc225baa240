/*
 * Lists the shops where one merchant coupon can be used and lets the user start a ride to a chosen
 * shop. The shop id comes from the intent and is checked before the list is set up. Each refresh
 * asks the view model to load the shops. Tapping a row opens a confirmation dialog, and its
 * confirm button sends the shop's coordinates to the main screen as a destination. Only the latest
 * dialog is kept, in mConfirmDialog.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant.merchantshopaddress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.MerchantShopAddressBean;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.dialog.GlobalConfirmDialog;
import com.quaralix.dachangcx.ui.main.MainActivity;

public class MerchantCardShopAddressActivity extends CLBaseListActivity<MerchantCardShopAddressViewModel> implements MerchantCardShopAddressView {

    public static final String KEY_SHOP_ID = "KEY_SHOP_ID";
    private long mShopId;

    /**
     * The last dialog created, kept so that a new tap can close a dialog still on screen.
     */
    private GlobalConfirmDialog mConfirmDialog;

    @Override
    protected MerchantCardShopAddressViewModel onCreateViewModel() {
        return new MerchantCardShopAddressViewModel(mContentBinding,this);
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("适用门店");
        setWindowBackgroundColor(Color.WHITE);
        // A missing extra gives 0, which is rejected below along with negative ids.
        mShopId = getIntent().getLongExtra(KEY_SHOP_ID, 0);
        if(mShopId<=0){
            showTip("数据错误");
            finish();
            return;
        }

        XRecyclerView recyclerView = getXRecyclerView();
        // The divider is built with the list's header and footer counts as they are at this point
        // of start.
        recyclerView.addItemDecoration(new LinearDividerItemDecoration(1, 1,
                CommonUtils.getColor(R.color.line_color), false,
                false, 0, 0, recyclerView.getHeaderCount(), recyclerView.getFooterCount()));

        // init in this view model does nothing, and the rows arrive through onRecyclerRefresh.
        getViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        MerchangCardShopAddressAdapter adapter = new MerchangCardShopAddressAdapter();
        // The listener is attached when the adapter is created, so rows respond to taps from their
        // first bind.
        adapter.setOnItemClickListener(new OnItemClickListener<MerchantShopAddressBean>() {
            @Override
            public void onClick(int position, MerchantShopAddressBean item) {
                showGoShopDialog(item);
            }
        });
        return adapter;
    }

    /**
     * 去商家弹窗
     */
    private void showGoShopDialog(MerchantShopAddressBean merchantShopAddressBean){
        // Closing a dialog that is still showing before the field is replaced keeps two
        // confirmation dialogs from stacking.
        if(mConfirmDialog != null && mConfirmDialog.isShowing()){
            mConfirmDialog.dismiss();
        }
        mConfirmDialog = new GlobalConfirmDialog(this, "前往商家", "您确定要使用约车服务前往商家么？", new GlobalConfirmDialog.OnClickListener() {
            @Override
            public void onConfirmClickListener(GlobalConfirmDialog dialog) {
                // The dialog is dismissed first, then the main screen is opened with the shop's
                // latitude and longitude as the destination.
                dialog.dismiss();
                //确定 去商家
                MainActivity.startSetDestination(MerchantCardShopAddressActivity.this, new LatLng(merchantShopAddressBean.getLatitude(), merchantShopAddressBean.getLongitude()));
            }

            // Cancel does nothing of its own.
            @Override
            public void onCancelClickListener(GlobalConfirmDialog dialog) {
                //取消
            }
        });
        mConfirmDialog.show();
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Each refresh sends a new request for the same shop id.
        getViewModel().loadData();
    }

    @Override
    public long getShopId() {
        return this.mShopId;
    }

    public static void start(Context context, long shopId){
        Intent intent = new Intent(context, MerchantCardShopAddressActivity.class);
        intent.putExtra(KEY_SHOP_ID, shopId);
        ActivityUtil.startActivity(context, intent);
    }
}
