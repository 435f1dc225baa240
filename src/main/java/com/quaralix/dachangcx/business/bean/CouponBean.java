/*
 * Describes one coupon: its ids, title, start and end times, type codes, amount fields for a fixed
 * sum or a capped percentage, display text, city and source. Three 0/1 int flags (recommended,
 * expiring soon, usable) are each read as a boolean by their own method. The nested CouponTypeBean
 * holds threshold values and is itself Parcelable, so CouponBean writes it inside its own parcel
 * with writeParcelable and reads it back with a class loader. Some setters send data-binding
 * change notifications with fixed ids and the rest do not. isCashCoupon on CouponBean defers to
 * ext and returns false when ext is null.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class CouponBean extends BaseBean implements Parcelable {
    @ParamNames("couponId")
    private long couponId;//优惠券id
    @ParamNames("couponTitle")
    private String couponTitle;//优惠券标题
    @ParamNames("couponType")
    private int couponType;
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("startTime")
    private String startTime;
    @ParamNames("endTime")
    private String endTime;
    /**
     * The amount fields are doubles, so sums and comparisons on them carry floating-point
     * rounding. Nothing here rounds or validates them, and no method combines baseAmount, amount,
     * percent and percentAmount into a final discount.
     */
    @ParamNames("baseAmount")
    private double baseAmount;//金额基数
    @ParamNames("amount")
    private double amount;//优惠券金额
    @ParamNames("percent")
    private double percent;//优惠券百分抵
    @ParamNames("percentAmount")
    private double percentAmount;//优惠券百分抵金额上限
    @ParamNames("description")
    private String description;//优惠券说明
    /**
     * Null when the source has no ext object; isCashCoupon below guards for that, but direct
     * callers of getExt must check too.
     */
    @ParamNames("ext")
    private CouponTypeBean ext;//优惠券详情（是否满距离门槛，满时间门槛）
    @ParamNames("backgroundUrl")
    private String backgroundUrl;//优惠券的背景图
    @ParamNames("company")
    private int company;//优惠金额单位，0元、1百分比

    @ParamNames("companyName")
    private String companyName;//优惠券提供单位
    @ParamNames("cityId")
    private String cityId;//城市ID
    @ParamNames("source")
    private String source;//渠道来源

    @ParamNames("cityName")
    private String cityName;//城市名称

    @ParamNames("member_coupon_id")
    private long member_coupon_id;//member_coupon_id 用户领取该券之后请求时生成的id

    @ParamNames("isRecommend")
    private int isRecommend;//1推荐 0不推荐
    /**
     * The field name differs from its key: the value arrives under "isOutTime" and is stored as
     * isNearOutTime.
     */
    @ParamNames("isOutTime")
    private int isNearOutTime;//1即将到期 0不即将到期
    @ParamNames("canUse")
    private int canUse;//1可用 0不可用

    /**
     * Public no-argument constructor; CouponTypeBean has no such constructor, only a Parcel one.
     */
    public CouponBean() {
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    @Bindable
    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
        notifyPropertyChanged(41);
    }

    public CouponTypeBean getExt() {
        return ext;
    }

    public void setExt(CouponTypeBean ext) {
        this.ext = ext;
    }

    @Bindable
    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(182);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(75);
    }

    @Bindable
    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
        notifyPropertyChanged(44);
    }

    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(165);
    }

    @Bindable
    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
        notifyPropertyChanged(13);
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
    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
        notifyPropertyChanged(128);
    }

    @Bindable
    public double getPercentAmount() {
        return percentAmount;
    }

    public void setPercentAmount(double percentAmount) {
        this.percentAmount = percentAmount;
        notifyPropertyChanged(129);
    }

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getMember_coupon_id() {
        return member_coupon_id;
    }

    public void setMember_coupon_id(long member_coupon_id) {
        this.member_coupon_id = member_coupon_id;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getIsNearOutTime() {
        return isNearOutTime;
    }

    public void setIsNearOutTime(int isNearOutTime) {
        this.isNearOutTime = isNearOutTime;
    }

    public int getCanUse() {
        return canUse;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }

    /**
     * True only for exactly 1. For example, isRecommend = 0 or 2 returns false.
     */
    public boolean isRecommand() {
        return this.isRecommend == 1;
    }

    /**
     * Same rule on isNearOutTime: only 1 counts as true.
     */
    public boolean isNearOutTime() {
        return this.isNearOutTime == 1;
    }

    /**
     * Same rule on canUse, so a coupon with canUse = 0, or with the field never set, reads as
     * unusable.
     */
    public boolean canUse() {
        return this.canUse == 1;
    }

    /**
     * Threshold details kept as strings rather than numbers, so any arithmetic on time or
     * longDistance needs the caller to parse them.
     */
    public static class CouponTypeBean extends BaseBean implements Parcelable {
        @ParamNames("type")
        private String type;//类型 0无门槛 1有门槛
        @ParamNames("time")
        private String time;//时间门槛（分）
        @ParamNames("longDistance")
        private String longDistance;//距离门槛（公里）

        /**
         * Its only declared constructor reads type, time and longDistance in the order
         * writeToParcel writes them, so the class has no no-argument constructor.
         */
        protected CouponTypeBean(Parcel in) {
            this.type = in.readString();
            this.time = in.readString();
            this.longDistance = in.readString();
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLongDistance() {
            return longDistance;
        }

        public void setLongDistance(String longDistance) {
            this.longDistance = longDistance;
        }

        /**
         * TextUtils.equals is null-safe, so a null longDistance gives false, not an exception.
         * Only the exact string "1" gives true; "1.0" or " 1" give false.
         */
        public boolean isCashCoupon(){
            return TextUtils.equals(longDistance, "1");
        }

        public static final Creator<CouponTypeBean> CREATOR =
                new Creator<CouponTypeBean>() {
                    @Override
                    public CouponTypeBean createFromParcel(Parcel source) {
                        return new CouponTypeBean(source);
                    }

                    @Override
                    public CouponTypeBean[] newArray(int size) {
                        return new CouponTypeBean[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three strings in the order the Parcel constructor reads them; flags is not
         * used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.time);
            dest.writeString(this.longDistance);
        }

        @Override
        public String toString() {
            return "CouponTypeBean{" +
                    "type='" + type + '\'' +
                    ", time='" + time + '\'' +
                    ", longDistance='" + longDistance + '\'' +
                    '}';
        }
    }

    /**
     * Parcel order differs from field declaration order: startTime and endTime come before
     * couponType and serviceType. Check it against writeToParcel, not against the field list.
     */
    protected CouponBean(Parcel in) {
        this.couponId = in.readLong();
        this.couponTitle = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.couponType = in.readInt();
        this.serviceType = in.readInt();
        this.baseAmount = in.readDouble();
        this.amount = in.readDouble();
        this.percent = in.readDouble();
        this.percentAmount = in.readDouble();
        this.description = in.readString();
        // Uses CouponTypeBean's class loader so Parcel can find its CREATOR; a null written by
        // writeParcelable comes back as null.
        this.ext = in.readParcelable(CouponTypeBean.class.getClassLoader());
        this.backgroundUrl = in.readString();
        this.company = in.readInt();
        this.companyName = in.readString();
        this.cityId = in.readString();
        this.source = in.readString();
        this.cityName = in.readString();
        this.member_coupon_id = in.readLong();
        this.isRecommend = in.readInt();
        this.isNearOutTime = in.readInt();
        this.canUse = in.readInt();
    }

    /**
     * Rebuilds coupons through the protected Parcel constructor; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.couponId);
        dest.writeString(this.couponTitle);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.couponType);
        dest.writeInt(this.serviceType);
        dest.writeDouble(this.baseAmount);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.percent);
        dest.writeDouble(this.percentAmount);
        dest.writeString(this.description);
        // writeParcelable records the nested class name and then its data, or a null marker when
        // ext is null, and passes flags on to CouponTypeBean.writeToParcel.
        dest.writeParcelable(this.ext, flags);
        dest.writeString(this.backgroundUrl);
        dest.writeInt(this.company);
        dest.writeString(this.companyName);
        dest.writeString(this.cityId);
        dest.writeString(this.source);
        dest.writeString(this.cityName);
        dest.writeLong(this.member_coupon_id);
        dest.writeInt(this.isRecommend);
        dest.writeInt(this.isNearOutTime);
        dest.writeInt(this.canUse);
    }

    /**
     * Example: a null ext gives false, an ext with longDistance "1" gives true, and an ext with
     * longDistance "5" gives false.
     */
    public boolean isCashCoupon(){
        return this.ext != null && this.ext.isCashCoupon();
    }

    /**
     * Debug string of all fields; ext appears through CouponTypeBean.toString, or as "null" when
     * absent.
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
                ", description='" + description + '\'' +
                ", ext=" + ext +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", company=" + company +
                ", companyName='" + companyName + '\'' +
                ", cityId='" + cityId + '\'' +
                ", source='" + source + '\'' +
                ", cityName='" + cityName + '\'' +
                ", member_coupon_id=" + member_coupon_id +
                ", isRecommend=" + isRecommend +
                ", isNearOutTime=" + isNearOutTime +
                ", canUse=" + canUse +
                '}';
    }
}
