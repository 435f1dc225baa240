/*
 * Shows a paged, refreshable list of order history, filtered by a time type and a service type
 * taken from the fragment arguments. The lazy first load, refresh, load-more, error retry,
 * time-filter message, payment success and unionpay success all call loadOrderHistory on
 * HistoryFragViewModel with the current filters and page. Tapping a row opens a web page for that
 * order. Tapping the pay button on an unpaid row asks the view model for coupons. The coupon and
 * evaluation screens are started for a result through the HistoryFragCallback methods, and their
 * results return through onActivityResult.
 */
package com.quaralix.dachangcx.menu.order.history.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.http.ApiConfig;
import com.quaralix.dachangcx.main.assist.coupon.CouponActivity;
import com.quaralix.dachangcx.main.assist.evaluate.OrderEvaluateActivity;
import com.quaralix.dachangcx.main.bean.CouponBean;
import com.quaralix.dachangcx.main.bean.OrderBean;
import com.quaralix.dachangcx.main.bean.OrderPayBean;
import com.quaralix.dachangcx.menu.bean.HistoryBean;
import com.quaralix.dachangcx.utils.crypto.CryptoUtils;
import com.quaralix.dachangcx.webview.WebViewActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.OnItemClickListener;
import com.zalnonix.ui.fragment.BaseListFragFragment;
import com.zalnonix.ui.toast.ToastHelper;
import com.zalnonix.utils.user.UserInfoManager;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

public class HistoryFrag extends BaseListFragFragment<HistoryFragViewModel> implements
 View.OnClickListener,
