/*
 * Combines the base view contract with permission-result callbacks for the contacts screen.
 */
package com.quaralix.dachangcx.main.checkpeople;

import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

public interface CheckPeopleActivityView extends BaseView, FcPermissionsCallbacks {
}
