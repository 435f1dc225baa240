/*
 * Fragment view contract that also exposes the hosting main activity's view.
 */
package com.quaralix.dachangcx.ui.main.base.frag;

import com.pririvel.library.ui.view.BaseFragView;
import com.quaralix.dachangcx.ui.main.MainActivityView;

public interface BaseMainFragView extends BaseFragView {

    MainActivityView getMainActivityView();
}
