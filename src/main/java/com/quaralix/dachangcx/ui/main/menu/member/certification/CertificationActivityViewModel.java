/*
 * Runs the real-name and ID-number form. Text watchers on both fields toggle the clear-icon flags
 * and enable the submit button only when both fields hold non-blank text. clearInput empties a
 * field chosen by the clicked view's tag. submitCommand checks that neither field is empty and
 * that the number passes the 15- or 18-digit ID regex. Only then does updateMember send both
 * values through SafeUtils.encryptHttp. On success it posts a refresh message, shows the server's
 * message and closes the screen.
 */
package com.quaralix.dachangcx.ui.main.menu.member.certification;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.rxbus.MsgRefreshMember;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityCertificationBinding;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.HashMap;
import java.util.Map;

public class CertificationActivityViewModel extends BaseViewModel<ClActivityCertificationBinding, CertificationActivityView> {

    public CertificationActivityViewModel(ClActivityCertificationBinding mBinding, CertificationActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Each edit passes its field's tag, so only that field's clear flag is recomputed, while
        // the submit state always looks at both fields.
        getmBinding().etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setViewStatus(TAG_REALNAME);
            }
        });
        getmBinding().etCertificationNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setViewStatus(TAG_ID_CARD);
            }
        });
    }

    /**
     * These strings must equal the tags on the clear views, because clearInput matches
     * view.getTag() against them.
     */
    public static final String TAG_REALNAME = "realName";

    public static final String TAG_ID_CARD = "idCard";

    /**
     * 设置view对应的状态
     *
     * @param tag
     */
    private void setViewStatus(String tag) {
        // Trimming means whitespace-only input counts as empty. For example, "  " gives length 0,
        // which hides the clear icon and disables submit.
        String idCardNo = getmBinding().etCertificationNo.getText().toString().trim();
        String realName = getmBinding().etRealName.getText().toString().trim();
        if (TAG_ID_CARD.equals(tag)) {
            //证件num
            if (idCardNo.length()==0) {
                getmBinding().setIsShowClearIdCard(false);
            } else {
                getmBinding().setIsShowClearIdCard(true);
            }
        }
        if (TAG_REALNAME.equals(tag)) {
            if (realName.length() == 0) {
                getmBinding().setIsShowClearRealName(false);
            } else {
                getmBinding().setIsShowClearRealName(true);
            }
        }
        // For example, a name "Li" with an empty ID field gives 2 and 0, so submit stays disabled.
        if (idCardNo.length() > 0 && realName.length() > 0) {
            getmBinding().btSubmit.setEnabled(true);
        } else {
            getmBinding().btSubmit.setEnabled(false);
        }
    }

    /**
     * 清空
     *
     * @param view
     */
    public void clearInput(View view) {
        // A view whose tag matches neither constant leaves both fields untouched.
        if (view.getTag().equals(TAG_REALNAME)) {
            // Setting the text fires the field's watcher, which hides the clear icon and
            // re-disables submit.
            mBinding.etRealName.setText("");
        } else if (view.getTag().equals(TAG_ID_CARD)) {
            mBinding.etCertificationNo.setText("");
        }
    }


    /**
     * 提交
     *
     * @param view
     */
    public void submitCommand(View view) {
        // These reads are not trimmed, so the name and number are validated and sent exactly as
        // typed, surrounding spaces included.
        String realName = getmBinding().etRealName.getText().toString();
        String certificationNo = getmBinding().etCertificationNo.getText().toString();
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(certificationNo)) {
            getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_input_name_and_id));
            return;
        }
        //验证身份证
        if (RegexUtils.isIDCard15(certificationNo) || RegexUtils.isIDCard18(certificationNo)) {
            updateMember(realName, certificationNo);
        } else {
            getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_input_id_format));
        }
    }

    /**
     * 修改乘客信息
     */
    private void updateMember(String realName, String certificationNo) {
        // The server expects the key certificateNo, which differs from the local name
        // certificationNo.
        Map<String, String> map = new HashMap<>();
        map.put("realName",SafeUtils.encryptHttp(realName));
        map.put("certificateNo",SafeUtils.encryptHttp(certificationNo));
        add(ApiService.Builder.getInstance().updateMember(map),
                new SuccessObserver<Result, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        // The refresh message is posted before any other success handling, so it
                        // goes out even when result is null.
                        RxBus.getDefault().post(new MsgRefreshMember());
                        if (result != null) {
                            getmView().showTip(result.getMsg());
                        }
                        // The screen closes after any successful response, whether or not a
                        // message was shown.
                        getmView().getActivity().finish();
                    }
                }, true
        );
    }
}
