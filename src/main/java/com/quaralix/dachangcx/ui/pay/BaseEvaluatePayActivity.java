/*
 * Base pay screen for flows that arrive with an order. start() packs an OrderPayBean under
 * KEY_PAY_BEAN. onActivityStart unpacks it after the shared pay setup, and getOrderPayBean()
 * exposes it.
 */
package com.quaralix.dachangcx.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.business.bean.OrderPayBean;

public abstract class BaseEvaluatePayActivity<VM extends BasePayActivityViewModel> extends BasePayActivity<VM> implements BaseEvaluatePayActivityView {

    protected OrderPayBean mOrderPayBean;

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        super.onActivityStart(savedInstanceState);

        // 订单bean
        mOrderPayBean = getIntent().getParcelableExtra(KEY_PAY_BEAN);
        // finish() does not return early, so subclass code that runs after super.onActivityStart
        // still executes with mOrderPayBean null.
        if(mOrderPayBean == null){
            showTip("数据错误");
            finish();
        }
    }

    @Override
    public OrderPayBean getOrderPayBean() {
        return mOrderPayBean;
    }

    public static void start(Context context, OrderPayBean orderPayBean , Class<?> cls){
        Intent intent = new Intent(context , cls);
        intent.putExtra(KEY_PAY_BEAN , orderPayBean);
        ActivityUtil.startActivity(context , intent);
    }
}
