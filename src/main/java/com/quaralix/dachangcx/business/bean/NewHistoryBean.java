/*
 * Splits history orders into two lists, uncomplete and complete, read from keys of the same names.
 * Either list stays null until set. The setters keep the list reference passed in, so later
 * changes to that list show through the getters.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.util.List;

public class NewHistoryBean extends BaseBean {

    @ParamNames("uncomplete")
    private List<CarHailingHistoryOrderBean> uncomplete;

    @ParamNames("complete")
    private List<CarHailingHistoryOrderBean> complete;


    public List<CarHailingHistoryOrderBean> getUncomplete() {
        return uncomplete;
    }

    public void setUncomplete(List<CarHailingHistoryOrderBean> uncomplete) {
        this.uncomplete = uncomplete;
    }

    public List<CarHailingHistoryOrderBean> getComplete() {
        return complete;
    }

    public void setComplete(List<CarHailingHistoryOrderBean> complete) {
        this.complete = complete;
    }
}
