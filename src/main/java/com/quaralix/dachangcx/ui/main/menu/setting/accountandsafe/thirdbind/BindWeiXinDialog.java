/*
 * One confirmation dialog reused for three WeChat binding cases. show(type, listener) stores the
 * type and the confirm action, switches which title, tip and description are visible, sets the
 * texts and then shows the dialog. Confirming runs the stored listener, if there is one, and then
 * dismisses; cancelling only dismisses.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.thirdbind;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.databinding.DialogBindWeixinBinding;

public class BindWeiXinDialog extends Dialog{

    /**
     * Values for show's type argument; any value other than TYPE_OPEN_WEIXIN gets the
     * tip-and-description layout.
     */
    public static final int TYPE_OPEN_WEIXIN = 0;
    public static final int TYPE_UNBIND = 1;
    public static final int TYPE_BIND_OTHER = 2;

    private int mType;

    private DialogBindWeixinBinding mBinding;
    /**
     * Replaced on each show call, so a single instance can confirm different actions in turn.
     */
    private View.OnClickListener mSureClickListener;

    public BindWeiXinDialog(Context context) {
        super(context, R.style.ClNotiDialog);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bind_weixin, null, false);
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8f);

        mBinding.cancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });

        mBinding.sure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A null listener is allowed; the dialog still closes.
                if (mSureClickListener != null){
                    mSureClickListener.onClick(view);
                }
                dismiss();
            }
        });
    }

    public void show(int type,View.OnClickListener listener){
        mType = type;
        mSureClickListener = listener;
        // For example, type 1 makes this false, so the open-WeiXin title is hidden, the tip and
        // description become visible and the button shows the unbind label.
        boolean openWeiXin = type == TYPE_OPEN_WEIXIN;
        mBinding.titleOpenWeixin.setVisibility(openWeiXin ? View.VISIBLE : View.GONE);
        mBinding.titleTip.setVisibility(openWeiXin ? View.GONE : View.VISIBLE);
        mBinding.description.setVisibility(openWeiXin ? View.GONE : View.VISIBLE);
        mBinding.sure.setText(openWeiXin ? "打开" : "确定解绑");

        if (mType == TYPE_UNBIND){
            // The masked phone is read at show time, so it reflects the account that is current
            // when the dialog opens.
            String phone = AccountManager.getInstance().getUserPhoneDecryptWithStar();
            mBinding.description.setText("解绑后，您可以用"+phone+"继续登录大昌出行。");
        }
        else if (mType == TYPE_BIND_OTHER){
            mBinding.description.setText("此微信号已绑定其他大昌出行账号，若继续绑定，原账号将解绑并退出登录。");
        }
        else {
            // Cleared for the open type, where the description is hidden anyway.
            mBinding.description.setText(null);
        }
        show();
    }
}
