/*
 * Models one ride order: timing, addresses and coordinates, the assigned driver and car, status
 * codes, amount, cancel reason and prepayment data. Besides plain accessors it derives display
 * decisions from a few codes: status is checked through OrderConstants.OrderStatus, while
 * isRefund, reasonStatus and isGrade count as set only when they equal 1, and serviceType 6
 * switches to intercity rules. isCancel and isRefund feed isCancelPay and isCancelNotPay, which in
 * turn drive the amount and detail visibility checks.
 */
package com.quaralix.dachangcx.business.bean;

import android.text.TextUtils;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.constant.OrderConstants;

public class OrderDetailBean extends BaseBean {

    @ParamNames("acceptTime")
    private String acceptTime;

    @ParamNames("setoutflag")
    private boolean setoutflag;

    @ParamNames("isRefund")
    private int isRefund;

    /**
     * The annotated key is setOutTime while the field is named orderCreateOrBookTime.
     */
    @ParamNames("setOutTime")
    private String orderCreateOrBookTime;

    @ParamNames("departure_time")
    private String departure_time;

    @ParamNames("reservation_address")
    private String reservation_address;

    @ParamNames("destination")
    private String destination;

    @ParamNames("driverPhone")
    private String driverPhone;

    /**
     * Only the value 1 is tested, by hasCommitCancelReason.
     */
    @ParamNames("reasonStatus")
    private int reasonStatus;//原因状态
    /**
     * Value 6 selects the intercity branches in isNeedPay and getOrderStatusDesc; every other
     * value takes the general branch.
     */
    @ParamNames("serviceType")
    private int serviceType;
    /**
     * hasEvaluate treats only 1 as evaluated; the default 0 or any other value reads as not yet
     * evaluated.
     */
    @ParamNames("isGrade")
    private int isGrade;//是否评价
    private String carinfo;
    @ParamNames("carPlateNo")
    private String carPlateNo;
    @ParamNames("start_latitude")
    private double start_latitude;//预约地址
    @ParamNames("start_longitude")
    private double start_longitude;//预约地址
    @ParamNames("end_latitude")
    private double end_latitude;
    @ParamNames("end_longitude")
    private double end_longitude;


    /*已接单司机信息 start*/
    @ParamNames("nick_name")
    private String nick_name;
    @ParamNames("head_portrait")
    private String head_portrait;
    @ParamNames("callStatus")
    private int callStatus;
    @ParamNames("carBrand")
    private String carBrand;
    @ParamNames("carColor")
    private String carColor;
    @ParamNames("carType")
    private String carType;
    /**
     * Raw status code, read through OrderConstants.OrderStatus and through the literal 4 and 5
     * checks in getOrderStatusDesc.
     */
    @ParamNames("status")
    private int status;
    @ParamNames("driverOrderCount")
    private String driverOrderCount;//订单数量

    @ParamNames("amount")
    private double amount;//费用

    @ParamNames("cancelReason")
    private String cancelReason;//取消原因

    private int prePaymentStatus;

    private boolean isOrderPrePay;

    private double prePayment;

    @ParamNames("countdown")
    private long countdown;

