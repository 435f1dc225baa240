/*
 * Holds one ride order as an observable data-binding bean that can also travel between components
 * as a Parcelable. Values arrive through the @ParamNames-annotated fields, through setters, or
 * from a Parcel read by the protected constructor, which must consume values in exactly the order
 * writeToParcel emits them. Setters of @Bindable properties pass a property id to
 * notifyPropertyChanged so bound views refresh, while the other setters change state without any
 * notification. Status questions are delegated to OrderConstants.OrderStatus, and isNeedSettlement
 * combines that answer with the prepayment flags. The nested PayDesc carries coupon and discount
 * state and is parceled as one nested value.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.constant.OrderConstants;

import java.util.List;

/**
 * Field initializers (status 2, payChannel -1, a default nickName, praise 0) run before either
 * constructor body. A bean from the no-arg constructor therefore starts with those values rather
 * than Java zero defaults, while the Parcel constructor overwrites every one of them.
 */
public class OrderBean extends BaseBean implements Parcelable {

    /**
     * Creates a bean to be filled through setters or field mapping; vipActivityFlag is assigned 0,
     * the same value its initializer already gives.
     */
    public OrderBean() {
        vipActivityFlag = 0;
    }

    /**
     * Rebuilds a bean from a Parcel produced by writeToParcel. A Parcel carries no field names, so
     * each read must match the type and position of its write. Adding, removing or reordering a
     * field on one side only shifts every later value, so later fields come back garbled or a read
     * fails.
     */
    protected OrderBean(Parcel in) {
        this.status = in.readInt();
        this.orderId = in.readInt();
        this.driverId = in.readInt();
        this.realPay = in.readDouble();
        this.payChannel = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.gender = in.readInt();
        this.phone = in.readString();
        this.nickName = in.readString();
        this.headPortrait = in.readString();
        this.reservationAddress = in.readString();
        this.destination = in.readString();
        // Booleans up to canUseCoupon come back from single bytes: any non-zero byte is true,
        // matching the 1/0 byte written for them.
        this.setOutFlag = in.readByte() != 0;
        this.cancelChargeOrderFlag = in.readByte() != 0;
        // readParcelable needs a class loader that can see the nested type. A null written by
        // writeParcelable reads back as null, so car and trip may be null after unparceling.
        this.car = in.readParcelable(OrderCarBean.class.getClassLoader());
        this.trip = in.readParcelable(OrderTripBean.class.getClassLoader());
        this.praise = in.readDouble();
        this.vipActivityFlag = in.readInt();
        this.driverOrderCount = in.readInt();
        this.waitTimeStamp = in.readLong();
        this.currentTimeStamp = in.readLong();
        this.amount = in.readDouble();
        this.yhAmount = in.readDouble();
        this.couponName = in.readString();
        this.couponId = in.readInt();
        this.realAmount = in.readDouble();
        this.no = in.readString();
        this.sendFlag = in.readInt();
        this.sendPhone = in.readString();
        this.carType = in.readInt();
        this.canUseCoupon = in.readByte() != 0;
        this.setOutTime = in.readLong();
        this.callType = in.readString();
        this.cityCode = in.readString();
        // From isDetours on, booleans travel as ints rather than bytes. Each read compares with 1,
        // so only a written 1 gives true, and a field's encoding must be the same on both sides.
        this.isDetours = in.readInt() == 1;
        this.fullReductionAmount = in.readDouble();
        this.couponAmount = in.readDouble();
        this.isFullReduction = in.readInt() == 1;
        this.serviceType = in.readInt();
        this.isBookOrderToStart = in.readInt() == 1;
        this.receiveFlag = in.readInt();
        this.driverFreeWaitMin = in.readInt();
        this.driverAvatarUrl = in.readString();
        this.prePaymentStatus = in.readInt();
        this.isOrderPrePay = in.readInt() == 1;
        this.prePayment = in.readDouble();
        this.isSystemCancelOrder = in.readInt() == 1;
        // createTypedArrayList returns null when writeTypedList was given a null list. Otherwise
        // it returns a new list of CancelInfo built through that type's CREATOR.
        this.cancelInfo = in.createTypedArrayList(CancelOrderInfo.CancelInfo.CREATOR);
        this.ext = in.readString();
        this.helpAmount = in.readDouble();
        this.dynamicDiscountAmount = in.readDouble();
        // pay_desc is resolved with PayDesc's class loader and reads back as null if none was
        // written.
        this.pay_desc = in.readParcelable(PayDesc.class.getClassLoader());
        this.cancelBaseAmount = in.readString();
        this.waitAmountMinute = in.readString();
        // freeWaitTime is the last value read; a new field has to be appended at the end here and
        // in writeToParcel at the same time.
        this.freeWaitTime = in.readInt();
    }

