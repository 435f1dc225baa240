/*
 * Represents one business-type row on the my-orders page: the type number, its name, and whether
 * that type has an unfinished order. A row can be built from a server entry with
 * fromOpenServiceType, and the unfinished flag is filled in afterwards through its setter.
 */
package com.quaralix.dachangcx.business.bean.nativedata;

import com.quaralix.dachangcx.business.bean.module.intercity.GetOpenServiceTypesBean;

/**
 * 我的订单页的业务类型条目
 */
public class ItemMyOrderBean {

    //业务类型
    private int serviceType;
    //业务名称
    private String serviceTypeName;
    //是否有未完成的订单
    private boolean hasUnFinishOrder;

    /**
     * Returns null for a null entry, so callers building a list should skip null results. It
     * copies only the type and the name; hasUnFinishOrder starts as false and must be set
     * separately.
     */
    public static ItemMyOrderBean fromOpenServiceType(GetOpenServiceTypesBean.OpenServiceType openServiceType) {
        if (openServiceType == null) return null;
        ItemMyOrderBean bean = new ItemMyOrderBean();
        bean.serviceType = openServiceType.getServiceType();
        bean.serviceTypeName = openServiceType.getServiceTypeName();
        return bean;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public boolean isHasUnFinishOrder() {
        return hasUnFinishOrder;
    }

    public void setHasUnFinishOrder(boolean hasUnFinishOrder) {
        this.hasUnFinishOrder = hasUnFinishOrder;
    }
}
