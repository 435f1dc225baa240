/*
 * Holds three Strings, sq, ss and sw, each tagged with a numeric ParamAlias instead of its field
 * name; it adds only getters and setters to BaseBean.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class CarImgBean extends BaseBean {
    @ParamAlias("37")
    private String sq;
    @ParamAlias("43")
    private String ss;
    @ParamAlias("45")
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
