/*
 * Drives the safety center layout: the layout holds this object and calls its onClick methods.
 * These open the contact list, finish the activity, call the service line, or open safety web
 * pages through SafeCenterHelper. getData fires two independent requests whose results toggle view
 * visibility. Their responses may arrive in either order, since each one touches different views.
 */
package com.quaralix.dachangcx.ui.main.menu.safe;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.business.bean.UnFinishedOrderBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivitySafeCenterBinding;
import com.quaralix.dachangcx.ui.main.menu.safe.safecontact.SafeContactActivity;
import com.quaralix.dachangcx.utils.ContactUtils;

import java.util.List;

/**
 * 安心中心ViewModel
 */

public class SafeCenterActivityViewModel extends BaseViewModel<ClActivitySafeCenterBinding,SafeCenterActivityView> {
    public SafeCenterActivityViewModel(ClActivitySafeCenterBinding binding, SafeCenterActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Hands this view model to the layout binding; until this runs, the layout cannot reach
        // the onClick methods.
        getmBinding().setViewMode(this);
    }
    public void getData(){
        // Both requests start together, and neither waits for the other.
        getSafeOrderRemind();//提醒
        getSecureContactsList();
    }

    /**
     * 获取安全联系人列表
     */
    public void getSecureContactsList(){
        add(ApiService.Builder.getInstance()
                .getSecureContactsList(),
                new SuccessObserver<Result<List<SafeContactBean>>,BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<SafeContactBean>> result) {
                        // An empty list shows noSafeContact and hides haveSafeContact; one or more
                        // contacts, for example 2, does the reverse.
                        boolean noContact = result.getData().size() == 0;
                        getmBinding().noSafeContact.setVisibility(noContact ? View.VISIBLE : View.GONE);
                        getmBinding().haveSafeContact.setVisibility(noContact ? View.GONE : View.VISIBLE);
                    }
                }.dataNotNull());
    }

    /**
     * 获取安心中心提醒
     */
    private void getSafeOrderRemind(){
        add(ApiService.Builder.getInstance()
                .getAllUnFinishedOrdersForSafe(),
                new SuccessObserver<Result<List<UnFinishedOrderBean>>,BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<UnFinishedOrderBean>> result) {
                        // ObjectUtils.isEmpty treats null and an empty list alike, so either one
                        // hides both the audioRecord and client views; any unfinished order shows
                        // them.
                        boolean noOrder = ObjectUtils.isEmpty(result.getData());
                        getmBinding().audioRecord.setVisibility(noOrder ? View.GONE : View.VISIBLE);
                        getmBinding().client.setVisibility(noOrder ? View.GONE : View.VISIBLE);
                    }
                });
    }


    /**
     * 点击安全联系人
     */
    public void onClickSafeContact(View view){
        // The View parameter is the one the layout's click binding passes, and none of these
        // handlers use it.
        SafeContactActivity.start(getmView().getActivity());
    }

    /**
     * 点击返回
     */
    public void onClickBack(View view){
        getmView().getActivity().finish();
    }

    /**
     * 点击拨打安全电话
     */
    public void onClickCallSafe(View view){
        // Calls the service line through ContactUtils.callService, with no order-specific number.
        ContactUtils.callService(getmView().getActivity());
    }



    /**
     * 点击开启手机防护
     */
    public void onClickPhoneProtect(View view){
        SafeCenterHelper.goPhoneProtect(getmView().getActivity());
    }

    /**
     * 点击开启录音取证
     */
    public void onClickAudioRecord(View view){
        SafeCenterHelper.goAudioRecord(getmView().getActivity());
    }

    /**
     * 点击骑行保险
     */
    public void onClickRidingInsure(View view){
        SafeCenterHelper.goRidingInsurence(getmView().getActivity());
    }

}
