/*
 * Shows a fee-confirmation screen for one order. start() puts an OrderPayBean into the launching
 * Intent, and onActivityStart reads it back. The view model then reads it through getOrderPayBean
 * to fill the screen. If the extra is missing, the activity shows a tip and finishes before the
 * view model's init runs.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.detour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.databinding.ActivityDetourBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class DetourActivity extends CLBaseActivity<ActivityDetourBinding, DetourActivityViewModel> implements DetourActivityView {

    public static final String KEY_ORDER_PAY_BEAN = "KEY_ORDER_PAY_BEAN";

    private OrderPayBean mOrderPayBean;

    @Override
    protected DetourActivityViewModel onCreateViewModel() {
        // The view model gets this activity as its view, which is how it later reaches
        // getOrderPayBean.
        return new DetourActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_detour;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("确认费用");
        setWindowBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mBaseBinding.actionBarBottomLine.setVisibility(View.VISIBLE);

        mOrderPayBean = getIntent().getParcelableExtra(KEY_ORDER_PAY_BEAN);
        // Returning here skips init(), which reads the bean without a null check when it sets the
        // amount text.
        if (mOrderPayBean == null) {
            showTip("数据错误");
            finish();
            return;
        }

        getViewModel().init();
    }

    public static void start(Context context, OrderPayBean orderPayBean) {
        Intent intent = new Intent(context, DetourActivity.class);
        intent.putExtra(KEY_ORDER_PAY_BEAN, orderPayBean);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    public OrderPayBean getOrderPayBean() {
        return mOrderPayBean;
    }
}
