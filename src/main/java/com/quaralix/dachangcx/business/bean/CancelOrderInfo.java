/*
 * Carries the details returned when an order is cancelled and can be passed between Android
 * components as a Parcelable. These include whether a cancellation fee must be paid, its amount
 * and rule text, a list of fee lines, and wait-time and refund figures. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order. The nested CancelInfo list is
 * flattened through CancelInfo's own CREATOR. CancelInfo pairs a detail string with an amount and
 * keeps the same write and read symmetry.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 取消订单时返回的信息
 */

public class CancelOrderInfo implements Parcelable {
    private long orderId;
    private boolean setOutFlag;
    private int orderStatus;
    private boolean hasPay;//是否需要支付取消费用
    private String desc;
    private double needPay;
    private String rule;
    private List<CancelInfo> cancelInfo;
    private boolean isOrderPrePay;
    private int prePaymentStatus;

    private String displaceTime;
    private String freeWaitTime;//免费等待时间
    private double baseAmount;//基本取消费用

    private String cancelPercent;//取消费用比例
    private String waitAmountMinute;//已等待时间
    private double refundAmount;//退款金额

    public CancelOrderInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. That order is orderId,
     * setOutFlag, orderStatus, hasPay, desc, needPay, rule, cancelInfo, the time, fee and refund
     * fields, then isOrderPrePay and prePaymentStatus. A new field must go in at the same position
     * in both methods, or every later read shifts onto the wrong bytes.
     */
    protected CancelOrderInfo(Parcel in) {
        orderId = in.readLong();
        // Booleans written as one byte: any non-zero byte reads back as true.
        setOutFlag = in.readByte() != 0;
        orderStatus = in.readInt();
        hasPay = in.readByte() != 0;
        desc = in.readString();
        needPay = in.readDouble();
        rule = in.readString();
        // Android's createTypedArrayList returns null when a null list was written, so
        // getCancelInfo can return null after unparcelling.
        cancelInfo = in.createTypedArrayList(CancelInfo.CREATOR);
        displaceTime = in.readString();
        freeWaitTime = in.readString();
        baseAmount = in.readDouble();
        cancelPercent = in.readString();
        waitAmountMinute = in.readString();
        refundAmount = in.readDouble();
        // isOrderPrePay travels as an int, not as a byte like the other booleans. Only the value 1
        // reads as true, and writeToParcel writes exactly 1 or 0.
        isOrderPrePay = in.readInt() == 1 ? true : false;
        prePaymentStatus = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel; newArray only allocates, so every slot of the
     * returned array starts null.
     */
    public static final Creator<CancelOrderInfo> CREATOR = new Creator<CancelOrderInfo>() {
        @Override
        public CancelOrderInfo createFromParcel(Parcel in) {
            return new CancelOrderInfo(in);
        }

        @Override
        public CancelOrderInfo[] newArray(int size) {
            return new CancelOrderInfo[size];
        }
    };

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public boolean isSetOutFlag() {
        return setOutFlag;
    }

    public void setSetOutFlag(boolean setOutFlag) {
        this.setOutFlag = setOutFlag;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isHasPay() {
        return hasPay;
    }

    public void setHasPay(boolean hasPay) {
        this.hasPay = hasPay;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getNeedPay() {
        return needPay;
    }

    public void setNeedPay(double needPay) {
        this.needPay = needPay;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<CancelInfo> getCancelInfo() {
        return cancelInfo;
    }

    public void setCancelInfo(List<CancelInfo> cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the write order the Parcel constructor reads back; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orderId);
        dest.writeByte((byte) (setOutFlag ? 1 : 0));
        dest.writeInt(orderStatus);
        dest.writeByte((byte) (hasPay ? 1 : 0));
        dest.writeString(desc);
        dest.writeDouble(needPay);
        dest.writeString(rule);
        dest.writeTypedList(cancelInfo);
        dest.writeString(displaceTime);
        dest.writeString(freeWaitTime);
        dest.writeDouble(baseAmount);
        dest.writeString(cancelPercent);
        dest.writeString(waitAmountMinute);
        dest.writeDouble(refundAmount);
        // Written as an int to match readInt in the constructor: true writes 1, which reads back
        // as true.
        dest.writeInt(isOrderPrePay ? 1 : 0);
        dest.writeInt(prePaymentStatus);
    }

    public String getDisplaceTime() {
        return displaceTime;
    }

    public void setDisplaceTime(String displaceTime) {
        this.displaceTime = displaceTime;
    }

    public String getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(String freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public String getCancelPercent() {
        return cancelPercent;
    }

    public void setCancelPercent(String cancelPercent) {
        this.cancelPercent = cancelPercent;
    }

    public String getWaitAmountMinute() {
        return waitAmountMinute;
    }

    public void setWaitAmountMinute(String waitAmountMinute) {
        this.waitAmountMinute = waitAmountMinute;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public boolean isOrderPrePay() {
        return isOrderPrePay;
    }

    public void setOrderPrePay(boolean orderPrePay) {
        isOrderPrePay = orderPrePay;
    }

    public int getPrePaymentStatus() {
        return prePaymentStatus;
    }

    public void setPrePaymentStatus(int prePaymentStatus) {
        this.prePaymentStatus = prePaymentStatus;
    }

    public static class CancelInfo implements Parcelable {
        private String detail;
        private double amount;

        public CancelInfo() {
        }

        public CancelInfo(String detail, double amount) {
            this.detail = detail;
            this.amount = amount;
        }

        /**
         * Reads detail then amount, the same order writeToParcel uses.
         */
        public CancelInfo(Parcel in) {
            detail = in.readString();
            amount = in.readDouble();
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(detail);
            dest.writeDouble(amount);
        }

        public static final Creator<CancelInfo> CREATOR = new Creator<CancelInfo>() {
            @Override
            public CancelInfo createFromParcel(Parcel in) {
                return new CancelInfo(in);
            }

            @Override
            public CancelInfo[] newArray(int size) {
                return new CancelInfo[size];
            }
        };
    }
}
