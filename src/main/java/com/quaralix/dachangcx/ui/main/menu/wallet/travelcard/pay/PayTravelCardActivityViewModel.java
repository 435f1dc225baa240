/*
 * Drives the travel card payment screen. It shows the price, lists the payment channels returned
 * by the server with one checked at a time, and submits payment for the chosen channel. init
 * builds the adapter over payListBean, wires the pay button, then calls getPaySetting, which
 * refills that shared list and preselects the first entry. The click handler and getPaySetting
 * both update paytype, and pay reads it. A PayManager flag of 0 closes the screen with RESULT_OK.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.RxUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.PayListBean;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.pay.PayManager;
import com.quaralix.dachangcx.business.pay.PayResultListener;
import com.quaralix.dachangcx.databinding.ActivityPayTravelCardBinding;
import com.quaralix.dachangcx.ui.adapter.AbsReAdapter;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PayTravelCardActivityViewModel extends BaseViewModel<ActivityPayTravelCardBinding, PayTravelCardActivityView> {

    /**
     * Built in init over payListBean itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    private AbsReAdapter<PayListBean> adapter;
    /**
     * The one list shared by the adapter, the click handler and getPaySetting; it is only cleared
     * and refilled, never reassigned, so the adapter keeps seeing it.
     */
    private List<PayListBean> payListBean;

    /**
     * Pay type of the checked channel; it stays 0 until getPaySetting returns at least one channel
     * or the user taps one.
     */
    private int paytype;

    public PayTravelCardActivityViewModel(ActivityPayTravelCardBinding binding, PayTravelCardActivityView activityView) {
        super(binding, activityView);
        payListBean = new ArrayList<>();
    }

    @Override
    protected void init() {
        mBinding.tvAmount.setText(getmView().getPrice());
        adapter = new AbsReAdapter<PayListBean>(mBinding.rvPayChannel, payListBean, R.layout.cl_item_pay_type) {
            @Override
            public void showData(ViewHolder holder, PayListBean payType, int position, boolean isSelected) {
                ImageView icon = (ImageView) holder.getView(R.id.image_yue);
                TextView name = (TextView) holder.getView(R.id.name);
                ImageView ck = (ImageView) holder.getView(R.id.ck_yue);
                ImageView image_ysf = (ImageView) holder.getView(R.id.image_ysf);
                if (payType.isCheck()) {
                    ck.setImageResource(R.mipmap.cl_check_true);
                } else {
                    ck.setImageResource(R.drawable.uncheck);
                }
                name.setText(payType.getPay_type_name());
                // Type 8 rows show only the channel image in image_ysf, with the name cleared and
                // the regular icon hidden; every other type shows the icon and the name.
                if (payType.getPay_type() == 8) {
                    name.setText("");
                    image_ysf.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                } else {
                    image_ysf.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                }
                // The image URL is loaded into whichever view the branch above made visible.
                if (payType.getPay_type() == 8)
                    Glide.with(getmView().getActivity()).load(payType.getPay_img_url())
                            .dontAnimate()
                            .into(image_ysf);
                else
                    Glide.with(getmView().getActivity()).load(payType.getPay_img_url())
                            .dontAnimate()
                            .into(icon);
            }
        };
        adapter.setOnItemClickListener(new AbsReAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checks the tapped row, unchecks all the others and records its pay type, then
                // redraws the list, e.g. tapping position 1 of 3 rows leaves only position 1
                // checked.
                PayListBean payType = payListBean.get(position);
                paytype = payType.getPay_type();
                payType.setCheck(true);
                for (int i = 0; i < payListBean.size(); i++) {
                    if (i != position) {
                        payListBean.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.rvPayChannel.setAdapter(adapter);
        mBinding.btPay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                pay();
            }
        });
        // Fetched last, so the adapter already exists when the response calls notifyDataSetChanged
        // on it.
        getPaySetting();
    }

    private void getPaySetting() {
        ApiService.Builder.getInstance()
                .getPaySettingForCard()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new ResultObserver<Result<List<PayListBean>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<PayListBean>> result) {
                        // Clearing before adding keeps the list from growing if the settings load
                        // again.
                        payListBean.clear();
                        payListBean.addAll(result.getData());
                        // The first channel is preselected so pay has a type without a tap; after
                        // an empty response paytype keeps its previous value.
                        if (payListBean.size() > 0) {
                            payListBean.get(0).setCheck(true);
                            paytype = payListBean.get(0).getPay_type();
                        }
                        adapter.notifyDataSetChanged();
                        // An empty channel list shows the same error view as a failed request.
                        if (payListBean.size() > 0) {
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

                });
    }

    private void pay() {
        Observable payApi = null;
        // Type 1 sends the raw card id and pay type. Type 6 sends both as decimal strings passed
        // through SafeUtils.encrypt, e.g. id 25 becomes the string 25 before encryption. Any other
        // type leaves payApi null and sends nothing.
        int serviceType = getmView().getServiceType();
        if (serviceType == 1) {
            payApi = ApiService.Builder.getInstance().payTravelCard(getmView().getTravelCardId(), paytype);
        } else if (serviceType == 6) {
            payApi = IntercityApi.getInstance().payTravelCard(SafeUtils.encrypt(getmView().getTravelCardId() + ""), SafeUtils.encrypt(paytype + ""));
        }
        if (payApi != null) {
            add(payApi, PayManager.getPayApiResultObserver(getmView().getActivity(), getmView(),
                    paytype,
                    new PayResultListener() {
                        @Override
                        public void onPayResult(int flag, Result<WeiXinPayBean> data) {
                            // Only flag 0 finishes the screen, passing -1 (RESULT_OK) to the
                            // caller of start; any other flag leaves the screen open.
                            if (flag == 0) {
                                getmView().getActivity().setResult(-1);
                                getmView().getActivity().finish();
                            }
                        }
                    }));
        }
    }
}
