/*
 * Drives an invoice request form that asks for either a personal or a company invoice and submits
 * it to the server. Three InvoiceSubmitParams objects share state: two drafts hold what the user
 * typed for each mode, and mSubmitParams holds the active mode's values. The checkboxes copy a
 * draft into mSubmitParams, and the text watchers write the fields back into the current draft. On
 * start, saved titles and emails are fetched from the server into all three. Submitting validates
 * mSubmitParams, shows a confirmation dialog, then sends a freshly built request and finishes the
 * activity on success.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.submit;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceHeaderNoEmailBean;
import com.quaralix.dachangcx.business.bean.InvoiceSubmitParams;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceSubmitBinding;
import com.quaralix.dachangcx.ui.dialog.UtilDialog;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.success.InvoiceSuccessActivity;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.xw.repo.xedittext.XEditText;

import java.util.List;
import java.util.regex.Pattern;

/**
 * View model behind the invoice submit screen; it reads the order ids, amount, trip count and
 * service type from the view and reports tips and progress through it.
 */
public class InvoiceSubmitActivityViewModel extends BaseViewModel<ClActivityInvoiceSubmitBinding, InvoiceSubmitActivityView> {
    /**
     * Active parameter set, handed to the layout binding, checked by submitCommand and read when
     * building the request in go; its invoice type is 1 for personal and 2 for company.
     */
    private InvoiceSubmitParams mSubmitParams = new InvoiceSubmitParams();//发票提交参数
    /**
     * Personal draft, kept while the company mode is shown; it never stores a tax number or the
     * dialog extras.
     */
    private InvoiceSubmitParams mSubmitParamsPersonal = new InvoiceSubmitParams();//个人抬头信息
    /**
     * Company draft, which also holds the remarks, address and bank account entered in the remarks
     * dialog.
     */
    private InvoiceSubmitParams mSubmitParamsEnterprise = new InvoiceSubmitParams();//企业抬头信息
    /**
     * Rebuilt on every showEnsureDialog call, so it always shows the values current at that
     * moment.
     */
    private UtilDialog utilEnsureDialog;//确认弹框
    /**
     * Created once in initView; the three edit fields below belong to it and stay non-null for the
     * life of this object.
     */
    private UtilDialog utilRemarksDialog;
    private XEditText xet_remark;
    private XEditText xet_address;
    private XEditText xet_account;

