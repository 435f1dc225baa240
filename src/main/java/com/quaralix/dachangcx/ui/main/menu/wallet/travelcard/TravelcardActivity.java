/*
 * Hosts the travel card screen: it sets up the title bar with a purchase-history action, hands the
 * rest of setup to TravelcardActivityViewModel, and relays the city picked in the city chooser
 * back to it. Callers open it through start, which launches it only when the login check passes
 * and puts the requested service type in the intent. The view model reads that service type back
 * through getDefaultServiceType. It also stores the chosen area code here through setAdCode, and
 * getAdCode exposes that code.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.databinding.ActivityTravelCardBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.buyhistory.TravelCardBuyHistoryActivity;

public class TravelcardActivity extends CLBaseActivity<ActivityTravelCardBinding, TravelcardActivityViewModel> implements TravelcardActivityView {

    /**
     * Holds a service type value, not a tab index; the view model maps it to a tab position.
     */
    public static final String KEY_DEFAULT_SERVICE_TYPE="KEY_DEFAULT_SERVICE_TYPE"; //默认显示的业务类型

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_travel_card;
    }

    @Override
    protected TravelcardActivityViewModel onCreateViewModel() {
        return new TravelcardActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(getResources().getString(R.string.cl_title_travelcard));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mBaseBinding.actionBarBottomLine.setVisibility(View.VISIBLE);
        getActionBarBean().setRightTv("购买记录");
        // Runs after the title bar is configured; starts location plus the service-type and
        // savings requests.
        getViewModel().init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1116: request code used when opening the city chooser
        if(resultCode==RESULT_OK&&requestCode==1116){
            AMapCityEntity cityEntity = ChooseCityActivity.getResult(data);
            // A null result leaves the current city and area code unchanged.
            if(cityEntity!=null){
                getViewModel().onCityChanged(cityEntity.getName(), cityEntity.getAdcode());
            }
        }
    }

    @Override
    protected void onRightTvActionClick(View v) {
        super.onRightTvActionClick(v);
        TravelCardBuyHistoryActivity.start(this);
    }

    public static void start(Activity activity){
        // Service type 0 is also the fallback that getDefaultServiceType returns when the extra is
        // absent.
        start(activity,0);
    }

    /**
     * @param defaultSelectServiceType 默认显示的tab
     */
    public static void start(Activity activity,int defaultSelectServiceType) {
        if(LoginManager.getInstance().checkLogin()){
            Intent intent = new Intent(activity,TravelcardActivity.class);
            intent.putExtra(KEY_DEFAULT_SERVICE_TYPE,defaultSelectServiceType);
            ActivityUtil.startActivity(activity,intent);
        }
    }


    @Override
    public String getAdCode() {
        return cityCode;
    }

    @Override
    public int getDefaultServiceType() {
        return getIntent().getIntExtra(KEY_DEFAULT_SERVICE_TYPE,0);
    }

    /**
     * Null until the view model reports a city, either from location or from the chooser.
     */
    private String cityCode;

    @Override
    public void setAdCode(String adCode) {
        cityCode = adCode;
    }
}