    /**
     * All three must hold: a cancel status, a prepaid order and prePaymentStatus equal to 3. A
     * cancelled prepaid order with any other prePaymentStatus gives false.
     */
    public boolean isCancelPrePayRefund() {
        return isCancel() && isOrderPrePay && prePaymentStatus == 3;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * The same status code can give different answers by service type: serviceType 6 is checked
     * against the intercity payable statuses and every other type against the general ones.
     */
    public boolean isNeedPay() {
        if (serviceType == 6) {//城际
            return OrderConstants.OrderStatus.isIntercityOrderStatusPay(status);
        }
        return OrderConstants.OrderStatus.isOrderStatusPay(status);
    }


    public String getDeparture_time() {
        return departure_time;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    public boolean isCancel() {
        return OrderConstants.OrderStatus.isOrderStatusCancel(status);
    }

    /**
     * Only 1 counts as refunded; 0 or any other value gives false.
     */
    public boolean isRefund() {
        return isRefund == 1;
    }

    /**
     * Together with isCancelNotPay this splits cancelled orders into two disjoint groups; for an
     * order that is not cancelled both return false.
     */
    public boolean isCancelPay() {
        return isCancel() && isRefund();
    }

    public boolean isCancelNotPay() {
        return isCancel() && !isRefund();
    }

    /**
     * Returns one of three fixed texts or an empty string. A cancelled order with reasonStatus 1
     * gets the cancel-reason text. Otherwise status 4 when serviceType is 6, or status 5 for any
     * other type, gets one of two evaluation texts chosen by hasEvaluate. Example: serviceType 6,
     * status 4, isGrade 0 gives the second evaluation text, while serviceType 1 with status 4
     * gives "".
     */
    public String getOrderStatusDesc() {
        StringBuilder sb = new StringBuilder();
        if (isCancel() && hasCommitCancelReason()) {
            sb.append("查看取消原因");
        } else if (serviceType == 6 ? status == 4 : status == 5) {
            sb.append(hasEvaluate() ? "查看行程评价" : "评价本次行程");
        }
        return sb.toString();
    }

    /**
     * False only for a cancelled order whose isRefund is not 1. A live order gives true, cancelled
     * with isRefund 1 gives true, and cancelled with isRefund 0 gives false.
     */
    public boolean isShowAmount() {
        return !isCancel() || isCancelPay();
    }

    /**
     * A cancelled refunded order returns cancelReason in place of a number, which may be null. A
     * live order appends amount through StringBuilder.append(double), which uses Double.toString,
     * so 12.0 becomes "12.0" and 12.5 becomes "12.5". A cancelled order without refund gives "".
     */
    public String getAmountShow() {
        if (isCancelPay()) {
            return cancelReason;
        }
        StringBuilder sb = new StringBuilder();
        if (!isCancel()) {
            sb.append(amount);
        }
        return sb.toString();
    }

    /**
     * A prepaid order always gives true. Otherwise details are hidden only for a cancelled order
     * without refund; for example isOrderPrePay false, a cancel status and isRefund 0 give false.
     */
    public boolean isShowOrderDetail() {
        return isOrderPrePay || !isCancelNotPay();
    }



    public boolean isSetoutflag() {
        return setoutflag;
    }

    public void setSetoutflag(boolean setoutflag) {
        this.setoutflag = setoutflag;
    }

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

    public String getOrderCreateOrBookTime() {
        return orderCreateOrBookTime;
    }

    public void setOrderCreateOrBookTime(String orderCreateOrBookTime) {
        this.orderCreateOrBookTime = orderCreateOrBookTime;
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

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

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

    /**
     * getOrderStatusDesc relies on this check to choose the cancel-reason text.
     */
    public boolean hasCommitCancelReason() {
        return reasonStatus == 1;
    }

    public int getIsGrade() {
        return isGrade;
    }

    public void setIsGrade(int isGrade) {
        this.isGrade = isGrade;
    }

    public boolean hasEvaluate() {
        return isGrade == 1;
    }

    /**
     * Derived on every call: carBrand and carColor are each skipped when null or empty, and a
     * single space is added only when both are present. Brand "A" with color "B" gives "A B",
     * color "B" alone gives "B", and neither gives "".
     */
    public String getCarinfo() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(carBrand)) {
            sb.append(carBrand);
        }
        if (!TextUtils.isEmpty(carColor)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(carColor);
        }
        return sb.toString();
    }

    public void setCarinfo(String carinfo) {
        this.carinfo = carinfo;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public double getStart_latitude() {
        return start_latitude;
    }

    /**
     * The long parameter is widened to double on assignment. A long or int argument resolves to
     * this overload, while a double argument picks the double overload further down; the same
     * holds for the other three coordinate setters taking long.
     */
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

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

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

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(String driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getPrePaymentStatus() {
        return prePaymentStatus;
    }

    public void setPrePaymentStatus(int prePaymentStatus) {
        this.prePaymentStatus = prePaymentStatus;
    }

    public boolean isOrderPrePay() {
        return isOrderPrePay;
    }

    public void setOrderPrePay(boolean orderPrePay) {
        isOrderPrePay = orderPrePay;
    }

    public double getPrePayment() {
        return prePayment;
    }

    public void setPrePayment(double prePayment) {
        this.prePayment = prePayment;
    }

    /**
     * Double overload; it keeps fractional coordinates, which the long overload cannot receive.
     */
    public void setStart_latitude(double start_latitude) {
        this.start_latitude = start_latitude;
    }

    public void setStart_longitude(double start_longitude) {
        this.start_longitude = start_longitude;
    }

    public void setEnd_latitude(double end_latitude) {
        this.end_latitude = end_latitude;
    }

    public void setEnd_longitude(double end_longitude) {
        this.end_longitude = end_longitude;
    }

    private double score;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

}
