/*
 * Lists the business types the server reports as open. Each entry is an OpenServiceType that pairs
 * a numeric type, such as 1 or 6, with a display name. ItemMyOrderBean.fromOpenServiceType turns
 * one entry into a row of the my-orders list.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

import java.util.List;

/**
 * 已开通的业务类型
 */
public class GetOpenServiceTypesBean {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<OpenServiceType> openServiceTypes;

    public List<OpenServiceType> getOpenServiceTypes() {
        return openServiceTypes;
    }

    public void setOpenServiceTypes(List<OpenServiceType> openServiceTypes) {
        this.openServiceTypes = openServiceTypes;
    }

    /**
     * One open business type, copied field by field into ItemMyOrderBean by fromOpenServiceType.
     */
    public static class OpenServiceType {
        //业务类型 1 专车 6 城际
        private int serviceType;
        //业务名称
        private String serviceTypeName;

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
    }
}
