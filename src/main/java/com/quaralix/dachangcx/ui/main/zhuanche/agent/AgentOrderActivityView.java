/*
 * Lets the view model ask the screen whether address and time selection is still needed after the
 * passenger is picked.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.agent;

import com.pririvel.library.ui.view.BaseActivityView;

public interface AgentOrderActivityView extends BaseActivityView {

    /**
     * 是否还需要选择起终点和用车时间
     */
    boolean isNeedAddress();
}
