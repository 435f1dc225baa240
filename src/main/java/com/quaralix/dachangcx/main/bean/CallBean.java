/*
 * Holds a single String, called, tagged with a ParamAlias of the same name.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class CallBean extends BaseBean {
    @ParamAlias("called")
    private String called;

    public String getCalled() {
        return called;
    }

    public void setCalled(String called) {
        this.called = called;
    }
}
