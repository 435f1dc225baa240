/*
 * Drives the cancellation reason screen. init reads the order id, pay flag and service type from
 * the view and wires the widgets. It then loads reason groups from the standard-order API for type
 * 1 or the intercity API for type 6; other types load nothing. Taps on child reasons keep the
 * checked flags and mCheckedChildSet in step and confine checks to one group. The free-text box
 * feeds mOtherReasonText, and either a check or text enables submit. On success submission
 * finishes the activity, and the activity's finish then calls onExit.
 */
package com.quaralix.dachangcx.ui.cancelreason;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.InputUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CancelReasonGroupBean;
import com.quaralix.dachangcx.business.bean.CancelReasonGroupBean.CancelReasonChildBean;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.databinding.ClActivityCancelBinding;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivity;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CancelReasonViewModel extends BaseViewModel<ClActivityCancelBinding, CancelReasonActivityView> {

    private long mOrderId;
    private int mServiceType;

    /**
     * Starts empty, so the submit check treats untyped text as no reason.
     */
    private String mOtherReasonText = "";

    public static final int OTHER_REASON_MAX = 100;

    /**
     * Shared with the adapter by reference; only setReasonsData adds to it.
     */
    private List<CancelReasonGroupBean> mGroupReasons = new ArrayList<CancelReasonGroupBean>();//初始化 组

    CancelReasonExpanAdapter mCancelReasonExpanAdapter;

    /**
     * Holds the children currently checked. submitReason builds its id list from here, and
     * checkSubmitBtn only looks at its size.
     */
    private HashSet<CancelReasonChildBean> mCheckedChildSet = new HashSet<>();
    /**
     * Set only for a type 1 order, once the unfinished order matching mOrderId comes back. It
     * stays null otherwise, and onExit then skips payment.
     */
    private OrderPayBean mOrderPayBean;
    private boolean isPayForCancel;

    public CancelReasonViewModel(ClActivityCancelBinding clacbinding, CancelReasonActivityView iPlaceFmView) {
        super(clacbinding, iPlaceFmView);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void init() {
        mOrderId = getmView().getOrderId();
        isPayForCancel = getmView().isPayForCancel();
        mServiceType = getmView().getServiceType();
        // The views and adapter must exist before getReasons, whose callback calls
        // notifyDataSetChanged on the adapter.
        initViews();
        getReasons();
    }

    private void initViews() {
        getmBinding().scrollView.scrollTo(0,0);
        getmBinding().btSubmission.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                submitReason();
            }
        });

        getmBinding().edOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //显示字数
                getmBinding().tvByteNum.setText(s.length() + "/" + OTHER_REASON_MAX);
            }

            // Caps the text at OTHER_REASON_MAX. For example, pasting up to 105 characters gives
            // exceed 5 and deletes the range 100 to 105. Editing the Editable here re-enters the
            // watcher, so the counter and mOtherReasonText end on the trimmed text.
            @Override
            public void afterTextChanged(Editable s) {
                //判断字数
                int exceed = s.length() - OTHER_REASON_MAX;
                if (exceed > 0) {
                    //超出的删除
                    s.delete(s.length() - exceed, s.length());
                }
                mOtherReasonText = s.toString();
                checkSubmitBtn();
            }
        });

        getmBinding().llOtherTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible panel means this tap closes it: hide the panel, point the arrow down
                // and drop the keyboard. Otherwise show the panel and raise the keyboard on the
                // input.
                boolean isOpen = getmBinding().llOtherReason.getVisibility() == View.VISIBLE;
                getmBinding().llOtherReason.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                getmBinding().ivOtherArrow.setImageResource(isOpen ? R.mipmap.gray_arrow_down : R.mipmap.gray_arrow_up);
                if (isOpen) {
                    InputUtils.hideSoftInput(getmView().getActivity(), getmBinding().edOther);
                } else {
                    InputUtils.showSoftInput(getmView().getActivity(), getmBinding().edOther);
                }
            }
        });

        //初始化话扩展折叠列表
        getmBinding().expandable.setGroupIndicator(null);//关闭箭头标识

        // The adapter gets the live mGroupReasons list, which stays empty until the reasons load.
        mCancelReasonExpanAdapter = new CancelReasonExpanAdapter(getmView().getActivity(), mGroupReasons);
        getmBinding().expandable.setAdapter(mCancelReasonExpanAdapter);

        getmBinding().expandable.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(final ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                CancelReasonGroupBean group = mGroupReasons.get(groupPosition);
                final CancelReasonChildBean child = group.getChildReasons().get(childPosition);
                // Children with an id of zero or less are not toggled; returning false leaves the
                // click unhandled.
                if (child.getChildId() <= 0) {
                    return false;
                }
                child.setCheck(!child.isCheck());
                // Checking keeps the selection within one group: other groups are fully cleared,
                // and a single-select group also clears its other children. E.g. with multi-select
                // group A and single-select group B, checking a1 then a2 keeps both. Checking b1
                // then clears a1 and a2, and checking b2 clears b1.
                if (child.isCheck()) {
                    mCheckedChildSet.add(child);
                    //check多个时，取消同组及其他组的其他chid
                    for (CancelReasonGroupBean groupBean : mGroupReasons) {
                        if (group == groupBean) {
                            //同组
                            if (!groupBean.isMultiChecked()) {
                                //单选需要取消同组已选的
                                for (CancelReasonChildBean childBean : groupBean.getChildReasons()) {
                                    if (childBean == child) {
                                        //本设置选中的不管
                                        continue;
                                    }
                                    //其他的取消选中
                                    childBean.setCheck(false);
                                    mCheckedChildSet.remove(childBean);
                                }
                            }
                        } else {
                            //其他组
                            for (CancelReasonChildBean childBean : groupBean.getChildReasons()) {
                                //全部取消
                                childBean.setCheck(false);
                                mCheckedChildSet.remove(childBean);
                            }
                        }
                    }
                } else {
                    mCheckedChildSet.remove(child);
                }


                // Redraws rows from the changed check flags, then updates the submit button.
                mCancelReasonExpanAdapter.notifyDataSetChanged();
                checkSubmitBtn();
                return true;
            }
        });

    }

    private void getReasons() {
        // Type 1 is the standard order path and sends the order id as plain text; type 6 is the
        // intercity path and encrypts the order id. Any other type sends no request, so the list
        // stays empty.
        if (mServiceType == 1) {
            //标准单
            add(ApiService.Builder.getInstance().getAllCancelReasonStandard(mOrderId + ""), new SuccessObserver<Result<List<CancelReasonGroupBean>>, BaseView>(getmView()) {
                @Override
                protected void onSuccess(Result<List<CancelReasonGroupBean>> data) {
                    List<CancelReasonGroupBean> cancelReasons = data.getData();
                    setReasonsData(cancelReasons);
                    // After the reasons show, fetches the unfinished order and keeps its payment
                    // data only if its id equals mOrderId, for use when the screen exits.
                    ZhuanCheManager.getInstance().getUnFinishedOrder(CancelReasonViewModel.this, getmView(), true, false, orderBean -> {
                        if (orderBean == null || orderBean.getOrderId() != mOrderId) {

                        } else {
                            mOrderPayBean = OrderPayBean.fromOrderBean(orderBean);
                        }
                    });
                }
            }.dataNotNull().showProgress());
        }else if (mServiceType == 6){
            //城际
            add(IntercityApi.getInstance().getCancelReasonList(SafeUtils.encrypt(mOrderId+"")), new SuccessObserver<Result<List<CancelReasonGroupBean>>, BaseView>(getmView()) {
                @Override
                protected void onSuccess(Result<List<CancelReasonGroupBean>> data) {
                    List<CancelReasonGroupBean> cancelReasons = data.getData();
                    setReasonsData(cancelReasons);
                }
            }.dataNotNull().showProgress());
        }
    }

    private void setReasonsData(List<CancelReasonGroupBean> cancelReasons){
        for (CancelReasonGroupBean cancelReason : cancelReasons) {
            // Groups with no children, whether null or empty per ObjectUtils, are dropped, so each
            // added group has at least one row.
            if (!ObjectUtils.isNotEmpty(cancelReason.getChildReasons())) {
                continue;
            }
            mGroupReasons.add(cancelReason);
        }

        //刷新列表
        mCancelReasonExpanAdapter.notifyDataSetChanged();
    }

    /**
     * Enabled when at least one reason is checked or the other-reason text is non-empty; with
     * nothing checked and blank text the button is disabled.
     */
    private void checkSubmitBtn() {
        boolean enable = mCheckedChildSet.size() > 0 || !TextUtils.isEmpty(mOtherReasonText);
        getmBinding().btSubmission.setEnabled(enable);
    }

    private void submitReason() {
        StringBuilder sb = new StringBuilder();
        // Joins the checked ids with commas, e.g. ids 3 and 7 give "3,7", in HashSet iteration
        // order, which is not fixed. An empty set gives an empty string, so only the typed text is
        // sent.
        for (CancelReasonChildBean cancelReasonBean : mCheckedChildSet) {
            if (sb.length() > 0){
                sb.append(",");
            }
            sb.append(cancelReasonBean.getChildId());
        }
        // Type 1 encrypts only the order id, with encryptHttp, and sends the text and ids as they
        // are. Type 6 encrypts all three values with encrypt. Both finish the activity on success,
        // which in turn runs onExit.
        if (mServiceType == 1) {
            //标准单
            add(ApiService.Builder.getInstance().saveCancelOrderReason(SafeUtils.encryptHttp(String.valueOf(mOrderId)), mOtherReasonText, sb.toString()), new SuccessObserver<Result, BaseView>(getmView()) {
                @Override
                protected void onSuccess(Result data) {
                    //提交成功
                    getmView().getActivity().finish();
                }
            }, true);
        }else if (mServiceType == 6){
            //城际
            add(IntercityApi.getInstance().saveCancelReasonList(SafeUtils.encrypt(String.valueOf(mOrderId)),SafeUtils.encrypt(mOtherReasonText),SafeUtils.encrypt(sb.toString())), new SuccessObserver<Result, BaseView>(getmView()) {
                @Override
                protected void onSuccess(Result data) {
                    //提交成功
                    getmView().getActivity().finish();
                }
            }, true);
        }
    }

    /**
     * Called from the activity's finish, and only type 1 acts. With pay-on-cancel it opens payment
     * if mOrderPayBean has loaded and does nothing otherwise. Without pay-on-cancel it opens the
     * order detail screen. Type 6 does nothing here.
     */
    public void onExit() {
        if (mServiceType == 1){
            if (isPayForCancel) {
                if (mOrderPayBean != null) {
                    ZhuanCheManager.getInstance().payOrder(getmView().getActivity(), mOrderPayBean, false);
                }
            } else {
                OrderDetailActivity.start(getmView().getActivity(), mOrderId, false);
            }
        }

    }
}
