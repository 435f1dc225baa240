/*
 * Drives the redeem-code form. init() binds itself to the layout and attaches the click handlers;
 * the exchange button validates the typed code and sends it through exchange(), and the rules link
 * opens a web page. A successful response clears the input and shows any server message. When
 * coupons come back, they appear in a CouponDialog whose confirm button closes the whole screen.
 */
package com.quaralix.dachangcx.ui.main.menu.duihuan;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CouponRandomPolicyBean;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityDuihuanBinding;
import com.quaralix.dachangcx.databinding.ClItemRandomBinding;
import com.quaralix.dachangcx.ui.dialog.CouponDialog;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.List;

public class DuiHuanActivityViewModel extends BaseViewModel<ClActivityDuihuanBinding, DuiHuanActivityView> {


    public DuiHuanActivityViewModel(ClActivityDuihuanBinding bind, DuiHuanActivityView view) {
        super(bind, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        initView();
    }


    private void initView() {
        getmBinding().btExchange.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The text is taken exactly as typed and only a completely empty field is
                // rejected, so whitespace-only input still reaches the server.
                String code = getmBinding().edtDuihuanCode.getText().toString();
                if (TextUtils.isEmpty(code)){
                    // Returning here keeps exchange() from being called, so no request is sent for
                    // an empty code.
                    getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_input_redeem_code));
                    return;
                }
                exchange(code);
            }
        });

        getmBinding().tvRules.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WebViewActivity.loadUrl(getmView().getActivity(), API.h5DuihuanmaRule);
            }
        });

    }

    private void exchange(String code) {
        // The code goes through SafeUtils.encryptHttp before the request is built, so the server
        // receives the encrypted form rather than the plain text.
        add(ApiService.Builder.getInstance().exchange(SafeUtils.encryptHttp(code)),
                new SuccessObserver<Result<List<CouponRandomPolicyBean>>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<CouponRandomPolicyBean>> result) {
                        if (result != null){
                            if (!TextUtils.isEmpty(result.getMsg())){
                                getmView().showTip(result.getMsg());
                            }
                            // The field is cleared for every non-null result, whether or not any
                            // coupons came back.
                            getmBinding().edtDuihuanCode.setText("");
                            // A null or empty coupon list skips the dialog, and the user then sees
                            // only the message, if there is one.
                            if (ObjectUtils.isNotEmpty(result.getData())){
                                new CouponDialog<CouponRandomPolicyBean>(getmView().getActivity(),
                                        "恭喜您兑换成功",result.getData()){
                                    @Override
                                    protected void onBindItemData(ClItemRandomBinding binding, CouponRandomPolicyBean item) {
                                        setDuiHuanCoupon(binding,item);
                                    }

                                    @Override
                                    protected void onConfirmClick(Dialog dialog) {
                                        // Dismisses the dialog and then finishes the redeem-code
                                        // activity as well.
                                        dismiss();
                                        getmView().getActivity().finish();
                                    }
                                }.show();

                            }

                        }
                    }
                },true);
    }


}
