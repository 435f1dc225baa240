/*
 * Contract that base screens implement, each supplying a noAuth callback.
 */
package com.quaralix.dachangcx.ui.base;

public interface CLBaseView {
    //无权限
    public void noAuth();
}