    public InvoiceSubmitActivityViewModel(ClActivityInvoiceSubmitBinding mBinding, InvoiceSubmitActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // initView must run first: it registers the listeners and creates the remarks dialog, and
        // initData then sets the invoice type and starts the fetch.
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ((ClActivityInvoiceSubmitBinding) getmBinding()).cbPersonal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking personal calls this with false, and unchecking it switches to company. The
            // two boxes behave as an exclusive pair. Any re-entry from the setChecked calls in
            // setEnterpriseOrPersonal stops, because setChecked only notifies listeners when the
            // state actually changes.
            setEnterpriseOrPersonal(!isChecked);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).btSubmit.setEnabled(getButtonStatus());
            // The hint is set whether the box was checked or unchecked.
            SpannableString spannableString = new SpannableString("请填写个人真实姓名");
            ((ClActivityInvoiceSubmitBinding) getmBinding()).xetInvoiceHeader.setHint(spannableString);
        });
        ((ClActivityInvoiceSubmitBinding) getmBinding()).cbEnterprise.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Mirror of the personal listener: checking the company box selects company mode, and
            // unchecking it selects personal.
            setEnterpriseOrPersonal(isChecked);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).btSubmit.setEnabled(getButtonStatus());
            SpannableString spannableString = new SpannableString("填写发票抬头");
            ((ClActivityInvoiceSubmitBinding) getmBinding()).xetInvoiceHeader.setHint(spannableString);
        });
        ((ClActivityInvoiceSubmitBinding) getmBinding()).xetInvoiceHeader.setMaxLength(50);
        ((ClActivityInvoiceSubmitBinding) getmBinding()).xetTaxNumber.setMaxLength(50);
        ((ClActivityInvoiceSubmitBinding) getmBinding()).xetName.setMaxLength(10);
        ((ClActivityInvoiceSubmitBinding) getmBinding()).xetPhone.setMaxLength(11);
        ((ClActivityInvoiceSubmitBinding) getmBinding()).xetInvoiceHeader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((ClActivityInvoiceSubmitBinding) getmBinding()).btSubmit.setEnabled(getButtonStatus());

                // Runs after the button refresh, so the draft for the selected mode always ends up
                // holding the latest trimmed field text.
                savePersonalOrEnterpriseStatus();
            }
        });
        ((ClActivityInvoiceSubmitBinding) getmBinding()).xetTaxNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((ClActivityInvoiceSubmitBinding) getmBinding()).btSubmit.setEnabled(getButtonStatus());

                // The tax number is stored only into the company draft; in personal mode this just
                // rewrites the other fields.
                savePersonalOrEnterpriseStatus();
            }
        });
        ((ClActivityInvoiceSubmitBinding) getmBinding()).xetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name and phone do not affect the submit button, so only the draft is updated.
                savePersonalOrEnterpriseStatus();
            }
        });
        ((ClActivityInvoiceSubmitBinding) getmBinding()).xetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                savePersonalOrEnterpriseStatus();
            }
        });
        ((ClActivityInvoiceSubmitBinding) getmBinding()).xetEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((ClActivityInvoiceSubmitBinding) getmBinding()).btSubmit.setEnabled(getButtonStatus());

                // Email is required in both modes, so it also refreshes the button state.
                savePersonalOrEnterpriseStatus();
            }
        });
        ((ClActivityInvoiceSubmitBinding) getmBinding()).tvRemark.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // PerfectClickListener is used here instead of a plain click listener, so the
                // remarks dialog opens through its onNoDoubleClick callback.
                showRemarksDialog();
            }
        });
        // The remarks dialog is built once up front; showRemarksDialog only refills its fields and
        // shows it.
        initRemarksDialog();
    }

    /**
     * 设置企业或者个人界面
     */
    private void setEnterpriseOrPersonal(boolean isChecked) {
        // true selects company mode and false personal mode. Both checkboxes are set, the
        // company-only rows are shown or hidden, and the chosen draft is copied into
        // mSubmitParams.
        if (isChecked) {
            ((ClActivityInvoiceSubmitBinding) getmBinding()).cbEnterprise.setChecked(true);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).cbPersonal.setChecked(false);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).llRemarks.setVisibility(View.VISIBLE);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).llTaxnumber.setVisibility(View.VISIBLE);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).vwTaxnumber.setVisibility(View.VISIBLE);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).vwInvoice.setVisibility(View.VISIBLE);

            // Company mode restores all five draft values, including the tax number, into the
            // active parameters.
            mSubmitParams.setInvoicetype(2);
            mSubmitParams.setInvoiceHeader(mSubmitParamsEnterprise.getInvoiceHeader());
            mSubmitParams.setTaxnumber(mSubmitParamsEnterprise.getTaxnumber());
            mSubmitParams.setAddressee(mSubmitParamsEnterprise.getAddressee());
            mSubmitParams.setAddresseePhone(mSubmitParamsEnterprise.getAddresseePhone());
            mSubmitParams.setEmailbox(mSubmitParamsEnterprise.getEmailbox());

        } else {
            ((ClActivityInvoiceSubmitBinding) getmBinding()).cbEnterprise.setChecked(false);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).cbPersonal.setChecked(true);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).llRemarks.setVisibility(View.GONE);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).llTaxnumber.setVisibility(View.GONE);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).vwTaxnumber.setVisibility(View.GONE);
            ((ClActivityInvoiceSubmitBinding) getmBinding()).vwInvoice.setVisibility(View.GONE);

            // Personal mode copies four values; the tax number left in mSubmitParams from company
            // mode is not cleared, but the personal request in go passes an empty string in its
            // place.
            mSubmitParams.setInvoicetype(1);
            mSubmitParams.setInvoiceHeader(mSubmitParamsPersonal.getInvoiceHeader());
            mSubmitParams.setAddressee(mSubmitParamsPersonal.getAddressee());
            mSubmitParams.setAddresseePhone(mSubmitParamsPersonal.getAddresseePhone());
            mSubmitParams.setEmailbox(mSubmitParamsPersonal.getEmailbox());
        }
    }

    /**
     * 根据已经填写数据的多少设置提交按钮是否可以点击
     */
    private boolean getButtonStatus() {
        //获取已输入的抬头
        String invoiceHeader = ((ClActivityInvoiceSubmitBinding) getmBinding()).xetInvoiceHeader.getText().toString().trim();
        //获取已输入的税号
        String taxnumber = ((ClActivityInvoiceSubmitBinding) getmBinding()).xetTaxNumber.getText().toString().trim();
        //获取已输入的邮箱
        String emailBox = ((ClActivityInvoiceSubmitBinding) getmBinding()).xetEmail.getText().toString().trim();
        // Reads the live field text rather than mSubmitParams, so the button reflects exactly what
        // is on screen.
        boolean flag = false;
        if (((ClActivityInvoiceSubmitBinding) getmBinding()).cbEnterprise.isChecked()) {//2-企业
            // Company needs a non-empty title, a non-empty tax number that passes
            // StringFormatUtils.isLetterDigitalOnly, and a non-empty email. For example, a title
            // and email with an empty tax number leaves the button disabled.
            if (invoiceHeader.length() != 0 && taxnumber.length() != 0 && StringFormatUtils.isLetterDigitalOnly(taxnumber) && emailBox.length() != 0) {
                flag = true;
            }
        } else {
            // Personal needs only a title and an email. Email format is not checked here;
            // submitCommand checks it.
            if (invoiceHeader.length() != 0 && emailBox.length() != 0) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 保存个人或者企业状态
     * 根据当前选择的个人或企业状态
     */
    private void savePersonalOrEnterpriseStatus() {
        //获取已输入的抬头
        String invoiceHeader = ((ClActivityInvoiceSubmitBinding) getmBinding()).xetInvoiceHeader.getText().toString().trim();
        //获取已输入的税号
        String taxnumber = ((ClActivityInvoiceSubmitBinding) getmBinding()).xetTaxNumber.getText().toString().trim();
        //获取已输入的收件人姓名
        String addresses = ((ClActivityInvoiceSubmitBinding) getmBinding()).xetName.getText().toString().trim();
        //获取已输入的收件人电话
        String phone = ((ClActivityInvoiceSubmitBinding) getmBinding()).xetPhone.getText().toString().trim();
        //获取获取已输入的邮箱
        String emailBox = ((ClActivityInvoiceSubmitBinding) getmBinding()).xetEmail.getText().toString().trim();

        // The mode is taken from the company checkbox, so edits always land in the draft of the
        // visible form.
        if (((ClActivityInvoiceSubmitBinding) getmBinding()).cbEnterprise.isChecked()) {//2-企业

            mSubmitParamsEnterprise.setInvoiceHeader(invoiceHeader);
            mSubmitParamsEnterprise.setTaxnumber(taxnumber);
            mSubmitParamsEnterprise.setAddressee(addresses);
            mSubmitParamsEnterprise.setAddresseePhone(phone);
            mSubmitParamsEnterprise.setEmailbox(emailBox);

        } else {//1-个人
            // The personal draft ignores the tax number field, which is hidden in this mode
            // anyway.
            mSubmitParamsPersonal.setInvoiceHeader(invoiceHeader);
            mSubmitParamsPersonal.setAddressee(addresses);
            mSubmitParamsPersonal.setAddresseePhone(phone);
            mSubmitParamsPersonal.setEmailbox(emailBox);
        }
    }

    private void initData() {
        // Binds the active parameters and this view model to the layout before the fetch fills
        // mSubmitParams.
        getmBinding().setParams(mSubmitParams);
        getmBinding().setViewModel(this);
        initParams();
    }

    /**
     * 网络初始化参数
     */
    private void initParams() {
        // Sets the starting invoice type from the checkbox state the layout starts with, so the
        // fetch callback can match server entries to the current mode.
        if (((ClActivityInvoiceSubmitBinding) getmBinding()).cbEnterprise.isChecked()) {
            mSubmitParams.setInvoicetype(2);
        } else {
            mSubmitParams.setInvoicetype(1);
        }
        // Order ids and amount come from the view once and are reused by both request branches in
        // go.
        mSubmitParams.setOrderIds(getmView().getIds());
        mSubmitParams.setAmount(getmView().getMoney());
        // Starts the request for saved titles and emails.
        getInvoiceHeaderNoEmail();
    }

    /**
     * 获取发票抬头/邮箱地址
     */
    private void getInvoiceHeaderNoEmail() {
        // Loads the saved invoice title, email and tax number per type. The call is registered
        // through add, with a progress indicator and the observer's dataNotNull option.
        add(ApiService.Builder.getInstance().getInvoiceHeaderNoEmail(),
                new SuccessObserver<Result<List<InvoiceHeaderNoEmailBean>>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<InvoiceHeaderNoEmailBean>> list) {
                        // Data is tested for null before the list is walked; an empty list leaves
                        // all three parameter sets unchanged.
                        if (list.getData() != null) {
                            List<InvoiceHeaderNoEmailBean> invoiceHeaderBeans = list.getData();
                            for (int i = 0; i < invoiceHeaderBeans.size(); i++) {
                                InvoiceHeaderNoEmailBean invoiceHeaderBean = invoiceHeaderBeans.get(i);
                                // An entry whose type matches the current mode fills mSubmitParams
                                // directly. If several entries share a type, the last one in the
                                // list wins.
                                if (mSubmitParams.getInvoicetype() == invoiceHeaderBean.getInvoicetype()) {
                                    mSubmitParams.setInvoiceHeader(invoiceHeaderBean.getInvoice_header());
                                    mSubmitParams.setEmailbox(invoiceHeaderBean.getEmailbox());
                                    mSubmitParams.setTaxnumber(invoiceHeaderBean.getTaxnumber());
                                }
                                //个人开票信息
                                if (invoiceHeaderBean.getInvoicetype() == 1) {
                                    mSubmitParamsPersonal.setInvoiceHeader(invoiceHeaderBean.getInvoice_header());
                                    mSubmitParamsPersonal.setEmailbox(invoiceHeaderBean.getEmailbox());
                                }
                                //企业开票信息
                                if (invoiceHeaderBean.getInvoicetype() == 2) {
                                    mSubmitParamsEnterprise.setInvoiceHeader(invoiceHeaderBean.getInvoice_header());
                                    mSubmitParamsEnterprise.setEmailbox(invoiceHeaderBean.getEmailbox());
                                    mSubmitParamsEnterprise.setTaxnumber(invoiceHeaderBean.getTaxnumber());
                                }
                            }
                        }
                    }
                }.dataNotNull().showProgress());
    }

    /**
     * 备注信息
     */
    private void initRemarksDialog() {
        // Bottom-anchored dialog for the optional company extras: remarks, address and phone, and
        // bank account.
        utilRemarksDialog = new UtilDialog(getmView().getActivity(), R.layout.cl_dialog_invoice, Gravity.BOTTOM, 1f);
        // Back press and outside taps are disabled, so the dialog only closes through its close,
        // cancel and confirm buttons.
        utilRemarksDialog.setCancelable(false);
        utilRemarksDialog.setCanceledOnTouchOutside(false);
        xet_remark = utilRemarksDialog.findViewById(R.id.xet_remarks);
        xet_address = utilRemarksDialog.findViewById(R.id.xet_address);
        xet_account = utilRemarksDialog.findViewById(R.id.xet_account);

        // Each of the three extras is capped at 50 characters.
        xet_remark.setMaxLength(50);
        xet_address.setMaxLength(50);
        xet_account.setMaxLength(50);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and cancel discard edits by refilling the fields from the company draft
                // before dismissing. go reads these fields directly, so unsaved text is never
                // sent.
                xet_remark.setText(mSubmitParamsEnterprise.getRemarks());
                xet_address.setText(mSubmitParamsEnterprise.getQyphoneaddress());
                xet_account.setText(mSubmitParamsEnterprise.getBankaccount());
                closeRemarksDialog();
            }
        };
        utilRemarksDialog.findViewById(R.id.close).setOnClickListener(listener);
        utilRemarksDialog.findViewById(R.id.btn_left).setOnClickListener(listener);
        // Confirm saves the trimmed text of the three fields into the company draft and dismisses.
        utilRemarksDialog.findViewById(R.id.btn_right).setOnClickListener(view -> {
            mSubmitParamsEnterprise.setRemarks(xet_remark.getText().toString().trim());
            mSubmitParamsEnterprise.setQyphoneaddress(xet_address.getText().toString().trim());
            mSubmitParamsEnterprise.setBankaccount(xet_account.getText().toString().trim());
            closeRemarksDialog();
        });
    }

    private void showRemarksDialog() {
        // The fields are refilled from the company draft on every show, so the dialog opens with
        // the last confirmed values.
        if (utilRemarksDialog != null) {
            xet_remark.setText(mSubmitParamsEnterprise.getRemarks());
            xet_address.setText(mSubmitParamsEnterprise.getQyphoneaddress());
            xet_account.setText(mSubmitParamsEnterprise.getBankaccount());
            utilRemarksDialog.show();
        }
    }

    private void closeRemarksDialog() {
        if (utilRemarksDialog != null) {
            utilRemarksDialog.dismiss();
        }
    }

    /**
     * 确认申请信息弹框
     */
    private void initEnsureDialog() {
        // Built again on each show so the title, email and trip count reflect the values at that
        // moment.
        utilEnsureDialog = new UtilDialog(getmView().getActivity(), R.layout.cl_dialog_invoice_ensure, Gravity.BOTTOM, 1f);
        TextView tvInvoiceHead = utilEnsureDialog.findViewById(R.id.tv_invoice_head);
        TextView tvInvoiceEmail = utilEnsureDialog.findViewById(R.id.tv_invoice_email);
        LinearLayout llInvoiceRoad = utilEnsureDialog.findViewById(R.id.ll_invoice_road);
        TextView tvInvoiceRoad = utilEnsureDialog.findViewById(R.id.tv_invoice_road);
        View vwInvoiceRoad = utilEnsureDialog.findViewById(R.id.vw_invoice_road);
        tvInvoiceHead.setText(mSubmitParams.getInvoiceHeader());
        tvInvoiceEmail.setText(mSubmitParams.getEmailbox());
        // Shows the trip count reported by the view, such as 3 giving "共计3个行程".
        tvInvoiceRoad.setText("共计" + getmView().getCount() + "个行程");
        // The trip row and its divider appear only when the cbIssend box is checked.
        if (((ClActivityInvoiceSubmitBinding) getmBinding()).cbIssend.isChecked()) {
            llInvoiceRoad.setVisibility(View.VISIBLE);
            vwInvoiceRoad.setVisibility(View.VISIBLE);
        } else {
            llInvoiceRoad.setVisibility(View.GONE);
            vwInvoiceRoad.setVisibility(View.GONE);
        }
        utilEnsureDialog.findViewById(R.id.ct_close).setOnClickListener(view -> closeEnsureDialog());
        utilEnsureDialog.findViewById(R.id.btn_left).setOnClickListener(view -> closeEnsureDialog());
        // Confirm dismisses the dialog first, then sends the request in go.
        utilEnsureDialog.findViewById(R.id.btn_right).setOnClickListener(view -> {
            closeEnsureDialog();
            go();
        });
    }

    /**
     * 显示确认弹框
     */
    private void showEnsureDialog() {
        // Must come before show: it creates the dialog, so the null check after it never fails.
        initEnsureDialog();
        if (utilEnsureDialog != null) {
            utilEnsureDialog.show();
        }
    }

    /**
     * 关闭确认弹框
     */
    private void closeEnsureDialog() {
        if (utilEnsureDialog != null) {
            utilEnsureDialog.dismiss();
        }
    }

    public void submitCommand(View view) {
        // Validates mSubmitParams rather than the text fields and stops at the first problem with
        // one tip. Personal checks title, then email, then email format; company also checks the
        // tax number after the title.
        if (mSubmitParams.getInvoicetype() == 1) {//1-个人
            if (TextUtils.isEmpty(mSubmitParams.getInvoiceHeader())) {
                getmView().showTip(getmView().getActivity().getString(R.string.cl_input_rise));
                return;
            }
            if (TextUtils.isEmpty(mSubmitParams.getEmailbox())) {
                getmView().showTip(getmView().getActivity().getString(R.string.cl_input_mail_box));
                return;
            }
            // Format is tested only after the empty check, so the tip tells an empty email apart
            // from a malformed one.
            if (!isEmail(mSubmitParams.getEmailbox())) {
                getmView().showTip(getmView().getActivity().getString(R.string.cl_input_correct_mail_box));
                return;
            }
        } else {
            if (TextUtils.isEmpty(mSubmitParams.getInvoiceHeader())) {
                getmView().showTip(getmView().getActivity().getString(R.string.cl_input_rise));
                return;
            }
            if (TextUtils.isEmpty(mSubmitParams.getTaxnumber())) {
                getmView().showTip(getmView().getActivity().getString(R.string.cl_input_duty_paragraph));
                return;
            }
            if (TextUtils.isEmpty(mSubmitParams.getEmailbox())) {
                getmView().showTip(getmView().getActivity().getString(R.string.cl_input_mail_box));
                return;
            }
            // Unlike getButtonStatus, this path does not recheck the tax number's characters.
            if (!isEmail(mSubmitParams.getEmailbox())) {
                getmView().showTip(getmView().getActivity().getString(R.string.cl_input_correct_mail_box));
                return;
            }
        }
        showEnsureDialog();
    }

    /**
     * 判断是否是合法的Email
     */
    private boolean isEmail(String str) {
        // Accepts a local part of letters, digits, underscore, hyphen or dot, then @, then either
        // dot-terminated labels or a bracketed first three IPv4 groups. The ending is 2 to 4
        // letters or 1 to 3 digits, with an optional closing bracket. A final label of four
        // letters passes, but one of six letters fails.
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        // The pattern is compiled on each call; matches requires the whole string to fit.
        return Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * 提交请求
     */
    private void go() {
        // Builds a new InvoiceSubmitParams for the request instead of sending mSubmitParams. Title
        // and recipient name go through SafeUtils.encryptHttp, and the other values are passed as
        // they are.
        if (mSubmitParams.getInvoicetype() == 1) {//1-个人

            // Name and phone overwrite mSubmitParams only when the field is non-empty, so an empty
            // field keeps whatever value was already there.
            if (!TextUtils.isEmpty(((ClActivityInvoiceSubmitBinding) getmBinding()).xetName.getText().toString().trim())) {
                mSubmitParams.setAddressee(((ClActivityInvoiceSubmitBinding) getmBinding()).xetName.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(((ClActivityInvoiceSubmitBinding) getmBinding()).xetPhone.getText().toString().trim())) {
                mSubmitParams.setAddresseePhone(((ClActivityInvoiceSubmitBinding) getmBinding()).xetPhone.getText().toString().trim());
            }

            // Personal request: tax number, remarks, bank account and address-phone slots are sent
            // as empty strings, so stale company values are not included.
            InvoiceSubmitParams invoiceSubmitParamsNoTaxnumber = new InvoiceSubmitParams(mSubmitParams.getOrderIds(),
                    SafeUtils.encryptHttp(mSubmitParams.getInvoiceHeader()),
                    "",
                    "",
                    "",
                    "",
                    SafeUtils.encryptHttp(mSubmitParams.getAddressee()),
                    mSubmitParams.getAddresseePhone(),
                    "",
                    mSubmitParams.getAmount(),
                    mSubmitParams.getInvoicetype(),
                    "",
                    "",
                    "",
                    mSubmitParams.getEmailbox(),
                    "",
                    ((ClActivityInvoiceSubmitBinding) getmBinding()).cbIssend.isChecked(),
                    getmView().getServiceType());


            // Registered through add; the third argument's effect is defined by the base class. On
            // success the flow moves to success.
            add(ApiService.Builder.getInstance().submitInvoice(invoiceSubmitParamsNoTaxnumber.getParams()),
                    new SuccessObserver<Result, BaseView>(getmView()) {
                        @Override
                        protected void onSuccess(Result result) {
                            success();
                        }
                    }, true);

        } else {

            if (!TextUtils.isEmpty(((ClActivityInvoiceSubmitBinding) getmBinding()).xetName.getText().toString().trim())) {
                mSubmitParams.setAddressee(((ClActivityInvoiceSubmitBinding) getmBinding()).xetName.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(((ClActivityInvoiceSubmitBinding) getmBinding()).xetPhone.getText().toString().trim())) {
                mSubmitParams.setAddresseePhone(((ClActivityInvoiceSubmitBinding) getmBinding()).xetPhone.getText().toString().trim());
            }
            // Company extras are read straight from the dialog fields. Because cancel restores the
            // saved values, these match the company draft unless the dialog was never opened.
            mSubmitParams.setQyphoneaddress(xet_address.getText().toString().trim());
            mSubmitParams.setRemarks(xet_remark.getText().toString().trim());
            mSubmitParams.setBankaccount(xet_account.getText().toString().trim());
            // Company request: the same constructor as the personal branch, with the tax number,
            // remarks, bank account and address-phone filled in. Both branches pass the cbIssend
            // state and the view's service type.
            InvoiceSubmitParams invoiceSubmitParamsTaxnumber = new InvoiceSubmitParams(mSubmitParams.getOrderIds(),
                    SafeUtils.encryptHttp(mSubmitParams.getInvoiceHeader()),
                    "",
                    "",
                    "",
                    "",
                    SafeUtils.encryptHttp(mSubmitParams.getAddressee()),
                    mSubmitParams.getAddresseePhone(),
                    "",
                    mSubmitParams.getAmount(),
                    mSubmitParams.getInvoicetype(),
                    mSubmitParams.getTaxnumber(),
                    mSubmitParams.getRemarks(),
                    mSubmitParams.getBankaccount(),
                    mSubmitParams.getEmailbox(),
                    mSubmitParams.getQyphoneaddress(),
                    ((ClActivityInvoiceSubmitBinding) getmBinding()).cbIssend.isChecked(),
                    getmView().getServiceType());


            // Same submission path as the personal branch; only the parameter map differs.
            add(ApiService.Builder.getInstance().submitInvoice(invoiceSubmitParamsTaxnumber.getParams()),
                    new SuccessObserver<Result, BaseView>(getmView()) {
                        @Override
                        protected void onSuccess(Result result) {
                            success();
                        }
                    }, true);
        }
    }

    //开票申请成功
    private void success() {
        // Opens the success screen, then ends this one.
        InvoiceSuccessActivity.start(getmView().getActivity());
        Intent intent = new Intent();
        // Sets RESULT_OK with an empty intent before finishing, so the screen that launched this
        // one receives a success result.
        getmView().getActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getActivity().finish();
    }
}
