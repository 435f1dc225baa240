/*
 * Combines the base view contract with permission callbacks for the feedback screen.
 */
package com.quaralix.dachangcx.menu.feedback;

import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

public interface FeedbackActivityView extends BaseView, FcPermissionsCallbacks {

}
