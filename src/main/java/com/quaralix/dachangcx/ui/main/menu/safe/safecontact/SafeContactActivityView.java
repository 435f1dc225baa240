/*
 * Marker view contract through which the safety-contact view model reaches its activity.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.safecontact;

import com.pririvel.library.ui.view.BaseActivityView;

public interface SafeContactActivityView extends BaseActivityView  {

}
