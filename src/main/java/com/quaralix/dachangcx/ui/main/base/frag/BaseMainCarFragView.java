/*
 * Contract the car panel exposes: start and end marker display, mode get and set with the previous
 * mode, and the ad adapter.
 */
package com.quaralix.dachangcx.ui.main.base.frag;

import com.quaralix.dachangcx.ui.main.widget.MainFragAdAdapter;

public interface BaseMainCarFragView extends BaseMainFragView
{
    /**
     * 说明：显示起点终点的marker
     **/
    void showStartEndMarker();

    void showStartMarker();

    int getMode();

    void setMode(int mode);

    int getLastMode();

    MainFragAdAdapter getMainFragAdAdapter();
}
