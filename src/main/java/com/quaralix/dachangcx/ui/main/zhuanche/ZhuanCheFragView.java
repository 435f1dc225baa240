/*
 * Defines the display callbacks the view model uses on the car-calling fragment, plus four
 * showAmount states, where any other value is drawn as the error state.
 */
package com.quaralix.dachangcx.ui.main.zhuanche;

import com.quaralix.dachangcx.databinding.FragMainZhuancheMainBinding;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainCarFragView;

interface ZhuanCheFragView extends BaseMainCarFragView {

    int SHOW_AMOUNT_STATE_NORMAL = 0;
    int SHOW_AMOUNT_STATE_LOADING = 1;
    int SHOW_AMOUNT_STATE_ERROR = 2;
    int SHOW_AMOUNT_STATE_CITY_NOT_OPEN = 3;

    FragMainZhuancheMainBinding getMainBinding();

    void showInit();

    void showAmount(int state);

    void back();
}
