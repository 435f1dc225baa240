/*
 * Drives the safety center sheet. It exposes its click handlers and state to the layout by setting
 * itself on the binding in init, then loads safe contacts and unfinished orders and toggles paired
 * have/no views from the results. getData starts both requests independently, so their callbacks
 * can land in either order, and each touches only its own views. The order result also rewrites
 * the public noOrder flag that the dialog reads on share taps. Every navigation handler starts
 * from the view's original context, not from the clicked view's context.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.business.bean.UnFinishedOrderBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClDialogNoTravelBinding;
import com.quaralix.dachangcx.databinding.ClDialogSafeCenterBinding;
import com.quaralix.dachangcx.ui.dialog.UtilDialog;
import com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterHelper;
import com.quaralix.dachangcx.ui.main.menu.safe.callpolice.CallPoliceActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.safecontact.SafeContactActivity;

import java.util.List;

/**
 * Description:SafeCenterDialog对应的ViewModel
 */
public class SafeCenterDialogViewModel extends BaseViewModel<ClDialogSafeCenterBinding, SafeCenterDialogView> {
    /**
     * Rewritten on every successful order response: two orders set it false, while an empty list
     * sets it true.
     */
    public boolean noOrder = true;


    public SafeCenterDialogViewModel(ClDialogSafeCenterBinding baseBinding, SafeCenterDialogView baseView) {
        super(baseBinding, baseView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
    }

    public void onClickCallPolice(View view) {
        // This handler and onClickStartSafeCenter cast the original context to Activity, so the
        // dialog must be built with an Activity context, or these clicks throw ClassCastException.
        CallPoliceActivity.start((Activity) getmView().getOriginalContext());
    }

    public void onClickSafeContact(View view) {
        SafeContactActivity.start(getmView().getOriginalContext());
    }

    public void onClickStartSafeCenter(View view) {
        SafeCenterActivity.start((Activity) getmView().getOriginalContext());
    }

    /**
     * 跳转到手机防护
     */
    public void onClickPhoneProtect(View view) {
        SafeCenterHelper.goPhoneProtect(getmView().getOriginalContext());
    }

    /**
     * 跳转到录音管理
     */
    public void onClickAudioRecord(View view) {
        SafeCenterHelper.goAudioRecord(getmView().getOriginalContext());
    }

    /**
     * 跳转到乘车保险
     */
    public void onClickRidingInsure(View view) {
        SafeCenterHelper.goRidingInsurence(getmView().getOriginalContext());
    }

    /**
     * Called from the dialog's show and onResume. The two requests do not wait on each other.
     */
    public void getData() {
        getSecureContactsList();
        getSafeOrderRemind();
    }

    /**
     * 获取添加的安全联系人
     */
    public void getSecureContactsList() {
        add(ApiService.Builder.getInstance().getSecureContactsList(), new SuccessObserver<Result<List<SafeContactBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<SafeContactBean>> result) {
                //显示没有和添加了
                boolean empty = true;
                // The observer is built with dataNotNull(). An empty list shows noSafeContact and
                // hides haveSafeContact, while one or more contacts do the reverse.
                if (result.getData().size() != 0) {
                    empty = false;
                }
                getmBinding().noSafeContact.setVisibility(empty ? View.VISIBLE : View.GONE);
                getmBinding().haveSafeContact.setVisibility(empty ? View.GONE : View.VISIBLE);
            }
        }.dataNotNull());
    }

    /**
     * 获取未完成+安全界面订单
     */
    private void getSafeOrderRemind() {
        add(ApiService.Builder.getInstance().getAllUnFinishedOrdersForSafe(), new SuccessObserver<Result<List<UnFinishedOrderBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<UnFinishedOrderBean>> result) {
                // One order is enough: size 1 gives noOrder false, showing the have variants of
                // audio record and riding insurance and letting share open the trip picker.
                noOrder = result.getData().size() == 0;
                //录音管理
                getmBinding().haveAudioRecord.setVisibility(noOrder ? View.GONE : View.VISIBLE);
                getmBinding().noAudioRecord.setVisibility(noOrder ? View.VISIBLE : View.GONE);
                //乘车保险
                getmBinding().haveRidingInsure.setVisibility(noOrder ? View.GONE : View.VISIBLE);
                getmBinding().noRidingInsure.setVisibility(noOrder ? View.VISIBLE : View.GONE);
            }
        }.dataNotNull());
    }

    /**
     * 展示暂无行程
     */
    public void showNoOrder() {
        // A new no-trip sheet is inflated and wrapped in a UtilDialog on each call, placed at the
        // bottom with factor 1f like the safety sheet's own window.
        ClDialogNoTravelBinding noTravelBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getOriginalContext()), R.layout.cl_dialog_no_travel, null, false);
        UtilDialog utilDialog = new UtilDialog(getmView().getOriginalContext(), noTravelBinding.getRoot(), Gravity.BOTTOM, 1f);
        noTravelBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this call's local utilDialog, so it closes only the sheet
                // built in this call.
                utilDialog.dismiss();
            }
        });
        utilDialog.show();
    }
}
