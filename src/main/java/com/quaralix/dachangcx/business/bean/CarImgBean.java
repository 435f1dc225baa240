/*
 * Holds three string values read from the numeric keys 37, 43 and 45 through @ParamNames, with
 * plain getters and setters and no other logic.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class CarImgBean extends BaseBean {
    @ParamNames("37")
    private String sq;

    @ParamNames("43")
    private String ss;

    @ParamNames("45")
    private String sw;

    public String getSq() {
        return sq;
    }

    public void setSq(String sq) {
        this.sq = sq;
    }

    public String getSs() {
        return ss;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public String getSw() {
        return sw;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }
}
