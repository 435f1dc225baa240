/*
 * Drives selection and submission for the invoice list. loadData fetches one page of grouped trips
 * and flattens each group's children into a single list, stamped with the group time and
 * unchecked. getAllData fetches every pending trip, checks all of them, replaces the list and
 * turns off load-more. The checked state lives on the beans in the adapter's data, and every
 * change is recounted in setBottomViewData, which updates the footer tip and button. Confirming
 * the dialog starts InvoiceSubmitActivity for result 1133 with the joined ids, the total and the
 * count.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.ChoiceAllBean;
import com.quaralix.dachangcx.business.bean.InvoiceBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.dialog.GlobalTwoBtnConfirmTipDialog;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.submit.InvoiceSubmitActivity;
import com.quaralix.dachangcx.utils.StringFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivityViewModel extends BaseViewModel<UiBaseListBinding, InvoiceActivityView> {

    /**
     * Created lazily on the first show() and reused afterwards; only its description is rebuilt on
     * each show.
     */
    private GlobalTwoBtnConfirmTipDialog mConfirmDialog;

    public InvoiceActivityViewModel(UiBaseListBinding mBinding, InvoiceActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initView() {
        // The footer starts out reading zero trips and zero money before any data arrives.
        setBottomSelectedTip(0, 0);
        // Page select-all sets the flag on the loaded rows only. When it is checked on an empty
        // list, the count is 0, so setBottomViewData unchecks it again straight away. The nested
        // setChecked calls stop because a CompoundButton fires its listener only on a real state
        // change.
        getmView().getFooterBinding().cbAllPageCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            List<InvoiceBean.InvoiceChildrenBean> mData = getmView().getAdapter().getData();
            if (isChecked) {
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setChecked(true);
                }
            } else {
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setChecked(false);
                }
            }
            setBottomViewData();
        });
        // Checking this box asks the server for every pending trip through getAllData, instead of
        // marking only the loaded rows; unchecking it clears the loaded rows locally.
        getmView().getFooterBinding().cbAllCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getAllData();
            } else {
                List<InvoiceBean.InvoiceChildrenBean> mData = getmView().getAdapter().getData();
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setChecked(false);
                }
                setBottomViewData();
            }
        });
        getmView().getFooterBinding().btPublish.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                show();
            }
        });
    }

    private void show() {
        if (mConfirmDialog == null) {
            mConfirmDialog = new GlobalTwoBtnConfirmTipDialog(getmView().getActivity(),
                    "开票确认", null
                    , "重新选择", "确认",
                    null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recounts from the current data instead of reusing the values from show(),
                    // because the dialog instance is reused. Example: if ids 5 and 9 are checked,
                    // orders becomes "5,9," and selected is 2.
                    List<InvoiceBean.InvoiceChildrenBean> mData = getmView().getAdapter().getData();
                    String orders = "";
                    double money = 0;
                    int selected = 0;
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).isChecked()) {
                            orders += mData.get(i).getId() + ",";
                            selected++;
                            money += mData.get(i).getRealPay();
                        }
                    }
                    // With nothing checked, no submit screen is started.
                    if (selected == 0) {
                        return;
                    }
                    // InvoiceActivity.onActivityResult matches this 1133 and refreshes on
                    // RESULT_OK.
                    InvoiceSubmitActivity.startForResult(getmView().getActivity(),
                            orders, money, selected, getmView().getServiceType(), 1133);
                }
            });
        }
        // The same tally as setBottomViewData, redone here for the dialog text.
        int selected = 0;
        double money = 0;
        List<InvoiceBean.InvoiceChildrenBean> mData = getmView().getAdapter().getData();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChecked()) {
                selected++;
                money += mData.get(i).getRealPay();
            }
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("您当前选择的待开票行程共");
        // start and end are taken around each appended value, so each red span covers exactly the
        // count or the amount. The amount here is formatted with chineseAmount, not the footer's
        // getMoneyFormatStr.
        int start = sb.length();
        sb.append(selected + "");
        int end = sb.length();
        sb.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append("个，可开票金额");
        start = sb.length();
        sb.append(StringFormatUtils.chineseAmount(money));
        end = sb.length();
        sb.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append("元，请确认是否开具此发票。");
        mConfirmDialog.setDesc(sb);
        mConfirmDialog.show();
    }

    private void initData() {
        // The row listener is attached only if the adapter already exists when init runs.
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, item) -> {
                // A tap flips the bean's own flag, then the footer is recounted from all beans.
                item.setChecked(!item.isChecked());
                setBottomViewData();
            });
        }
    }

    /**
     * Derives the footer state only from the checked flags in the adapter data, so it stays
     * correct after a toggle, a select-all or a reload.
     */
    private void setBottomViewData() {
        List<InvoiceBean.InvoiceChildrenBean> mData = getmView().getAdapter().getData();
        int selected = 0;
        double money = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChecked()) {
                selected++;
                money += mData.get(i).getRealPay();
            }
        }
        setBottomSelectedTip(selected, money);
        // At zero selected the button is disabled and both select-all boxes are cleared, so
        // deselecting the last row also unchecks them.
        if (selected > 0) {
            getmView().getFooterBinding().btPublish.setEnabled(true);
        } else {
            getmView().getFooterBinding().btPublish.setEnabled(false);
            getmView().getFooterBinding().cbAllCheck.setChecked(false);
            getmView().getFooterBinding().cbAllPageCheck.setChecked(false);
        }
    }

    /**
     * The offsets are fixed to the literal text: "已选中" is 3 characters, so the count starts at 3,
     * and "个行程，可开票金额" is 9 characters, so the money starts at end + 9. Example: with selected 12
     * and a 5-character moneyStr, the spans are [3,5) and [14,19). Editing the literal text
     * requires updating these offsets.
     */
    private void setBottomSelectedTip(int selected, double money) {
        String selectedStr = String.valueOf(selected);
        String moneyStr = StringFormatUtils.getMoneyFormatStr(money);
        SpannableString sb = new SpannableString("已选中" + selectedStr + "个行程，可开票金额" + moneyStr + "元");
        ForegroundColorSpan span = new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red));
        int start = 3;
        int end = selectedStr.length() + 3;
        sb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        start = end + 9;
        end = moneyStr.length() + start;
        sb.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getmView().getFooterBinding().tvSelectedTip.setText(sb);
    }


    /**
     * 查询待开发票行程列表
     */
    public void loadData(int mPage, int mPageSize) {
        add(ApiService.Builder.getInstance()
                .availableInvoiceList(getmView().getServiceType(), mPage, mPageSize), new SuccessObserver<Result<List<InvoiceBean>>, BaseView>(getmView()) {

            @Override
            protected void onSuccess(Result<List<InvoiceBean>> result) {
                // Each group's time is copied onto its children so the adapter can compare
                // neighbouring rows. The flags are reset to false, so a refresh drops any earlier
                // selection.
                List<InvoiceBean.InvoiceChildrenBean> list = new ArrayList<>();
                for (int i = 0; i < result.getData().size(); i++) {
                    for (int j = 0; j < result.getData().get(i).getList().size(); j++) {
                        InvoiceBean.InvoiceChildrenBean bean = result.getData().get(i).getList().get(j);
                        bean.setTime(result.getData().get(i).getTime());
                        bean.setChecked(false);
                        list.add(bean);
                    }
                }
                // Rows appended from later pages arrive unchecked, and the recount after them
                // keeps the footer in step.
                if (getmView().getPage() <= 1) {
                    getmView().setRecyclerData(list);
                } else {
                    getmView().addRecyclerData(list);
                }
                setBottomViewData();
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                // Any failure is handed to the view's error().
                getmView().error();
            }
        }.dataNotNull().dongCloseProgress());
    }

    private void getAllData() {
        add(ApiService.Builder.getInstance().choiceAll(getmView().getServiceType()),
                new SuccessObserver<Result<ChoiceAllBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<ChoiceAllBean> result) {
                        // When the data is null this returns without touching cbAllCheck, so the
                        // box stays checked.
                        if (result.getData() == null) {
                            return;
                        }
                        List<InvoiceBean.InvoiceChildrenBean> list = new ArrayList<>();
                        for (int i = 0; i < result.getData().getList().size(); i++) {
                            for (int j = 0; j < result.getData().getList().get(i).getList().size(); j++) {
                                InvoiceBean.InvoiceChildrenBean bean = result.getData().getList().get(i).getList().get(j);
                                bean.setTime(result.getData().getList().get(i).getTime());
                                bean.setChecked(true);
                                list.add(bean);
                            }
                        }
                        // The full set replaces whatever pages were loaded, and load-more is
                        // turned off because the list already holds every pending trip.
                        getmView().setRecyclerData(list);
                        getmView().getXRecyclerView().setLoadingMoreEnabled(false);
                        setBottomViewData();
                        // Checking the page box sets every flag to true again and recounts, which
                        // leaves the same result.
                        getmView().getFooterBinding().cbAllPageCheck.setChecked(true);
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        // Unchecking the box fires its listener, which clears the flags on the
                        // loaded rows.
                        getmView().getFooterBinding().cbAllCheck.setChecked(false);
                    }
                }.dataNotNull(), true);
    }
}
