/*
 * The main ride-booking screen. It supplies the layout, builds a MainViewModel and passes nearly
 * every view callback, lifecycle event, permission result and activity result to that view model.
 * A broadcast receiver, registered in onActivityStart and unregistered in onDestroy, turns pushed
 * order messages (chosen by an integer type) and WeChat pay results into view model updates,
 * dialogs, voice and toasts. The screen mode is stored by the base class and copied into the view
 * model through setMode. onUserIconClick uses that mode to choose between going back, cancelling
 * and opening the drawer. Activity results are routed by request or result code to set start and
 * end points, coupons, payment outcome and rider details.
 */
package com.quaralix.dachangcx.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.MainActivityBinding;
import com.quaralix.dachangcx.cityaddress.bean.ZhuanXianCityBean;
import com.quaralix.dachangcx.main.base.BaseMainActivity;
import com.quaralix.dachangcx.main.base.frag.BaseMainFrag;
import com.quaralix.dachangcx.main.bean.CouponBean;
import com.quaralix.dachangcx.main.bean.OrderBean;
import com.quaralix.dachangcx.main.bean.OrderParams;
import com.quaralix.dachangcx.main.bean.OrderPayBean;
import com.quaralix.dachangcx.main.dialog.MessageDialog;
import com.quaralix.dachangcx.voice.VoiceBroadcaster;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.zalnonix.ui.toast.ToastUtils;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.CacheUtils;
import com.zalnonix.utils.InputMethodUtils;
import com.zalnonix.utils.device.root.RootUtils;
import com.zalnonix.utils.login.LoginManager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 *
 * 主界面
 *
 * */

public class MainActivity extends BaseMainActivity implements MainActivityView {

