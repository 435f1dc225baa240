/*
 * Holds cancel reasons grouped into four lists (other, oneself, dispatch, driver), each mapped by
 * ParamAlias to a key of the same name, and each entry carrying a single reason string.
 */
package com.quaralix.dachangcx.menu.order.cancelreason;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class CancelReasonBean extends BaseBean {

    /**
     * No list is initialised, so any getter returns null until its setter is called.
     */
    @ParamAlias("other")
    private List<CancelReasonItem> other;
    @ParamAlias("oneself")
    private List<CancelReasonItem> oneself;
    @ParamAlias("dispatch")
    private List<CancelReasonItem> dispatch;
    @ParamAlias("driver")
    private List<CancelReasonItem> driver;

    public List<CancelReasonItem> getOther() {
        return other;
    }

    public void setOther(List<CancelReasonItem> other) {
        this.other = other;
    }

    public List<CancelReasonItem> getOneself() {
        return oneself;
    }

    public void setOneself(List<CancelReasonItem> oneself) {
        this.oneself = oneself;
    }

    public List<CancelReasonItem> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<CancelReasonItem> dispatch) {
        this.dispatch = dispatch;
    }

    public List<CancelReasonItem> getDriver() {
        return driver;
    }

    public void setDriver(List<CancelReasonItem> driver) {
        this.driver = driver;
    }

    /**
     * Non-static and package-private: each item is tied to an enclosing CancelReasonBean instance,
     * and only code in this package can name the type.
     */
    class CancelReasonItem extends BaseBean{
        @ParamAlias("reason")
        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
