/*
 * Drives the order detail screen. init stores the order id, binds itself to the layout, wires the
 * click handlers and sends the detail request. getDetail stores the returned bean for the share
 * and evaluate handlers, draws start and end markers, loads the driver avatar, and puts the layout
 * into one of three states: cancelled, ended or error. Calling the driver, sharing and evaluating
 * each start their own request or dialog, and a finished evaluation calls getDetail again so the
 * card redraws with the rating.
 */
package com.quaralix.dachangcx.ui.main.menu.order.orderDetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;
import com.quaralix.dachangcx.business.bean.CallBean;
import com.quaralix.dachangcx.business.bean.OrderDetailBean;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.share.ShareUtils;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.databinding.ClActivityOrderNewDetailBinding;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.MapLocationView;
import com.quaralix.dachangcx.utils.CLUIUtil;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

public class OrderDetailActivityViewModel extends BaseViewModel<ClActivityOrderNewDetailBinding, OrderDetailActivityView> {

    /**
     * Null until the first successful detail response; the share and evaluate handlers return
     * early while it is null.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Taken from the view in init; every request and H5 link in this class uses it.
     */
    private long mOrderId;

    public OrderDetailActivityViewModel(ClActivityOrderNewDetailBinding contentBinding, OrderDetailActivityView view) {
        super(contentBinding, view);
    }

    @Override
    protected void init() {
        // Must be set before getDetail builds its request from it.
        mOrderId = getmView().getOrderId();
        // Hands this view model to the layout's data-binding variable.
        getmBinding().setViewMode(this);
        initView();
        getDetail();
    }

