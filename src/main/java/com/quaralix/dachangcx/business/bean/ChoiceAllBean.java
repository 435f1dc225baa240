/*
 * Wraps the list of InvoiceBean entries that a select-all over invoiceable trips works with.
 */
package com.quaralix.dachangcx.business.bean;

import java.util.List;

/**
 * 可开票行程全选（按月份分组）
 */
public class ChoiceAllBean {

    private List<InvoiceBean> list;

    public List<InvoiceBean> getList() {
        return list;
    }

    public void setList(List<InvoiceBean> list) {
        this.list = list;
    }
}
