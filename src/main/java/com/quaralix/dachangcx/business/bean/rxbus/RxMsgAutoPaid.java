/*
 * Message object that holds one AutoPaidBean behind a getter and setter; the field stays null
 * until setPaidBean is called.
 */
package com.quaralix.dachangcx.business.bean.rxbus;

import com.quaralix.dachangcx.business.bean.AutoPaidBean;

public class RxMsgAutoPaid {
  private AutoPaidBean paidBean;

    public AutoPaidBean getPaidBean() {
        return paidBean;
    }

    public void setPaidBean(AutoPaidBean paidBean) {
        this.paidBean = paidBean;
    }
}
