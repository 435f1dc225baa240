/*
 * Holds one coupon's data: id, title, validity start and end strings, type and service codes, four
 * amount and percent values, a description, a nested type holder and a background image URL. Each
 * field's @ParamAlias key is the same as its Java name. Most setters assign and then call the
 * inherited notifyPropertyChanged with a fixed integer id; setBackgroundUrl and setExt only
 * assign. The bean travels through Android Parcels, so writeToParcel and the Parcel constructor
 * that CREATOR calls must handle the thirteen fields in one shared order.
 */
package com.quaralix.dachangcx.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * 优惠券
 */
public class CouponBean extends BaseBean implements Parcelable {

    @ParamAlias("couponId")
    private int couponId;
    @ParamAlias("couponTitle")
    private String couponTitle;
    @ParamAlias("startTime")
    private String startTime;
    @ParamAlias("endTime")
    private String endTime;
    @ParamAlias("couponType")
    private int couponType;
    @ParamAlias("serviceType")
    private int serviceType;
    @ParamAlias("baseAmount")
    private double baseAmount;
    @ParamAlias("amount")
    private double amount;
    @ParamAlias("percent")
    private double percent;
    @ParamAlias("percentAmount")
    private double percentAmount;
    @ParamAlias("description")
    private String description;
    @ParamAlias("ext")
    private CouponTypeBean ext;
    @ParamAlias("backgroundUrl")
    private String backgroundUrl;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    /**
     * Unlike most setters in this class, this one only assigns and calls no notifyPropertyChanged.
     */
    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
        // Notifies only after the assignment, so an observer that reads the getter sees the new
        // value. The notifying setters in this class each pass their own distinct id, so keep
        // every id paired with its property.
        notifyPropertyChanged(54);
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing CouponBean
     * instance. It implements Serializable so that writeSerializable in writeToParcel can store
     * it.
     */
    public class CouponTypeBean extends BaseBean implements Serializable {
        @ParamAlias("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    public CouponTypeBean getExt() {
        return ext;
    }

    /**
     * Only assigns, so no change notification is sent for ext.
     */
    public void setExt(CouponTypeBean ext) {
        this.ext = ext;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
        notifyPropertyChanged(56);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(64);
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        // Uses the same id, 215, as ExecutionTraverBean.setStartTime, and setEndTime below shares
        // 88 with that class. The time fields of both beans are reported under matching ids.
        notifyPropertyChanged(215);
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(88);
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
        notifyPropertyChanged(57);
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(201);
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
        notifyPropertyChanged(22);
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(14);
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
        notifyPropertyChanged(155);
    }

    public double getPercentAmount() {
        return percentAmount;
    }

    public void setPercentAmount(double percentAmount) {
        this.percentAmount = percentAmount;
        notifyPropertyChanged(156);
    }


    /**
     * Leaves the ints and doubles at 0 and the Strings and ext at null until the setters fill
     * them.
     */
    public CouponBean() {
    }

    /**
     * Assigns all thirteen fields directly rather than through the setters, so no change
     * notifications fire during construction.
     */
    public CouponBean(int couponId, String couponTitle, String startTime, String endTime, int couponType, int serviceType, double baseAmount, double amount, double percent, double percentAmount, String description, CouponTypeBean ext, String backgroundUrl) {
        this.couponId = couponId;
        this.couponTitle = couponTitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.couponType = couponType;
        this.serviceType = serviceType;
        this.baseAmount = baseAmount;
        this.amount = amount;
        this.percent = percent;
        this.percentAmount = percentAmount;
        this.description = description;
        this.ext = ext;
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * Leaves out description, ext and backgroundUrl, so the text shows only the first ten fields.
     */
    @Override
    public String toString() {
        return "CouponBean{" +
                "couponId=" + couponId +
                ", couponTitle='" + couponTitle + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", couponType=" + couponType +
                ", serviceType=" + serviceType +
                ", baseAmount=" + baseAmount +
                ", amount=" + amount +
                ", percent=" + percent +
                ", percentAmount=" + percentAmount +
                '}';
    }

    /**
     * Reads in exactly the order writeToParcel writes: an int, three strings, two ints, four
     * doubles, a string, a serializable, then a string. Changing the order on one side only would
     * shift every later value into the wrong field. ext comes back as a newly deserialized object.
     */
    protected CouponBean(Parcel in) {
        couponId = in.readInt();
        couponTitle = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        couponType = in.readInt();
        serviceType = in.readInt();
        baseAmount = in.readDouble();
        amount = in.readDouble();
        percent = in.readDouble();
        percentAmount = in.readDouble();
        description = in.readString();
        ext = (CouponTypeBean) in.readSerializable();
        backgroundUrl = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel, and
     * createFromParcel hands off to the Parcel constructor above.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    /**
     * Returning 0 declares that the parceled data contains no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The write sequence here is the contract that the Parcel constructor reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(couponId);
        dest.writeString(couponTitle);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(couponType);
        dest.writeInt(serviceType);
        dest.writeDouble(baseAmount);
        dest.writeDouble(amount);
        dest.writeDouble(percent);
        dest.writeDouble(percentAmount);
        dest.writeString(description);
        dest.writeSerializable(ext);
        dest.writeString(backgroundUrl);
    }
}
