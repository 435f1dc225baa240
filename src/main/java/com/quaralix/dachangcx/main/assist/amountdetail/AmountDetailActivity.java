/*
 * Shows an order's amount breakdown. start packs a big type, a city code and an OrderAmountBean
 * into one nested "bundle" extra, and the three getters read them back on demand for
 * AmountDetailViewModel. That view model is created on the content binding and initialised in
 * onActivityStart. Each getter keeps its value in a field after a successful read, so later calls
 * skip the intent.
 */
package com.quaralix.dachangcx.main.assist.amountdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.EmptyUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityAmountDetailBinding;
import com.quaralix.dachangcx.main.bean.OrderAmountBean;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class AmountDetailActivity extends BaseActivity implements AmountDetailView {

    private int bigType;
    private String adcode;
    private OrderAmountBean orderAmountBean;

    @Override
    protected BaseViewModel createViewModel() {
        // Delegates to unregisterCloseReceiver, which only builds the AmountDetailViewModel with
        // the content binding and this activity as its view.
        return unregisterCloseReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_amount_detail;
    }

    protected AmountDetailViewModel unregisterCloseReceiver() {
        return new AmountDetailViewModel((ActivityAmountDetailBinding) contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2,R.string.cl_title_amount_detail);
        ((AmountDetailViewModel) getmViewModel()).init();
    }

    /**
     * 接收intent中的大类型
     */
    @Override
    public int getBigType() {
        // 0 counts as not yet read, so a passed 0 causes the bundle to be read again on each call;
        // the result is 0 either way, also with no bundle, since getInt defaults to 0.
        if (bigType == 0) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                bigType = bundle.getInt("bigType");
            }
        }
        return bigType;
    }

    /**
     * 接收intent中的城市编码
     */
    @Override
    public String getAdcode() {
        // A null or empty cached code triggers a reread; a missing bundle or key leaves it null.
        if (TextUtils.isEmpty(adcode)) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                adcode = bundle.getString("adcode");
            }
        }
        return adcode;
    }

    /**
     * 接收intent中的oderAmount对象
     */
    @Override
    public OrderAmountBean getOrderAmountBean() {
        if (EmptyUtils.isEmpty(orderAmountBean)) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                // The key is the bean's class name, the same key start uses.
                orderAmountBean = bundle.getParcelable(OrderAmountBean.class.getName());
            }
        }
        return orderAmountBean;
    }

    /**
     * 需要传递的参数为bigType，citycode，amount
     */
    public static void start(Activity activity,int bigType,String citycode,OrderAmountBean amount) {
        // The citycode argument is stored under "adcode", the key getAdcode reads.
        Bundle args = new Bundle();

        args.putInt("bigType",bigType);
        args.putString("adcode",citycode);
        args.putParcelable(OrderAmountBean.class.getName(),amount);

        Intent intent = new Intent(activity, AmountDetailActivity.class);

        intent.putExtra("bundle", args);
        activity.startActivity(intent);
    }

    @Override
    public void noAuth() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
