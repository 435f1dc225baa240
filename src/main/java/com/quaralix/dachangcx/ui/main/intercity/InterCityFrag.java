/*
 * Hosts the intercity tab of the main car screen and hands its bindings to InterCityFragViewModel.
 * setMode maps mode 0 to the address panel and mode 1 to the confirm panel, then forwards the mode
 * to the view model. Lifecycle callbacks start and stop the safe-centre view and recheck
 * unfinished orders on resume and when the network returns. A picked area (request 6 or 7) opens
 * the address chooser, and logging out hides the unfinished-order tip.
 */
package com.quaralix.dachangcx.ui.main.intercity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.ui.rxbus.RxBus;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.IntercityChooseCityBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo;
import com.quaralix.dachangcx.business.bean.rxbus.RxMsgIntercityOpenTipStateChange;
import com.quaralix.dachangcx.databinding.ClFragMainIntercityBinding;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainCarFrag;
import com.quaralix.dachangcx.ui.main.intercity.choseendaddress.InterCityChooseCityActivity;

public class InterCityFrag extends BaseMainCarFrag<ClFragMainIntercityBinding, InterCityFragViewModel> implements InterCityFragView {

    @Override
    protected int onSetMainContentResId() {
        return R.layout.cl_frag_main_intercity;
    }

    @Override
    protected InterCityFragViewModel setViewModel() {
        // The view model gets both bindings and this fragment, so it can call showInit,
        // showConfirmOrder and showCityNoService back.
        return new InterCityFragViewModel(mMainBinding, mBaseBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }



    /******************************************生命周期*************************************************/
    @Override
    public void setMode(int mode) {
        super.setMode(mode);
        // Other modes change no panels here but still reach the view model below.
        switch (mode){
            case 0:
                showInit();
                break;
            case 1:
                showConfirmOrder();
                break;
        }
        // Forwarded only once getmViewModel returns a view model.
        if(getmViewModel() != null){
            getmViewModel().setMode(mode);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stop in onStop, so the safe-centre view runs only between onStart and
        // onStop.
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same check, with argument false, as the one run when the network becomes available.
        getmViewModel().checkUnFinishiedOrder(false);
    }

    @Override
    public void onNetworkChanged(boolean isNetworkAvailable) {
        super.onNetworkChanged(isNetworkAvailable);
        if(isNetworkAvailable){
            getmViewModel().checkUnFinishiedOrder(false);
        }
    }



    /**************************************************************************所有显示隐藏控件************************************************************************************/
    @Override
    public void showInit() {
        // Each show method sets all three panels, so exactly one of address card, confirm bar and
        // no-service panel is visible.
        mMainBinding.cvAddress.setVisibility(View.VISIBLE);// 地址
        mMainBinding.llComfirmTravel.setVisibility(View.GONE);
        mMainBinding.flCityNoService.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmOrder() {
        mMainBinding.cvAddress.setVisibility(View.GONE);// 地址
        mMainBinding.llComfirmTravel.setVisibility(View.VISIBLE);
        mMainBinding.flCityNoService.setVisibility(View.GONE);
    }


    @Override
    public void showCityNoService() {
        mMainBinding.cvAddress.setVisibility(View.GONE);// 地址
        mMainBinding.llComfirmTravel.setVisibility(View.GONE);
        mMainBinding.flCityNoService.setVisibility(View.VISIBLE);
    }

    /***
     * 当页面选中时调用
     */
    @Override
    public void onSelected() {
        super.onSelected();
        // Posts state 3 on the RxBus each time this tab is selected, for subscribers of
        // RxMsgIntercityOpenTipStateChange.
        RxBus.getDefault().post(new RxMsgIntercityOpenTipStateChange(3));
    }

    /***************************************滞后回调**************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null picks are ignored, leaving the current addresses untouched.
        if(resultCode == Activity.RESULT_OK){
            // Request 6 opens the address chooser in the picked area with chooseType 0, and its
            // result comes back under request 3.
            if(requestCode == 6){
                IntercityChooseCityBean.AreaBean bean = InterCityChooseCityActivity.getResult(data);
                if(bean != null){
                    ChooseAddressExtraInfo builder = new ChooseAddressExtraInfo(6);
                    builder.chooseType = 0;
                    ChooseAddressActivity.start(getActivity(),bean.getAreaCode(),bean.getAreaName(),"",true,false,
                            builder,3);
                }
            }
            if(requestCode == 7){
                IntercityChooseCityBean.AreaBean bean = InterCityChooseCityActivity.getResult(data);
                if(bean != null){
                    ChooseAddressExtraInfo builder = new ChooseAddressExtraInfo(6);
                    // Passes the start area code already stored in OrderParams along with
                    // chooseType 1; this chooser reports back under request 1215.
                    builder.startAdCode = OrderParams.getInstance().getStartAddressCode();
                    builder.chooseType = 1;
                    ChooseAddressActivity.start(getActivity(),bean.getAreaCode(),bean.getAreaName(),"",true,true,
                            builder,1215);
                }
            }
        }
    }

    /*******************************登录状态改变**********************************/
    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        //每次退出登录都要隐藏未完成订单
        if(!isLogin){
            // The binding may still be null if the login state changes before the views exist.
            if(mMainBinding !=null){
                mMainBinding.includeUnfinishTip.cardviewUnfinishTip.setVisibility(View.GONE);
            }
        }
    }
}
