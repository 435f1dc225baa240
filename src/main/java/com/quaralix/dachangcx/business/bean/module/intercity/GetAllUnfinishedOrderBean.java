/*
 * Carries a service type and an integer order flag, with a boolean view of that flag.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

public class GetAllUnfinishedOrderBean {
    private int serviceType;
    private int isOrder;

    /**
     * Only exactly 1 counts as true, so 0 (the default when unset), 2 or -1 all read as false.
     */
    public boolean hasUnFinishedOrder() {
        return isOrder == 1;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }
}
