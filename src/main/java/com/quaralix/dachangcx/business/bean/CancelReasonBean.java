/*
 * Groups cancellation reasons into four lists, other, oneself, dispatch and driver, each mapped by
 * @ParamNames. Each list is made of Reason items that hold one reason string. Any list stays null
 * until it is set, so callers should check it before iterating.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.util.List;

public class CancelReasonBean extends BaseBean {
    @ParamNames("other")
    private List<Reason> other;
    @ParamNames("oneself")
    private List<Reason> oneself;
    @ParamNames("dispatch")
    private List<Reason> dispatch;
    @ParamNames("driver")
    private List<Reason> driver;

    public List<Reason> getOther() {
        return other;
    }

    public void setOther(List<Reason> other) {
        this.other = other;
    }

    public List<Reason> getOneself() {
        return oneself;
    }

    public void setOneself(List<Reason> oneself) {
        this.oneself = oneself;
    }

    public List<Reason> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<Reason> dispatch) {
        this.dispatch = dispatch;
    }

    public List<Reason> getDriver() {
        return driver;
    }

    public void setDriver(List<Reason> driver) {
        this.driver = driver;
    }

    /**
     * Reason is an inner, non-static class, so each instance is tied to an enclosing
     * CancelReasonBean object.
     */
    public class Reason extends BaseBean {
        @ParamNames("reason")
        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
