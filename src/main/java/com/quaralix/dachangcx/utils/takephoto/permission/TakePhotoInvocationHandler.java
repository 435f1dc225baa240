/*
 * Wraps a TakePhoto in a dynamic proxy. Every call except permissionNotify first asks the
 * InvokeListener for a permission state, which is forwarded to the delegate unless it is NOT_NEED;
 * the call then runs on the delegate. bind must be called before the proxy is used. The proxy
 * implements only the interfaces that the delegate's class declares directly.
 */
package com.quaralix.dachangcx.utils.takephoto.permission;

import com.quaralix.dachangcx.utils.takephoto.app.TakePhoto;
import com.quaralix.dachangcx.utils.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * TakePhoto 的动态代理：每次调用前先检查权限，检查结果通知给 TakePhoto
 */
public class TakePhotoInvocationHandler implements InvocationHandler {

    private Object delegate;
    private final InvokeListener listener;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    /**
     * 绑定被代理的 TakePhoto，返回代理对象
     */
    public Object bind(Object delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (!"permissionNotify".equals(method.getName())) {
            PermissionManager.TPermissionType type = listener.invoke(new InvokeParam(proxy, method, args));
            if (delegate instanceof TakePhoto && !PermissionManager.TPermissionType.NOT_NEED.equals(type)) {
                ((TakePhoto) delegate).permissionNotify(type);
            }
        }
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Rethrows the delegate's own exception, so callers see it instead of
            // InvocationTargetException.
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
