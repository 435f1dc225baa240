/*
 * Drives the intercity order detail screen. init reads the order id from the view, attaches every
 * click handler once, then fetches the order detail from the intercity API. Each successful fetch
 * stores the bean, binds it, places start and end markers on the map, loads the driver avatar into
 * two headers, and switches the layout to the cancelled or the finished state. A failed fetch
 * shows the error card, whose retry runs the same fetch. Most handlers read the stored bean and
 * order id when clicked, so they act on the last successful fetch.
 */
package com.quaralix.dachangcx.ui.main.menu.order.orderDetail.intercity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;
import com.quaralix.dachangcx.business.bean.CallBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.share.ShareUtils;
import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.databinding.ActivityOrderDetailIntercityBinding;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.MapLocationView;
import com.quaralix.dachangcx.utils.CLUIUtil;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

public class IntercityOrderDetailActivityViewModel extends BaseViewModel<ActivityOrderDetailIntercityBinding, IntercityOrderDetailActivityView> {

    /**
     * Null until the first successful fetch and replaced on each later one; a failed fetch leaves
     * it unchanged. The help and share handlers check for null, but the three evaluation handlers
     * read it directly, so they rely on a loaded detail.
     */
    private IntercityOrderBean mOrderDetailBean;
    /**
     * Copied from the view once in init; every request, share dialog and H5 link uses it, and it
     * is 0 when the intent carried no id.
     */
    private long mOrderId;

    public IntercityOrderDetailActivityViewModel(ActivityOrderDetailIntercityBinding contentBinding, IntercityOrderDetailActivityView view) {
        super(contentBinding, view);
    }

    @Override
    protected void init() {
        // Read before getDetail because that call sends the id at once.
        mOrderId = getmView().getOrderId();
        initView();
        getDetail();
    }

