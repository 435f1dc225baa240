package com.quaralix.dachangcx.ui.main.menu.safe;

import com.pririvel.library.ui.view.BaseActivityView;

/**
 * 安心中心View
 */

public interface SafeCenterActivityView extends BaseActivityView {

}
