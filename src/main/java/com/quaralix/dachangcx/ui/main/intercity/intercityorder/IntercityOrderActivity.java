/*
 * Shows one intercity order: a map, a main info panel and a passenger list, all inside a custom
 * scroll view. The view model does the loading and drawing through the IntercityOrderActivityView
 * methods. The order comes from the intent as an id or a serialized bean. getData accepts an id
 * only when none is set yet or it matches the current one, which keeps the screen tied to one
 * order. Push events from IntercityManager arrive through mListener, which is registered in
 * onActivityStart and unregistered in onDestroy. Map lifecycle calls and saved state are forwarded
 * to the map view.
 */
package com.quaralix.dachangcx.ui.main.intercity.intercityorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityPushClientCancelBean;
import com.quaralix.dachangcx.business.module.intercity.IntercityListener;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.business.module.intercity.SimpleIntercityListener;
import com.quaralix.dachangcx.databinding.ActivityIntercityOrderFirstLayoutBinding;
import com.quaralix.dachangcx.databinding.ClActivityIntercityOrderBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class IntercityOrderActivity extends CLBaseActivity<ClActivityIntercityOrderBinding, IntercityOrderActivityViewModel> implements IntercityOrderActivityView {

    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_ORDER_BEAN = "KEY_ORDER_BEAN";

    /**
     * 0 means no order has been accepted yet; getData treats it that way.
     */
    private long mOrderId;
    private IntercityOrderBean mOrderBean;

    private ActivityIntercityOrderFirstLayoutBinding mMainBinding;
    private IntercityClientListAdapter mClientListAdapter;

    @Override
    protected void initActionBar() {
        super.initActionBar();
        // The toolbar is hidden because the layout supplies its own back button.
        showToolbar(false);
    }

    @Override
    protected IntercityOrderActivityViewModel onCreateViewModel() {
        return new IntercityOrderActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_intercity_order;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The safety-centre view is started and stopped with the activity's visibility.
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.stop();
    }

    public static void start(Context context, long orderId) {
        Intent intent = new Intent(context, IntercityOrderActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        ActivityUtil.startActivity(context, intent);
    }

    /**
     * @param orderBean 订单详情信息
     */
    public static void start(Context context, IntercityOrderBean orderBean) {
        // This variant carries only the bean. getData later takes the order id from the bean
        // because the id extra is absent.
        Intent intent = new Intent(context, IntercityOrderActivity.class);
        intent.putExtra(KEY_ORDER_BEAN, orderBean);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    public ActivityIntercityOrderFirstLayoutBinding getMainBinding() {
        return mMainBinding;
    }

    @Override
    public IntercityClientListAdapter getClientListAdatper() {
        return mClientListAdapter;
    }

    @Override
    public void orderErrorExit() {
        // Shows the error tip and then closes the screen.
        showTip("数据错误");
        finish();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Aborts setup unless the intent yields a nonzero order id, either directly or from the
        // bean.
        if (! getIntentData(getIntent())) {
            orderErrorExit();
            return;
        }
        //沉浸式状态栏
        UIUtils.setActivityImmerse(this);
        mContentBinding.back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onLeftActionClick(v);
            }
        });

        mContentBinding.orderScrollView.setFixToPageOne(false);
        mContentBinding.orderScrollView.setMaxScrollYAtLeastOnePage(false);
        mContentBinding.orderScrollView.setAutoScroll(false);
        mContentBinding.orderScrollView.getRecyclerView().setBackgroundResource(R.drawable.bg_intercity_order_client_list);
        mContentBinding.orderScrollView.getRecyclerView().setElevation(CommonUtils.getDimens(R.dimen.global_elevation));
        // A 10dp value serves as both the list's side padding and its bottom margin.
        int padding = UIUtils.dp2px(this, 10);
        int bottom = padding;
        mContentBinding.orderScrollView.getRecyclerView().setPadding(padding, 0, padding, 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mContentBinding.orderScrollView.getRecyclerView().getLayoutParams();
        params.bottomMargin = bottom;
        mContentBinding.orderScrollView.getRecyclerView().setLayoutParams(params);


        // Inflates the main panel and attaches it directly into the scroll view's main container.
        mMainBinding = ActivityIntercityOrderFirstLayoutBinding.inflate(getLayoutInflater(),
                mContentBinding.orderScrollView.getMainContainer(),
                true);

        //滑条List
        RecyclerView recyclerView = mContentBinding.orderScrollView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created here and handed to the view model through getClientListAdatper.
        recyclerView.setAdapter(mClientListAdapter = new IntercityClientListAdapter());

        // The map is set up from the saved state and the push listener is registered before the
        // view model's init runs.
        getViewModel().initMap(savedInstanceState);
        IntercityManager.getInstance().registerListener(mListener);
        getViewModel().init();
    }

    //处理推送过来的信息
    private IntercityListener mListener = new SimpleIntercityListener() {
        @Override
        public void onPickChanged(IntercityOrderBean data) {
            super.onPickChanged(data);
            handlePushData(data);
        }

        @Override
        public void onDriverWait(IntercityOrderBean data) {
            super.onDriverWait(data);
            handlePushData(data);
        }

        @Override
        public void onAllPicked(IntercityOrderBean data) {
            super.onAllPicked(data);
            handlePushData(data);
        }

        @Override
        public void onStartSend(IntercityOrderBean data) {
            super.onStartSend(data);
            handlePushData(data);
        }

        @Override
        public void onOtherArrived(IntercityOrderBean data) {
            super.onOtherArrived(data);
            handlePushData(data);
        }

        @Override
        public void onMeArrived(IntercityOrderBean data) {
            super.onOtherArrived(data);
            // Only an arrival for this screen's own order closes it.
            if (mOrderId != data.getOrderId()) {
                return;
            }
            finish();
        }

        @Override
        public void onClientOrderCanceld(IntercityPushClientCancelBean data) {
            super.onClientOrderCanceld(data);
            // Cancellations for other orders are ignored. For this order, the details are fetched
            // again so the screen shows the updated state.
            if (mOrderId != data.getOrderId()) {
                return;
            }
            //订单取消之后，拉取一次最新数据
            getViewModel().getOrderDetail();
        }

        // Stores the pushed order id and bean through getData, then has the view model rebuild its
        // data.
        private void handlePushData(IntercityOrderBean data) {
            getData(data.getOrderId(), data);
            getViewModel().initData();
        }
    };

    private boolean getIntentData(Intent intent) {
        // A missing id extra yields 0, which sends getData to the bean for the id.
        long orderId = intent.getLongExtra(KEY_ORDER_ID, 0);
        IntercityOrderBean bean = (IntercityOrderBean) intent.getSerializableExtra(KEY_ORDER_BEAN);
        return getData(orderId, bean);
    }

    private boolean getData(long orderId, IntercityOrderBean bean) {
        // With no id but a bean, the bean's id is used. For example, an intent carrying only a
        // bean with order id 88 resolves to 88.
        if (orderId == 0 && bean != null) {
            orderId = bean.getOrderId();
        }
        // Accepts a nonzero id when no order is set or the id matches. If mOrderId is 88 and 99
        // arrives, it returns false and leaves the fields unchanged. On acceptance the stored bean
        // is replaced, even with null when only an id was given.
        if (orderId != 0 && (mOrderId == 0 || mOrderId == orderId)) {
            mOrderId = orderId;
            mOrderBean = bean;
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an accepted intent replaces the current one and triggers a reload. Any other intent
        // leaves the screen as it is.
        if (getIntentData(intent)) {
            setIntent(intent);
            getViewModel().initData();
        }
    }

    @Override
    public IntercityOrderBean getOrderBean() {
        return mOrderBean;
    }

    @Override
    public long getOrderId() {
        return mOrderId;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map view's state into the same bundle the activity saves.
        mContentBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContentBinding.mapView.onResume();
        getViewModel().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mContentBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContentBinding.mapView.onDestroy();
        // Unregisters the push listener so IntercityManager stops calling back into this finished
        // screen.
        IntercityManager.getInstance().unregisterListener(mListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when request code 14 returns RESULT_OK. Every other result is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode != 14) {
            return;
        }
        finish();
    }
}
