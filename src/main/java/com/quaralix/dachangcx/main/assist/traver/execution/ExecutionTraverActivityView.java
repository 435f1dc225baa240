/*
 * View contract for the execution list, combining list-screen behaviour and permission callbacks
 * with typed access to its adapter.
 */
package com.quaralix.dachangcx.main.assist.traver.execution;

import com.zalnonix.ui.view.BaseListView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

public interface ExecutionTraverActivityView extends BaseListView,FcPermissionsCallbacks {
    ExecutionTraverAdapter getAdapter();
}
