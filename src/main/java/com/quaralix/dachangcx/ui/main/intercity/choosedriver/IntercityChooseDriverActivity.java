/*
 * Shows the screen where a placed intercity order waits for a driver, in a list whose header
 * reports the matching state. onActivityStart reads the order id, sets up the action bar, the list
 * and its header, and then hands control to the view model. The view model calls back through the
 * show and hide methods below to switch the header between loading, error and no-data states. The
 * right action button opens a menu dialog for changing or cancelling the trip. Results from
 * screens launched with request codes 11 and 12 either reload the drivers or close this page.
 */
package com.quaralix.dachangcx.ui.main.intercity.choosedriver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.bean.ActionBarBean;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityIntercityChooseDriverBinding;
import com.quaralix.dachangcx.databinding.HeaderIntercityChooseDriverBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityCancelOrderDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityChooseDriverMoreDialog;

/**
 * 挑选司机页面
 */

public class IntercityChooseDriverActivity
        extends CLBaseActivity<ActivityIntercityChooseDriverBinding, IntercityChooseDriverActivityViewModel>
        implements IntercityChooseDriverActivityView {

    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    /**
     * Set once in onActivityStart and read by the view model through getOrderId.
     */
    private long mOrderId;
    /**
     * Both dialogs are built lazily on first use and reused afterwards.
     */
    private IntercityChooseDriverMoreDialog mMoreDialog;
    private IntercityCancelOrderDialog mCancelOrderDialog;
    private HeaderIntercityChooseDriverBinding mHeaderBinding;

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_intercity_choose_driver;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mOrderId = getIntent().getLongExtra(KEY_ORDER_ID, 0);
        // A missing extra reads as 0. The early return skips the list and view model setup, so no
        // request is made for an invalid order.
        if (mOrderId == 0) {
            showTip("订单数据错误");
            finish();
            return;
        }
        ActionBarBean actionBarBean = getActionBarBean();
        actionBarBean.setTitle("寻找司机");
        actionBarBean.setRight(CommonUtils.getDrawable(R.drawable.ui_webview_config_more));
        actionBarBean.setRightTv("更多");
        getmBaseBinding().actionBar.rightImbt.setColorFilter(Color.BLACK);

        mContentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.recyclerView.addItemDecoration(new LinearDividerItemDecoration(
                LinearLayout.VERTICAL, UIUtils.dp2px(this, 10),
                0, false, true, 0, 0, 0, 0));
        // The header is inflated against the recycler view without attaching it, then added as the
        // list's header view so the state messages scroll with the driver list.
        mHeaderBinding = HeaderIntercityChooseDriverBinding.inflate(
                getLayoutInflater(), mContentBinding.recyclerView, false);
        mContentBinding.recyclerView.addHeaderView(mHeaderBinding.getRoot());

        getViewModel().init();
    }

    @Override
    protected IntercityChooseDriverActivityViewModel onCreateViewModel() {
        return new IntercityChooseDriverActivityViewModel(mContentBinding, this);
    }

    public static void start(Context context, long orderId) {
        Intent intent = new Intent(context, IntercityChooseDriverActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        ActivityUtil.startActivity(context, intent);
    }

    /**
     * Each of the three header states sets the visibility of every child it touches, so the states
     * can follow one another in any order without leftovers from the previous one.
     */
    @Override
    public void showLoadingDriver() {
        mHeaderBinding.llLoading.setVisibility(View.VISIBLE);
        mHeaderBinding.imgUnhappy.setVisibility(View.GONE);
        mHeaderBinding.imgLoading.setVisibility(View.VISIBLE);
        // Glide loads the drawable resource into the image and ties the request to this activity's
        // lifecycle.
        Glide.with(getActivity()).load(R.drawable.amount_loading).into(mHeaderBinding.imgLoading);
        mHeaderBinding.tvLoadingTitle.setText("正在为你努力匹配车辆");
        mHeaderBinding.tvLoadingDesc.setVisibility(View.VISIBLE);
        mHeaderBinding.tvLoadingDesc.setText("感谢您的耐心等待");
        mHeaderBinding.tvReload.setVisibility(View.GONE);
    }

    @Override
    public void showLoadDriverError() {
        mHeaderBinding.llLoading.setVisibility(View.VISIBLE);
        mHeaderBinding.imgUnhappy.setVisibility(View.GONE);
        // Unlike the other states, this one hides the description and shows the reload text.
        mHeaderBinding.imgLoading.setVisibility(View.GONE);
        mHeaderBinding.tvLoadingTitle.setText("信息获取失败，请重新加载");
        mHeaderBinding.tvLoadingDesc.setVisibility(View.GONE);
        mHeaderBinding.tvReload.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadDriverNoData() {
        mHeaderBinding.llLoading.setVisibility(View.VISIBLE);
        mHeaderBinding.imgUnhappy.setVisibility(View.VISIBLE);
        mHeaderBinding.imgLoading.setVisibility(View.GONE);
        mHeaderBinding.tvLoadingTitle.setText("所选时间段暂无车辆");
        mHeaderBinding.tvLoadingDesc.setVisibility(View.VISIBLE);
        mHeaderBinding.tvLoadingDesc.setText("请稍后刷新页面查看");
        mHeaderBinding.tvReload.setVisibility(View.GONE);
    }

    /**
     * Hides the whole header block; the individual children keep their last state until a show
     * method runs again.
     */
    @Override
    public void hideLoading() {
        mHeaderBinding.llLoading.setVisibility(View.GONE);
    }

    @Override
    public HeaderIntercityChooseDriverBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public long getOrderId() {
        return mOrderId;
    }

    /**
     * The first listener asks the view model to change the trip; the second opens a confirmation
     * dialog whose confirm button cancels the trip.
     */
    @Override
    protected void onRightActionClick(View v) {
        super.onRightActionClick(v);
        if (mMoreDialog == null)
            mMoreDialog = new IntercityChooseDriverMoreDialog(this, new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    getViewModel().modifyTravel();
                }
            }, new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Built on the first tap and kept, so repeated use of the menu shows the same
                    // dialog.
                    if (mCancelOrderDialog == null) {
                        mCancelOrderDialog = new IntercityCancelOrderDialog(
                                IntercityChooseDriverActivity.this, new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                getViewModel().cancelTravel();
                            }
                        });
                    }
                    mCancelOrderDialog.show();
                }
            });
        mMoreDialog.show();
    }

    /**
     * Only successful results act: request code 11 reloads the driver list through loadData(true),
     * and code 12 ends this screen. Other codes and cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (requestCode == 11)
                getViewModel().loadData(true);
            else if (requestCode == 12)
                // 退出当前页面
                finish();
        }
    }
}
