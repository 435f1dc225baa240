/*
 * Holds one fare quote: a display name and type id, several double amounts, text fields such as
 * distance and time, a list of TripModule entries, and selection state held in chose and checked.
 * The object is a Parcelable, and writeToParcel and the protected Parcel constructor share one
 * fixed field order. Nested TripModule items are written and read through their own CREATOR inside
 * that stream. None of the setters raise change notifications, so callers that change a value get
 * no automatic update.
 */
package com.quaralix.dachangcx.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class OrderAmountBean extends BaseBean implements Parcelable {

    /**
     * Takes all 24 values positionally, mixing several doubles with ints and Strings, so a swapped
     * pair of same-typed arguments, for example totalAmount and baseAmount, compiles silently.
     */
    public OrderAmountBean(String name, int typeId, double totalAmount, double baseAmount, double outCityAmount, double distanceAmount, double timeAmount, int pdFlag, String reach, double preferential, double wholemoney, String isallow, String distance, String time, String allType, String itemName, String carImg, double maxTotalAmount, List<TripModule> tripModules, int chose, String ext, int waitTimeSec, double maxPreferential, boolean checked) {
        this.name = name;
        this.typeId = typeId;
        this.totalAmount = totalAmount;
        this.baseAmount = baseAmount;
        this.outCityAmount = outCityAmount;
        this.distanceAmount = distanceAmount;
        this.timeAmount = timeAmount;
        this.pdFlag = pdFlag;
        this.reach = reach;
        this.preferential = preferential;
        this.wholemoney = wholemoney;
        this.isallow = isallow;
        this.distance = distance;
        this.time = time;
        this.allType = allType;
        this.itemName = itemName;
        this.carImg = carImg;
        this.maxTotalAmount = maxTotalAmount;
        this.tripModules = tripModules;
        this.chose = chose;
        this.ext = ext;
        this.waitTimeSec = waitTimeSec;
        this.maxPreferential = maxPreferential;
        this.checked = checked;
    }

    /**
     * Leaves every number at 0, checked false, and every String and tripModules null; chose is 0
     * because of its initializer.
     */
    public OrderAmountBean() {
    }


    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getChose() {
        return chose;
    }

    /**
     * Unlike the NoticeBean setters, this one and the other setters here only store the value and
     * call nothing else.
     */
    public void setChose(int chose) {
        this.chose = chose;
    }

    /**
     * Alias values match the Java field names one for one, with chose as the only field that has
     * no alias.
     */
    @ParamAlias("name")
    private String name;
    @ParamAlias("typeId")
    private int typeId;
    @ParamAlias("totalAmount")
    private double totalAmount;
    @ParamAlias("baseAmount")
    private double baseAmount;
    @ParamAlias("outCityAmount")
    private double outCityAmount;
    @ParamAlias("distanceAmount")
    private double distanceAmount;
    @ParamAlias("timeAmount")
    private double timeAmount;
    @ParamAlias("pdFlag")
    private int pdFlag;
    @ParamAlias("reach")
    private String reach;
    @ParamAlias("preferential")
    private double preferential;
    @ParamAlias("maxPreferential")
    private double maxPreferential;
    @ParamAlias("wholemoney")
    private double wholemoney;
    @ParamAlias("isallow")
    private String isallow;
    @ParamAlias("distance")
    private String distance;
    @ParamAlias("time")
    private String time;
    @ParamAlias("allType")
    private String allType;
    @ParamAlias("itemName")
    private String itemName;
    @ParamAlias("carImg")
    private String carImg;
    @ParamAlias("maxTotalAmount")
    private double maxTotalAmount;
    @ParamAlias("tripModules")
    private List<TripModule> tripModules;
    /**
     * Has no ParamAlias but is still written to and read from the parcel, so its value survives a
     * parcel round trip.
     */
    private int chose = 0;
    @ParamAlias("ext")
    private String ext;
    @ParamAlias("waitTimeSec")
    private int waitTimeSec;
    @ParamAlias("checked")
    private boolean checked;

    /**
     * Field order must match writeToParcel: name, typeId, five doubles, pdFlag, reach,
     * preferential, wholemoney, six Strings, maxTotalAmount, tripModules, chose, ext, waitTimeSec,
     * maxPreferential, checked. maxPreferential comes near the end even though its field is
     * declared earlier.
     */
    protected OrderAmountBean(Parcel in) {
        name = in.readString();
        typeId = in.readInt();
        totalAmount = in.readDouble();
        baseAmount = in.readDouble();
        outCityAmount = in.readDouble();
        distanceAmount = in.readDouble();
        timeAmount = in.readDouble();
        pdFlag = in.readInt();
        reach = in.readString();
        preferential = in.readDouble();
        wholemoney = in.readDouble();
        isallow = in.readString();
        distance = in.readString();
        time = in.readString();
        allType = in.readString();
        itemName = in.readString();
        carImg = in.readString();
        maxTotalAmount = in.readDouble();
        // A null list written by writeTypedList comes back as null; otherwise each element is
        // rebuilt through TripModule.CREATOR into a new ArrayList.
        tripModules = in.createTypedArrayList(TripModule.CREATOR);
        chose = in.readInt();
        ext = in.readString();
        waitTimeSec = in.readInt();
        maxPreferential = in.readDouble();
        // checked travels as one byte, and any nonzero byte reads back as true.
        checked = in.readByte() != 0;
    }

    public List<TripModule> getTripModules() {
        return tripModules;
    }

    public void setTripModules(List<TripModule> tripModules) {
        this.tripModules = tripModules;
    }

    public String getIsallow() {
        return isallow;
    }

    public void setIsallow(String isallow) {
        this.isallow = isallow;
    }

    public double getWholemoney() {
        return wholemoney;
    }

    public void setWholemoney(double wholemoney) {
        this.wholemoney = wholemoney;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public double getOutCityAmount() {
        return outCityAmount;
    }

    public void setOutCityAmount(double outCityAmount) {
        this.outCityAmount = outCityAmount;
    }

    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
    }

    public double getTimeAmount() {
        return timeAmount;
    }

    public void setTimeAmount(double timeAmount) {
        this.timeAmount = timeAmount;
    }

    /**
     * The int field is widened on return, so a stored pdFlag of 2 is returned as 2.0, while the
     * setter still takes an int.
     */
    public double getPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
    }

    public String getReach() {
        return reach;
    }

    public void setReach(String reach) {
        this.reach = reach;
    }

    public double getPreferential() {
        return preferential;
    }

    public void setPreferential(double preferential) {
        this.preferential = preferential;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAllType() {
        return allType;
    }

    public void setAllType(String allType) {
        this.allType = allType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public double getMaxTotalAmount() {
        return maxTotalAmount;
    }

    public void setMaxTotalAmount(double maxTotalAmount) {
        this.maxTotalAmount = maxTotalAmount;
    }

    public int getWaitTimeSec() {
        return waitTimeSec;
    }

    public void setWaitTimeSec(int waitTimeSec) {
        this.waitTimeSec = waitTimeSec;
    }

    public double getMaxPreferential() {
        return maxPreferential;
    }

    public void setMaxPreferential(double maxPreferential) {
        this.maxPreferential = maxPreferential;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        // Prints only name through wholemoney. isallow, the text fields, maxTotalAmount,
        // tripModules, chose, ext, waitTimeSec, maxPreferential and checked do not appear, and
        // reach and name print as raw values.
        return "OrderAmountBean{" +
                "name='" + name + '\'' +
                ", typeId=" + typeId +
                ", totalAmount=" + totalAmount +
                ", baseAmount=" + baseAmount +
                ", outCityAmount=" + outCityAmount +
                ", distanceAmount=" + distanceAmount +
                ", timeAmount=" + timeAmount +
                ", pdFlag=" + pdFlag +
                ", reach=" + reach +
                ", preferential=" + preferential +
                ", wholemoney=" + wholemoney +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, nested TripModule items included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be appended here and read at the same position in the Parcel
        // constructor; inserting it mid-stream breaks every value after it.
        dest.writeString(name);
        dest.writeInt(typeId);
        dest.writeDouble(totalAmount);
        dest.writeDouble(baseAmount);
        dest.writeDouble(outCityAmount);
        dest.writeDouble(distanceAmount);
        dest.writeDouble(timeAmount);
        dest.writeInt(pdFlag);
        dest.writeString(reach);
        dest.writeDouble(preferential);
        dest.writeDouble(wholemoney);
        dest.writeString(isallow);
        dest.writeString(distance);
        dest.writeString(time);
        dest.writeString(allType);
        dest.writeString(itemName);
        dest.writeString(carImg);
        dest.writeDouble(maxTotalAmount);
        // Writes the list length, or -1 for null, and then calls writeToParcel on each TripModule
        // in list order.
        dest.writeTypedList(tripModules);
        dest.writeInt(chose);
        dest.writeString(ext);
        dest.writeInt(waitTimeSec);
        dest.writeDouble(maxPreferential);
        // Stores the boolean as 1 or 0 because the parcel is written one primitive at a time here.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * Android finds this field by name when unparceling OrderAmountBean, including when the bean
     * sits inside lists or Bundles.
     */
    public static final Parcelable.Creator<OrderAmountBean> CREATOR = new Parcelable.Creator<OrderAmountBean>() {
        @Override
        public OrderAmountBean createFromParcel(Parcel in) {
            return new OrderAmountBean(in);
        }

        @Override
        public OrderAmountBean[] newArray(int size) {
            return new OrderAmountBean[size];
        }
    };

    /**
     * A logo and description pair carried inside OrderAmountBean.tripModules. It has only the
     * two-argument constructor and the parcel constructor, so creating one always takes both
     * values.
     */
    public static class TripModule extends BaseBean implements Parcelable {

        public TripModule(String logo, String description) {
            this.logo = logo;
            this.description = description;
        }

        @ParamAlias("logo")
        private String logo;
        @ParamAlias("description")
        private String description;

        /**
         * Reads logo and then description, matching the two writes in writeToParcel.
         */
        protected TripModule(Parcel in) {
            logo = in.readString();
            description = in.readString();
        }

        /**
         * The parent's Parcel constructor passes this CREATOR to createTypedArrayList, so changing
         * TripModule's parcel layout also changes how OrderAmountBean's stream is read.
         */
        public static final Creator<TripModule> CREATOR = new Creator<TripModule>() {
            @Override
            public TripModule createFromParcel(Parcel in) {
                return new TripModule(in);
            }

            @Override
            public TripModule[] newArray(int size) {
                return new TripModule[size];
            }
        };

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only these two Strings are written, so TripModule adds nothing else to the parent
            // parcel per element.
            dest.writeString(logo);
            dest.writeString(description);
        }
    }
}