    /**
     * The Parcelable machinery looks up this static field by the name CREATOR to rebuild OrderBean
     * instances, including those nested in other parcels or Bundles.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills.
            return new OrderBean[size];
        }
    };

    /**
     * 0 declares that the flattened form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens every field into dest in the fixed order the Parcel constructor mirrors read for
     * read. flags is forwarded to the nested Parcelables so they see the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(orderId);
        dest.writeInt(driverId);
        dest.writeDouble(realPay);
        dest.writeInt(payChannel);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(gender);
        dest.writeString(phone);
        dest.writeString(nickName);
        dest.writeString(headPortrait);
        dest.writeString(reservationAddress);
        dest.writeString(destination);
        // setOutFlag, cancelChargeOrderFlag and later canUseCoupon are written as one byte each, 1
        // for true and 0 for false.
        dest.writeByte((byte) (setOutFlag ? 1 : 0));
        dest.writeByte((byte) (cancelChargeOrderFlag ? 1 : 0));
        // writeParcelable records the concrete class name before the object's own data. A null
        // car, trip or pay_desc is written as a null marker rather than failing.
        dest.writeParcelable(car, flags);
        dest.writeParcelable(trip, flags);
        dest.writeDouble(praise);
        dest.writeInt(vipActivityFlag);
        dest.writeInt(driverOrderCount);
        dest.writeLong(waitTimeStamp);
        dest.writeLong(currentTimeStamp);
        dest.writeDouble(amount);
        dest.writeDouble(yhAmount);
        dest.writeString(couponName);
        dest.writeInt(couponId);
        dest.writeDouble(realAmount);
        dest.writeString(no);
        dest.writeInt(sendFlag);
        dest.writeString(sendPhone);
        dest.writeInt(carType);
        dest.writeByte((byte) (canUseCoupon ? 1 : 0));
        dest.writeLong(setOutTime);
        dest.writeString(callType);
        dest.writeString(cityCode);
        // isDetours and the later booleans are written as ints 1/0 to match the == 1 test in the
        // constructor.
        dest.writeInt(isDetours ? 1 : 0);
        dest.writeDouble(fullReductionAmount);
        dest.writeDouble(couponAmount);
        dest.writeInt(isFullReduction ? 1 : 0);
        dest.writeInt(serviceType);
        dest.writeInt(isBookOrderToStart ? 1 : 0);
        dest.writeInt(receiveFlag);
        dest.writeInt(driverFreeWaitMin);
        dest.writeString(driverAvatarUrl);
        dest.writeInt(prePaymentStatus);
        dest.writeInt(isOrderPrePay ? 1 : 0);
        dest.writeDouble(prePayment);
        dest.writeInt(isSystemCancelOrder ? 1 : 0);
        // writeTypedList writes a count, or a null marker, and then each CancelInfo. The reading
        // side rebuilds the list through CancelInfo.CREATOR.
        dest.writeTypedList(cancelInfo);
        dest.writeString(ext);
        dest.writeDouble(helpAmount);
        dest.writeDouble(dynamicDiscountAmount);
        dest.writeParcelable(pay_desc, flags);
        dest.writeString(cancelBaseAmount);
        dest.writeString(waitAmountMinute);
        // Keep this the final write for as long as freeWaitTime is the final read in the
        // constructor.
        dest.writeInt(freeWaitTime);
    }

    @Bindable
    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
        // The literal is the data-binding property id handed to notifyPropertyChanged, and
        // listeners registered for that id re-read the value. The id must stay aligned with the id
        // generated for this property.
        notifyPropertyChanged(148);
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(9);
    }

    @Bindable
    public double getYhAmount() {
        return yhAmount;
    }

    public void setYhAmount(double yhAmount) {
        this.yhAmount = yhAmount;
        notifyPropertyChanged(212);
    }

    @Bindable
    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
        notifyPropertyChanged(42);
    }

    @Bindable
    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
        notifyPropertyChanged(41);
    }

    /**
     * sendFlag, like sendPhone, the timestamps and the later fields from cancelBaseAmount on, has
     * a plain getter and a setter that sends no change notification. Bound views are not told when
     * these values change.
     */
    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Only the status id is notified. isStatusPay, isStatusPayCancel, isStatusRunning and
     * isNeedSettlement derive from status but have no property ids of their own.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(184);
    }

    /**
     * waitTimeStamp and currentTimeStamp are stored exactly as given; nothing in this class
     * compares them, checks their units or derives a wait time from them.
     */
    public long getWaitTimeStamp() {
        return waitTimeStamp;
    }

    public void setWaitTimeStamp(long waitTimeStamp) {
        this.waitTimeStamp = waitTimeStamp;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    @Bindable
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(117);
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(58);
    }

    @Bindable
    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
        notifyPropertyChanged(150);
    }

    @Bindable
    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
        notifyPropertyChanged(124);
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(90);
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(99);
    }

    @Bindable
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(51);
    }

    @Bindable
    public boolean isSetOutFlag() {
        return setOutFlag;
    }

    public void setSetOutFlag(boolean setOutFlag) {
        this.setOutFlag = setOutFlag;
        notifyPropertyChanged(167);
    }

    /**
     * May return null when no car was set or a null car was parceled.
     */
    @Bindable
    public OrderCarBean getCar() {
        return car;
    }

    public void setCar(OrderCarBean car) {
        this.car = car;
        notifyPropertyChanged(20);
    }

    /**
     * May return null when no trip was set or a null trip was parceled.
     */
    @Bindable
    public OrderTripBean getTrip() {
        return trip;
    }

    public void setTrip(OrderTripBean trip) {
        this.trip = trip;
        notifyPropertyChanged(199);
    }

    @Bindable
    public double getPraise() {
        return praise;
    }

    public void setPraise(double praise) {
        this.praise = praise;
        notifyPropertyChanged(139);
    }

    @Bindable
    public int getVipActivityFlag() {
        return vipActivityFlag;
    }

    public void setVipActivityFlag(int vipActivityFlag) {
        this.vipActivityFlag = vipActivityFlag;
        notifyPropertyChanged(211);
    }

    @Bindable
    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(int driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
        notifyPropertyChanged(60);
    }

    public String getCancelBaseAmount() {
        return cancelBaseAmount;
    }

    public void setCancelBaseAmount(String cancelBaseAmount) {
        this.cancelBaseAmount = cancelBaseAmount;
    }

    public String getWaitAmountMinute() {
        return waitAmountMinute;
    }

    public void setWaitAmountMinute(String waitAmountMinute) {
        this.waitAmountMinute = waitAmountMinute;
    }

    public int getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(int freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public boolean isCancelChargeOrderFlag() {
        return cancelChargeOrderFlag;
    }

    public void setCancelChargeOrderFlag(boolean cancelChargeOrderFlag) {
        this.cancelChargeOrderFlag = cancelChargeOrderFlag;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    @Bindable
    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
        notifyPropertyChanged(24);
    }

    @Bindable
    public boolean isCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(boolean canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
        notifyPropertyChanged(19);
    }

    public long getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(long setOutTime) {
        this.setOutTime = setOutTime;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Boolean fields named isX get accessors isX and setX (isDetours / setDetours), the JavaBeans
     * form for a boolean property.
     */
    public boolean isDetours() {
        return isDetours;
    }

    public void setDetours(boolean detours) {
        isDetours = detours;
    }

    /**
     * fullReductionAmount is bound to the key fullReductionPreferentialAmount and couponAmount to
     * couponPreferentialAmount, not to their field names.
     */
    public double getFullReductionAmount() {
        return fullReductionAmount;
    }

    public void setFullReductionAmount(double fullReductionAmount) {
        this.fullReductionAmount = fullReductionAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public boolean isFullReduction() {
        return isFullReduction;
    }

    public void setFullReduction(boolean fullReduction) {
        isFullReduction = fullReduction;
    }

    public int getServiceType() {
        return serviceType;
    }

    /**
     * serviceType is bound to the key type.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * isBookOrderToStart is bound to the key setOut; it is a separate value from setOutFlag and
     * setOutTime.
     */
    public boolean isBookOrderToStart() {
        return isBookOrderToStart;
    }

    public void setBookOrderToStart(boolean bookOrderToStart) {
        isBookOrderToStart = bookOrderToStart;
    }

    /**
     * Only receiveFlag 1 counts: 0 and any other value, negative ones included, give false.
     * getReceiveFlag still exposes the raw int.
     */
    public boolean isPickMe() {
        return receiveFlag == 1;
    }

    public int getReceiveFlag() {
        return receiveFlag;
    }

    public void setReceiveFlag(int receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    /**
     * driverFreeWaitMin is a plain int with no unit conversion or range check here.
     */
    public int getDriverFreeWaitMin() {
        return driverFreeWaitMin;
    }

    public void setDriverFreeWaitMin(int driverFreeWaitMin) {
        this.driverFreeWaitMin = driverFreeWaitMin;
    }

    public String getDriverAvatarUrl() {
        return driverAvatarUrl;
    }

    public void setDriverAvatarUrl(String driverAvatarUrl) {
        this.driverAvatarUrl = driverAvatarUrl;
    }

    /**
     * prePaymentStatus is stored as a raw int and is not interpreted anywhere in this class.
     */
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
     * isSystemCancelOrder is the second input to isPrePayOutOfTime, alongside isOrderPrePay.
     */
    public boolean isSystemCancelOrder() {
        return isSystemCancelOrder;
    }

    public void setSystemCancelOrder(boolean systemCancelOrder) {
        isSystemCancelOrder = systemCancelOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean. The
     * result is null when no list was set or a null list was parceled.
     */
    public List<CancelOrderInfo.CancelInfo> getCancelInfo() {
        return cancelInfo;
    }

    public void setCancelInfo(List<CancelOrderInfo.CancelInfo> cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    /**
     * ext is kept as an opaque string; nothing here parses it.
     */
    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public double getHelpAmount() {
        return helpAmount;
    }

    public void setHelpAmount(double helpAmount) {
        this.helpAmount = helpAmount;
    }

    public double getDynamicDiscountAmount() {
        return dynamicDiscountAmount;
    }

    public void setDynamicDiscountAmount(double dynamicDiscountAmount) {
        this.dynamicDiscountAmount = dynamicDiscountAmount;
    }

    /**
     * May return null when no PayDesc was set or a null one was parceled, so callers check before
     * reading coupon state.
     */
    public PayDesc getPay_desc() {
        return pay_desc;
    }

    public void setPay_desc(PayDesc pay_desc) {
        this.pay_desc = pay_desc;
    }

    @Override
    public String toString() {
        // Lists every field, including car, trip, cancelInfo and pay_desc through their own
        // toString. Its order differs from the parcel order and has no bearing on it.
        return "OrderBean{" +
                "status=" + status +
                ", orderId=" + orderId +
                ", driverId=" + driverId +
                ", realPay=" + realPay +
                ", payChannel=" + payChannel +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", gender=" + gender +
                ", phone='" + phone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headPortrait='" + headPortrait + '\'' +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", destination='" + destination + '\'' +
                ", setOutFlag=" + setOutFlag +
                ", cancelBaseAmount='" + cancelBaseAmount + '\'' +
                ", waitAmountMinute='" + waitAmountMinute + '\'' +
                ", freeWaitTime=" + freeWaitTime +
                ", car=" + car +
                ", trip=" + trip +
                ", praise=" + praise +
                ", vipActivityFlag=" + vipActivityFlag +
                ", driverOrderCount=" + driverOrderCount +
                ", cancelChargeOrderFlag=" + cancelChargeOrderFlag +
                ", waitTimeStamp=" + waitTimeStamp +
                ", currentTimeStamp=" + currentTimeStamp +
                ", amount=" + amount +
                ", yhAmount=" + yhAmount +
                ", couponName='" + couponName + '\'' +
                ", couponId=" + couponId +
                ", realAmount=" + realAmount +
                ", sendFlag=" + sendFlag +
                ", sendPhone='" + sendPhone + '\'' +
                ", no='" + no + '\'' +
                ", carType=" + carType +
                ", canUseCoupon=" + canUseCoupon +
                ", setOutTime=" + setOutTime +
                ", callType='" + callType + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", isDetours=" + isDetours +
                ", fullReductionAmount=" + fullReductionAmount +
                ", couponAmount=" + couponAmount +
                ", isFullReduction=" + isFullReduction +
                ", serviceType=" + serviceType +
                ", isBookOrderToStart=" + isBookOrderToStart +
                ", receiveFlag=" + receiveFlag +
                ", driverFreeWaitMin=" + driverFreeWaitMin +
                ", driverAvatarUrl='" + driverAvatarUrl + '\'' +
                ", prePaymentStatus=" + prePaymentStatus +
                ", isOrderPrePay=" + isOrderPrePay +
                ", prePayment=" + prePayment +
                ", isSystemCancelOrder=" + isSystemCancelOrder +
                ", cancelInfo=" + cancelInfo +
                ", ext=" + ext +
                ", helpAmount=" + helpAmount +
                ", dynamicDiscountAmount=" + dynamicDiscountAmount +
                ", pay_desc=" + pay_desc +
                '}';
    }

    /**
     * 是否需要清算
     */
    public boolean isNeedSettlement() {
        // True when the status counts as a pay status, or when the prepaid order was cancelled by
        // the system. For example, isOrderPrePay true and isSystemCancelOrder true give true
        // whatever status holds; with either flag false, the answer rests on isStatusPay alone.
        return isStatusPay() || isPrePayOutOfTime();
    }

    /**
     * 订单预付款超时系统取消
     */
    public boolean isPrePayOutOfTime() {
        // Both flags must be true. A prepaid order with isSystemCancelOrder false, or a
        // system-cancelled order with isOrderPrePay false, gives false.
        return isOrderPrePay && isSystemCancelOrder;
    }

    public boolean isStatusPay() {
        // Which codes count as paying is decided in OrderConstants.OrderStatus. This bean only
        // passes its raw status, which stays 2 until set or unparceled.
        return OrderConstants.OrderStatus.isOrderStatusPay(status);
    }

    public boolean isStatusPayCancel() {
        // Classification of pay-cancelled codes also lives in OrderConstants.OrderStatus, applied
        // to the same raw status.
        return OrderConstants.OrderStatus.isOrderStatusPayCancel(status);
    }

    public boolean isStatusRunning() {
        // Running-state classification is delegated the same way; a bean whose status was never
        // set is judged on the initial value 2.
        return OrderConstants.OrderStatus.isOrderStatusRunning(status);
    }

    /**
     * ◇订单状态
     */
    @ParamNames("status")
    private int status = 2;
    /**
     * ◇订单id
     */
    @ParamNames("orderId")
    private int orderId;
    /**
     * ◇司机id
     */
    @ParamNames("driverId")
    private int driverId;
    /**
     * ◇实付金额
     */
    @ParamNames("realPay")
    private double realPay;
    /**
     * ◇订单支付渠道
     */
    @ParamNames("payChannel")
    private int payChannel = -1;
    /**
     * ◇纬度
     */
    @ParamNames("latitude")
    private double latitude;
    /**
     * ◇经度
     */
    @ParamNames("longitude")
    private double longitude;
    /**
     * ◇司机性别
     */
    @ParamNames("gender")
    private int gender;
    /**
     * ◇手机
     */
    @ParamNames("phone")
    private String phone;
    /**
     * ◇司机昵称
     */
    @ParamNames("nickName")
    private String nickName = "司机师傅";
    /**
     * ◇司机头像
     */
    @ParamNames("headPortrait")
    private String headPortrait;
    /**
     * ◇手动约车预约地址
     */
    @ParamNames("reservationAddress")
    private String reservationAddress;
    /**
     * ◇目的地
     */
    @ParamNames("destination")
    private String destination;
    /**
     * ◇是否设置过主动出发
     */
    @ParamNames("setOutFlag")
    private boolean setOutFlag;
    /**
     * 取消预估价
     */
    @ParamNames("cancelBaseAmount")
    private String cancelBaseAmount;
    /**
     * 费率计算公式
     */
    @ParamNames("waitAmountMinute")
    private String waitAmountMinute;
    /**
     * 免费等待时长
     */
    @ParamNames("freeWaitTime")
    private int freeWaitTime;
    /**
     * ◇司机车辆信息
     */
    @ParamNames("car")
    private OrderCarBean car;
    /**
     * ◇行程信息
     */
    @ParamNames("trip")
    private OrderTripBean trip;
    /**
     * ◇司机评价
     */
    @ParamNames("praise")
    private double praise = 0;
    /**
     * ◇乘客是否是vip(0/1)
     */
    @ParamNames("vipActivityFlag")
    private int vipActivityFlag = 0;
    /**
     * ◇司机完成订单数量
     */
    @ParamNames("driverOrderCount")
    private int driverOrderCount;
    /**
     * ◇是否被取消收费
     */
    @ParamNames("cancelChargeOrderFlag")
    private boolean cancelChargeOrderFlag;
    /**
     * 等待开始时间戳
     */
    @ParamNames("waitTimeStamp")
    private long waitTimeStamp;
    /**
     * 当前更新时间时间戳
     */
    @ParamNames("currentTimeStamp")
    private long currentTimeStamp;
    /**
     * ◇订单总金额
     */
    @ParamNames("amount")
    private double amount;
    /**
     * ◇优惠金额
     */
    @ParamNames("yhAmount")
    private double yhAmount;
    /**
     * ◇优惠券名称
     */
    @ParamNames("couponName")
    private String couponName;
    /**
     * ◇优惠券id
     */
    @ParamNames("coupon")
    private int couponId;
    /**
     * ◇实付金额
     */
    @ParamNames("realAmount")
    private double realAmount;
    /**
     * ◇是否开启发送短信到行程联系人(用于发送行程短信免费和收费的开关功能)（0不开启 1开启）
     */
    @ParamNames("sendFlag")
    private int sendFlag;
    /**
     * ◇行程联系人电话(仅用于发送行程短信功能)
     */
    @ParamNames("sendPhone")
    private String sendPhone;
    /**
     * 工单号
     */
    private String no;
    /**
     * ◇工单字段解析用，工单类型
     */
    @ParamNames("carType")
    private int carType;
    /**
     * ◇优惠券能否使用
     */
    @ParamNames("canUseCoupon")
    private boolean canUseCoupon;
    /**
     * ◇设置的出发时间
     */
    @ParamNames("setOutTime")
    private long setOutTime;
    /**
     * ◇报单类型 call_type
     */
    @ParamNames("callType")
    private String callType;
    /**
     * ◇城市code
     */
    @ParamNames("cityCode")
    private String cityCode;
    /**
     * ◇是否发生过绕路加价
     */
    @ParamNames("isDetours")
    private boolean isDetours;
    /**
     * ◇满减金额
     */
    @ParamNames("fullReductionPreferentialAmount")
    private double fullReductionAmount;
    /**
     * ◇优惠券减免金额
     */
    @ParamNames("couponPreferentialAmount")
    private double couponAmount;
    /**
     * ◇是否参与满减（是：true 否：false）
     */
    @ParamNames("isFullReduction")
    private boolean isFullReduction;
    /**
     * ◇订单服务类型
     */
    @ParamNames("type")
    private int serviceType;
    /**
     * 是否为预约下单
     */
    @ParamNames("setOut")
    private boolean isBookOrderToStart;
    /**
     * ◇是否代叫车（0：否  1：是）
     */
    @ParamNames("receiveFlag")
    private int receiveFlag;
    /**
     * 指定代叫车后，司机等待时间
     */
    @ParamNames("driverFreeWaitMin")
    private int driverFreeWaitMin;
    /**
     * 司机头像
     */
    @ParamNames("driverHeadPortrait")
    private String driverAvatarUrl;
    /**
     * 订单预付款状态
     */
    private int prePaymentStatus;
    /**
     * 订单是否需要进行预付款
     */
    private boolean isOrderPrePay;
    /**
     * 预付款金额
     */
    private double prePayment;

    /**
     * 是否为 系统取消订单
     */
    private boolean isSystemCancelOrder;

    /**
     * 取消订单准则及文案
     */
    private List<CancelOrderInfo.CancelInfo> cancelInfo;

    /**
     * ◇字符串字段
     */
    private String ext;
    private double helpAmount;
    /**
     * 动态优惠金额
     */
    private double dynamicDiscountAmount;
    /**
     * 支付信息
     */
    private PayDesc pay_desc;

    public static class PayDesc implements Parcelable {

        /**
         * Looked up by name when a PayDesc is rebuilt, including when OrderBean reads it with
         * readParcelable.
         */
        public static final Creator<PayDesc> CREATOR = new Creator<PayDesc>() {
            @Override
            public PayDesc createFromParcel(Parcel in) {
                return new PayDesc(in);
            }

            @Override
            public PayDesc[] newArray(int size) {
                return new PayDesc[size];
            }
        };

        // ---------------------- 小红点 ----------------------
        /**
         * 一起 共同使用
         */
        public static final int STATUS_TOGETHER = 1;
        /**
         * 冲突
         */
        public static final int STATUS_CONFLICT = 2;
        /**
         * 都没使用
         */
        public static final int STATUS_GONE = 0;


        // ---------------------- 优惠券状态 ----------------------
        /**
         * 使用了优惠券
         */
        public static final int YH_STATUS_AMOUNT = 0;
        /**
         * 不可使用
         */
        public static final int YH_STATUS_CANT_USE = 2;
        /**
         * With YH_STATUS_AMOUNT (0) and YH_STATUS_CANT_USE (2), the coupon states take the four
         * distinct values 0, 1, 2 and -1. No code in this class compares couponStatus against
         * them.
         */
        public static final int YH_STATUS_NOTHING = 1;
        public static final int YH_STATUS_DONT_USE = -1;

        // ---------------------- 小红点 冲突地方 ----------------------

        /**
         * 冲突状态
         */
        @ParamNames("status")
        private int conflictStatus;
        /**
         * 冲突文案
         */
        @ParamNames("content")
        private String conflictContent;
        /**
         * 是否使用动态优惠券
         */
        @ParamNames("dynamic_can_use")
        private int dynamicStatus;


        /**
         * 优惠券状态
         */
        @ParamNames("coupon_can_use")
        private int couponStatus;
        /**
         * 选择优惠券文案
         */
        @ParamNames("coupons_tips")
        private String chooseCouponsTips;


        /**
         * Fields start at Java defaults: conflictStatus, dynamicStatus and couponStatus are 0,
         * equal to STATUS_GONE and YH_STATUS_AMOUNT, and both strings are null.
         */
        public PayDesc() {
        }

        /**
         * conflictStatus is bound to the key status and is returned as stored, with no check
         * against the STATUS_ constants.
         */
        public int getConflictStatus() {
            return conflictStatus;
        }

        public void setConflictStatus(int conflictStatus) {
            this.conflictStatus = conflictStatus;
        }

        public String getConflictContent() {
            return conflictContent;
        }

        public void setConflictContent(String conflictContent) {
            this.conflictContent = conflictContent;
        }

        public int getDynamicStatus() {
            return dynamicStatus;
        }

        public void setDynamicStatus(int dynamicStatus) {
            this.dynamicStatus = dynamicStatus;
        }

        /**
         * couponStatus is bound to the key coupon_can_use and returned as stored, with no check
         * against the YH_STATUS constants.
         */
        public int getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(int couponStatus) {
            this.couponStatus = couponStatus;
        }

        public String getChooseCouponsTips() {
            return chooseCouponsTips;
        }

        public void setChooseCouponsTips(String chooseCouponsTips) {
            this.chooseCouponsTips = chooseCouponsTips;
        }

        /**
         * Reads in the same order writeToParcel writes; a string written as null reads back as
         * null.
         */
        protected PayDesc(Parcel in) {
            conflictStatus = in.readInt();
            conflictContent = in.readString();
            dynamicStatus = in.readInt();
            couponStatus = in.readInt();
            chooseCouponsTips = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Holds no nested Parcelables, so flags goes unused.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(conflictStatus);
            dest.writeString(conflictContent);
            dest.writeInt(dynamicStatus);
            dest.writeInt(couponStatus);
            dest.writeString(chooseCouponsTips);
        }

        /**
         * The label printed is Desc, so log output shows Desc{...} inside OrderBean's own string.
         */
        @Override
        public String toString() {
            return "Desc{" +
                    "conflictStatus=" + conflictStatus +
                    ", conflictContent='" + conflictContent + '\'' +
                    ", dynamicStatus=" + dynamicStatus +
                    ", couponStatus=" + couponStatus +
                    ", chooseCouponsTips='" + chooseCouponsTips + '\'' +
                    '}';
        }
    }

}
