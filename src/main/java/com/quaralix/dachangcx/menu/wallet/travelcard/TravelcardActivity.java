/*
 * Travel-card purchase screen built on a TravelCardViewModel that is created over the content
 * binding with this activity as its view. On start it sets the action bar, registers a payment
 * broadcast receiver and then calls init. WeChat-pay broadcasts forward their result code to the
 * view model. Results for request 0x000A read a pay_result extra and show a toast, dismissing the
 * view model's dialog on success. The receiver is unregistered in onDestroy.
 */
package com.quaralix.dachangcx.menu.wallet.travelcard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.TravelCardBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.util.ToastUtil;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class TravelcardActivity extends BaseActivity implements TravelCardView {

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_travelcard;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    /**
     * Acts only on ACTION_ORDER_PAY_WX. A missing result code defaults to 2 before it is passed to
     * payResultByWX.
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_ORDER_PAY_WX".equals(intent.getAction())) {
                int resultCode = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                ((TravelCardViewModel) getmViewModel()).payResultByWX(resultCode);
            }
        }
    };

    private void registerPayReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Priority affects only the delivery order of ordered broadcasts;
        // ACTION_ORDER_MESSAGE_RECEIVED is registered but has no branch in onReceive.
        intentFilter.setPriority(1000);
        intentFilter.addAction("ACTION_ORDER_MESSAGE_RECEIVED");
        intentFilter.addAction("ACTION_ORDER_PAY_WX");
        // From API 33 the RECEIVER_NOT_EXPORTED flag keeps broadcasts from other apps out of this
        // receiver; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onActivityStart.
        unregisterPayReceiver();
    }

    private void unregisterPayReceiver() {
        if (payResultReceiver != null)
            unregisterReceiver(payResultReceiver);
    }

    protected TravelCardViewModel unregisterCloseReceiver() {
        // The content binding is cast to TravelCardBinding, and this activity serves as the
        // TravelCardView.
        return new TravelCardViewModel((TravelCardBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, new ActionBarBean(getResources().getString(R.string.cl_title_travelcard), null,
                ContextCompat.getDrawable(this, R.mipmap.ui_ic_back_white), "", null)
        );
        // Registered before init, so payment results triggered by the view model's work can reach
        // the receiver.
        registerPayReceiver();
        ((TravelCardViewModel) getmViewModel()).init();
    }

    public static void start(Activity c) {
        Intent intent = new Intent(c, TravelcardActivity.class);
        c.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0X000A is request code 10. The method returns early without a view model or result data.
        // The pay_result value is compared case-insensitively, and values other than success, fail
        // and cancel are ignored.
        if (requestCode == 0X000A) {
            if (getmViewModel() == null || data == null)
                return;
            Bundle extras = data.getExtras();
            String str = extras.getString("pay_result");// str即为回传的值
            if (str.equalsIgnoreCase("success")) {
                // The dialog is dismissed only if it exists and is currently showing.
                if (((TravelCardViewModel) getmViewModel()).dialog != null && ((TravelCardViewModel) getmViewModel()).dialog.isShowing())
                    ((TravelCardViewModel) getmViewModel()).dialog.dismiss();
                ToastUtil.ShowContent("购买成功");
            } else if (str.equalsIgnoreCase("fail")) {
                ToastUtil.ShowContent("云闪付支付失败！");
            } else if (str.equalsIgnoreCase("cancel")) {
                ToastUtil.ShowContent("用户取消了云闪付支付");
            }
        }

    }

}
