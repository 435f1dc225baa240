/*
 * Holds one ride order on the client: its state and numbers, the driver's profile and position,
 * fare and coupon figures, pickup and destination text, and nested car and trip beans. Every
 * annotated field's @ParamAlias value repeats the field's own name. Most setters assign and then
 * call the inherited notifyPropertyChanged with a fixed numeric id. The sendFlag, sendPhone,
 * order_type, timestamp, cancel-fee, free-wait, cancel-flag and number setters only assign. The
 * bean is Parcelable, so writeToParcel and the Parcel constructor must handle the fields in the
 * same order and with the same types; OrderCarBean and OrderTripBean travel inside it as nested
 * parcelables.
 */
package com.quaralix.dachangcx.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class OrderBean extends BaseBean implements Parcelable {

    /**
     * order_type and orderType are separate fields mapped from different keys: this one starts at
     * 0 and changes silently, while orderType starts at 1 and notifies on change.
     */
    @ParamAlias("order_type")
    private int order_type;
    /**
     * Both timestamps are stored exactly as received; nothing in this class compares them or
     * computes a duration from them.
     */
    @ParamAlias("waitTimeStamp")
    private long waitTimeStamp;//等待时间起始值
    @ParamAlias("currentTimeStamp")
    private long currentTimeStamp;//当前时间值
    /**
     * The cancel base price and per-minute wait price are kept as Strings here, while
     * OrderCancelMoneyBean holds the same-named per-minute value as a double; the full constructor
     * takes neither, so they arrive only through setters or a Parcel.
     */
    @ParamAlias("cancelBaseAmount")
    private String cancelBaseAmount;//取消起步价
    @ParamAlias("waitAmountMinute")
    private String waitAmountMinute;//每分钟价格
    @ParamAlias("freeWaitTime")
    private int freeWaitTime;//免费等待时间
    private String no;//订单编号
    /**
     * The default of 2 survives only with the no-arg constructor; the full and Parcel constructors
     * overwrite it.
     */
    @ParamAlias("status")
    private int status = 2;//订单状态
    @ParamAlias("orderType")
    private int orderType = 1;//派单类型

    @ParamAlias("orderId")
    private int orderId;//订单id
    @ParamAlias("driverId")
    private int driverId;//司机id
    @ParamAlias("realPay")
    private double realPay;//实际支付金额
    /**
     * Starts at -1, while every other int field starts at 0, 1 or 2; the no-arg constructor keeps
     * this value until setPayChannel or a Parcel replaces it.
     */
    @ParamAlias("payChannel")
    private int payChannel = -1;//订单支付渠道
    @ParamAlias("latitude")
    private double latitude;//司机纬度
    @ParamAlias("longitude")
    private double longitude;//司机经度
    @ParamAlias("gender")
    private int gender;//司机性别
    @ParamAlias("phone")
    private String phone;//司机电话
    /**
     * The non-null default holds only until setNickName, the full constructor or a Parcel supplies
     * a value, and any of them may store null.
     */
    @ParamAlias("nickName")
    private String nickName = "司机师傅";//司机呢称
    @ParamAlias("headPortrait")
    private String headPortrait;//司机头像url
    @ParamAlias("reservationAddress")
    private String reservationAddress;//上车点
    @ParamAlias("destination")
    private String destination;//目的地
    @ParamAlias("setOutFlag")
    private boolean setOutFlag;
    @ParamAlias("cancelChargeOrderFlag")
    private boolean cancelChargeOrderFlag;//是否允许申请取消订单
    /**
     * car and trip may be null; writeParcelable and readParcelable carry a null through a Parcel
     * and give back null.
     */
    @ParamAlias("car")
    private OrderCarBean car;
    @ParamAlias("trip")
    private OrderTripBean trip;
    @ParamAlias("praise")
    private double praise = 0;//司机好评率
    @ParamAlias("vipActivityFlag")
    private int vipActivityFlag = 0;
    @ParamAlias("driverOrderCount")
    private int driverOrderCount;//司机完成订单数

    /**
     * The three amounts are stored independently; nothing in this class derives one from another,
     * for example realAmount is not computed as amount minus yhAmount.
     */
    @ParamAlias("realAmount")
    private double realAmount;
    @ParamAlias("yhAmount")
    private double yhAmount;//优惠金额
    @ParamAlias("amount")
    private double amount;
    @ParamAlias("couponName")
    private String couponName;//优惠券名称
    @ParamAlias("coupon")
    private int coupon;//优惠券id
    @ParamAlias("sendFlag")
    private int sendFlag;//是否是代叫车订单
    @ParamAlias("sendPhone")
    private String sendPhone;//代叫车手机号

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
        // The field is assigned before notifying, so anything reacting to id 177 reads the new
        // value; each notifying setter below uses its own fixed id.
        notifyPropertyChanged(177);
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(14);
    }

    public double getYhAmount() {
        return yhAmount;
    }

    public void setYhAmount(double yhAmount) {
        this.yhAmount = yhAmount;
        notifyPropertyChanged(248);
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
        notifyPropertyChanged(55);
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
        notifyPropertyChanged(52);
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        // Assigns without notifying, so unlike setCoupon or setStatus a change here raises no
        // property-change call.
        this.sendFlag = sendFlag;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(216);
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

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

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(144);
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(139);
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(73);
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
        notifyPropertyChanged(179);
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
        notifyPropertyChanged(150);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(109);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(118);
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(94);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(157);
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(129);
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        notifyPropertyChanged(95);
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(188);
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(65);
    }

    public boolean isSetOutFlag() {
        return setOutFlag;
    }

    public void setSetOutFlag(boolean setOutFlag) {
        this.setOutFlag = setOutFlag;
        notifyPropertyChanged(203);
    }

    public OrderCarBean getCar() {
        return car;
    }

    public void setCar(OrderCarBean car) {
        this.car = car;
        notifyPropertyChanged(29);
    }

    public OrderTripBean getTrip() {
        return trip;
    }

    public void setTrip(OrderTripBean trip) {
        this.trip = trip;
        notifyPropertyChanged(233);
    }

    public double getPraise() {
        return praise;
    }

    public void setPraise(double praise) {
        this.praise = praise;
        notifyPropertyChanged(166);
    }

    public int getVipActivityFlag() {
        return vipActivityFlag;
    }

    public void setVipActivityFlag(int vipActivityFlag) {
        this.vipActivityFlag = vipActivityFlag;
        notifyPropertyChanged(243);
    }

    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(int driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
        notifyPropertyChanged(75);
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

    /**
     * Leaves every field at its initializer, such as status 2, orderType 1, payChannel -1 and the
     * default nickName.
     */
    public OrderBean() {
    }

    /**
     * Assigns every field except driverOrderCount, cancelBaseAmount, waitAmountMinute and
     * freeWaitTime, which stay at 0 or null. Its parameter order differs from the Parcel order,
     * and no notifications fire because the setters are bypassed.
     */
    public OrderBean(int status, int orderType, int orderId, int driverId, double realPay, int payChannel, double latitude, double longitude, int gender, String phone, String nickName, String headPortrait, String reservationAddress, String destination, boolean setOutFlag, OrderCarBean car, OrderTripBean trip, double praise, int vipActivityFlag, int order_type, boolean cancelChargeOrderFlag, long waitTimeStamp, long currentTimeStamp, double amount, double yhAmount, String couponName, int coupon, double realAmount, String no, int sendFlag, String sendPhone) {
        this.status = status;
        this.orderType = orderType;
        this.orderId = orderId;
        this.driverId = driverId;
        this.realPay = realPay;
        this.payChannel = payChannel;
        this.latitude = latitude;
        this.longitude = longitude;
        this.gender = gender;
        this.phone = phone;
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.reservationAddress = reservationAddress;
        this.destination = destination;
        this.setOutFlag = setOutFlag;
        this.cancelChargeOrderFlag = cancelChargeOrderFlag;
        this.car = car;
        this.trip = trip;
        this.praise = praise;
        this.vipActivityFlag = vipActivityFlag;
        this.order_type = order_type;
        this.waitTimeStamp = waitTimeStamp;
        this.currentTimeStamp = currentTimeStamp;
        this.amount = amount;
        this.yhAmount = yhAmount;
        this.couponName = couponName;
        this.coupon = coupon;
        this.realAmount = realAmount;
        this.no = no;
        this.sendFlag = sendFlag;
        this.sendPhone = sendPhone;
    }

    @Override
    public String toString() {
        // Only part of the state is printed, with some labels renamed: destination appears as
        // cl_destination, coupon as couponid and yhAmount as yh. The number, send and timestamp
        // fields, the cancel flag and the fees are left out.
        return "OrderBean{" +
                "status=" + status +
                ", orderType=" + orderType +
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
                ", cl_destination='" + destination + '\'' +
                ", setOutFlag=" + setOutFlag +
                ", car=" + car +
                ", trip=" + trip +
                ", praise=" + praise +
                ", vipActivityFlag=" + vipActivityFlag +
                ", driverOrderCount=" + driverOrderCount +
                ", couponid=" + coupon +
                ", amount=" + amount +
                ", yh=" + yhAmount +
                '}';
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch in position or
     * type would shift every later value, for example reading a double where an int was written.
     */
    protected OrderBean(Parcel in) {
        status = in.readInt();
        orderType = in.readInt();
        orderId = in.readInt();
        driverId = in.readInt();
        realPay = in.readDouble();
        payChannel = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        gender = in.readInt();
        phone = in.readString();
        nickName = in.readString();
        headPortrait = in.readString();
        reservationAddress = in.readString();
        destination = in.readString();
        // Each flag was written as one byte, 1 for true and 0 for false, so any non-zero byte
        // reads back as true.
        setOutFlag = in.readByte() != 0;
        cancelChargeOrderFlag = in.readByte() != 0;
        // The nested class's own class loader is passed so readParcelable can locate its CREATOR.
        car = in.readParcelable(OrderCarBean.class.getClassLoader());
        trip = in.readParcelable(OrderTripBean.class.getClassLoader());
        praise = in.readDouble();
        vipActivityFlag = in.readInt();
        driverOrderCount = in.readInt();
        order_type = in.readInt();
        waitTimeStamp = in.readLong();
        currentTimeStamp = in.readLong();
        amount = in.readDouble();
        yhAmount = in.readDouble();
        couponName = in.readString();
        coupon = in.readInt();
        realAmount = in.readDouble();
        no = in.readString();
        sendFlag = in.readInt();
        sendPhone = in.readString();
        // These three fields come last in both methods; a new field must go at the same position
        // in the constructor and in writeToParcel.
        cancelBaseAmount = in.readString();
        waitAmountMinute = in.readString();
        freeWaitTime = in.readInt();

    }

    /**
     * Android looks up this public static CREATOR by name to rebuild OrderBean objects from a
     * Parcel; newArray returns an array of nulls with the requested length.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is the contract for the Parcel constructor, so the two methods must be
        // changed together.
        parcel.writeInt(status);
        parcel.writeInt(orderType);
        parcel.writeInt(orderId);
        parcel.writeInt(driverId);
        parcel.writeDouble(realPay);
        parcel.writeInt(payChannel);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeInt(gender);
        parcel.writeString(phone);
        parcel.writeString(nickName);
        parcel.writeString(headPortrait);
        parcel.writeString(reservationAddress);
        parcel.writeString(destination);
        parcel.writeByte((byte) (setOutFlag ? 1 : 0));
        parcel.writeByte((byte) (cancelChargeOrderFlag ? 1 : 0));
        // The flags argument is handed on to the nested car and trip so they are written under the
        // same flags.
        parcel.writeParcelable(car, i);
        parcel.writeParcelable(trip, i);
        parcel.writeDouble(praise);
        parcel.writeInt(vipActivityFlag);
        parcel.writeInt(driverOrderCount);
        parcel.writeInt(order_type);
        parcel.writeLong(waitTimeStamp);
        parcel.writeLong(currentTimeStamp);
        parcel.writeDouble(amount);
        parcel.writeDouble(yhAmount);
        parcel.writeString(couponName);
        parcel.writeInt(coupon);
        parcel.writeDouble(realAmount);
        parcel.writeString(no);
        parcel.writeInt(sendFlag);
        parcel.writeString(sendPhone);
        parcel.writeString(cancelBaseAmount);
        parcel.writeString(waitAmountMinute);
        parcel.writeInt(freeWaitTime);
    }
}
