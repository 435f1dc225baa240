/*
 * Builds the centre-marker text from the nearby-car list and the marker position. Each refresh
 * computes a time through DCAMapUtils, stores it as the start time in the shared OrderParams
 * singleton, and returns the matching tip. Setting a new car list triggers a refresh.
 */
package com.quaralix.dachangcx.ui.main.car.map;

import android.content.Context;

import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.NearbyCarBean;
import com.quaralix.dachangcx.business.bean.OrderParams;

import java.util.List;

public class ZhuanCheMapCenterContentAdapter extends CarMapInfoWindowContentAdapter {

    public ZhuanCheMapCenterContentAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence onLoadingContent() {
        // Stays 0 when no centre marker is set yet, and that 0 is still written to OrderParams.
        int nearbyCarsTime = 0;
        if(mCenterMarker != null){
            nearbyCarsTime = DCAMapUtils.getNearbyCarsTime(mNearbyCars,mCenterMarker.getPosition());
        }
        OrderParams.getInstance().setTime_start(nearbyCarsTime);
        return DCAMapUtils.getNearbyCarsTimeTip(nearbyCarsTime);
    }

    /***************附近车辆********************/
    protected List<NearbyCarBean> mNearbyCars;
    /***
     * 设置附近车辆
     * @param nearbyCars
     */
    public void setNearbyCars(List<NearbyCarBean> nearbyCars){
        this.mNearbyCars = nearbyCars;
        showContent();
    }
}
