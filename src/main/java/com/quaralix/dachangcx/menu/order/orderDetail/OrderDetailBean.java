/*
 * Holds one order's detail, with each field tied to a key by ParamAlias, plus getters that derive
 * display states instead of returning stored values. getCancleOrderPay, getOrderCancle and
 * getOrderstatus recompute on every call from status, isRefund, reasonStatus, isGrade and
 * serviceType. getPaystatus also writes its result back into paystatus. Service type 6 follows a
 * different status scheme from other service types in getPaystatus and getOrderstatus.
 */
package com.quaralix.dachangcx.menu.order.orderDetail;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class OrderDetailBean extends BaseBean {


    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * Returns 1 only for a cancelled status (6 or 9) with isRefund 1, and 0 otherwise. For
     * example, status 9 with isRefund 0 gives 0 here, while getOrderCancle gives 2 for the same
     * order.
     */
    public int getCancleOrderPay() {
        if (status == 6 || status == 9) {
            if (isRefund == 1) {
                return 1;
            }
        }
        return 0;
    }

    public void setCancleOrderPay(int cancleOrderPay) {
        this.cancleOrderPay = cancleOrderPay;
    }

    /**
     * Starts from the stored paystatus (1 by default). It sets it to 0 for service type 6 with
     * status 2 or 9, or for any other service type with status 4 or 9; other combinations return
     * the stored value unchanged. The change is written to the field, so once it is 0 it stays 0
     * until setPaystatus is called. Example: serviceType 6 with status 4 returns 1, but
     * serviceType 3 with status 4 returns 0.
     */
    public int getPaystatus() {
        if (serviceType == 6) {
            if (status != 2) {
                if (status == 9) {
                    paystatus = 0;
                }
            } else if (status == 2) {
                paystatus = 0;
            }
        } else {
            if (status != 4) {
                if (status == 9) {
                    paystatus = 0;
                }
            } else if (status == 4) {
                paystatus = 0;
            }
        }

        return paystatus;
    }

    public void setPaystatus(int paystatus) {
        this.paystatus = paystatus;
    }

    @ParamAlias("countdown")
    private long countdown;


    private int cancleOrderPay;
    @ParamAlias("departure_time")
    private String departure_time;

    public String getDeparture_time() {
        return departure_time;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    /**
     * Status 6 or 9 maps to 1 when isRefund is 1 and to 2 otherwise. Any other status gives 0,
     * matching the codes noted on the orderCancle field.
     */
    public int getOrderCancle() {
        if (status == 6 || status == 9) {
            if (isRefund == 1) {
                return 1;
            }
            return 2;
        }
        return 0;
    }

    public void setOrderCancle(int orderCancle) {
        this.orderCancle = orderCancle;
    }

    private int orderCancle; //下单后取消  1.退款成功2.退款中   0:其他
    /**
     * Always returns a non-null label, which is empty when no case matches. Service type 6 offers
     * the rating label at status 4 and other service types at status 5. Cancellation (6 or 9)
     * gives the cancel-reason label only when reasonStatus is non-zero. Example: serviceType 1
     * with status 4 gives an empty string.
     */
    public String getOrderstatus() {
        String orderstatus = "";
        if (serviceType == 6) {
            switch (status) {
                case 6:
                case 9:
                    orderstatus = reasonStatus == 0 ? "" : "查看取消原因";
                    break;
                case 4:
                    orderstatus = isGrade == 0 ? "评价本次行程" : "查看行程评价";
                    break;
            }
        } else {
            switch (status) {
                case 5:
                    orderstatus = isGrade == 0 ? "评价本次行程" : "查看行程评价";
                    break;
                case 6:
                case 9:
                    orderstatus = reasonStatus == 0 ? "" : "查看取消原因";
                    break;

            }
        }
        return orderstatus;
    }

    public boolean isSetoutflag() {
        return setoutflag;
    }

    public void setSetoutflag(boolean setoutflag) {
        this.setoutflag = setoutflag;
    }

    @ParamAlias("setoutflag")
    private boolean setoutflag;//司机是否出发,false=未出发，true=出发
    @ParamAlias("isRefund")
    private int isRefund;//是否退款成功，1=退款成功

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getReservation_address() {
        return reservation_address;
    }

    public void setReservation_address(String reservation_address) {
        this.reservation_address = reservation_address;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    /**
     * Service type 6 selects the other status mapping in getPaystatus and getOrderstatus.
     */
    @ParamAlias("serviceType")
    private int serviceType;
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getReasonStatus() {
        return reasonStatus;
    }

    public void setReasonStatus(int reasonStatus) {
        this.reasonStatus = reasonStatus;
    }

    public int getIsGrade() {
        return isGrade;
    }

    public void setIsGrade(int isGrade) {
        this.isGrade = isGrade;
    }

    /**
     * The default 1 holds until getPaystatus lowers it or setPaystatus replaces it.
     */
    private int paystatus = 1;
    private String orderstatus;
    @ParamAlias("reasonStatus")
    private int reasonStatus;
    @ParamAlias("isGrade")
    private int isGrade;

    /**
     * Joins carBrand and carColor with one space. Java string concatenation turns a null part into
     * the text null, so a missing colour yields the brand followed by " null".
     */
    public String getCarinfo() {

        return carBrand + " " + carColor;
    }

    public void setCarinfo(String carinfo) {
        this.carinfo = carinfo;
    }

    private String carinfo;
    @ParamAlias("reservation_address")
    private String reservation_address;
    @ParamAlias("acceptTime")
    private String acceptTime;
    @ParamAlias("driverPhone")
    private String driverPhone;

    @ParamAlias("carPlateNo")
    private String carPlateNo;

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    @ParamAlias("start_latitude")
    private double start_latitude;
    @ParamAlias("start_longitude")
    private double start_longitude;
    @ParamAlias("end_latitude")
    private double end_latitude;
    @ParamAlias("end_longitude")
    private double end_longitude;
    @ParamAlias("destination")
    private String destination;

    public double getStart_latitude() {
        return start_latitude;
    }

    public void setStart_latitude(long start_latitude) {
        this.start_latitude = start_latitude;
    }

    public double getStart_longitude() {
        return start_longitude;
    }

    public void setStart_longitude(long start_longitude) {
        this.start_longitude = start_longitude;
    }

    public double getEnd_latitude() {
        return end_latitude;
    }

    public void setEnd_latitude(long end_latitude) {
        this.end_latitude = end_latitude;
    }

    public double getEnd_longitude() {
        return end_longitude;
    }

    public void setEnd_longitude(long end_longitude) {
        this.end_longitude = end_longitude;
    }

    @ParamAlias("callStatus")
    private int callStatus;

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    @ParamAlias("nick_name")
    private String nick_name;
    @ParamAlias("head_portrait")
    private String head_portrait;

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }


    @ParamAlias("carBrand")
    private String carBrand;
    @ParamAlias("carColor")
    private String carColor;
    /**
     * getCancleOrderPay, getOrderCancle and getOrderstatus treat codes 6 and 9 alike as cancelled
     * states.
     */
    @ParamAlias("status")
    private int status;
    public String getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(String driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @ParamAlias("driverOrderCount")
    private String driverOrderCount;

    @ParamAlias("amount")
    private double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @ParamAlias("cancelReason")
    private String cancelReason;


    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

}
