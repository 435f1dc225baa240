/*
 * Hosts the screen for changing an existing intercity order's pickup point, destination, departure
 * window and driver remark, with the order id carried in the launching intent. The editing logic
 * lives in the view model, which this activity builds over its binding and then initializes. The
 * activity routes picker results back to that view model. Picking a destination takes two steps: a
 * city result opens the address picker for that area, and that picker's result then reaches the
 * view model as the new end point.
 */
package com.quaralix.dachangcx.ui.main.intercity.modifytravel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.IntercityChooseCityBean;
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo;
import com.quaralix.dachangcx.databinding.ActivityIntercityModifyTravelBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.main.intercity.choseendaddress.InterCityChooseCityActivity;

public class IntercityModifyTravelActivity extends CLBaseActivity<ActivityIntercityModifyTravelBinding, IntercityModifyTravelActivityViewModel> implements IntercityModifyTravelActivityView {
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("修改行程");
        // init attaches the click handlers and requests the order detail, so the form stays empty
        // until that request returns.
        getViewModel().init();
    }

    @Override
    protected IntercityModifyTravelActivityViewModel onCreateViewModel() {
        return new IntercityModifyTravelActivityViewModel(mContentBinding, this);
    }

    public static void start(Activity activity, long orderId, int requestCode) {
        Intent intent = new Intent(activity, IntercityModifyTravelActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        // Launched for a result so that the caller learns of a successful change through
        // RESULT_OK, which the view model sets before finishing.
        ActivityUtil.startActivityForResult(activity, intent, requestCode);
    }

    @Override
    public long getOrderId() {
        // Returns 0 when the extra is absent.
        return getIntent().getLongExtra(KEY_ORDER_ID, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the current values unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 3: 起点, 1215: 终点地址, 7: 终点城市
            if (requestCode == 3) {
                PoiItem item = ChooseAddressActivity.getResult(data);
                if (item != null) {
                    getViewModel().setStartResult(item);
                }
            } else if (requestCode == 1215) {
                PoiItem item = ChooseAddressActivity.getResult(data);
                if (item != null) {
                    getViewModel().setEndResult(item);
                }
            } else if (requestCode == 7) {
                IntercityChooseCityBean.AreaBean item = InterCityChooseCityActivity.getResult(data);
                if (item != null) {
                    ChooseAddressExtraInfo chooseAddressExtraInfo = new ChooseAddressExtraInfo(6);
                    // The address picker receives the current start city code alongside the chosen
                    // area's code and name, and its result comes back under 1215.
                    chooseAddressExtraInfo.startAdCode = getViewModel().getParams().getCityCode();
                    chooseAddressExtraInfo.chooseType = 1;
                    ChooseAddressActivity.start(getActivity(), item.getAreaCode(), item.getAreaName(), "", true, true, chooseAddressExtraInfo, 1215);
                }
            }
        }
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_intercity_modify_travel;
    }
}
