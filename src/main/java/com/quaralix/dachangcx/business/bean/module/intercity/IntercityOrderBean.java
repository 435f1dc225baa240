/*
 * Holds one intercity order as a Serializable record of plain fields and derives a few display
 * strings and yes/no answers from them. The derived methods read only this object's own fields.
 * Status with timeRemaining decides the pay timeout, and cancelType and responsible classify a
 * cancellation. The four start and end coordinates decide whether the points are usable, brand and
 * colour build the car label, and departureTime is reformatted for display. Status ranges are
 * checked in OrderConstants.IntercityOrderStatus, so changing the codes there changes isCancel and
 * isStatusRunning here. The nested ClientListBean holds the entries of orderListInfo, each with
 * its own orderId, status and coordinate check.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

import android.text.TextUtils;

import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.utils.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 订单信息 数据类
 */

public class IntercityOrderBean implements Serializable{

    /**
     * No constructor is declared, so until a field is set every number reads 0, every boolean
     * false and every String, Object and List null. The derived methods below treat those defaults
     * as real values: a fresh object reports its coordinates as not ready and isReasonableCancel
     * as false.
     */
    private int serviceType;
    private int carSeats;
    private String gradeContent;
    private long orderId;
    /**
     * Together with end_latitude, a value of exactly 0.0 here makes isEndLatLonReady report the
     * end point as missing.
     */
    private double end_longitude;
    private String reservation_address;
    private int refundratio;
    private int gradeScore;
    private String head_portrait;
    /**
     * Typed as Object, so any value type can be stored and callers must check the runtime type
     * before use. toString prints it through that object's own toString.
     */
    private Object consumeTime;
    private long couponMemberId;
    private double realDistance;
    private int countByDriver;
    private String startCityCode;
    private String startAppointTime;
    /**
     * Used with carColor by getCarinfo. A null or empty value is simply left out of the label.
     */
    private String carBrandName;
    private String operationTime;
    private String driverId;
    private String nick_name;
    private String refundWay;
    private String setOutTime;
    private boolean setoutFlag;
    /**
     * Compared with 12 in isPayOutOfTime and passed to OrderConstants.IntercityOrderStatus by
     * isCancel and isStatusRunning. travelStatus and each ClientListBean status are separate
     * numbers, and none of these checks reads them.
     */
    private int status;
    /**
     * Raw text as stored, which the getter returns unchanged. Only getOrderDepartureTimeStr parses
     * and reformats it.
     */
    private String departureTime;
    private boolean pdFlag;
    /**
     * The only amount that getAmountShow turns into text. amount, yhAmount, refundAmount and
     * tuikuanAmount are returned only through their own getters.
     */
    private double realPay;
    private int totalPeople;
    private String carModelName;
    private String destination;
    private String cancelReturnStr;
    /**
     * Only its sign matters to isPayOutOfTime: 0 or any negative value counts as run out, and any
     * positive value counts as time left.
     */
    private int timeRemaining;
    private String real_name;
    private double end_latitude;
    private double yhAmount;
    private String carColor;
    /**
     * With start_longitude, an exact 0.0 in either value makes isStartLatLonReady false. Negative
     * values still pass.
     */
    private double start_latitude;
    /**
     * isReasonableCancel is true only when this is exactly 1. The default 0 and every other value
     * give false.
     */
    private int responsible;
    private double refundAmount;
    private String gradeReason;
    private double amount;
    private String driverPhoneLast4Digit;
    private double tuikuanAmount;
    private String carPlateNo;
    private int people;
    private String toDriverRemark;
    private String endCityCode;
    private double start_longitude;
    private int travelStatus;
    private String endAppointTime;
    private boolean haveGrade;
    /**
     * The nested entries; ClientListBean must stay Serializable, or serializing this order fails
     * once the list holds entries.
     */
    private List<ClientListBean> orderListInfo;
    private boolean haveDispatchLog;
    private boolean dispatchRefoundflag;
    /**
     * Capitalised unlike the other fields, so its setter assigns it without this. Its accessors
     * still expose it as dispatchAmount.
     */
    private double DispatchAmount;
    private String serviceTel;
    /**
     * isCancelPayTimeOut tests this field for the value 2.
     */
    private int cancelType;//1 一直没有被抢 状态为5

    private long travelId;
    private int driverBeforeTime;//第一次调度 距离服务时间之前前多久 秒 单位

    private int minCancelAmountPercent;
    private int maxCancelAmountPercent;

