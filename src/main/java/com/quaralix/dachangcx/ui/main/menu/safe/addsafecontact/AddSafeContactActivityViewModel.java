/*
 * Holds the add/edit form state for a safe contact and sends it to the server. init decides the
 * mode from the view's bean: in edit mode the passed bean itself becomes the bound model and the
 * delete button shows; in add mode a fresh bean starts with sharing on. Save and update both
 * validate the phone, copy the checkbox into the bean, call the API, then show a tip and finish
 * the screen on success. Delete goes through a confirmation dialog first.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivitySafeAddContactBinding;
import com.quaralix.dachangcx.databinding.ClDialogDeleteContactBinding;
import com.quaralix.dachangcx.ui.dialog.UtilDialog;
import com.quaralix.dachangcx.utils.ContactUtils;

public class AddSafeContactActivityViewModel extends BaseViewModel<ClActivitySafeAddContactBinding, AddSafeContactActivityView> {

    /**
     * Default bean for add mode; in edit mode it is replaced by the caller's bean, so edits write
     * straight into that object.
     */
    private SafeContactBean mSafeContactBean = new SafeContactBean();
    private UtilDialog utilDialog;
    private ClDialogDeleteContactBinding clDialogDeleteBinding;

    public AddSafeContactActivityViewModel(ClActivitySafeAddContactBinding binding, AddSafeContactActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        // The delete dialog is bound to this view model so its buttons can reach
        // onClickDeleteCancel and onClickDeleContactSure.
        clDialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getActivity()), R.layout.cl_dialog_delete_contact, null, false);
        clDialogDeleteBinding.setViewModel(this);

        utilDialog = new UtilDialog(getmView().getActivity(), clDialogDeleteBinding.getRoot(), Gravity.CENTER, 0.8f);

        SafeContactBean bean = getmView().getSafeContactBean();
        //更新安全联系人时显示删除按钮，添加联系人时隐藏
        getmBinding().delete.setVisibility(bean == null ? View.GONE : View.VISIBLE);
        if (bean != null) {
            mSafeContactBean = bean;
        } else {
            // New contacts start with sharing on, so the checkbox set below starts checked.
            mSafeContactBean.setShare(true);
        }
        getmBinding().setBean(mSafeContactBean);
        getmBinding().setViewModel(this);
        getmBinding().choseMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUtils.goChooseSystemContact(getmView().getActivity());
            }
        });
        getmBinding().checkSend.setChecked(mSafeContactBean.isShare());//更新选中状态
    }

    /**
     * Receives a contact from the system picker and overwrites phone and name on the current bean,
     * in either mode.
     */
    public void setSafeContact(String phone, String userName) {
        mSafeContactBean.setPhone(phone);
        mSafeContactBean.setUserName(userName);

    }

    /**
     * content：保存安全联系人
     */
    public void saveSecureContacts() {
        if (mSafeContactBean == null) return;

        String phone = mSafeContactBean.getPhone();
        // An empty phone shows a "please fill in phone number" tip; a phone failing
        // isChinaPhoneLegal shows a "please enter a correct number" tip. Either case returns
        // before any request.
        if (ObjectUtils.isEmpty(phone)) {
            getmView().showTip("请填写手机号");
            return;
        }
        if (!ContactUtils.isChinaPhoneLegal(phone)) {
            getmView().showTip("请填写正确手机号");
            return;
        }
        // The checkbox is copied into the bean only here, just before the request, and the share
        // flag is sent as a string.
        mSafeContactBean.setShare(getmBinding().checkSend.isChecked());
        add(ApiService.Builder.getInstance().saveSecureContacts(mSafeContactBean.getUserName(),
                mSafeContactBean.getPhone(), mSafeContactBean.getShareFlag() + ""), new SuccessObserver<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                getmView().showTip("保存成功");
                getmView().getActivity().finish();
            }
        }, true);
    }

    public void updateSecureContacts() {
        String phone = mSafeContactBean.getPhone();
        if (ObjectUtils.isEmpty(phone)) {
            getmView().showTip("请填写手机号");
            return;
        }
        if (!ContactUtils.isChinaPhoneLegal(phone)) {
            getmView().showTip("请填写正确手机号");
            return;
        }
        //修改最新选中状态
        mSafeContactBean.setShare(getmBinding().checkSend.isChecked());
        // Same flow as saving, but also sends the bean's id so the server updates the existing
        // record.
        add(ApiService.Builder.getInstance().updateSecureContacts(mSafeContactBean.getId(),
                mSafeContactBean.getUserName(), mSafeContactBean.getPhone(), mSafeContactBean.getShareFlag() + ""),
                new SuccessObserver<Result, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        getmView().showTip("保存成功");
                        getmView().getActivity().finish();
                    }
                }, true);
    }

    /**
     * Shows the confirmation dialog; the delete button is visible only in edit mode, after init
     * has built the dialog.
     */
    public void onClickDelete(View view) {
        utilDialog.show();
    }

    public void onClickDeleteCancel(View view) {
        if (utilDialog != null && utilDialog.isShowing()) utilDialog.dismiss();
    }

    public void onClickDeleContactSure(View view) {
        if (utilDialog != null && utilDialog.isShowing()) utilDialog.dismiss();
        // The dialog is closed before the request starts; on success the screen shows a "deleted"
        // tip and finishes.
        add(ApiService.Builder.getInstance().deleSecureContacts(mSafeContactBean.getId()), new SuccessObserver<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                getmView().showTip("删除成功");
                getmView().getActivity().finish();
            }
        }, true);
    }
}