    /**
     * Only attaches listeners and reads no order data, so it can run before the detail arrives;
     * each handler looks up the bean and id when it is clicked.
     */
    private void initView() {
        getmBinding().ivArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Finishes the activity directly, without the back-to-main routing of the
                // activity's onBackPressed.
                getmView().getActivity().finish();
            }
        });

        getmBinding().tvErrorRetry.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                getDetail();
            }
        });

        getmBinding().llOrderCollapse.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toOrderDetailH5();
            }
        });

        PerfectClickListener clickCallDriver = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Requests a virtual number for the driver on each click instead of reading a
                // phone from the bean, so it depends only on the order id and works before the
                // detail has loaded.
                add(IntercityApi.getInstance().getDriverVirtualNumber(SafeUtils.encrypt(String.valueOf(mOrderId))),
                        new SuccessObserver<Result<CallBean>, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result<CallBean> result) {
                                // A null data object and an empty called field both end in the
                                // no-phone tip instead of a dial.
                                String phone = result.getData() == null ? null : result.getData().getCalled();
                                if (!TextUtils.isEmpty(phone)) {
                                    ContactUtils.callPhone(getmView().getActivity(), phone);
                                } else {
                                    getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_no_get_phone_info));
                                }
                            }
                        },
                        true);
            }
        };
        // The collapsed and expanded layouts offer the same actions, so each pair of buttons
        // shares one listener.
        getmBinding().llCallDriverCollapse.setOnClickListener(clickCallDriver);
        getmBinding().llCallDriverExpand.setOnClickListener(clickCallDriver);

        PerfectClickListener clickCallHelp = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clicks made before the first successful fetch are ignored.
                if (mOrderDetailBean != null) {
                    // 获取帮助电话，没有则拨打默认客服
                    String phone = mOrderDetailBean.getServiceTel();
                    if (TextUtils.isEmpty(phone)) {
                        ContactUtils.callService(getmView().getActivity());
                    } else {
                        ContactUtils.callPhone(getmView().getActivity(), phone);
                    }
                }
            }
        };
        getmBinding().llCallHelpCollapse.setOnClickListener(clickCallHelp);
        getmBinding().llCallHelpExpand.setOnClickListener(clickCallHelp);

        getmBinding().llShare.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOrderDetailBean == null) {
                    return;
                }
                // Any status other than 0 goes on to a server check of whether sharing is allowed.
                if (mOrderDetailBean.getTravelStatus() == 0) {
                    // 暂时还未出行,无法分享
                    UIUtils.showToastTextCenter(CommonUtils.getString(com.quaralix.dachangcx.R.string.travel_not_start_cant_share));
                    return;
                }
                // 判断能否分享
                add(IntercityApi.getInstance().canShareTravel(SafeUtils.encrypt(String.valueOf(mOrderId))),
                        new SuccessObserver<Result<Boolean>, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result<Boolean> result) {
                                // The dialog opens only when the server answers true; a false
                                // answer ends with no tip.
                                if (result.getData()) {
                                    ShareUtils.showIntercityTravelShareDialog(getmView().getActivity(), mOrderId);
                                }
                            }
                        }.showProgress().dataNotNull());
            }
        });

        PerfectClickListener clickInvoice = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the invoice screen with a fixed argument of 6; the order id is not passed.
                InvoiceActivity.start(getmView().getActivity(), 6);
            }
        };
        getmBinding().llInvoiceCollapse.setOnClickListener(clickInvoice);
        getmBinding().llInvoiceExpand.setOnClickListener(clickInvoice);

        getmBinding().llEvaluateGood.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Once the order has a grade, the face buttons only display it and no longer open
                // the evaluation flow.
                if (mOrderDetailBean.isHaveGrade()) {
                    return;
                }
                // Each face passes its own score constant, so all three open the same evaluation
                // flow with a different score.
                toEvaluate(OrderConstants.EvaluateScore.SCORE_GOOD);
            }
        });
        getmBinding().llEvaluateNormal.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mOrderDetailBean.isHaveGrade()) {
                    return;
                }
                toEvaluate(OrderConstants.EvaluateScore.SCORE_NORMAL);
            }
        });
        getmBinding().llEvaluateBad.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mOrderDetailBean.isHaveGrade()) {
                    return;
                }
                toEvaluate(OrderConstants.EvaluateScore.SCORE_BAD);
            }
        });
        // 查看评价
        getmBinding().llCheckEvaluate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // This button is made visible only by showEnd, and only for a graded order.
                IntercityManager.getInstance().showEvaluateResult(getmView().getActivity(), mOrderId);
            }
        });
        // 显示详细的行程信息
        getmBinding().ivShowExpandInfo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Swaps the collapsed summary for the full card; no handler collapses it again,
                // and showEnd keeps it expanded across refetches.
                getmBinding().llCollapseInfo.setVisibility(View.GONE);
                getmBinding().cvExpandInfo.setVisibility(View.VISIBLE);
            }
        });

        getmBinding().tvCancelOrderDetail.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toOrderDetailH5();
            }
        });
    }

    /**
     * Called from init, from the retry button and from the evaluation callback; each call sends a
     * new request and, on success, redraws the screen from the returned bean.
     */
    public void getDetail() {
        add(IntercityApi.getInstance().getOrderDetail(SafeUtils.encrypt(mOrderId + "")),
                new ResultObserver<Result<IntercityOrderBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<IntercityOrderBean> result) {
                        // Stored first because the state methods below and later clicks read the
                        // bean from the field.
                        mOrderDetailBean = result.getData();
                        getmBinding().setBean(mOrderDetailBean);

                        showStartEndAddreess(mOrderDetailBean);

                        // The same avatar goes into the expanded and collapsed headers; the driver
                        // mipmap shows while loading and on failure, and dontAnimate skips Glide's
                        // fade so the image appears at once.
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

                        // Cancelled orders get the cancel card; every other order takes the end
                        // layout with the amount and evaluation cards.
                        if (mOrderDetailBean.isCancel()) {
                            showCancel();
                        } else {
                            showEnd();
                        }
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        // Any failure hides all content cards and leaves only the error card with
                        // its retry button.
                        showError();
                    }
                }.dataNotNull(), true);
    }

    /**
     * Hides every content card except the cancel card, then fills that card from the bean's cancel
     * fields.
     */
    private void showCancel() {
        getmBinding().cvErrorView.setVisibility(View.GONE);
        getmBinding().cvOrderCancel.setVisibility(View.VISIBLE);
        getmBinding().llCollapseInfo.setVisibility(View.GONE);
        getmBinding().cvExpandInfo.setVisibility(View.GONE);
        getmBinding().cvAmount.setVisibility(View.GONE);
        getmBinding().cvEvaluate.setVisibility(View.GONE);

        // Appends the timeout suffix to the text the type view currently shows rather than
        // rebuilding it from the bean.
        if (mOrderDetailBean.isCancelPayTimeOut()) {
            // 支付超时取消时，在订单类型后追加超时提示
            String typeName = getmBinding().typename.getText().toString();
            typeName += "（订单超时）";
            getmBinding().typename.setText(typeName);
        }

        // A reasonable cancel shows the refund amount in its own row; otherwise one tip line shows
        // the tuikuan amount, a different field. Example: a tuikuan amount that prints as 30 gives
        // the tip 订单已取消，退款30元.
        if (mOrderDetailBean.isReasonableCancel()) {
            getmBinding().tvCancelTip.setVisibility(View.GONE);
            getmBinding().llCancelAmount.setVisibility(View.VISIBLE);
            getmBinding().tvAmount.setText(mOrderDetailBean.getRefundAmount() + "");
        } else {
            getmBinding().tvCancelTip.setVisibility(View.VISIBLE);
            getmBinding().llCancelAmount.setVisibility(View.GONE);
            getmBinding().tvCancelTip.setText("订单已取消，退款" + mOrderDetailBean.getTuikuanAmount() + "元");
        }
    }

    private void showEnd() {
        getmBinding().cvErrorView.setVisibility(View.GONE);
        getmBinding().cvOrderCancel.setVisibility(View.GONE);
        // Keeps whichever summary is open: an expanded card stays expanded across a refetch, and
        // any other state shows the collapsed row.
        if (getmBinding().cvExpandInfo.getVisibility() == View.VISIBLE) {
            getmBinding().llCollapseInfo.setVisibility(View.GONE);
            getmBinding().cvExpandInfo.setVisibility(View.VISIBLE);
        } else {
            getmBinding().llCollapseInfo.setVisibility(View.VISIBLE);
            getmBinding().cvExpandInfo.setVisibility(View.GONE);
        }
        getmBinding().cvAmount.setVisibility(View.VISIBLE);
        getmBinding().cvEvaluate.setVisibility(View.VISIBLE);
        getmBinding().llInvoiceExpand.setVisibility(View.VISIBLE);

        // A graded order shows only the matching animated face and the check-evaluation button; an
        // ungraded order keeps all faces for the user to pick from.
        if (mOrderDetailBean.isHaveGrade()) {
            getmBinding().evaluateTitle.setText("本次行程评价");
            getmBinding().llCheckEvaluate.setVisibility(View.VISIBLE);
            // 显示相应表情
            int evaluate = 0;
            ImageView imageView = null;
            double gradeScore = mOrderDetailBean.getGradeScore();
            // Scores are matched by exact equality: the good score gives the good face and the bad
            // score the bad face, and any other value, including one between them, shows the
            // normal face.
            if (OrderConstants.EvaluateScore.SCORE_GOOD.getScore() == gradeScore) {
                getmBinding().llEvaluateGood.setVisibility(View.VISIBLE);
                getmBinding().llEvaluateNormal.setVisibility(View.GONE);
                getmBinding().llEvaluateBad.setVisibility(View.GONE);
                evaluate = R.drawable.gif_evaluate_face_good;
                imageView = getmBinding().imgFaceGood;
            } else if (OrderConstants.EvaluateScore.SCORE_BAD.getScore() == gradeScore) {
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
            if (evaluate > 0 && imageView != null) {
                CLUIUtil.showGif(getmView().getActivity(), imageView, evaluate);
            }

        } else {
            getmBinding().evaluateTitle.setText("本次行程是否满意");
            getmBinding().llCheckEvaluate.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the error card and leaves the stored bean as it was, so handlers still see the
     * last loaded order.
     */
    private void showError() {
        getmBinding().cvErrorView.setVisibility(View.VISIBLE);
        getmBinding().cvOrderCancel.setVisibility(View.GONE);
        getmBinding().llCollapseInfo.setVisibility(View.GONE);
        getmBinding().cvExpandInfo.setVisibility(View.GONE);
        getmBinding().cvAmount.setVisibility(View.GONE);
        getmBinding().cvEvaluate.setVisibility(View.GONE);
    }

    /**
     * The collapsed order row and the cancel card's detail link both open this page, built from
     * the order id alone.
     */
    private void toOrderDetailH5() {
        WebViewActivity.loadUrl(getmView().getActivity(), IntercityApi.H5.getOrderInfo(mOrderId));
    }

    /**
     * Builds the two points from the bean's coordinates and renders each marker bitmap from its
     * address through a new MapLocationView; runs on every successful fetch.
     */
    private void showStartEndAddreess(IntercityOrderBean mOrderDetailBean) {
        LatLng startLatlng = new LatLng(mOrderDetailBean.getStart_latitude(), mOrderDetailBean.getStart_longitude());
        LatLng endLatlng = new LatLng(mOrderDetailBean.getEnd_latitude(), mOrderDetailBean.getEnd_longitude());
        // 显示起点和终点位置
        MarkerBitmapInfo startBitmapInfo = new MapLocationView(getmView().getActivity()).getBitmapInfo(mOrderDetailBean.getReservation_address(), true);
        MarkerBitmapInfo endBitmapInfo = new MapLocationView(getmView().getActivity()).getBitmapInfo(mOrderDetailBean.getDestination(), false);
        getmBinding().mapWidget.addOrShowStartEndMarker(startLatlng, endLatlng, startBitmapInfo, endBitmapInfo, true, true);
    }

    /**
     * 评价
     */
    private void toEvaluate(OrderConstants.EvaluateScore score) {
        // Opens the evaluation flow for this order with the chosen score and passes getDetail as
        // the callback, so calling it reloads the screen and showEnd draws the graded layout.
        IntercityManager.getInstance().showEvaluate(getmView().getActivity(), mOrderId, () -> getDetail(), score);
    }
}
