/*
 * Shows the detail of one merchant coupon. start packs the coupon id and the shop id as long
 * extras, and onActivityStart reads them back. If either id is zero the screen closes; otherwise
 * the view model fetches and draws the coupon. The getters give these ids to the view model.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.MerchantDetailLayoutBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class MerchantCardDetailActivity extends CLBaseActivity<MerchantDetailLayoutBinding, MerchantDetailViewModel>
implements MerchantCardDetailActivityView{

    public static final String KEY_ID="KEY_ID";
    public static final String KEY_SHOP_ID="KEY_SHOP_ID";

    private long mId;
    private long mShopId;

    @Override
    protected int onSetContentResId() {
        return R.layout.merchant_detail_layout;
    }

    @Override
    protected MerchantDetailViewModel onCreateViewModel() {
        return new MerchantDetailViewModel(mContentBinding,this);
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("商家券详情");
        mId=getIntent().getLongExtra(KEY_ID,0);
        mShopId=getIntent().getLongExtra(KEY_SHOP_ID,0);
        // Only zero is rejected here, unlike the list screens, so a negative id still reaches the
        // view model.
        if(mId==0||mShopId==0){
            showTip("数据错误");
            finish();
            return;
        }

        getViewModel().init();

    }

    /**
     * Both ids are stored as long extras, so a caller that passes an int id has it widened to
     * long.
     */
    public static void start(Context context,long id,long shopId){
        Intent intent=new Intent(context,MerchantCardDetailActivity.class);
        intent.putExtra(KEY_ID,id);
        intent.putExtra(KEY_SHOP_ID,shopId);
        ActivityUtil.startActivity(context,intent);
    }

    @Override
    public long getShopId() {
        return mShopId;
    }

    @Override
    public long getId() {
        return mId;
    }
}
