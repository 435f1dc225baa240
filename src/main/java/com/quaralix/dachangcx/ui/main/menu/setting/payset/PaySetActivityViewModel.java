/*
 * Keeps a switch in step with the server's automatic payment flag. init fetches the flag and then
 * listens for toggles. Each later toggle is sent as an encrypted 1 or 0 and confirmed with a tip.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.payset;

import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.PaySetBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityPaySetingBinding;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

public class PaySetActivityViewModel extends BaseViewModel<ClActivityPaySetingBinding, PaySetActivityView>
{
    /**
     * While true, the listener swallows one change event, so the state applied from the fetched
     * flag is not sent back to the server.
     */
    private boolean isFirst = true;
    public PaySetActivityViewModel(ClActivityPaySetingBinding mBinding, PaySetActivityView mView)
    {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        add(ApiService.Builder.getInstance().getAutoPaySetting(), new SuccessObserver<Result<PaySetBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<PaySetBean> paySetBeanResult) {
                PaySetBean paySetBean = paySetBeanResult.getData();
                if (paySetBean != null){
                    if (paySetBean.isAutoPay()){
                        getmBinding().sbChose.setChecked(true);
                    }else {
                        // Setting the switch to false may raise no change event, so the flag is
                        // cleared here and the next toggle counts as the user's.
                        getmBinding().sbChose.setChecked(false);
                        isFirst = false;
                    }
                }
            }
        },true);
        getmBinding().sbChose.setOnCheckedChangeListener((view, isChecked) -> {
            // Drops the single event caused by applying the fetched true state; loading the screen
            // alone therefore sends no update.
            if(isFirst){
                isFirst = false;
                return;
            }
            if (isChecked)
            {
                setAuto("1");
            } else
            {
                setAuto("0");
            }
        });
    }

    /**
     * auto is "1" to enable and "0" to disable. It is encrypted only for the request, and the
     * success branch compares the plain value to set the switch and choose the tip.
     */
    private void setAuto(String auto){
        add(ApiService.Builder.getInstance().autoPaySetting(SafeUtils.encryptHttp(auto)), new SuccessObserver<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                if (auto.equals("0")){
                    getmBinding().sbChose.setChecked(false);
                    getmView().showTip("关闭成功");
                }else if (auto.equals("1")){
                    getmBinding().sbChose.setChecked(true);
                    getmView().showTip("开启成功");
                }
            }
        },true);
    }


}
