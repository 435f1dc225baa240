/*
 * Drives the intercity payment screen: init reads the order id and price from the view, binds a
 * single-choice list of pay channels, wires the pay and fee-detail buttons, and fetches the
 * channels from IntercityApi. Paying sends the order id and chosen channel, then either shows the
 * timeout dialog or asks the server for the order status. That status check, also run on each
 * resume, decides whether to stay, show the timeout dialog, or route to another screen via
 * IntercityManager and finish with RESULT_OK. The selected pay type, the order id and a busy flag
 * are the state shared across these steps.
 */
package com.quaralix.dachangcx.ui.main.intercity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityGetPayChannelBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.pay.PayManager;
import com.quaralix.dachangcx.business.pay.PayResultListener;
import com.quaralix.dachangcx.databinding.ActivityIntercityPayBinding;
import com.quaralix.dachangcx.ui.adapter.AbsReAdapter;
import com.quaralix.dachangcx.ui.main.intercity.choosedriver.IntercityChooseDriverActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityOutTimeDialog;
import com.quaralix.dachangcx.ui.main.intercity.intercityorder.IntercityOrderActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.List;

public class IntercityPayActivityViewModel extends BaseViewModel<ActivityIntercityPayBinding, IntercityPayActivityView> {
    private AbsReAdapter<IntercityGetPayChannelBean> adapter;
    private List<IntercityGetPayChannelBean> payListBean = new ArrayList<>();
    private long mOrderId;
    /**
     * Pay type of the selected channel, sent by pay(); it stays 0 until the channels load or one
     * is tapped.
     */
    private int paytype;
    private IntercityOutTimeDialog mOutOfTimeDialog;
    /**
     * Set while an order-detail request is in flight so that overlapping checks, such as a resume
     * arriving during a pay result, are dropped; it is cleared in both the success and failure
     * callbacks.
     */
    private boolean isCheckingPayStatus;

