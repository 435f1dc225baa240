/*
 * Holds a single string, called, mapped from the parameter of the same name, with no logic beyond
 * access.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class CallBean extends BaseBean {
    @ParamNames("called")
    private String called;
    public String getCalled() {
        return called;
    }

    public void setCalled(String called) {
        this.called = called;
    }

}
