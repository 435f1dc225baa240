/*
 * Holds the settlement figures of one order. It is filled from JSON through the @ParamNames keys,
 * or from an OrderBean or a CancelOrderInfo by the two static factories, and it can be passed
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so any field that is added or moved must change in both places
 * together. fromOrderBean copies an order that needs settlement and clears its discount fields
 * when the order is in a pay-cancel status. fromCancelOrderInfo builds a cancel view in which the
 * amount still to pay fills all three price fields. isStatusPay and isStatusPayCancel leave the
 * status test to OrderConstants.OrderStatus.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.constant.OrderConstants;

import java.util.List;

/**
 * Implements Parcelable so a whole settlement can be put into an Intent or Bundle and rebuilt
 * through CREATOR.
 */
public class OrderPayBean extends BaseBean implements Parcelable {
    /**
     * Bound to the JSON key "id". fromCancelOrderInfo casts a long order id into this int, which
     * keeps only its low 32 bits.
     */
    @ParamNames("id")
    private int orderId;
    //订单当前状态
    @ParamNames("status")
    private int orderStatus;
    //是否为预约单：false-不是预约单；true-是预约单
    @ParamNames("setOutFlag")
    private boolean isBookOrder;
    //支付渠道，取消订单时很有用：参考orderConstants
    @ParamNames("payChannel")
    private int payChannel;
    //结算时，用户真实应付金额：实际金额‐预约取消给客服或者客服在线取消给客服的金额
    @ParamNames("realPay")
    private double realPay;
    //实际金额(一口价没有打折金额)
    @ParamNames("amount")
    private double amount;
    //优惠金额（一口价金额-折扣调整后金额+系统优惠券优惠+优惠券优惠）
    @ParamNames("yhAmount")
    private double yhAmount;
    //折扣调整后金额（一口价金额*折扣）
    @ParamNames("realAmount")
    private double realAmount;
    /**
     * Bound to the key "coupon". It is 0 in every bean built for a cancelled order, whichever
     * factory builds it.
     */
    @ParamNames("coupon")
    private int couponId;
    @ParamNames("couponName")
    private String couponName;
    //满减优惠金额
    @ParamNames("fullReductionPreferentialAmount")
    private double fullReductionAmount;
    //优惠券优惠金额
    @ParamNames("couponPreferentialAmount")
    private double couponAmount;
    /**
     * Bound to "isFullReduction". fromOrderBean copies it unchanged even when it clears the
     * reduction amount for a cancelled order.
     */
    @ParamNames("isFullReduction")
    private boolean isFullReduction;
    //预付状态
    private int prePaymentStatus;
    //是否为预付款订单
    private boolean isOrderPrePay;
    //预付款金额
    private double prePayment;
    //是否系统取消订单
    private boolean isSystemCancelOrder;
    private List<CancelOrderInfo.CancelInfo> cancelInfo;
    //超时等待费
    private double helpAmount;
    //动态优惠金额
    private double dynamicDiscountAmount;
    //支付描述
    private OrderBean.PayDesc pay_desc;

    /**
     * Leaves every field at its Java default (0, false or null) so that values can be filled in
     * later through the setters.
     */
    public OrderPayBean() {
    }

