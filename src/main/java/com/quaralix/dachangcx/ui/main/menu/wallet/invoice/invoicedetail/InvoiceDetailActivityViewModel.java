/*
 * Loads one invoice by id, binds it to the layout, and runs the resend and cancel-request flows
 * through bottom dialogs. init() wires the three buttons and starts the first fetch. Each
 * successful fetch stores the bean, serviceType and default email, which the dialogs and the
 * journey screen read later. A successful resend or cancel request fetches the detail again and
 * posts MsgInvoiceHistoryRefresh on RxBus so the history list can reload.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicedetail;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceDetailBean;
import com.quaralix.dachangcx.business.bean.rxbus.MsgInvoiceHistoryRefresh;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.constant.Invoice;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceDetailBinding;
import com.quaralix.dachangcx.databinding.ClDialogInvoiceResendBinding;
import com.quaralix.dachangcx.databinding.DialogInvoiceRequestCancelBinding;
import com.quaralix.dachangcx.ui.dialog.UtilDialog;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicejourney.InvoiceJourneyActivity;
import com.xw.repo.xedittext.XEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvoiceDetailActivityViewModel
        extends BaseViewModel<ClActivityInvoiceDetailBinding, InvoiceDetailActivityView> {


    /**
     * Null until the first fetch succeeds; the cancel dialog reads its trip count only when it is
     * set.
     */
    private InvoiceDetailBean invoiceDetailBean;
    /**
     * The resend dialog is rebuilt on every show, while the cancel dialog is built once and then
     * reused.
     */
    private UtilDialog utilDialogEnsure, dialogRequestCancel;
    private AppCompatCheckBox cb_issend;
    private XEditText xet_email;
    /**
     * Email from the latest fetch, copied into the resend dialog's field each time that dialog is
     * built.
     */
    private String emailDefault;
    private DialogInvoiceRequestCancelBinding requestCancelBinding;
    /**
     * 行程类型
     */
    private int serviceType;

    public InvoiceDetailActivityViewModel(ClActivityInvoiceDetailBinding binding, InvoiceDetailActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Captured once for the "more" handler; the resend and cancel paths call getId() again,
        // which reads the same intent extra.
        long id = getmView().getId();
        // 查看更多
        getmBinding().more.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                InvoiceJourneyActivity.start(getmView().getActivity(), id, serviceType);
            }
        });
        // 重新发送
        getmBinding().btnResend.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showEnsureDialog();
            }
        });
        // 申请作废
        getmBinding().btnRequestCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showRequestCancelDialog();
            }
        });

        // 获取到数据
        getInvoiceHistoryDetail(id);
    }

    /**
     * 获取到发票数据
     */
    private void getInvoiceHistoryDetail(long id) {
        // Runs from init() and again after each successful resend or cancel request, so the bean,
        // serviceType and emailDefault are overwritten with the server's latest state.
        add(ApiService.Builder.getInstance().outInvoiceHistorydetails(id, 1),
                new SuccessObserver<Result<InvoiceDetailBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<InvoiceDetailBean> result) {
                        invoiceDetailBean = result.getData();
                        getmBinding().setBean(invoiceDetailBean);
                        serviceType = invoiceDetailBean.getService_type();
                        if (invoiceDetailBean != null) {
                            // With no tax number, the paragraph section and its divider line are
                            // hidden.
                            if (TextUtils.isEmpty(invoiceDetailBean.getTaxnumber())) {
                                // 无信息
                                getmBinding().paragraphBody.setVisibility(View.GONE);
                                getmBinding().paragraphLine.setVisibility(View.GONE);
                            }

                            // 发票状态
                            Invoice.Status status = Invoice.Status.getStatus(invoiceDetailBean.getStatus());
                            getmBinding().tvStatus.setText(status.getTitle());
                            getmBinding().tvStatusDesc.setText(status.getDesc());
                            getmBinding().ivStatusIcon.setImageResource(status.getIconRes());
                            // The button row appears only for a successful invoice; inside it, the
                            // cancel-request button also depends on the server's isCancel() flag.
                            if (status == Invoice.Status.SUCCESS) {
                                // 开票成功
                                getmBinding().ctBtn.setVisibility(View.VISIBLE);
                                getmBinding().btnRequestCancel.setVisibility(invoiceDetailBean.isCancel() ? View.VISIBLE : View.GONE);
                            } else {
                                getmBinding().ctBtn.setVisibility(View.GONE);
                            }

                            emailDefault = invoiceDetailBean.getEmailbox();
                        }
                    }
                }.dataNotNull().showProgress());
    }

    /**
     * dialog确认重新发票
     */
    private void initEnsureDialog() {
        // A fresh binding is inflated on every open, so the email field resets to emailDefault
        // each time and xet_email and cb_issend point at the newest dialog's views.
        ClDialogInvoiceResendBinding mContentBinding = ClDialogInvoiceResendBinding.inflate(
                LayoutInflater.from(getmView().getActivity()));
        utilDialogEnsure = new UtilDialog(getmView().getActivity(), mContentBinding.getRoot(),
                Gravity.BOTTOM, 1);
        xet_email = mContentBinding.xetEmail;
        cb_issend = mContentBinding.cbIssend;
        xet_email.setText(emailDefault);
        mContentBinding.ctClose.setOnClickListener(v -> closeEnsureDialog());
        mContentBinding.btnCancel.setOnClickListener(v -> closeEnsureDialog());
        // Submit does not dismiss the dialog; go() validates first, and the dialog closes only
        // after a resend succeeds.
        mContentBinding.btnSubmit.setOnClickListener(v -> go());
    }

    private void showEnsureDialog() {
        initEnsureDialog();
        if (utilDialogEnsure != null) {
            utilDialogEnsure.show();
        }
    }

    private void closeEnsureDialog() {
        if (utilDialogEnsure != null) {
            utilDialogEnsure.dismiss();
        }
    }

    /**
     * 申请作废
     */
    private void showRequestCancelDialog() {
        // Builds the dialog once on first use; the inflated binding is kept, so later opens reuse
        // the same views and listeners.
        if (dialogRequestCancel == null || requestCancelBinding == null) {
            if (requestCancelBinding == null) {
                requestCancelBinding = DialogInvoiceRequestCancelBinding.inflate(LayoutInflater.from(getmView().getActivity()));
            }
            dialogRequestCancel = new UtilDialog(getmView().getActivity(), requestCancelBinding.getRoot(),
                    Gravity.BOTTOM, 1);
            requestCancelBinding.btnCancel.setOnClickListener(v -> dialogRequestCancel.dismiss());
            requestCancelBinding.ctClose.setOnClickListener(v -> dialogRequestCancel.dismiss());
            // The dialog is dismissed right after the request is issued, without waiting for the
            // response.
            requestCancelBinding.btnSubmit.setOnClickListener(v -> {
                // 请求作废
                submitRequestCancel();
                // 关闭对话框
                dialogRequestCancel.dismiss();
            });
        }
        // Refreshed on every open so it follows the latest fetch; a tripnumber of 3 gives a text
        // reading one invoice containing 3 trips.
        if (invoiceDetailBean != null) {
            requestCancelBinding.tvInvoiceCount.setText("1张发票，含" + invoiceDetailBean.getTripnumber() + "个行程");
        }

        // Never null here, because the block above creates the dialog whenever it was missing.
        dialogRequestCancel.show();
    }

    /**
     * 提交申请作废
     */
    private void submitRequestCancel() {
        // Uses the intent id rather than the bean, so the request can be sent even before any
        // fetch has succeeded.
        add(ApiService.Builder.getInstance().cancelInvoice(getmView().getId()),
                new SuccessObserver<Result, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        getmView().showTip("已申请作废发票\n可重新选择行程后开具发票");
                        // 更新当前发票状态
                        getInvoiceHistoryDetail(getmView().getId());
                        // 通知记录刷新
                        RxBus.getDefault().post(new MsgInvoiceHistoryRefresh());
                    }
                }.showProgress());
    }

    /**
     * 校验邮箱后重新发送
     */
    private void go() {
        // An input that is empty after trimming shows the "enter email" tip, and one that fails
        // isEmail shows the "enter a correct email" tip; in both cases nothing is sent and the
        // dialog stays open.
        String email = xet_email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            getmView().showTip(getmView().getActivity().getString(R.string.cl_input_mail_box));
            return;
        } else if (!isEmail(email)) {
            getmView().showTip(getmView().getActivity().getString(R.string.cl_input_correct_mail_box));
            return;
        }
        // 提交
        resend(getmView().getId(), email, cb_issend.isChecked());
    }

    /**
     * 验证邮箱
     *
     * @param s
     * @return
     */
    private boolean isEmail(String s) {
        Pattern pattern = Pattern.compile(
                "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|" +
                        "(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher matcher = pattern.matcher(s);
        return matcher.matches();
    }

    /**
     * 重新发票
     *
     * @param id          发票id
     * @param receiveMail 收件邮箱
     * @param sendSelf    是否发送给自己
     */
    private void resend(long id, String receiveMail, boolean sendSelf) {
        // sendSelf is the checkbox state, and receiveMail is the trimmed, validated address from
        // go().
        add(ApiService.Builder.getInstance().invoiceAgain(id, receiveMail, sendSelf),
                new SuccessObserver<Result, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        // 更新发票信息
                        getInvoiceHistoryDetail(getmView().getId());
                        // 关闭弹窗
                        closeEnsureDialog();

                        getmView().showTip("提交成功");

                        // 更新发票列表
                        sendHistoryListRefreshMsg();
                    }
                }.showProgress());
    }

    /**
     * 发送更新发票历史记录列表消息
     */
    private void sendHistoryListRefreshMsg() {
        // Posts the same message type that submitRequestCancel posts, so both flows trigger the
        // same list refresh.
        RxBus.getDefault().post(new MsgInvoiceHistoryRefresh());
    }
}
