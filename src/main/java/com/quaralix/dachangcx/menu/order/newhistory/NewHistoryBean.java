/*
 * Carries one history response split into two HistoryBean lists: finished orders under the key
 * complete and unfinished ones under uncomplete.
 */
package com.quaralix.dachangcx.menu.order.newhistory;

import com.quaralix.dachangcx.menu.bean.HistoryBean;
import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class NewHistoryBean extends BaseBean {

    /**
     * Either list stays null until something sets it, so callers should check before iterating.
     */
    @ParamAlias("complete")
    private List<HistoryBean> complete;
    @ParamAlias("uncomplete")
    private List<HistoryBean> uncomplete;



    public List<HistoryBean> getUncomplete() {
        return uncomplete;
    }

    public void setUncomplete(List<HistoryBean> uncomplete) {
        this.uncomplete = uncomplete;
    }



    public List<HistoryBean> getComplete() {
        return complete;
    }

    public void setComplete(List<HistoryBean> complete) {
        this.complete = complete;
    }



}
