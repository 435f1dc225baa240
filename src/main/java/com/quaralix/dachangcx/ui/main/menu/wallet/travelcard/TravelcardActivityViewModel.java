/*
 * Drives the travel card screen: it locates the user, loads the open service types into one list
 * fragment per tab, and shows the total amount saved. init starts the location lookup and two
 * network requests. A shared counter keeps the progress indicator up until both requests have
 * reported a result. City changes, whether from location or from the chooser result the activity
 * relays back, update the label, store the area code on the view and notify every fragment created
 * so far. unBind stops the location client captured during init.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard;

import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.adapter.BaseFragmentPagerAdapter;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.TravelCardYhSumBean;
import com.quaralix.dachangcx.business.bean.module.intercity.GetOpenServiceTypesBean;
import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ActivityTravelCardBinding;
import com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.frag.TravelCardListFrag;
import com.quaralix.dachangcx.ui.main.widget.GlobalViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 一起走卡
 */
public class TravelcardActivityViewModel extends BaseViewModel<ActivityTravelCardBinding,TravelcardActivityView> {

    public TravelcardActivityViewModel(ActivityTravelCardBinding mBinding, TravelcardActivityView mView) {
        super(mBinding, mView);
    }

    /**
     * Filled only when service types arrive and empty before that, so an earlier city change
     * reaches no fragment.
     */
    private List<TravelCardListFrag> mFragments = new ArrayList<>();
    /**
     * Captured from the location callback so that unBind can stop it.
     */
    private AMapLocationClient locationClient;

    @Override
    protected void init() {
        LocationHelper.getInstance().locateWithLastValid(new LocationHelper.OnLocateCallback() {
            @Override
            public void onLocateClientCreate(AMapLocationClient locationClient) {
                TravelcardActivityViewModel.this.locationClient = locationClient;
            }

            @Override
            public void onLocated(AMapLocation aMapLocation) {
                // The located area code is looked up in the local city table, and the parent
                // entry's code becomes the screen's area code. The label uses the located city
                // name.
                AMapCityEntity cityEntity = DBHelper.getInstance().getAMapCityEntity(aMapLocation.getAdCode());
                onCityChanged(aMapLocation.getCity(), cityEntity.getParent());
            }
        });
        getmBinding().tvLocation.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Request code 1116 must match the check in TravelcardActivity.onActivityResult,
                // which routes the picked city back to onCityChanged.
                ChooseCityActivity.startForResult(getmView().getActivity(),LocationHelper.getInstance().getLastLocationNotNull().getCity(),false, 1116);
            }
        });
        // Set to the number of requests before they start. Each request's onResult decrements it,
        // and the progress view hides only at zero.
        showProgressCount = 2;
        getmView().showProgress(true);
        getServiceTypes();
        getYhSum();
    }

    private void getServiceTypes(){
        add(IntercityApi.getInstance().getServiceTypes(), new SuccessObserver<Result<GetOpenServiceTypesBean>,BaseView>(getmView()){
            @Override
            protected void onSuccess(Result<GetOpenServiceTypesBean> result) {
                List<GetOpenServiceTypesBean.OpenServiceType> serviceTypes = result.getData().getOpenServiceTypes();
                // An empty list builds no tabs and sets no pager adapter.
                if(ObjectUtils.isNotEmpty(serviceTypes)){
                    int defaultSelectServiceType = 0; //默认选中的tab
                    String[] titles = new String[serviceTypes.size()];
                    int defaultServiceType = getmView().getDefaultServiceType();
                    for (int i=0;i<serviceTypes.size();i++){
                        GetOpenServiceTypesBean.OpenServiceType bean = serviceTypes.get(i);
                        // There is no break, so if several entries share the requested type, the
                        // last one wins; with no match the first tab stays selected. For example,
                        // types 1, 3 and 5 with a requested 3 give tab index 1.
                        if(defaultServiceType==bean.getServiceType()){
                            defaultSelectServiceType = i;
                        }
                        mFragments.add(TravelCardListFrag.newInstance(bean.getServiceType()));
                        titles[i] = bean.getServiceTypeName();
                    }
                    GlobalViewPagerIndicator.set(getmView().getActivity(), titles,false, getmBinding().indicator, getmBinding().viewPager);
                    BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(getmView().getActivity().getSupportFragmentManager(), mFragments,null);
                    getmBinding().viewPager.setAdapter(fragmentPagerAdapter);
                    getmBinding().viewPager.setCurrentItem(defaultSelectServiceType);
                }
            }

            @Override
            protected void onResult(Result<GetOpenServiceTypesBean> result, BaseResultObserver.ResultInfo resultInfo) {
                super.onResult(result, resultInfo);
                checkProgressCount();
            }
        }.dataNotNull());
    }

    private int showProgressCount;
    /**
     * 已节省金额
     */
    private void getYhSum(){
        add(IntercityApi.getInstance().travelCardsYhSum(), new SuccessObserver<Result<TravelCardYhSumBean>,BaseView>(getmView()){
            @Override
            protected void onSuccess(Result<TravelCardYhSumBean> result) {
                double yhAmount = result.getData().getYhAmount();
                // The double is concatenated as is, so 12.5 shows as 12.5 and 3 shows as 3.0.
                getmBinding().tvSaveAmount.setText("已节省："+yhAmount+"元");
            }

            @Override
            protected void onResult(Result<TravelCardYhSumBean> result, BaseResultObserver.ResultInfo resultInfo) {
                super.onResult(result, resultInfo);
                checkProgressCount();
            }
        }.dataNotNull());
    }

    public void onCityChanged(String city,String adCode){
        getmBinding().tvLocation.setText(city);
        getmView().setAdCode(adCode);
        for (TravelCardListFrag frag : mFragments){
            frag.onCityChanged();
        }
    }

    private void checkProgressCount(){
        showProgressCount--;
        // Hides the progress once both requests have reported; reaching zero depends on init
        // having set the count to 2 first.
        if(showProgressCount==0){
            getmView().showProgress(false);
        }
    }

    @Override
    public void unBind() {
        super.unBind();
        DCAMapUtils.stopLocation(locationClient);
    }
}