    public IntercityPayActivityViewModel(ActivityIntercityPayBinding mBinding, IntercityPayActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        mOrderId = getmView().getOrderId();
        // Concatenating a double shows its Java string form, so a price of 25 appears as "25.0".
        mBinding.tvAmount.setText(getmView().getPrice() + "");
        adapter = new AbsReAdapter<IntercityGetPayChannelBean>(mBinding.rvPayChannel, payListBean, R.layout.cl_item_pay_type) {
            @Override
            public void showData(ViewHolder holder, IntercityGetPayChannelBean bean, int position, boolean isRecycle) {
                ImageView payTypeImgYue = (ImageView) holder.getView(R.id.image_yue);
                ImageView payTypeImgYsf = (ImageView) holder.getView(R.id.image_ysf);
                TextView name = (TextView) holder.getView(R.id.name);
                ImageView ckyue = (ImageView) holder.getView(R.id.ck_yue);
                if (bean.isCheck())
                    ckyue.setImageResource(R.mipmap.cl_check_true);
                else
                    ckyue.setImageResource(R.drawable.uncheck);
                name.setText(bean.getPay_type_name());
                // A channel with pay type 8 shows only its image in image_ysf with the name
                // cleared; every other type shows its name plus an image in image_yue.
                if (bean.getPayType() == 8) {
                    name.setText("");
                    payTypeImgYsf.setVisibility(View.VISIBLE);
                    payTypeImgYue.setVisibility(View.GONE);
                } else {
                    payTypeImgYsf.setVisibility(View.GONE);
                    payTypeImgYue.setVisibility(View.VISIBLE);
                }
                if (bean.getPayType() == 8) {
                    Glide.with(getmView().getActivity()).load(bean.getPay_img_url()).dontAnimate().into(payTypeImgYsf);
                } else {
                    Glide.with(getmView().getActivity()).load(bean.getPay_img_url()).dontAnimate().into(payTypeImgYue);
                }

            }
        };
        adapter.setOnItemClickListener(new AbsReAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Keeps exactly one channel checked: the tapped one becomes checked and sets the
                // pay type, every other entry is unchecked, then the whole list is redrawn.
                IntercityGetPayChannelBean bean = payListBean.get(position);
                paytype = bean.getPayType();
                bean.setCheck(true);
                for (int i = 0; i < payListBean.size(); i++) {
                    if (i != position)
                        payListBean.get(i).setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Replaces the adapter the activity set earlier on the same RecyclerView; the layout
        // manager and divider set there remain in place.
        mBinding.rvPayChannel.setAdapter(adapter);
        mBinding.btPay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                pay();
            }
        });
        mBinding.tvFeeDetail.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WebViewActivity.loadUrl(getmView().getActivity(), IntercityApi.H5.getOrderInfo(mOrderId));
            }
        });
        getPaySetting();
    }

    private void getPaySetting() {
        // Replaces the channel list with the server's and selects the first entry by default, so
        // pay() has a pay type without a tap. An empty list or a failed request hides the list and
        // shows the error view instead.
        add(IntercityApi.getInstance().getPayChannel(SafeUtils.encrypt("5.2.0")),
                new ResultObserver<Result<List<IntercityGetPayChannelBean>>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<IntercityGetPayChannelBean>> objectResult) {
                        payListBean.clear();
                        List<IntercityGetPayChannelBean> data = objectResult.getData();
                        payListBean.addAll(data);
                        adapter.notifyDataSetChanged();
                        if (payListBean.size() > 0) {
                            payListBean.get(0).setCheck(true);
                            paytype = payListBean.get(0).getPayType();
                            mBinding.rvPayChannel.setVisibility(View.VISIBLE);
                            mBinding.payChannelError.setVisibility(View.GONE);
                        } else {
                            mBinding.rvPayChannel.setVisibility(View.GONE);
                            mBinding.payChannelError.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        mBinding.rvPayChannel.setVisibility(View.GONE);
                        mBinding.payChannelError.setVisibility(View.VISIBLE);
                    }
                }.showProgress().dataNotNull());
    }

    private void pay() {
        // The order id, the pay type and a constant "0" are each encrypted before sending;
        // PayManager's observer receives the response and reports back through onPayResult with a
        // result code.
        add(IntercityApi.getInstance().pay(SafeUtils.encrypt(mOrderId + ""), SafeUtils.encrypt(paytype + ""), SafeUtils.encrypt("0")),
                PayManager.getPayApiResultObserver(getmView().getActivity(), getmView(), paytype, new PayResultListener() {
                    @Override
                    public void onPayResult(int resultCode, Result<WeiXinPayBean> objectResult) {
                        // A nonzero result code with error code 1 or 2 goes straight to the
                        // timeout dialog without a status check, opening it as type 1 for error 1
                        // and as type 0 for error 2. Any other outcome falls through to the server
                        // check, which is passed true only when the result code is 0.
                        if (resultCode != 0) {
                            int errorCode = objectResult.getErrorcode();
                            if (errorCode == 1 || errorCode == 2) {
                                //支付时超时、状态已超时
                                showOutOfTimeDialog(errorCode == 1 ? 1 : 0);
                                return;
                            }
                        }
                        //后台查询订单状态
                        checkOrderStatus(resultCode == 0);
                    }
                }));
    }

    public void checkOrderStatus(final Boolean isPaySuccess) {
        // Called with null from the activity's onResume and with the outcome from pay(); it uses
        // mOrderId, so init must have run first.
        if (isCheckingPayStatus) return;
        isCheckingPayStatus = true;
        add(IntercityApi.getInstance().getOrderDetail(SafeUtils.encrypt(mOrderId + "")),
                new SuccessObserver<Result<IntercityOrderBean>, BaseView>(getmView()) {
                    @Override
                    protected boolean isShowTip(Result<IntercityOrderBean> dataResult, BaseResultObserver.ResultInfo info) {
                        // Returning false keeps errors from this background check silent.
                        return false;
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        super.onFailure(info);
                        // When payment was reported successful but the check fails, the user is
                        // still sent to the order page and the screen closes; a null or false flag
                        // leaves the screen open.
                        if (Boolean.TRUE.equals(isPaySuccess)) {
                            IntercityOrderActivity.start(getmView().getActivity(), mOrderId);
                            onPayFinishExit(true);
                        }
                        isCheckingPayStatus = false;
                    }

                    @Override
                    protected void onSuccess(Result<IntercityOrderBean> result) {
                        IntercityOrderBean orderBean = result.getData();
                        int status = orderBean.getStatus();
                        // A pending order (status 12) keeps the screen open unless its remaining
                        // time is 0 or less, in which case the timeout dialog opens as type 0; for
                        // example, a remaining time of -3 opens it and 120 does not.
                        if (status == 12) {
                            //待支付
                            if (orderBean.getTimeRemaining() <= 0)
                                showOutOfTimeDialog(0);//显示支付超时弹窗
                        } else {
                            // Any other status ends this screen: every status except 5 shows a tip
                            // first, then IntercityManager picks the next screen for that status.
                            if (status != 5)
                                getmView().showTip("已取消");
                            IntercityManager.getInstance().toActivity(orderBean.getStatus(), mOrderId);
                            onPayFinishExit(true);
                        }
                        isCheckingPayStatus = false;
                    }
                }.dataNotNull(), true);
    }

    /**
     * Every caller here passes true, so the launching activity gets RESULT_OK before this one
     * finishes.
     */
    private void onPayFinishExit(boolean result) {
        BaseActivity activity = getmView().getActivity();
        if (result)
            activity.setResult(BaseActivity.RESULT_OK);
        activity.finish();
    }

    public void showOutOfTimeDialog(int orderType) {
        // The dialog is built once and reused, and later calls show it only if it is not already
        // visible, so repeated timeout events never stack dialogs.
        if (mOutOfTimeDialog == null) {
            mOutOfTimeDialog = new IntercityOutTimeDialog(getmView().getActivity(), new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The dialog's button hands this view model, the view and the order id to
                    // IntercityManager, along with a callback that opens driver selection for the
                    // same order and closes this screen with RESULT_OK.
                    IntercityManager.getInstance().cancelCheckSeatToCreate(IntercityPayActivityViewModel.this,
                            getmView(), mOrderId, new Runnable() {
                                @Override
                                public void run() {
                                    IntercityChooseDriverActivity.start(getmView().getActivity(), mOrderId);
                                    onPayFinishExit(true);
                                }
                            });
                }
            });
        }
        if (!mOutOfTimeDialog.isShowing())
            mOutOfTimeDialog.show(orderType);
    }
}
