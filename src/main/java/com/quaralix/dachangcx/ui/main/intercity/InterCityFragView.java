/*
 * Panel-switching calls that InterCityFrag implements, each showing one of three panels.
 */
package com.quaralix.dachangcx.ui.main.intercity;

import com.quaralix.dachangcx.ui.main.base.frag.BaseMainCarFragView;

public interface InterCityFragView extends BaseMainCarFragView {

    void showInit();

    void showConfirmOrder();// 显示确认下单

    void showCityNoService();
}
