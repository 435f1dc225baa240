/*
 * Declares the operations the main screen provides: location, time, passenger and address pickers,
 * order creation and order updates, plus the inherited base view and permission callbacks.
 */
package com.quaralix.dachangcx.main;

import com.quaralix.dachangcx.main.base.BaseMainView;
import com.quaralix.dachangcx.main.bean.OrderBean;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

public interface MainActivityView extends BaseMainView, FcPermissionsCallbacks {
    void reLoc();

    void getOrder(OrderBean testOrder);

    void createInterCityOrder();

    void chooseSetOutTime();

    void chooseSetIntercityTime(boolean istoday);

    void chosePeople();

    void chooseStart();

    void chooseEnd();

    void chooseZXEnd();

    void createOrder();

    void setTitle(String title);
}
