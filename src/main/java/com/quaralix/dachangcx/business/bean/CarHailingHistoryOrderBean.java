/*
 * Represents one entry in the ride history list, mapped from server keys by @ParamNames and
 * exposed to data binding through @Bindable getters. The setters for typeName, orderId,
 * setouttime, status, reservation_address and destination call notifyPropertyChanged with a fixed
 * id so bound views refresh. The setters for setOutFlag, serviceType, isOrderPrePay and
 * isBookOrderToStart send no notification. The integer status drives the derived checks and
 * getStatusDes, whose pay label also depends on isOrderPrePay, which has no @ParamNames and is set
 * locally.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.constant.OrderConstants;

import java.io.Serializable;

public class CarHailingHistoryOrderBean extends BaseBean implements Serializable {

    /**
     * 操作时间，创建时间
     */
    @ParamNames("setouttime")
    private String setouttime;
    /**
     * 预约地址
     */
    @ParamNames("reservation_address")
    private String reservation_address;

    @ParamNames("serviceType")
    private int serviceType;
    /**
     * destination
     * 目的地址
     */
    @ParamNames("destination")
    private String destination;
    /**
     * 产品名称
     */
    @ParamNames("typeName")
    private String typeName;
    /**
     * id
     * 订单号
     */
    @ParamNames("id")
    private int orderId;

    @ParamNames("setoutflag")
    private boolean setOutFlag;

    private boolean isOrderPrePay;//是否是预付单

    /**
     * Mapped from the key setOut, although the field is named isBookOrderToStart.
     */
    @ParamNames("setOut")
    private boolean isBookOrderToStart;//是否是预约单进行中

    @ParamNames("status")
    private int status;//订单状态


    /**
     * 是否接驾
     */
    public boolean isSetOutFlag() {
        return setOutFlag;
    }

    public void setSetOutFlag(boolean setOutFlag) {
        this.setOutFlag = setOutFlag;
    }

    @Bindable
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        // notifyPropertyChanged takes a literal id here. If it does not match the id the binding
        // layer uses for getTypeName, views bound to typeName will not refresh.
        notifyPropertyChanged(203);
    }

    @Bindable
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getSetouttime() {
        return setouttime;
    }

    public void setSetouttime(String setouttime) {
        this.setouttime = setouttime;
        notifyPropertyChanged(170);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Only status 5 counts as finished.
     */
    public boolean isStatusFinish() {
        return status == 5;
    }

    /**
     * Codes 4, 9 and 41 are the ones getStatusDes labels as pay or settle.
     */
    public boolean isStatusToPay() {
        return status == 4 || status == 9 || status == 41;
    }

    /**
     * Uses the same four codes that getStatusDes labels as in progress; isStatusRunning below asks
     * OrderConstants instead.
     */
    public boolean isStatusOrderRunning() {
        return status == 1 || status == 2 || status == 3 || status == 7;
    }

    /**
     * Maps status to a display label. For example, status 9 with isOrderPrePay true gives the
     * settle label and with false gives the pay label. Any code not listed, such as 0 or 8, falls
     * through to an empty string.
     */
    public String getStatusDes() {
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 7:
                return "进行中";
            case 5:
                return "已完成";
            case 6:
                return "已取消";
            case 4:
            case 9:
            case 41:
                return isOrderPrePay ? "去结算" : "去支付";
        }
        return "";
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(184);
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    @Bindable
    public String getReservation_address() {
        return reservation_address;
    }

    public void setReservation_address(String reservation_address) {
        this.reservation_address = reservation_address;
        notifyPropertyChanged(157);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(51);
    }

    public boolean isOrderPrePay() {
        return isOrderPrePay;
    }

    public void setOrderPrePay(boolean orderPrePay) {
        isOrderPrePay = orderPrePay;
    }

    public boolean isBookOrderToStart() {
        return isBookOrderToStart;
    }

    public void setBookOrderToStart(boolean bookOrderToStart) {
        isBookOrderToStart = bookOrderToStart;
    }

    /**
     * The output starts with HistoryBean, not the class name, which matters when searching logs.
     */
    @Override
    public String toString() {
        return "HistoryBean{" +
                "setouttime='" + setouttime + '\'' +
                ", reservation_address='" + reservation_address + '\'' +
                ", serviceType=" + serviceType +
                ", destination='" + destination + '\'' +
                ", typeName='" + typeName + '\'' +
                ", orderId=" + orderId +
                ", setOutFlag=" + setOutFlag +
                ", isOrderPrePay=" + isOrderPrePay +
                ", isBookOrderToStart=" + isBookOrderToStart +
                ", status=" + status +
                '}';
    }

    /**
     * Delegates the running check to OrderConstants.OrderStatus rather than to the fixed code list
     * in isStatusOrderRunning.
     */
    public boolean isStatusRunning() {
          return OrderConstants.OrderStatus.isOrderStatusRunning(status);
    }
}
