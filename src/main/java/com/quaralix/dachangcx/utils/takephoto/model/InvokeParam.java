/*
 * Holds one intercepted TakePhoto call: the proxy, the method and the arguments.
 * PermissionManager.handlePermissionsResult can invoke it again on the proxy once the camera
 * permission is granted.
 */
package com.quaralix.dachangcx.utils.takephoto.model;

import java.lang.reflect.Method;

/**
 * 一次 TakePhoto 方法调用（需要权限时记录下来，授权后再调用）
 */
public class InvokeParam {

    //TakePhoto 代理对象
    private final Object proxy;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