    /**
     * This receiver casts getmViewModel() on most branches, so it relies on the view model
     * existing. Registration happens only in onActivityStart, after the view model has been
     * created.
     */
    private BroadcastReceiver orderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only two actions are handled. An order message carries an int type under
            // KEY_ORDER_TITLE and a JSON payload. A missing type defaults to 0, which matches no
            // case, so nothing happens.
            if ("ACTION_ORDER_MESSAGE_RECEIVED".equals(intent.getAction())) {
                int type = intent.getIntExtra("KEY_ORDER_TITLE", 0);
                String dataStr = intent.getStringExtra("KEY_ORDER_MESSAGE");
                switch (type) {
                    // 系统消息
                    case 5:
                        // For a system message, a null payload shows no dialog. Otherwise the
                        // dialog is shown with a bounce animation and then given its text.
                        if (dataStr != null) {
                            MessageDialog dialog = new MessageDialog(context);
                            dialog
                                    .showAnim(new BounceTopEnter())
                                    .show();
                            dialog.setContent(dataStr);
                        }
                        break;
                    case 2: // 司机已接单
                        // A missing payload returns from onReceive early. Every case ends the
                        // switch anyway, so this acts the same as break.
                        if (dataStr == null) return;
                        OrderBean bean = JSON.parseObject(dataStr, OrderBean.class);
                        if (bean != null) {
                            VoiceBroadcaster.getInstance(MainActivity.this).startSpeaking("\u53f8\u673a\u5df2\u63a5\u5355");
                            // Only order types 1 and 3 change the displayed status. Other types
                            // still trigger the spoken announcement above but leave the screen
                            // unchanged.
                            if (bean.getOrderType() == 1 || bean.getOrderType() == 3) {
                                ((MainViewModel) getmViewModel()).setUpOrderStatus(bean);
                            }

                        }
                        break;
                    case 22: // 订单状态更新
                        if (dataStr == null) return;
                        OrderBean statusBean = JSON.parseObject(dataStr, OrderBean.class);
                        if (statusBean != null && (statusBean.getOrderType() == 1 || statusBean.getOrderType() == 3)) {
                            ((MainViewModel) getmViewModel()).setUpOrderStatus(statusBean);
                        }
                        break;
                    case 23: // 订单状态置为7
                        if (dataStr == null) return;
                        OrderBean orderBean = JSON.parseObject(dataStr, OrderBean.class);
                        if (orderBean != null) {
                            if (orderBean.getOrderType() == 1 || orderBean.getOrderType() == 3) {
                                // Type 23 overwrites the parsed status with 7 before passing the
                                // order on, so the view treats it as status 7 whatever the payload
                                // said.
                                orderBean.setStatus(7);
                                ((MainViewModel) getmViewModel()).setUpOrderStatus(orderBean);
                            }
                        }

                        break;
                    case 4:
                        // Type 4 needs no payload. It switches the screen to mode 3 through the
                        // setMode override, which also updates the view model.
                        setMode(3);
                        break;
                    // 订单到达消息
                    case 3:
                        if (dataStr == null) return;
                        // The arrival payload is parsed as OrderPayBean, not OrderBean, and goes
                        // to onOrderArrived.
                        OrderPayBean payBean = JSON.parseObject(dataStr, OrderPayBean.class);
                        if (payBean != null) {
                            ((MainViewModel) getmViewModel()).onOrderArrived(payBean);
                        }
                        break;
                    // 城际订单司机已出发
                    case 30:
                        //刷新订单状态
                        BaseMainFrag visibleFrag = ((MainViewModel) getmViewModel()).getVisibleFrag();
                        // Type 30 asks the visible fragment, if there is one, to reload its order.
                        // The toast is shown either way.
                        if (visibleFrag != null) {
                            visibleFrag.getOrder();
                        }
                        ToastUtils.ShowContent("您的城际订单司机已出发");
                        break;
                }
            } else if ("ACTION_ORDER_PAY_WX".equals(intent.getAction())) {
                // If the pay result extra is absent, the code defaults to 2 before it reaches
                // payResultByWX.
                int extra = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                ((MainViewModel) getmViewModel()).payResultByWX(extra);
            }
        }
    };

    /*创建ViewModel*/
    @Override
    protected BaseViewModel createViewModel() {
        // buildViewModel returns the concrete MainViewModel that every cast in this class expects.
        return buildViewModel();
    }
    /*创建界面*/

    @RequiresApi(api = 23)
    @Override
    protected int registerCloseReceiver() {
        // The method returns the content layout id. Before that, on a rooted device, it shows a
        // dialog. Its confirm button finishes the activity and its cancel button only dismisses.
        // In both cases the layout id is still returned.
        boolean root = RootUtils.isRoot();
        if (root) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.cl_ic_launcher_transparent);
            builder.setTitle(getResources().getString(R.string.cl_root));
            builder.setMessage(getResources().getString(R.string.cl_isclose));
            builder.setNegativeButton(getResources().getString(R.string.cl_cancel), (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(getResources().getString(R.string.cl_sure), (dialog, which) -> {
                finish();
                dialog.dismiss();
            });
            builder.create().show();
        }
        return R.layout.cl_activity_main;
    }

    /*构造ViewModel*/
    protected MainViewModel buildViewModel() {
        // The cast assumes contentBinding was inflated as MainActivityBinding.
        return new MainViewModel((MainActivityBinding) contentBinding, this);
    }

    /*重写点击事件*/
    @Override
    protected void onUserIconClick(View v) {
        super.onUserIconClick(v);
        // super runs first. Mode 1 returns to mode 0. Mode 2 cancels using the view model's stored
        // cancelOrderBean. Mode 9 closes the cancel dialog if it is showing and returns to 0. Any
        // other mode opens the drawer from the start edge.
        if (getMode() == 1) {
            setMode(0);
        } else if (getMode() == 2) {
            ((MainViewModel) getmViewModel()).setCancelOrder(((MainViewModel) getmViewModel()).cancelOrderBean);
        } else if (getMode() == 9) {
            if (((MainViewModel) getmViewModel()).cancelDialog != null && ((MainViewModel) getmViewModel()).cancelDialog.isShowing()) {
                ((MainViewModel) getmViewModel()).cancelDialog.dismiss();
            }
            setMode(0);
        } else {
            baseBinding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // 友盟事件统计
        MobclickAgent.onEvent(this, "clk_home_btn1");
    }
    /*Activity逻辑*/

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setLeftIconVisible(false);
        setActionBarBean(2, "示例约车");
        // Caches are cleared on every start, before the receiver is registered and the map is set
        // up.
        CacheUtils.clearAllCache(this);
        // Registering here lets order pushes reach the view model for the rest of the screen's
        // life. The matching unregister is in onDestroy.
        registerOrderReceiver();

        ((MainViewModel) getmViewModel()).setUpMap(savedInstanceState);

        ((MainViewModel) getmViewModel()).initData();
        Log.e("TAG", "onActivityStart: " + getIntent().getStringExtra("type"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent calls made from here on, including
        // during initData, see the new extras instead of the launch ones.
        setIntent(intent);
        ((MainViewModel) getmViewModel()).initData();
    }

    /**
     * Opens this screen carrying an order, a type string and coordinates (lat and log), then
     * finishes the calling activity so it leaves the back stack. The order is stored under the
     * OrderBean class name.
     */
    public static void start(Activity activity, OrderBean bean, String type, double lat, double log, boolean first) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(OrderBean.class.getName(), bean);
        intent.putExtra("type", type);
        intent.putExtra("lat", lat);
        intent.putExtra("log", log);
        intent.putExtra("first", first);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void noAuth() {
        super.noAuth();
        // The lambda passed to login tells the view model through onLogin.
        LoginManager.getInstance().login(() -> {
            ((MainViewModel) getmViewModel()).onLogin();
        });
    }

    @Override
    public void loginOut() {
        LoginManager.getInstance().logout(getmActivity());
    }

    /*Binding响应*/
    @Override
    public void reLoc() {
        ((MainViewModel) getmViewModel()).requestLocationSinglePermission();
    }

    @Override
    public void chooseSetOutTime() {
        ((MainViewModel) getmViewModel()).chooseSetOutTime();
    }

    @Override
    public void chooseSetIntercityTime(boolean istoday) {
        ((MainViewModel) getmViewModel()).chooseSetIntercityTime(istoday);
    }

    @Override
    public void chosePeople() {
        ((MainViewModel) getmViewModel()).showIntercityChoosePeople();
    }

    @Override
    public void chooseStart() {
        ((MainViewModel) getmViewModel()).chooseStart();
    }

    @Override
    public void chooseEnd() {
        ((MainViewModel) getmViewModel()).chooseEnd();
    }

    @Override
    public void chooseZXEnd() {
        ((MainViewModel) getmViewModel()).chooseZXEnd();
    }

    @Override
    public void createOrder() {
        ((MainViewModel) getmViewModel()).createOrder();
    }

    @Override
    public void createInterCityOrder() {
    }

    @Override
    public void getOrder(OrderBean testOrder) {

        // The status is applied only while the pay dialog is hidden, so an incoming order does not
        // change the screen during payment. payDialog must be non-null here.
        if (!((MainViewModel) getmViewModel()).payDialog.isShowing()){
            ((MainViewModel) getmViewModel()).setUpOrderStatus(testOrder);
            Log.e("TAG", "onActivityStart:55555555555555 ");
        }
    }
    /*Activity回调*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This block needs RESULT_OK, non-null data and a view model. Request 1114 sets the start
        // point, marks it set and moves the map there. Request 1115 sets the end point. Request
        // 1125 sets the dedicated-line end together with its city bean.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            if (getmViewModel() == null) return;

            if (requestCode == 1114) {
                PoiItem item = data.getParcelableExtra(PoiItem.class.getName());
                if (item != null) {
                    ((MainViewModel) getmViewModel()).setStart(item);
                    Log.e("TAG", "onActivityResult:1 " + data.getStringExtra("title"));
                    Log.e("TAG", "onActivityResult: " + item.getTitle());
                    ((MainViewModel) getmViewModel()).isStartSet.set(true);
                    ((MainActivityBinding) (((MainViewModel) getmViewModel()).getmBinding())).mapView.onMapChange(new LatLng(item
                            .getLatLonPoint().getLatitude(), item
                            .getLatLonPoint().getLongitude()));
                }

            } else if (requestCode == 1115) {
                PoiItem item = data.getParcelableExtra(PoiItem.class.getName());
                if (item != null) {
                    ((MainViewModel) getmViewModel()).setEnd(item);
                }
            } else if (requestCode == 1125) {
                PoiItem item = data.getParcelableExtra(PoiItem.class.getName());
                ZhuanXianCityBean bean = (ZhuanXianCityBean) data.getSerializableExtra(ZhuanXianCityBean.class
                        .getName());
                if (item != null) {
                    ((MainViewModel) getmViewModel()).setZXEnd(item, bean);
                }
            }
        }
        // Result code 1215 is handled for any request code, the same way as request 1125.
        if (resultCode == 1215) {
            PoiItem item = data.getParcelableExtra(PoiItem.class.getName());
            ZhuanXianCityBean bean = (ZhuanXianCityBean) data.getSerializableExtra(ZhuanXianCityBean.class
                    .getName());
            if (item != null) {
                ((MainViewModel) getmViewModel()).setZXEnd(item, bean);
            }

        }
        // For the coupon picker, RESULT_OK applies the returned coupon, which is null when no data
        // came back. Result 20 clears the coupon. Any other result leaves the coupon unchanged.
        if (requestCode == 1128){

            if (getmViewModel()==null)
            {
                return;
            }
            CouponBean couponBean = null;
            if (data!=null)
             couponBean = data.getParcelableExtra(CouponBean.class.getName());

            if (resultCode == RESULT_OK){
                ((MainViewModel) getmViewModel()).setCouponBean(couponBean);

            }
            if (resultCode==20)
            {
                ((MainViewModel) getmViewModel()).setCouponBean(null);
            }

        }

        // Request 1130 refreshes the policy and returns to mode 0 whatever the result code.
        if (requestCode == 1130){
            if (getmViewModel()!=null){
                ((MainViewModel) getmViewModel()).randomPolicy();
            }
            setMode(0);
        }

        // Request 10 reads a pay_result string. On success the pay dialog is closed. Fail and
        // cancel show toasts, matched case-insensitively, and other values do nothing.
        if (requestCode == 10) {

            if (data == null || getmViewModel() == null) {
                return;
            }

                String result = data.getExtras().getString("pay_result");
                // 银联返回信息
                if (result.equalsIgnoreCase("success")) {
                    if (((MainViewModel) getmViewModel()).payDialog != null && ((MainViewModel) getmViewModel()).payDialog.isShowing()) {
                        ((MainViewModel) getmViewModel()).payDialog.dismiss();
                    }
                } else if (result.equalsIgnoreCase("fail")) {
                    ToastUtils.ShowContent("云闪付支付失败！");
                } else if (result.equalsIgnoreCase("cancel")) {
                    ToastUtils.ShowContent("用户取消了云闪付支付");
                }
        }
        // Request 101 with result 102 stores the chosen rider's phone and name in the shared
        // OrderParams instance.
        if (requestCode == 101 && resultCode == 102) {
                OrderParams.getInstance().setRidephone(data.getStringExtra("phone"));
                OrderParams.getInstance().setRider(data.getStringExtra("name"));
        }

        // Request 1315 asks the view model for the first location again, whatever the result code.
        if (requestCode==1315){
            Log.e("TAG", "onActivityResult:getFirstLocation " );
            ((MainViewModel) getmViewModel()).getFirstLocation();
        }
    }

    /**
     * This empty override means setTitle calls have no visible effect on this screen.
     */
    @Override
    public void setTitle(String title) {

    }

    /*权限回调*/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // super runs first, then the same arrays go to the view model.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((MainViewModel) getmViewModel()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ((MainViewModel) getmViewModel()).onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ((MainViewModel) getmViewModel()).onPermissionsDenied(requestCode, perms);
    }

    /*广播*/

    private void registerOrderReceiver() {
        IntentFilter filter = new IntentFilter();
        // Priority 1000 places this receiver early when an ordered broadcast is delivered.
        filter.setPriority(1000);
        filter.addAction("ACTION_ORDER_MESSAGE_RECEIVED"); // 订单广播
        filter.addAction("ACTION_ORDER_PAY_WX"); // 微信支付结果广播
        // From API 33 the export flag can be passed. RECEIVER_NOT_EXPORTED restricts delivery to
        // broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(orderReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(orderReceiver, filter);
        }
    }

    private void unregisterOrderReceiver() {
        // orderReceiver is assigned at construction, so the null check passes. unregisterReceiver
        // throws IllegalArgumentException if registerOrderReceiver never ran.
        if (orderReceiver != null) unregisterReceiver(orderReceiver);
    }

    /*其他*/
    @Override
    public void setMode(@IntRange(from = 0, to = 9) int mode) {
        // The base class stores the mode first, then the view model mirrors it. @IntRange
        // documents the valid range of 0 to 9.
        super.setMode(mode);
        ((MainViewModel) getmViewModel()).setMode(mode);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainViewModel) getmViewModel()).onResume();
        ((MainViewModel) getmViewModel()).getVisibleFrag();
        ((MainViewModel) getmViewModel()).checkMessage();
        // The analytics event is recorded on every resume, after the view model has resumed and
        // checked messages, and before GPS is requested.
        MobclickAgent.onEvent(this, "clk_home_backhome");
        ((MainViewModel) getmViewModel()).openGps();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((MainViewModel) getmViewModel()).onStart();
        Log.e("TAG", "onActivityStart:222222222222  " );
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainViewModel) getmViewModel()).onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ((MainViewModel) getmViewModel()).onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ((MainViewModel) getmViewModel()).onRestart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((MainViewModel) getmViewModel()).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered after super.onDestroy. The input method manager's
        // references to this activity are then cleared.
        unregisterOrderReceiver();
        InputMethodUtils.fixInputMethodManagerLeak(this);
    }

}