    private void initView() {
        getmBinding().ivArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                getmView().getActivity().onBackPressed();
            }
        });

        // Retry sends the same request again; if it fails again, the error card stays up.
        getmBinding().tvErrorRetry.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                getDetail();
            }
        });

        //费用明细
        getmBinding().llOrderCollapse.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toOrderDetailH5();
            }
        });
        //取消详情
        getmBinding().tvCancelOrderDetail.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toOrderDetailH5();
            }
        });

        // One listener is shared by the collapsed and expanded call-driver rows. It asks the
        // server for a number for this order, with the id passed through SafeUtils.encrypt, and
        // dials it.
        PerfectClickListener clickCallDriver = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                add(ApiService.Builder.getInstance().getVirtualPhoneNumber(SafeUtils.encrypt(String.valueOf(mOrderId))),
                        new SuccessObserver<Result<CallBean>, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result<CallBean> result) {
                                String phone = result.getData().getCalled();
                                // A null or empty number shows the no-phone tip instead of
                                // dialing.
                                if (!TextUtils.isEmpty(phone)) {
                                    ContactUtils.callPhone(getmView().getActivity(), phone);
                                } else {
                                    getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_no_get_phone_info));
                                }
                            }
                        }.dataNotNull(),
                        true);
            }
        };
        getmBinding().llCallDriverCollapse.setOnClickListener(clickCallDriver);
        getmBinding().llCallDriverExpand.setOnClickListener(clickCallDriver);

        // Calling customer service needs no order data, so no request is made.
        PerfectClickListener clickCallHelp = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ContactUtils.callService(getmView().getActivity());
            }
        };
        getmBinding().llCallHelpCollapse.setOnClickListener(clickCallHelp);
        getmBinding().llCallHelpExpand.setOnClickListener(clickCallHelp);

        getmBinding().llShare.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Sharing needs the plate number and driver name from the loaded bean, so taps
                // before the first successful load do nothing.
                if (mOrderDetailBean == null) {
                    return;
                }
                // 判断能否分享
                add(ApiService.Builder.getInstance().canShareZhuanCheOrder(SafeUtils.encryptHttp(String.valueOf(mOrderId))),
                        new SuccessObserver<Result<Boolean>, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result<Boolean> result) {
                                // The share dialog opens only when the server returns true; false
                                // produces no visible change.
                                if (result.getData()) {
                                    ShareUtils.showCarHailingTravelShareDialog(getmView().getActivity(), mOrderId,
                                            mOrderDetailBean.getCarPlateNo(), mOrderDetailBean.getNick_name());
                                }
                            }
                        }.dataNotNull(), true);
            }
        });

        PerfectClickListener clickInvoice = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                InvoiceActivity.start(getmView().getActivity(), 1);
            }
        };
        getmBinding().llInvoiceCollapse.setOnClickListener(clickInvoice);
        getmBinding().llInvoiceExpand.setOnClickListener(clickInvoice);

        // Each face passes its own score to toEvaluate, which ignores the tap once the order
        // already has a rating.
        getmBinding().llEvaluateGood.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toEvaluate(OrderConstants.EvaluateScore.SCORE_GOOD);
            }
        });
        getmBinding().llEvaluateNormal.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toEvaluate(OrderConstants.EvaluateScore.SCORE_NORMAL);
            }
        });
        getmBinding().llEvaluateBad.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toEvaluate(OrderConstants.EvaluateScore.SCORE_BAD);
            }
        });
        // 查看评价
        getmBinding().llCheckEvaluate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ZhuanCheManager.getInstance().showEvaluateResult(getmView().getActivity(), mOrderId);
            }
        });
        // 显示详细的行程信息
        getmBinding().ivShowExpandInfo.setOnClickListener(new PerfectClickListener() {
            // The switch to the expanded card only goes one way here, and showEnd keeps it on
            // later reloads.
            @Override
            protected void onNoDoubleClick(View view) {
                getmBinding().llCollapseInfo.setVisibility(View.GONE);
                getmBinding().cvExpandInfo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reloads the whole screen. It is called from init, from the retry button and after an
     * evaluation is submitted, and any failure leads to showError.
     */
    public void getDetail() {
        add(ApiService.Builder.getInstance().orderDetail(SafeUtils.encryptHttp(String.valueOf(mOrderId))),
                new ResultObserver<Result<OrderDetailBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<OrderDetailBean> result) {
                        mOrderDetailBean = result.getData();
                        getmBinding().setBean(mOrderDetailBean);

                        showStartEndAddress(mOrderDetailBean);

                        // The same avatar goes into both the expanded and collapsed headers, each
                        // showing the default driver picture while loading or on error.
                        Glide.with(getmView().getActivity())
                                .load(mOrderDetailBean.getHead_portrait())
                                .placeholder(R.mipmap.cl_driver)
                                .error(R.mipmap.cl_driver)
                                .dontAnimate()
                                .into(getmBinding().ivHeader);
                        Glide.with(getmView().getActivity())
                                .load(mOrderDetailBean.getHead_portrait())
                                .placeholder(R.mipmap.cl_driver)
                                .error(R.mipmap.cl_driver)
                                .dontAnimate()
                                .into(getmBinding().ivHeaderCollapse);

                        // isCancel alone picks the branch: cancelled orders get showCancel and all
                        // others get showEnd.
                        if (mOrderDetailBean.isCancel()) {
                            showCancel();
                        } else {
                            showEnd();
                        }
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        showError();
                    }
                }.dataNotNull(), true);
    }

    /**
     * Cancelled state: hides the error, trip, amount and evaluation cards and shows only the
     * cancel card, titled by whether isSetoutflag is set.
     */
    private void showCancel() {
        getmBinding().cvErrorView.setVisibility(View.GONE);
        getmBinding().cvOrderCancel.setVisibility(View.VISIBLE);
        getmBinding().llCollapseInfo.setVisibility(View.GONE);
        getmBinding().cvExpandInfo.setVisibility(View.GONE);
        getmBinding().cvAmount.setVisibility(View.GONE);
        getmBinding().cvEvaluate.setVisibility(View.GONE);

        getmBinding().typename.setText(mOrderDetailBean.isSetoutflag() ? "预约订单已取消" : "订单已取消");
        // When isCancelPay is true the amount row replaces the tip; otherwise the tip appears only
        // if a cancel reason is present.
        if (mOrderDetailBean.isCancelPay()) {
            // 取消后已退款
            getmBinding().tvCancelTip.setVisibility(View.GONE);
            getmBinding().llCancelAmount.setVisibility(View.VISIBLE);
        } else {
            getmBinding().tvCancelTip.setVisibility(TextUtils.isEmpty(mOrderDetailBean.getCancelReason()) ? View.GONE : View.VISIBLE);
            getmBinding().llCancelAmount.setVisibility(View.GONE);
        }
        // The link to the fee detail page follows isShowOrderDetail.
        getmBinding().tvCancelOrderDetail.setVisibility(mOrderDetailBean.isShowOrderDetail() ? View.VISIBLE : View.GONE);
    }

    /**
     * Ended state: if the expanded card is already visible from an earlier tap or load, it stays
     * expanded across reloads; otherwise the collapsed summary is shown.
     */
    private void showEnd() {
        getmBinding().cvErrorView.setVisibility(View.GONE);
        getmBinding().cvOrderCancel.setVisibility(View.GONE);
        if (getmBinding().cvExpandInfo.getVisibility() == View.VISIBLE) {
            getmBinding().llCollapseInfo.setVisibility(View.GONE);
            getmBinding().cvExpandInfo.setVisibility(View.VISIBLE);
        } else {
            getmBinding().llCollapseInfo.setVisibility(View.VISIBLE);
            getmBinding().cvExpandInfo.setVisibility(View.GONE);
        }
        getmBinding().cvAmount.setVisibility(mOrderDetailBean.isShowAmount() ? View.VISIBLE : View.GONE);
        // 未支付的订单不能评价
        getmBinding().cvEvaluate.setVisibility(mOrderDetailBean.isNeedPay() ? View.GONE : View.VISIBLE);

        // With a rating, only the face matching the score stays visible and plays its animation,
        // and the check-evaluation link appears; without one, all three faces are offered.
        if (mOrderDetailBean.hasEvaluate()) {
            getmBinding().evaluateTitle.setText("本次行程评价");
            getmBinding().llCheckEvaluate.setVisibility(View.VISIBLE);
            // 显示相应表情
            int evaluate;
            ImageView imageView;
            double score = mOrderDetailBean.getScore();
            // Scores are compared by exact double equality, so any score equal to neither the good
            // nor the bad constant gets the normal face.
            if (OrderConstants.EvaluateScore.SCORE_GOOD.getScore() == score) {
                getmBinding().llEvaluateGood.setVisibility(View.VISIBLE);
                getmBinding().llEvaluateNormal.setVisibility(View.GONE);
                getmBinding().llEvaluateBad.setVisibility(View.GONE);
                evaluate = R.drawable.gif_evaluate_face_good;
                imageView = getmBinding().imgFaceGood;
            } else if (OrderConstants.EvaluateScore.SCORE_BAD.getScore() == score) {
                getmBinding().llEvaluateGood.setVisibility(View.GONE);
                getmBinding().llEvaluateNormal.setVisibility(View.GONE);
                getmBinding().llEvaluateBad.setVisibility(View.VISIBLE);
                evaluate = R.drawable.gif_evaluate_face_bad;
                imageView = getmBinding().imgFaceBad;
            } else {
                getmBinding().llEvaluateGood.setVisibility(View.GONE);
                getmBinding().llEvaluateNormal.setVisibility(View.VISIBLE);
                getmBinding().llEvaluateBad.setVisibility(View.GONE);
                evaluate = R.drawable.gif_evaluate_face_normal;
                imageView = getmBinding().imgFaceNormal;
            }
            CLUIUtil.showGif(getmView().getActivity(), imageView, evaluate);
        } else {
            getmBinding().evaluateTitle.setText("本次行程是否满意");
            getmBinding().llCheckEvaluate.setVisibility(View.GONE);
            getmBinding().llEvaluateGood.setVisibility(View.VISIBLE);
            getmBinding().llEvaluateNormal.setVisibility(View.VISIBLE);
            getmBinding().llEvaluateBad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every content card so stale data from an earlier load does not appear next to the
     * retry view.
     */
    private void showError() {
        getmBinding().cvErrorView.setVisibility(View.VISIBLE);
        getmBinding().cvOrderCancel.setVisibility(View.GONE);
        getmBinding().llCollapseInfo.setVisibility(View.GONE);
        getmBinding().cvExpandInfo.setVisibility(View.GONE);
        getmBinding().cvAmount.setVisibility(View.GONE);
        getmBinding().cvEvaluate.setVisibility(View.GONE);
    }

    private void toOrderDetailH5() {
        // The H5 detail URL is built from the order id passed as an int.
        WebViewActivity.loadUrl(getmView().getActivity(), API.getH5OrderDetail((int) mOrderId));
    }

    /**
     * Each marker bitmap comes from a new MapLocationView: the pickup address is flagged true and
     * the destination false. The coordinates and bitmaps then go to the map widget.
     */
    private void showStartEndAddress(OrderDetailBean bean) {
        LatLng startLatlng = new LatLng(bean.getStart_latitude(), bean.getStart_longitude());
        LatLng endLatlng = new LatLng(bean.getEnd_latitude(), bean.getEnd_longitude());
        // 显示起点和终点位置
        MarkerBitmapInfo startBitmapInfo = new MapLocationView(getmView().getActivity()).getBitmapInfo(bean.getReservation_address(), true);
        MarkerBitmapInfo endBitmapInfo = new MapLocationView(getmView().getActivity()).getBitmapInfo(bean.getDestination(), false);
        getmBinding().mapWidget.addOrShowStartEndMarker(startLatlng, endLatlng, startBitmapInfo, endBitmapInfo, true, true);
    }

    /**
     * 评价
     */
    private void toEvaluate(OrderConstants.EvaluateScore score) {
        // Does nothing before the details load or once a rating exists, so the order cannot be
        // rated twice from this screen.
        if (mOrderDetailBean == null || mOrderDetailBean.hasEvaluate()) {
            return;
        }
        // The callback reloads the details, which switches the card to the rated view.
        ZhuanCheManager.getInstance().showEvaluate(getmView().getActivity(), mOrderId, () -> getDetail(), score);
    }
}