HistoryFragCallback{
   /**
    * This fragment is the pay-button listener, so onClick below handles every row's pay button;
    * the same adapter is handed to the base list by setRecyclerViewAdapter.
    */
   HistoryAdapter adapter2 = new HistoryAdapter (getView(),this);

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Refresh and load-more send the same request; they differ only in the page value, which
        // is read after the super call runs.
        getmViewModel().loadOrderHistory(getTimeType(),getServiceType(), getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadOrderHistory(getTimeType(),getServiceType(), getPage(), getPageSize());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return adapter2;
    }

    @Override
    public HistoryFragViewModel setmViewModel() {
        return new HistoryFragViewModel(baseListBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
        // getArguments() is null unless the fragment was made with setArguments, as newInstance
        // does, and this line would then throw. Both fields default to 0, so a zero argument
        // leaves them at 0 either way.
        int timeType = getArguments().getInt("timeType");
        int serviceType = getArguments().getInt("serviceType");
        if (timeType != 0){
            setTimeType(timeType);
        }
        if (serviceType != 0){
            this.serviceType = serviceType;
        }
        // 切换时间筛选后重新加载第一页
        Messenger.getDefault().register(getmActivity(), 1208,Integer.class,integer -> {
            setTimeType(integer);
            setPage(1);
            if (userVisible){
                showContent(0);
                adapter.getData().clear();
                getmViewModel().loadOrderHistory(getTimeType(),getServiceType(), getPage(), getPageSize());
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener<HistoryBean>() {
            @Override
            public void onClick(int position, HistoryBean o) {
                // Query values are appended straight onto ApiConfig.baseUrl: token and secret from
                // UserInfoManager, lable fixed at 1, and the row's id passed through
                // CryptoUtils.encrypt.
                String url = ApiConfig.baseUrl
                        + "token="+ UserInfoManager.getInstance().getToken()
                        + "&secret="+ UserInfoManager.getInstance().getSecret()
                        +"&lable="+String.valueOf(1)

                        + "&orderId=" + CryptoUtils.encrypt(String.valueOf(o.getId()));
                WebViewActivity.loadUrl(getmActivity(),url,"");
            }
        });
    }

    /**
     * Row index of the most recent pay-button click, taken from the button's tag.
     */
    int clickedPosition ;
    /**
     * timeType and serviceType are sent with every load; timeType can change later through
     * setTimeType, while serviceType is set only from the arguments.
     */
    private int timeType;
    private int serviceType;

    @Override
    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    @Override
    public int getServiceType() {
        return serviceType;
    }

    @Override
    public void PaySuccess() {
        // After a successful payment the list restarts from page 1 with the same filters.
        setPage(1);
        getmViewModel().loadOrderHistory(getTimeType(), getServiceType(), getPage(), getPageSize());
    }

    public static HistoryFrag newInstance(int timeType,int serviceType){
        Bundle bundle = new Bundle();
        HistoryFrag frag = new HistoryFrag();
                // These keys must match the getInt reads in onFragStart.
                bundle.putInt("serviceType", serviceType);
        bundle.putInt("timeType", timeType);
        frag.setArguments(bundle);
        return frag ;
    }
    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        showContent(0);
        // Retries with the current filters and page after the base error handling.
        getmViewModel().loadOrderHistory(getTimeType(),getServiceType(), getPage(), getPageSize());
    }
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Nothing loads until the base class reports ready; after one load lazyLoadable is
        // cleared.
        if (isNotReady()){
            return;
        }
        showContent(0);
        getmViewModel().loadOrderHistory(getTimeType(),getServiceType(), getPage(), getPageSize());
        lazyLoadable = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the 1208 subscription, which was registered with the activity as its recipient.
        Messenger.getDefault().unregister(getmActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "onActivityResult: "+requestCode+"  "+ resultCode );
        if (requestCode == 1128){
            if(getmViewModel() == null) return;
            // For request 1128, RESULT_OK applies the CouponBean extra (null when data is null),
            // and result code 20 applies null.
            CouponBean couponBean = null;
            if(data != null) {
                couponBean = data.getParcelableExtra(CouponBean.class.getName());
            }
            if (resultCode == Activity.RESULT_OK) {
                getmViewModel().applyCoupon(couponBean);
            }
            if (resultCode == 20) {
                getmViewModel().applyCoupon(null);
            }
        }
        if (requestCode == 1130 && getmViewModel() != null){
            // Request 1130 calls randomPolicy whatever the result code.
            getmViewModel().randomPolicy();
        }
        //获取云闪付支付结果
        if (requestCode == 10) {
            if (getmViewModel() == null || data == null)
                return ;
            // Only data is null-checked; a missing extras bundle or missing "pay_result" value
            // throws NullPointerException below.
            Bundle bundle = data.getExtras();
            String pay_result = bundle.getString("pay_result");
            // On "success", in any letter case, the list reloads from page 1. An
            // ACTION_ORDER_MESSAGE_RECEIVED broadcast is sent with KEY_ORDER_TITLE 100, and the
            // view model's pay dialog is closed through superDismiss if it is showing. "fail" and
            // "cancel" only show a toast, and any other value does nothing.
            if (pay_result.equalsIgnoreCase("success")) {
                setPage(1);
                getmViewModel().loadOrderHistory(getTimeType(),getServiceType(), getPage(), getPageSize());
                Intent intent = new Intent("ACTION_ORDER_MESSAGE_RECEIVED");
                intent.putExtra("KEY_ORDER_TITLE", 100);
                getmActivity().sendBroadcast(intent);
                if (getmViewModel().payDialog != null && getmViewModel().payDialog.isShowing()){
                    getmViewModel().payDialog.superDismiss();
                }
            } else if (pay_result.equalsIgnoreCase("fail")) {
                ToastHelper.ShowContent("云闪付支付失败！");
            } else if (pay_result.equalsIgnoreCase("cancel")) {
                ToastHelper.ShowContent("用户取消了云闪付支付");
            }
        }

        if (data == null) {
            return;
        }
    }

    @Override
    public void statConpou(ArrayList<CouponBean> couponBeans, OrderPayBean payBean, int reqCode) {
        Intent intent = new Intent(getActivity(), CouponActivity.class);
        // Extras are keyed by class name; the chosen coupon comes back to onActivityResult under
        // reqCode.
        intent.putParcelableArrayListExtra(CouponBean.class.getName(),couponBeans);
        intent.putExtra(OrderPayBean.class.getName(),payBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityForResult(intent, reqCode);
    }

    @Override
    public void startResult(Activity activity, OrderBean data, OrderPayBean payBean, int reqCode) {
        Intent intent = new Intent(activity, OrderEvaluateActivity.class);
        intent.putExtra(OrderBean.class.getName(), data);
        intent.putExtra(OrderPayBean.class.getName(), payBean);
        // Uses the fragment's own startActivityForResult, so the result returns to this fragment's
        // onActivityResult with reqCode; activity serves only as the intent context.
        startActivityForResult(intent,reqCode);
    }

    @Override
    public void onClick(View view) {
        // Only the pay button is handled. Its tag gives the row index, and coupons are requested,
        // with the row's id and real pay amount, only when that row's status equals "去支付"; other
        // rows do nothing.
        switch (view.getId()){
            case R.id.tv_real_pay:
                clickedPosition = (int) view.getTag();
                if(adapter2.getData().get(clickedPosition).getStatus().equals("去支付")){
                    getmViewModel().getCouPon(adapter2.getData().get(clickedPosition).getId()
                            ,adapter2.getData().get(clickedPosition).getReal_pay());
                }
                break;
        }

    }
}
