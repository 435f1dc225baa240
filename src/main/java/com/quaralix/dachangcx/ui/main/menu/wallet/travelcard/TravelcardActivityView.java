/*
 * Contract the travel card view model uses to read the default service type and to read or set the
 * current area code.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard;

import com.pririvel.library.ui.view.BaseActivityView;

/**
 * 一起走卡
 */
public interface TravelcardActivityView extends BaseActivityView{

    String getAdCode(); //城市code

    int getDefaultServiceType(); //默认显示的业务类型

    void setAdCode(String adCode);

}
