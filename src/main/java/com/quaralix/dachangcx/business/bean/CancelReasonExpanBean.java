/*
 * Groups cancellation reasons under one title so a list can show a heading followed by its
 * reasons. The entries reuse the Reason type nested in CancelReasonBean instead of a type of their
 * own.
 */
package com.quaralix.dachangcx.business.bean;

import java.util.List;

/**
 * 取消原因分组
 */
public class CancelReasonExpanBean {

    //分组标题
    private String title;
    //原因
    private List<CancelReasonBean.Reason> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CancelReasonBean.Reason> getList() {
        return list;
    }

    public void setList(List<CancelReasonBean.Reason> list) {
        this.list = list;
    }

}
