/*
 * Shows a dialog that can't be closed by tapping outside; it displays the activity content and has
 * a confirm button that hands the stored JoinActivityBean to a Callback. setContent and
 * setCallback return the dialog for chaining and must run before confirm is tapped. Confirm
 * disables itself and leaves the dialog open, so the caller decides when to dismiss it or
 * re-enable the button through clickableBtn.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.JoinActivityBean;
import com.quaralix.dachangcx.databinding.ClDialogJoinActivitiesBinding;

/**
 * 参加活动弹窗：显示活动内容，点击按钮领取活动奖励
 */
public class JoinActivitiesDialog extends Dialog {

    private final ClDialogJoinActivitiesBinding mBinding;
    /**
     * May stay null; confirm then only closes the dialog.
     */
    private JoinActivityBean mBean;
    private Callback mCallback;

    public JoinActivitiesDialog(Activity activity) {
        super(activity, R.style.ClNotiDialog);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.cl_dialog_join_activities, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8f);

        mBinding.ivClose.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        mBinding.btnConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a callback or a bean there is nothing to hand over, so confirm acts like
                // close.
                if (mCallback == null || mBean == null) {
                    dismiss();
                    return;
                }
                //请求结束前不能重复点击
                clickableBtn(false);
                // The button stays disabled after this; the callback has to call
                // clickableBtn(true) if the user should be able to try again.
                mCallback.onConfirm(mBean);
            }
        });
    }

    public JoinActivitiesDialog setContent(JoinActivityBean bean) {
        this.mBean = bean;
        // A null bean clears the text and also makes confirm fall back to dismissing.
        mBinding.tvContent.setText(bean == null ? "" : bean.getContent());
        return this;
    }

    public JoinActivitiesDialog setCallback(Callback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * 领取按钮是否可以点击
     */
    public void clickableBtn(boolean clickable) {
        // Both enabled and clickable are set, so the button looks disabled and ignores taps.
        mBinding.btnConfirm.setEnabled(clickable);
        mBinding.btnConfirm.setClickable(clickable);
    }

    public interface Callback {
        void onConfirm(JoinActivityBean bean);
    }
}
