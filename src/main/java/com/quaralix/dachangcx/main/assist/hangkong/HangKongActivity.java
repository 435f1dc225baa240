/*
 * Runs an order form screen whose logic sits in HangKongViewModel, with this activity routing
 * system callbacks into it. onActivityResult hands over a picked contact (request 1127), an
 * address (1114), or an address with a city (1129). Permission results and grant or deny callbacks
 * are forwarded unchanged. A broadcast receiver, registered in onActivityStart and unregistered in
 * onDestroy, watches order messages and closes the screen with a toast once a driver accepts.
 */
package com.quaralix.dachangcx.main.assist.hangkong;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.EmptyUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.cityaddress.bean.ZhuanXianCityBean;
import com.quaralix.dachangcx.databinding.ActivityHangKongBinding;
import com.quaralix.dachangcx.main.bean.OrderBean;
import com.quaralix.dachangcx.main.bean.SystemContact;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.toast.ToastHelper;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.login.LoginManager;

import java.util.List;

public class HangKongActivity extends BaseActivity implements HangKongView {

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_hangkong;
    }

    protected HangKongViewModel unregisterCloseReceiver() {
        return new HangKongViewModel((ActivityHangKongBinding) contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2,R.string.cl_title_zhuanxian_hangkong);
        // Registered on start and released in onDestroy, so the receiver covers the activity's
        // whole life between those two calls.
        registerMessageReceiver();
        ((HangKongViewModel) getmViewModel()).init();
    }

    @Override
    public void noAuth() {
        super.noAuth();
        // After the base handling, a login is started with an empty callback, so nothing is
        // retried here once login finishes.
        LoginManager.getInstance().login(() -> {});
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HangKongActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying data are handled; cancelled or empty results are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // A contact is accepted only with a non-empty name and phones; otherwise the user is
            // told to add one by hand.
            if (requestCode == 1127) {
                // 选择联系人
                SystemContact systemContact = ContactUtils.getContact(this, data);
                if (EmptyUtils.isNotEmpty(systemContact) && EmptyUtils.isNotEmpty(systemContact.getName()) && EmptyUtils
                        .isNotEmpty(systemContact.getPhones())) {
                    ((HangKongViewModel) getmViewModel()).setContact(systemContact);
                } else {
                    showTip("未获取到联系人信息，请手动添加");
                }
            }else if (requestCode == 1114){
                // The address arrives as a Parcelable under PoiItem's class name and is handed
                // over even if the extra is missing.
                PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
                ((HangKongViewModel) getmViewModel()).setAddress(poiItem);
            }else if (requestCode == 1129){
                PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
                // The city comes as a Serializable under its class name, alongside the address
                // Parcelable.
                ZhuanXianCityBean cityBean = (ZhuanXianCityBean) data.getSerializableExtra(ZhuanXianCityBean.class.getName());
                ((HangKongViewModel) getmViewModel()).setCityAddress(poiItem,cityBean);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((HangKongViewModel) getmViewModel()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ((HangKongViewModel) getmViewModel()).onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ((HangKongViewModel) getmViewModel()).onPermissionsDenied(requestCode, perms);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field after unregistering keeps a second pass from calling
        // unregisterReceiver again, which would throw IllegalArgumentException.
        if (receiver != null){
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**********************************************************************************************
     * 订单消息广播相关，根据订单状态通知进行进一步的处理
     **********************************************************************************************/
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_ORDER_MESSAGE_RECEIVED".equals(intent.getAction())) {
                // A missing title extra reads as 0; only title 2 with a non-null message is
                // treated as a driver accepting the order.
                int order_title = intent.getIntExtra("KEY_ORDER_TITLE", 0);
                String order_message = intent.getStringExtra("KEY_ORDER_MESSAGE");
                if (order_title == 2 && order_message != null) {
                    // 司机接单
                    final OrderBean orderBean;
                    // A message that fails to parse, or parses to null, is dropped and the screen
                    // stays open.
                    try {
                        orderBean = JSON.parseObject(order_message, OrderBean.class);
                    } catch (Exception e) {
                        return;
                    }
                    if (orderBean == null)
                        return;
                    //司机已接单时，提示并关闭当前页面
                    ToastHelper.ShowContent("司机已接单");
                    finish();
                }
            }
        }
    };


    public void registerMessageReceiver() {
        IntentFilter filter = new IntentFilter();
        // The priority only affects delivery order for ordered broadcasts.
        filter.setPriority(1000);
        filter.addAction("ACTION_ORDER_MESSAGE_RECEIVED");
        // From API 33 the RECEIVER_NOT_EXPORTED flag limits delivery to broadcasts from this app;
        // older versions use the two-argument call, where that flag does not exist.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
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
