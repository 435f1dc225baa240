/*
 * A bottom sheet for the safety center that builds its own data-bound layout, hands it to a
 * SafeCenterDialogViewModel and then relies on that view model for loading and most clicks. The
 * dialog wires only close and share itself. Share opens the trip picker when orders exist and the
 * no-trip sheet otherwise, using the noOrder flag that the order request updates. show refuses to
 * appear for a destroyed or finishing activity or a logged-out user. Otherwise it reloads contacts
 * and orders before showing, and onResume reloads the same data when a caller forwards the host's
 * resume.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.databinding.ClDialogSafeCenterBinding;
import com.quaralix.dachangcx.ui.main.menu.safe.choosetravel.ChooseTravelActivity;

/**
 * Description:安全中心
 */
public class SafeCenterDialog extends Dialog implements SafeCenterDialogView {
    private Context originalContext;
    private ClDialogSafeCenterBinding clDialogSafeBinding;
    private SafeCenterDialogViewModel safeDialogViewModel;

    public SafeCenterDialog(final Context context) {
        super(context, R.style.ClNotiDialog);
        originalContext = context;
        clDialogSafeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cl_dialog_safe_center, null, false);
        safeDialogViewModel = new SafeCenterDialogViewModel(clDialogSafeBinding, this);
        // init sets the view model on the binding, so it runs before the root is attached as
        // content.
        safeDialogViewModel.init();
        setContentView(clDialogSafeBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1.0f);

        //关闭点击事件
        clDialogSafeBinding.safeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeCenterDialog.this.dismiss();//取消显示
            }
        });
        clDialogSafeBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // noOrder starts true, so a tap before the first order response arrives shows the
                // no-trip sheet rather than the picker.
                if (safeDialogViewModel.noOrder){
                    safeDialogViewModel.showNoOrder();
                }else {
                    // Uses the constructor's context, the same object kept in originalContext, not
                    // the dialog's getContext().
                    context.startActivity(new Intent(context, ChooseTravelActivity.class));
                }
            }
        });
    }

    public void onResume() {
        safeDialogViewModel.getData();
    }

    @Override
    public void show() {
        //页面已销毁或正在关闭时不显示
        if (getContext() != null && getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        //判断是否已登录
        if (!LoginManager.getInstance().checkLogin()) {
            return;
        }
        // Both requests are started on every successful show, so the visibility pairs and noOrder
        // follow the latest server answer each time the sheet opens.
        safeDialogViewModel.getData();
        super.show();
    }

    /**
     * Tip and progress calls that arrive through the base view contract do nothing for this
     * dialog.
     */
    @Override
    public void showTip(String tip) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showProgress(boolean show, String msg) {

    }

    @Override
    public Context getOriginalContext() {
        return originalContext;
    }
}