    /**
     * Takes every field in declaration order. Both factories pass their values by position, so
     * reordering these parameters would still compile while swapping same-typed values such as the
     * double amounts.
     */
    public OrderPayBean(int orderId,
                        int orderStatus,
                        boolean isBookOrder,
                        int payChannel,
                        double realPay,
                        double amount,
                        double yhAmount,
                        double realAmount,
                        int couponId,
                        String couponName,
                        double fullReductionAmount,
                        double couponAmount,
                        boolean isFullReduction,
                        int prePaymentStatus,
                        boolean isOrderPrePay,
                        double prePayment,
                        boolean isSystemCancelOrder,
                        List<CancelOrderInfo.CancelInfo> cancelInfo,
                        double helpAmount,
                        double dynamicDiscountAmount,
                        OrderBean.PayDesc pay_desc) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.isBookOrder = isBookOrder;
        this.payChannel = payChannel;
        this.realPay = realPay;
        this.amount = amount;
        this.yhAmount = yhAmount;
        this.realAmount = realAmount;
        this.couponId = couponId;
        this.couponName = couponName;
        this.fullReductionAmount = fullReductionAmount;
        this.couponAmount = couponAmount;
        this.isFullReduction = isFullReduction;
        this.prePaymentStatus = prePaymentStatus;
        this.isOrderPrePay = isOrderPrePay;
        this.prePayment = prePayment;
        this.isSystemCancelOrder = isSystemCancelOrder;
        this.cancelInfo = cancelInfo;
        this.helpAmount = helpAmount;
        this.dynamicDiscountAmount = dynamicDiscountAmount;
        this.pay_desc = pay_desc;
    }

    /**
     * Must read in the same order and with the same widths as writeToParcel. If one read uses the
     * wrong width, for example readInt where a byte was written, every field after it is decoded
     * from the wrong bytes.
     */
    protected OrderPayBean(Parcel in) {
        orderId = in.readInt();
        orderStatus = in.readInt();
        // Read back as a single byte because writeToParcel stores this one boolean with writeByte.
        isBookOrder = in.readByte() != 0;
        payChannel = in.readInt();
        realPay = in.readDouble();
        amount = in.readDouble();
        yhAmount = in.readDouble();
        realAmount = in.readDouble();
        couponId = in.readInt();
        couponName = in.readString();
        fullReductionAmount = in.readDouble();
        couponAmount = in.readDouble();
        // Only 1 reads as true. writeToParcel writes 1 or 0 for this flag and for the two flags
        // after it.
        isFullReduction = in.readInt() == 1;
        prePaymentStatus = in.readInt();
        isOrderPrePay = in.readInt() == 1;
        prePayment = in.readDouble();
        isSystemCancelOrder = in.readInt() == 1;
        // Rebuilds the list with the element CREATOR. A list written as null by writeTypedList
        // comes back as null.
        cancelInfo = in.createTypedArrayList(CancelOrderInfo.CancelInfo.CREATOR);
        helpAmount = in.readDouble();
        dynamicDiscountAmount = in.readDouble();
        // Passes the PayDesc class loader so that the nested Parcelable class can be found. A null
        // pay_desc is read back as null.
        pay_desc = in.readParcelable(OrderBean.PayDesc.class.getClassLoader());
    }

    /**
     * Writes the fields in declaration order. flags is passed on only to the nested PayDesc.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeInt(orderStatus);
        // This is the only boolean stored as a byte, and the reader matches it with readByte at
        // the same position.
        dest.writeByte((byte) (isBookOrder ? 1 : 0));
        dest.writeInt(payChannel);
        dest.writeDouble(realPay);
        dest.writeDouble(amount);
        dest.writeDouble(yhAmount);
        dest.writeDouble(realAmount);
        dest.writeInt(couponId);
        dest.writeString(couponName);
        dest.writeDouble(fullReductionAmount);
        dest.writeDouble(couponAmount);
        dest.writeInt(isFullReduction ? 1 : 0);
        dest.writeInt(prePaymentStatus);
        dest.writeInt(isOrderPrePay ? 1 : 0);
        dest.writeDouble(prePayment);
        dest.writeInt(isSystemCancelOrder ? 1 : 0);
        // Writes the list size and then each element, or -1 when the list is null, so that
        // createTypedArrayList can rebuild it.
        dest.writeTypedList(cancelInfo);
        dest.writeDouble(helpAmount);
        dest.writeDouble(dynamicDiscountAmount);
        dest.writeParcelable(pay_desc, flags);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances and arrays of
     * OrderPayBean.
     */
    public static final Creator<OrderPayBean> CREATOR = new Creator<OrderPayBean>() {
        @Override
        public OrderPayBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the fields back in write
            // order.
            return new OrderPayBean(in);
        }

        @Override
        public OrderPayBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new OrderPayBean[size];
        }
    };

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isBookOrder() {
        return isBookOrder;
    }

    public void setBookOrder(boolean bookOrder) {
        isBookOrder = bookOrder;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getYhAmount() {
        return yhAmount;
    }

    public void setYhAmount(double yhAmount) {
        this.yhAmount = yhAmount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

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

    public boolean isSystemCancelOrder() {
        return isSystemCancelOrder;
    }

    public void setSystemCancelOrder(boolean systemCancelOrder) {
        isSystemCancelOrder = systemCancelOrder;
    }

    public List<CancelOrderInfo.CancelInfo> getCancelInfo() {
        return cancelInfo;
    }

    public void setCancelInfo(List<CancelOrderInfo.CancelInfo> cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    /**
     * Computed from the current orderStatus on each call, so a later setOrderStatus changes the
     * answer.
     */
    public boolean isStatusPay() {
        return OrderConstants.OrderStatus.isOrderStatusPay(orderStatus);
    }

    /**
     * Uses the same status test that fromCancelOrderInfo applies before it builds a bean.
     */
    public boolean isStatusPayCancel() {
        return OrderConstants.OrderStatus.isOrderStatusPayCancel(orderStatus);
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

    public OrderBean.PayDesc getPay_desc() {
        return pay_desc;
    }

    public void setPay_desc(OrderBean.PayDesc pay_desc) {
        this.pay_desc = pay_desc;
    }

    /**
     * Prints every field. cancelInfo is printed with each element's own toString.
     */
    @Override
    public String toString() {
        return "OrderPayBean{" +
                "orderId=" + orderId +
                ", orderStatus=" + orderStatus +
                ", isBookOrder=" + isBookOrder +
                ", payChannel=" + payChannel +
                ", realPay=" + realPay +
                ", amount=" + amount +
                ", yhAmount=" + yhAmount +
                ", realAmount=" + realAmount +
                ", couponId=" + couponId +
                ", couponName='" + couponName + '\'' +
                ", fullReductionAmount=" + fullReductionAmount +
                ", couponAmount=" + couponAmount +
                ", isFullReduction=" + isFullReduction +
                ", prePaymentStatus=" + prePaymentStatus +
                ", isOrderPrePay=" + isOrderPrePay +
                ", prePayment=" + prePayment +
                ", isSystemCancelOrder=" + isSystemCancelOrder +
                ", cancelInfo=" + cancelInfo +
                ", helpAmount=" + helpAmount +
                ", dynamicDiscountAmount=" + dynamicDiscountAmount +
                ", pay_desc=" + pay_desc +
                '}';
    }

    /**
     * 把订单订单对象转换成当前对象
     *
     * @param orderBean 订单对象
     * @return 当前对象
     */
    public static OrderPayBean fromOrderBean(OrderBean orderBean) {
        // Returns null when orderBean is null or does not need settlement, so callers must check
        // the result before using it.
        if (orderBean != null && orderBean.isNeedSettlement()) {
            // Copies by position: getStatus becomes orderStatus and isSetOutFlag becomes
            // isBookOrder.
            OrderPayBean orderPayBean = new OrderPayBean(
                    orderBean.getOrderId(),
                    orderBean.getStatus(),
                    orderBean.isSetOutFlag(),
                    orderBean.getPayChannel(),
                    orderBean.getRealPay(),
                    orderBean.getAmount(),
                    orderBean.getYhAmount(),
                    orderBean.getRealAmount(),
                    orderBean.getCouponId(),
                    orderBean.getCouponName(),
                    orderBean.getFullReductionAmount(),
                    orderBean.getCouponAmount(),
                    orderBean.isFullReduction(),
                    orderBean.getPrePaymentStatus(),
                    orderBean.isOrderPrePay(),
                    orderBean.getPrePayment(),
                    orderBean.isSystemCancelOrder(),
                    orderBean.getCancelInfo(),
                    orderBean.getHelpAmount(),
                    orderBean.getDynamicDiscountAmount(),
                    orderBean.getPay_desc());
            //如果是取消订单，那么，优惠金额全部为0
            if (orderBean.isStatusPayCancel()) {
                // Example: a cancelled order with yhAmount 5 and couponAmount 5 leaves here with
                // both at 0 and an empty couponName. realPay, amount, realAmount, isFullReduction
                // and dynamicDiscountAmount keep the values copied from the order.
                orderPayBean.setYhAmount(0);
                orderPayBean.setCouponId(0);
                orderPayBean.setCouponName("");
                orderPayBean.setCouponAmount(0);
                orderPayBean.setFullReductionAmount(0);
            }

            return orderPayBean;
        }
        return null;
    }

    /**
     * 把取消订单信息转换成当前对象
     *
     * @param cancelOrderInfo 取消订单信息
     * @return 当前对象
     */
    public static OrderPayBean fromCancelOrderInfo(CancelOrderInfo cancelOrderInfo) {
        // Only a pay-cancel status yields a bean. A null input or any other status returns null.
        if (cancelOrderInfo != null && OrderConstants.OrderStatus.isOrderStatusPayCancel(cancelOrderInfo.getOrderStatus())) {
            // getNeedPay fills realPay, amount and realAmount, so with a needPay of 12.5 all three
            // read 12.5 and yhAmount is 0. payChannel is -1, the refund amount goes into
            // prePayment, and the coupon fields, reduction fields, cancelInfo and pay_desc are 0,
            // false or null.
            OrderPayBean orderPayBean = new OrderPayBean(
                    (int) cancelOrderInfo.getOrderId(),
                    cancelOrderInfo.getOrderStatus(),
                    cancelOrderInfo.isSetOutFlag(),
                    -1,
                    cancelOrderInfo.getNeedPay(),
                    cancelOrderInfo.getNeedPay(),
                    0,
                    cancelOrderInfo.getNeedPay(),
                    0,
                    null,
                    0,
                    0,
                    false,
                    cancelOrderInfo.getPrePaymentStatus(),
                    cancelOrderInfo.isOrderPrePay(),
                    cancelOrderInfo.getRefundAmount(),
                    //fixme 显而易见，这里一直为true
                    true,
                    null,
                    0,
                    0,
                    null);
            return orderPayBean;
        }
        return null;
    }
}
