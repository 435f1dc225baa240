/*
 * Lets the publish view model read the launch record type and receive permission callbacks.
 */
package com.quaralix.dachangcx.main.assist.traver.publish;

import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

public interface PublishTraverActivityView extends BaseView,FcPermissionsCallbacks{

    int getIntentRecordType();
}
