/*
 * Lists coupons in a recycler whose header and footer both use the no-coupon item layout, with
 * refresh and load-more switched off, while CouponViewModel does the loading. The launch flags act
 * as a mode switch. startForResult sets FLAG_ACTIVITY_CLEAR_TASK and passes a coupon list and an
 * OrderPayBean; in that mode the header becomes a "use no coupon" choice and the footer is hidden.
 * start sets FLAG_ACTIVITY_CLEAR_TOP for view-only use, which hides both. getIntentCoupons and
 * getIntentPayBean read and cache those extras for the view model.
 */
package com.quaralix.dachangcx.main.assist.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityCouponBinding;
import com.quaralix.dachangcx.main.bean.CouponBean;
import com.quaralix.dachangcx.main.bean.OrderPayBean;
import com.zalnonix.ui.activity.BaseListMoreActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseListMoreActivity implements CouponView {
    @Override
    protected BaseViewModel createViewModel() {
        // Delegates to registerCloseReceiver, which only constructs CouponViewModel on the list
        // binding with this activity as its view.
        return registerCloseReceiver();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int setHeaderResId() {
        return R.layout.cl_item_nocoupon;
    }

    @Override
    public int setFooterResId() {
        return R.layout.cl_item_nocoupon;
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new CouponAdapter();
    }

    @Override
    public CouponAdapter getAdapter() {
        return (CouponAdapter) adapter;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public void setRecyclerData(List orders, boolean refresh) {

    }

    protected CouponViewModel registerCloseReceiver() {
        return new CouponViewModel(binding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_title_coupon);
        ((CouponViewModel) getmViewModel()).init();
        // The flags are compared for equality, so a mode matches only when its flag is the sole
        // flag set; any other launch leaves header and footer as inflated.
        int type = getIntent().getFlags();
        if (Intent.FLAG_ACTIVITY_CLEAR_TASK == type) {
            ((ActivityCouponBinding) headerBinding).c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CouponViewModel) getmViewModel()).useNoCoupon();
                }
            });
            ((ActivityCouponBinding) footerBinding).c.setVisibility(View.GONE);
        } else if (Intent.FLAG_ACTIVITY_CLEAR_TOP == type) {
            ((ActivityCouponBinding) footerBinding).c.setVisibility(View.GONE);
            ((ActivityCouponBinding) headerBinding).c.setVisibility(View.GONE);
        }
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        int type = getIntent().getFlags();
        // The base retry always runs; a reload is requested only outside payment mode, so a
        // CLEAR_TASK launch gets no loadData call here.
        if (Intent.FLAG_ACTIVITY_CLEAR_TASK != type){
            ((CouponViewModel) getmViewModel()).loadData();
        }
    }


    /*
     * *********************************************************************************************
     * view层相关内容
     * *********************************************************************************************
     * */

    private ArrayList<CouponBean> intentCoupons;
    private OrderPayBean intentPayBean;

    @Override
    public ArrayList<CouponBean> getIntentCoupons() {
        // A null or empty cached list triggers a reread, so an empty list passed from payment is
        // read from the intent on every call.
        if (EmptyUtils.isEmpty(intentCoupons)) {
            intentCoupons = getIntent().getParcelableArrayListExtra(CouponBean.class.getName());
        }
        return intentCoupons;
    }

    @Override
    public OrderPayBean getIntentPayBean() {
        if (intentPayBean == null) {
            intentPayBean = getIntent().getParcelableExtra(OrderPayBean.class.getName());
        }
        return intentPayBean;
    }

    /**
     * 如果是支付页面跳转过来
     */
    public static void startForResult(Activity activity, ArrayList<CouponBean> coupons, OrderPayBean orderPayBean, int requestCode) {
        Log.e("TAG", "startForResult: " + activity.getLocalClassName());
        Intent intent = new Intent(activity, CouponActivity.class);
        // setFlags replaces any existing flags with CLEAR_TASK alone, which is the exact value
        // onActivityStart and errorRefresh test for.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putParcelableArrayListExtra(CouponBean.class.getName(), coupons);
        intent.putExtra(OrderPayBean.class.getName(), orderPayBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**普通的个人中心跳转到这里
     * 单纯的查看使用
     * */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CouponActivity.class);
        // CLEAR_TOP alone marks the view-only mode, where header and footer are both hidden.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
