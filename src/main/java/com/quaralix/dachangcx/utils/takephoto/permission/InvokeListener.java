/*
 * Lets the host decide, for each intercepted call, which permission state the proxy reports.
 */
package com.quaralix.dachangcx.utils.takephoto.permission;

import com.quaralix.dachangcx.utils.takephoto.model.InvokeParam;

/**
 * TakePhoto 方法调用前的权限检查
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
