/*
 * Carries the data for paying one order: order id and number, the chosen channel, the amounts
 * before and after coupon and discount, and the coupon details. It can pass between Android
 * components as a Parcelable. writeToParcel writes thirteen fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Most setters
 * also call the inherited notifyPropertyChanged with a fixed id.
 */
package com.quaralix.dachangcx.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

/****
 * 立即支付
 */
public class OrderPayBean extends BaseBean implements Parcelable {
    @ParamAlias("id")
    private int id;
    @ParamAlias("payChannel")
    private int payChannel;//1;微信 2：支付宝
    @ParamAlias("realPay")
    private double realPay;

    @ParamAlias("no")
    private String no;
    @ParamAlias("couponId")
    private int couponId;
    @ParamAlias("couponAmount")
    private double couponAmount;
    @ParamAlias("wxPayInMain")
    private int wxPayInMain;//1:微信支付 2:支付宝支付 3:余额支付
    @ParamAlias("order_type")
    private int order_type; //1/未付款,2/已付款,3/支付失败
    @ParamAlias("amount")
    private double amount;
    @ParamAlias("yhAmount")
    private double yhAmount;//优惠减免金额
    @ParamAlias("couponName")
    private String couponName;
    @ParamAlias("coupon")
    private int coupon; //是否使用优惠券 1 使用
    @ParamAlias("realAmount")
    private double realAmount; //优惠券抵扣后的金额

    /**
     * Leaves every number at 0 and both strings at null, for callers that fill the object through
     * setters.
     */
    public OrderPayBean() {
    }

    /**
     * Assigns all thirteen fields directly, with no validation and no notification.
     */
    public OrderPayBean(int id, int payChannel, double realPay, String no, int couponId, double couponAmount, int wxPayInMain, int order_type, double amount, double yhAmount, String couponName, int coupon, double realAmount) {
        this.id = id;
        this.payChannel = payChannel;
        this.realPay = realPay;
        this.no = no;
        this.couponId = couponId;
        this.couponAmount = couponAmount;
        this.wxPayInMain = wxPayInMain;
        this.order_type = order_type;
        this.amount = amount;
        this.yhAmount = yhAmount;
        this.couponName = couponName;
        this.coupon = coupon;
        this.realAmount = realAmount;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, payChannel, realPay,
     * no, couponId, couponAmount, wxPayInMain, order_type, amount, yhAmount, couponName, coupon,
     * realAmount. A Parcel carries no field names, so adding, removing or reordering a read here
     * without the same change in writeToParcel shifts every later value into the wrong field.
     */
    protected OrderPayBean(Parcel in) {
        id = in.readInt();
        payChannel = in.readInt();
        realPay = in.readDouble();
        no = in.readString();
        couponId = in.readInt();
        couponAmount = in.readDouble();
        wxPayInMain = in.readInt();
        order_type = in.readInt();
        amount = in.readDouble();
        yhAmount = in.readDouble();
        couponName = in.readString();
        coupon = in.readInt();
        realAmount = in.readDouble();
    }

    /**
     * Factory Android uses to rebuild objects from a Parcel. createFromParcel passes the parcel to
     * the protected constructor, and newArray returns an array of the requested size filled with
     * nulls.
     */
    public static final Creator<OrderPayBean> CREATOR = new Creator<OrderPayBean>() {
        @Override
        public OrderPayBean createFromParcel(Parcel in) {
            return new OrderPayBean(in);
        }

        @Override
        public OrderPayBean[] newArray(int size) {
            return new OrderPayBean[size];
        }
    };

    public double getRealAmount() {
        return realAmount;
    }

    /**
     * realAmount is stored as given. Setting amount, couponAmount or yhAmount never recomputes it,
     * so callers must keep the figures consistent themselves.
     */
    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
        notifyPropertyChanged(177);
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
        notifyPropertyChanged(52);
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
        notifyPropertyChanged(150);
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
        notifyPropertyChanged(179);
    }


    public int getOrder_type() {
        return order_type;
    }

    /**
     * Unlike the other setters here, this one raises no change notification.
     */
    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
        notifyPropertyChanged(131);
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
        notifyPropertyChanged(54);
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
        notifyPropertyChanged(53);
    }

    public int getWxPayInMain() {
        return wxPayInMain;
    }

    public void setWxPayInMain(int wxPayInMain) {
        this.wxPayInMain = wxPayInMain;
        notifyPropertyChanged(245);
    }

    @Override
    public String toString() {
        // Leaves out couponName and realAmount, and prints yhAmount under the label yh.
        return "OrderPayBean{" +
                "id=" + id +
                ", payChannel=" + payChannel +
                ", realPay=" + realPay +
                ", no='" + no + '\'' +
                ", couponId=" + couponId +
                ", couponAmount=" + couponAmount +
                ", wxPayInMain=" + wxPayInMain +
                ", order_type=" + order_type +
                ", amount=" + amount +
                ", yh=" + yhAmount +
                ", coupon=" + coupon +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors, only ints, doubles and strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor. Strings go through
        // writeString, so a null no or couponName comes back as null after the round trip.
        dest.writeInt(id);
        dest.writeInt(payChannel);
        dest.writeDouble(realPay);
        dest.writeString(no);
        dest.writeInt(couponId);
        dest.writeDouble(couponAmount);
        dest.writeInt(wxPayInMain);
        dest.writeInt(order_type);
        dest.writeDouble(amount);
        dest.writeDouble(yhAmount);
        dest.writeString(couponName);
        dest.writeInt(coupon);
        dest.writeDouble(realAmount);
    }
}
