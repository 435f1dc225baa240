/*
 * Marker view contract through which the settings view model reaches its activity.
 */
package com.quaralix.dachangcx.ui.main.menu.setting;

import com.pririvel.library.ui.view.BaseActivityView;

public interface SettingActivityView extends BaseActivityView {

}
