/*
 * Tracks and changes whether the account is bound to WeChat. init asks the server for the current
 * binding and labels the row. Clicks then open the unbind or open-WeChat dialog from the cached
 * result, or query again if no result has arrived yet. A code handed in through onWeiXinResult is
 * exchanged for a union id, which is checked and then bound directly, bound after a confirm when
 * another member holds it, or treated as already bound. The flags, mUnionId and one lazily created
 * dialog are shared across these callbacks.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.thirdbind;

import android.text.TextUtils;
import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.GetAlreadyBindWeChat;
import com.quaralix.dachangcx.business.bean.IsBindWeChatBean;
import com.quaralix.dachangcx.business.bean.WeChatGetUnionIdBean;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ActivityThirdBindBinding;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

public class ThirdBindViewModel extends BaseViewModel<ActivityThirdBindBinding, ThirdBindView>{

    public ThirdBindViewModel(ActivityThirdBindBinding contentBinding, ThirdBindView view) {
        super(contentBinding, view);
    }

    /**
     * hasChecked turns true only on a successful binding query, and isBinded is read as the cached
     * state only after that.
     */
    private boolean hasChecked,isBinded;
    /**
     * Holds either the open id of the existing binding or the union id from the latest WeChat
     * exchange; bind and unbind both send it encrypted.
     */
    private String mUnionId;
    private BindWeiXinDialog mBindDialog;

    @Override
    protected void init() {
        mBinding.weixin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Until the first query succeeds, a click queries again with click set to true, so
                // the reply opens the matching dialog.
                if (!hasChecked)
                    checkHasBindWeChat(true);
                else{
                    if (isBinded)
                        showUnBindDialog();
                    else
                        showOpenWeiXinDialog();
                }

            }
        });

        checkHasBindWeChat(false);
    }

    private void checkHasBindWeChat(boolean click){
        add(ApiService.Builder.getInstance().getAlreadyBindWeChat(),new SuccessObserver<Result<GetAlreadyBindWeChat>, BaseView>(getmView()){

            @Override
            protected void onSuccess(Result<GetAlreadyBindWeChat> result) {
                hasChecked = true;
                GetAlreadyBindWeChat data = result.getData();
                // Bound means the data is present with a non-empty open id; null data or an empty
                // open id both count as unbound.
                isBinded = data != null && !TextUtils.isEmpty(data.getOpen_id());
                if (isBinded) {
                    mUnionId = data.getOpen_id();
                    mBinding.tvBindState.setText("已绑定");
                    if (click)
                        showUnBindDialog();
                }
                else{
                    mBinding.tvBindState.setText("未绑定");
                    if (click)
                        showOpenWeiXinDialog();
                }
            }
        },true);
    }

    private View.OnClickListener mOpenWeChatSureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Confirming the open dialog calls AccountManager.goWeChat; any resulting code reaches
            // this class only through onWeiXinResult.
            AccountManager.getInstance().goWeChat();
        }
    };

    private View.OnClickListener mUnBindSureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            unBindWeChat();
        }
    };

    private View.OnClickListener mBindOtherSureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bindWeChat();
        }
    };

    public void onWeiXinResult(String code){
        add(ApiService.Builder.getInstance().getWeChatUnionId(SafeUtils.encrypt(code)),new SuccessObserver<Result<WeChatGetUnionIdBean>, BaseView>(getmView()){

            @Override
            protected void onSuccess(Result<WeChatGetUnionIdBean> result) {
                // Overwrites any earlier id, so a bind that follows uses the account that was just
                // authorized.
                mUnionId = result.getData().getUnionid();
                // Chained inside the first success, so the bind check starts only after the union
                // id is known.
                add(ApiService.Builder.getInstance().getIsBindWeChat(SafeUtils.encrypt(mUnionId)),new SuccessObserver<Result<IsBindWeChatBean>, BaseView>(getmView()){

                    @Override
                    protected void onSuccess(Result<IsBindWeChatBean> result) {
                        IsBindWeChatBean data = result.getData();
                        // There are three outcomes: unbound leads straight to bindWeChat, bound to
                        // another member asks first through the bind-other dialog, and bound
                        // otherwise is reported as success without another request.
                        if (!data.isBind()) {
                            // 绑定
                            bindWeChat();
                        }
                        else {
                            if (data.isOtherMember()){
                                showBindOtherDialog();
                            }
                            else{
                                bindSuccess();
                            }
                        }
                    }
                }.dataNotNull().showProgress());
            }
        }.dataNotNull().showProgress().dongCloseProgress());
    }

    /**
     * Runs both directly and from the bind-other confirm, always with the current mUnionId.
     */
    private void bindWeChat() {
        add(ApiService.Builder.getInstance().bindWeChat(SafeUtils.encrypt(mUnionId)),new SuccessObserver<Result,BaseView>(getmView()){

            @Override
            protected void onSuccess(Result result) {
                bindSuccess();
            }
        }.showProgress());
    }

    private void unBindWeChat() {
        add(ApiService.Builder.getInstance().unBindWeChat(SafeUtils.encrypt(mUnionId)),new SuccessObserver<Result,BaseView>(getmView()){

            @Override
            protected void onSuccess(Result result) {
                unBindSuccess();
            }
        });
    }

    private void bindSuccess(){
        // hasChecked is left as it is, so if this succeeds before the first query finishes, the
        // next click still runs a fresh query.
        isBinded = true;
        getmView().showTip("已绑定当前账号");
        mBinding.tvBindState.setText("已绑定");
    }

    private void unBindSuccess(){
        isBinded = false;
        mBinding.tvBindState.setText("未绑定");
        getmView().showTip("已解绑");
    }

    private void showOpenWeiXinDialog(){
        checkDialog();
        mBindDialog.show(BindWeiXinDialog.TYPE_OPEN_WEIXIN,mOpenWeChatSureClickListener);
    }

    private void showUnBindDialog(){
        checkDialog();
        mBindDialog.show(BindWeiXinDialog.TYPE_UNBIND,mUnBindSureClickListener);
    }

    private void showBindOtherDialog(){
        checkDialog();
        mBindDialog.show(BindWeiXinDialog.TYPE_BIND_OTHER,mBindOtherSureClickListener);
    }

    /**
     * Creates the dialog once on first use; later calls reuse it, and show replaces its type and
     * listener.
     */
    private void checkDialog(){
        if (mBindDialog == null)
            mBindDialog = new BindWeiXinDialog(getmView().getActivity());
    }
}