    /**
     * True only when both tests hold. With status 12 and timeRemaining 0 the result is true; with
     * status 12 and timeRemaining 30 it is false; with status 5 it is false whatever time remains.
     */
    public boolean isPayOutOfTime() {
        return status==12&&timeRemaining<=0;
    }

    /**
     * Reads cancelType alone, not status or timeRemaining, so it can disagree with isPayOutOfTime
     * for the same order.
     */
    public boolean isCancelPayTimeOut() {
        return cancelType==2;
    }

    /**
     * Plain concatenation uses the default text form of a double, not a fixed number of decimals.
     * A realPay of 30 shows as "30.0", 12.5 as "12.5", and 1e7 or more switches to exponent form
     * such as "1.0E7".
     */
    public String getAmountShow() {
        return realPay+"";
    }

    /**
     * Builds the label from brand and colour only, in that order; model name and plate number are
     * not included. A brand of "A" with colour "white" gives "A white", colour alone gives
     * "white", and neither gives an empty string.
     */
    public String getCarinfo() {
        StringBuilder carInfo=new StringBuilder();

        // TextUtils.isEmpty treats null the same as "", so a missing brand adds nothing.
        if(!TextUtils.isEmpty(carBrandName)){
            carInfo.append(carBrandName);
        }
        if(!TextUtils.isEmpty(carColor)){
            // The space is added only when a brand is already present, so the label never starts
            // with a space.
            if (carInfo.length() > 0) {
                carInfo.append(" ");
            }
            carInfo.append(carColor);
        }
        return carInfo.toString();
    }

    /**
     * The status codes that count as cancelled are decided entirely by
     * OrderConstants.IntercityOrderStatus.
     */
    public boolean isCancel(){
        return OrderConstants.IntercityOrderStatus.isCancel(status);
    }
    /**
     * Reads responsible only; it does not check that the order is cancelled at all.
     */
    public boolean isReasonableCancel(){
        return responsible == 1;
    }

    /**
     * 订单状态 开始运营 到 结束服务间隔状态
     * @return
     */
    public boolean isStatusRunning() {
        // Delegates the range test on status to OrderConstants.IntercityOrderStatus.
        return OrderConstants.IntercityOrderStatus.isOrderStatusStartRunning(status);
    }

    /**
     * 经纬度是否已经准备
     * @return
     */
    public boolean isStartLatLonReady() {
        // An exact 0.0 in either coordinate counts as not ready, so unset defaults fail. Negative
        // values pass here, unlike ClientListBean.isLatLonReady, which requires values above zero.
        return start_latitude != 0 && start_longitude != 0;
    }
    /**
     * Same rule as isStartLatLonReady, applied to the end coordinates.
     */
    public boolean isEndLatLonReady() {
        return end_latitude != 0 && end_longitude != 0;
    }
    /**
     * Both points must pass; one missing point makes the whole check false.
     */
    public boolean isStartEndLatLonReady() {
        return isStartLatLonReady()&&isEndLatLonReady();
    }

    /**
     * Parsing is left to TimeUtils.parseServiceTime. When that yields null, the method returns an
     * empty string rather than null, so callers can display the result directly.
     */
    public String getOrderDepartureTimeStr(){
        Date date = TimeUtils.parseServiceTime(this.departureTime);
        if (date != null) {
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between threads. HH gives 24-hour time, and the default time zone of the device
            // applies.
            return TimeUtils.millis2String(date.getTime(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm"));
        }
        return "";
    }
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getCarSeats() {
        return carSeats;
    }

    public void setCarSeats(int carSeats) {
        this.carSeats = carSeats;
    }

    public String getGradeContent() {
        return gradeContent;
    }

    public void setGradeContent(String gradeContent) {
        this.gradeContent = gradeContent;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public double getEnd_longitude() {
        return end_longitude;
    }

    public void setEnd_longitude(double end_longitude) {
        this.end_longitude = end_longitude;
    }

    public String getReservation_address() {
        return reservation_address;
    }

    public void setReservation_address(String reservation_address) {
        this.reservation_address = reservation_address;
    }

    public int getRefundratio() {
        return refundratio;
    }

    public void setRefundratio(int refundratio) {
        this.refundratio = refundratio;
    }

    public int getGradeScore() {
        return gradeScore;
    }

    public void setGradeScore(int gradeScore) {
        this.gradeScore = gradeScore;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public Object getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(Object consumeTime) {
        this.consumeTime = consumeTime;
    }

    public long getCouponMemberId() {
        return couponMemberId;
    }

    public void setCouponMemberId(long couponMemberId) {
        this.couponMemberId = couponMemberId;
    }

    public double getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(double realDistance) {
        this.realDistance = realDistance;
    }

    public int getCountByDriver() {
        return countByDriver;
    }

    public void setCountByDriver(int countByDriver) {
        this.countByDriver = countByDriver;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public String getStartAppointTime() {
        return startAppointTime;
    }

    public void setStartAppointTime(String startAppointTime) {
        this.startAppointTime = startAppointTime;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    public String getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(String setOutTime) {
        this.setOutTime = setOutTime;
    }

    public boolean isSetoutFlag() {
        return setoutFlag;
    }

    public void setSetoutFlag(boolean setoutFlag) {
        this.setoutFlag = setoutFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public boolean isPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(boolean pdFlag) {
        this.pdFlag = pdFlag;
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getCancelReturnStr() {
        return cancelReturnStr;
    }

    public void setCancelReturnStr(String cancelReturnStr) {
        this.cancelReturnStr = cancelReturnStr;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public double getEnd_latitude() {
        return end_latitude;
    }

    public void setEnd_latitude(double end_latitude) {
        this.end_latitude = end_latitude;
    }

    public double getYhAmount() {
        return yhAmount;
    }

    public void setYhAmount(double yhAmount) {
        this.yhAmount = yhAmount;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public double getStart_latitude() {
        return start_latitude;
    }

    public void setStart_latitude(double start_latitude) {
        this.start_latitude = start_latitude;
    }

    public int getResponsible() {
        return responsible;
    }

    public void setResponsible(int responsible) {
        this.responsible = responsible;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getGradeReason() {
        return gradeReason;
    }

    public void setGradeReason(String gradeReason) {
        this.gradeReason = gradeReason;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDriverPhoneLast4Digit() {
        return driverPhoneLast4Digit;
    }

    public void setDriverPhoneLast4Digit(String driverPhoneLast4Digit) {
        this.driverPhoneLast4Digit = driverPhoneLast4Digit;
    }

    public double getTuikuanAmount() {
        return tuikuanAmount;
    }

    public void setTuikuanAmount(double tuikuanAmount) {
        this.tuikuanAmount = tuikuanAmount;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public String getToDriverRemark() {
        return toDriverRemark;
    }

    public void setToDriverRemark(String toDriverRemark) {
        this.toDriverRemark = toDriverRemark;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public double getStart_longitude() {
        return start_longitude;
    }

    public void setStart_longitude(double start_longitude) {
        this.start_longitude = start_longitude;
    }

    public int getTravelStatus() {
        return travelStatus;
    }

    public void setTravelStatus(int travelStatus) {
        this.travelStatus = travelStatus;
    }

    public String getEndAppointTime() {
        return endAppointTime;
    }

    public void setEndAppointTime(String endAppointTime) {
        this.endAppointTime = endAppointTime;
    }

    public boolean isHaveGrade() {
        return haveGrade;
    }

    public void setHaveGrade(boolean haveGrade) {
        this.haveGrade = haveGrade;
    }

    /**
     * Returns the stored list itself, so changes made by a caller alter this order. Returns null
     * if the list was never set.
     */
    public List<ClientListBean> getOrderListInfo() {
        return orderListInfo;
    }

    public void setOrderListInfo(List<ClientListBean> orderListInfo) {
        this.orderListInfo = orderListInfo;
    }

    public boolean isHaveDispatchLog() {
        return haveDispatchLog;
    }

    public void setHaveDispatchLog(boolean haveDispatchLog) {
        this.haveDispatchLog = haveDispatchLog;
    }

    public boolean isDispatchRefoundflag() {
        return dispatchRefoundflag;
    }

    public void setDispatchRefoundflag(boolean dispatchRefoundflag) {
        this.dispatchRefoundflag = dispatchRefoundflag;
    }

    public double getDispatchAmount() {
        return DispatchAmount;
    }

    public void setDispatchAmount(double dispatchAmount) {
        DispatchAmount = dispatchAmount;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public int getCancelType() {
        return cancelType;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public long getTravelId() {
        return travelId;
    }

    public void setTravelId(long travelId) {
        this.travelId = travelId;
    }

    public int getDriverBeforeTime() {
        return driverBeforeTime;
    }

    public void setDriverBeforeTime(int driverBeforeTime) {
        this.driverBeforeTime = driverBeforeTime;
    }

    public int getMinCancelAmountPercent() {
        return minCancelAmountPercent;
    }

    public void setMinCancelAmountPercent(int minCancelAmountPercent) {
        this.minCancelAmountPercent = minCancelAmountPercent;
    }

    public int getMaxCancelAmountPercent() {
        return maxCancelAmountPercent;
    }

    public void setMaxCancelAmountPercent(int maxCancelAmountPercent) {
        this.maxCancelAmountPercent = maxCancelAmountPercent;
    }

    /**
     * Prints every field, including real_name, nick_name and the phone of each ClientListBean in
     * orderListInfo. Any log line that uses this string carries that personal data.
     */
    @Override
    public String toString() {
        return "IntercityOrderBean{" +
                "serviceType=" + serviceType +
                ", carSeats=" + carSeats +
                ", gradeContent='" + gradeContent + '\'' +
                ", orderId=" + orderId +
                ", end_longitude=" + end_longitude +
                ", reservation_address='" + reservation_address + '\'' +
                ", refundratio=" + refundratio +
                ", gradeScore=" + gradeScore +
                ", head_portrait='" + head_portrait + '\'' +
                ", consumeTime=" + consumeTime +
                ", couponMemberId=" + couponMemberId +
                ", realDistance=" + realDistance +
                ", countByDriver=" + countByDriver +
                ", startCityCode='" + startCityCode + '\'' +
                ", startAppointTime='" + startAppointTime + '\'' +
                ", carBrandName='" + carBrandName + '\'' +
                ", operationTime='" + operationTime + '\'' +
                ", driverId='" + driverId + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", refundWay='" + refundWay + '\'' +
                ", setOutTime='" + setOutTime + '\'' +
                ", setoutFlag=" + setoutFlag +
                ", status=" + status +
                ", departureTime='" + departureTime + '\'' +
                ", pdFlag=" + pdFlag +
                ", realPay=" + realPay +
                ", totalPeople=" + totalPeople +
                ", carModelName='" + carModelName + '\'' +
                ", destination='" + destination + '\'' +
                ", cancelReturnStr='" + cancelReturnStr + '\'' +
                ", timeRemaining=" + timeRemaining +
                ", real_name='" + real_name + '\'' +
                ", end_latitude=" + end_latitude +
                ", yhAmount=" + yhAmount +
                ", carColor='" + carColor + '\'' +
                ", start_latitude=" + start_latitude +
                ", responsible=" + responsible +
                ", refundAmount=" + refundAmount +
                ", gradeReason='" + gradeReason + '\'' +
                ", amount=" + amount +
                ", driverPhoneLast4Digit='" + driverPhoneLast4Digit + '\'' +
                ", tuikuanAmount=" + tuikuanAmount +
                ", carPlateNo='" + carPlateNo + '\'' +
                ", people=" + people +
                ", toDriverRemark='" + toDriverRemark + '\'' +
                ", endCityCode='" + endCityCode + '\'' +
                ", start_longitude=" + start_longitude +
                ", travelStatus=" + travelStatus +
                ", endAppointTime='" + endAppointTime + '\'' +
                ", haveGrade=" + haveGrade +
                ", orderListInfo=" + orderListInfo +
                ", haveDispatchLog=" + haveDispatchLog +
                ", dispatchRefoundflag=" + dispatchRefoundflag +
                ", DispatchAmount=" + DispatchAmount +
                ", serviceTel='" + serviceTel + '\'' +
                ", cancelType=" + cancelType +
                ", travelId=" + travelId +
                ", driverBeforeTime=" + driverBeforeTime +
                ", minCancelAmountPercent=" + minCancelAmountPercent +
                ", maxCancelAmountPercent=" + maxCancelAmountPercent +
                '}';
    }

    /**
     * One entry of orderListInfo. Being a static nested class, it holds no reference to the
     * enclosing order and is serialized on its own.
     */
    public static class ClientListBean implements Serializable{

        private long orderId;
        private String phone;
        private String addr;
        private int status;
        private double latitude;
        private double longitude;
        private String timeStr;

        /**
         * Status values 3 and 7 both count; every other value, including the default 0, gives
         * false.
         */
        public boolean isPicking() {
            return status == 3||status == 7;
        }
        /**
         * Both values must be strictly above zero, so 0.0 and any negative coordinate count as not
         * ready. This is stricter than the outer class's check, which only rejects exactly 0.0.
         */
        public boolean isLatLonReady() {
            return latitude>0&&longitude>0;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        /**
         * Includes the phone field in plain text.
         */
        @Override
        public String toString() {
            return "ClientListBean{" +
                    "orderId=" + orderId +
                    ", phone='" + phone + '\'' +
                    ", addr='" + addr + '\'' +
                    ", status=" + status +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", timeStr='" + timeStr + '\'' +
                    '}';
        }
    }


}
