/*
 * Carries one fare quote for a ride option: a price breakdown, preferential amounts, reach limits,
 * car display texts, trip-module entries and a nested preferential detail. It moves between
 * Android components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so adding or moving a field means changing both together. The ext
 * string is not used directly: getAmountExtBean decrypts it with SafeUtils, parses the result with
 * the shared Gson from HttpManager into a CallCarExtBean, and caches that object.
 * PreferentialDetailDto and TripModule are nested Parcelables written inside the outer parcel.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;
import com.pririvel.library.utils.LogUtil;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.List;

public class OrderAmountBean extends BaseBean implements Parcelable {

    @ParamNames("name")
    private String name;
    @ParamNames("typeId")
    private int typeId;                //价格类型

    @ParamNames("totalAmount")
    private double totalAmount;     // 总价格
    @ParamNames("baseAmount")
    private double baseAmount;      // 基础价格
    @ParamNames("outCityAmount")
    private double outCityAmount;   // 出城费
    @ParamNames("distanceAmount")
    private double distanceAmount;  // 里程费
    @ParamNames("timeAmount")
    private double timeAmount;      // 等待费(时长费)

    /**
     * Stored in undecrypted form. getAmountExtBean is the only place here that turns it into an
     * object.
     */
    @ParamNames("ext")
    private String ext;

    @ParamNames("pdFlag")
    private int pdFlag;             // 1=单程加倍优惠，2=表示往返优惠
    @ParamNames("preferential")
    private double preferential;    // 基础价格优惠，扣除部分
    @ParamNames("maxPreferential")
    private double maxPreferential;

    @ParamNames("wholemoney")
    private double wholemoney;      // 单程或者往返提示金额
    @ParamNames("reach")
    private String reach;           // 多少公里内可达
    @ParamNames("isallow")
    private String isallow;         // 是否超过可达, 1=可达，2=不可达

    @ParamNames("distance")
    private String distance;
    @ParamNames("time")
    private String time;
    @ParamNames("allType")
    private String allType;

    @ParamNames("titleName")
    private String titleName;      //显示 “专车型号：”
    @ParamNames("itemName")
    private String itemName;        //式样和车型：速腾 1.4T 1.4T
    @ParamNames("carImg")
    private String carImg;          //车辆图片
    @ParamNames("maxTotalAmount")
    private double maxTotalAmount;//超过往返几倍价格出提示违规框

    @ParamNames("tripModules")
    private List<TripModule> tripModules;

    @ParamNames("checked")
    private boolean checked;    // 当前模式是否处于选中状态

    @ParamNames("waitTimeSec")
    private int waitTimeSec;    // 等待时间(单位秒)


    @ParamNames("doublePrice")
    private boolean doublePrice;//是否显示加倍价格


    /**
     * Filled from the key minimum, although the field and its accessors use the name
     * bookMinAmount.
     */
    @ParamNames("minimum")
    private double bookMinAmount;

    /**
     * Runs the decrypt-then-parse step only while the cache is null. Any exception is logged and
     * swallowed, so the method returns null and retries on the next call. A successful result is
     * kept even if setExt later replaces ext.
     */
    public CallCarExtBean getAmountExtBean() {
        if (getAmountExtBean == null) {
            try {
                getAmountExtBean = HttpManager.getInstance().getGson().fromJson(SafeUtils.decrypt(ext), CallCarExtBean.class);
            } catch (Exception e) {
                LogUtil.e("OrderAmountBean.getAmountExtBean",e);
            }
        }
        return getAmountExtBean;
    }

    /**
     * Cache for getAmountExtBean. It is not written to the parcel, so a bean rebuilt from a Parcel
     * parses ext again on first use.
     */
    private CallCarExtBean getAmountExtBean;

    @ParamNames("preferentialDetailDto")
    private PreferentialDetailDto preferentialDetailDto;

    /**
     * Static nested class, so it can exist without an outer bean. Its parcel layout is one byte
     * for showHelpAd (1 or 0) followed by a double.
     */
    public static class PreferentialDetailDto implements Parcelable {


        @ParamNames("showHelpAd")
        private boolean showHelpAd;
        @ParamNames("helpCalAmount")
        private double helpCalAmount;

        public boolean isShowHelpAd() {
            return showHelpAd;
        }

        public void setShowHelpAd(boolean showHelpAd) {
            this.showHelpAd = showHelpAd;
        }

        public double getHelpCalAmount() {
            return helpCalAmount;
        }

        public void setHelpCalAmount(double helpCalAmount) {
            this.helpCalAmount = helpCalAmount;
        }

        /**
         * Reads in the same order writeToParcel writes; any nonzero byte becomes true.
         */
        protected PreferentialDetailDto(Parcel in) {
            showHelpAd = in.readByte() != 0;
            helpCalAmount = in.readDouble();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (showHelpAd ? 1 : 0));
            dest.writeDouble(helpCalAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild instances from a Parcel.
         * The outer constructor's readParcelable call depends on it.
         */
        public static final Creator<PreferentialDetailDto> CREATOR = new Creator<PreferentialDetailDto>() {
            @Override
            public PreferentialDetailDto createFromParcel(Parcel in) {
                return new PreferentialDetailDto(in);
            }

            @Override
            public PreferentialDetailDto[] newArray(int size) {
                return new PreferentialDetailDto[size];
            }
        };

        @Override
        public String toString() {
            return "PreferentialDetailDto{" +
                    "showHelpAd=" + showHelpAd +
                    ", helpCalAmount=" + helpCalAmount +
                    '}';
        }

        /**
         * Leaves showHelpAd false and helpCalAmount 0 until the setters are called.
         */
        public PreferentialDetailDto() {
        }
    }

    public PreferentialDetailDto getPreferentialDetailDto() {
        return preferentialDetailDto;
    }

    public void setPreferentialDetailDto(PreferentialDetailDto preferentialDetailDto) {
        this.preferentialDetailDto = preferentialDetailDto;
    }

    /**
     * Mirrors writeToParcel field by field. A mismatch in order or type would shift every later
     * read and yield wrong values.
     */
    protected OrderAmountBean(Parcel in) {
        name = in.readString();
        typeId = in.readInt();
        totalAmount = in.readDouble();
        baseAmount = in.readDouble();
        outCityAmount = in.readDouble();
        distanceAmount = in.readDouble();
        timeAmount = in.readDouble();
        ext = in.readString();
        pdFlag = in.readInt();
        preferential = in.readDouble();
        maxPreferential = in.readDouble();
        wholemoney = in.readDouble();
        reach = in.readString();
        isallow = in.readString();
        distance = in.readString();
        time = in.readString();
        allType = in.readString();
        titleName = in.readString();
        itemName = in.readString();
        carImg = in.readString();
        maxTotalAmount = in.readDouble();
        // createTypedArrayList uses TripModule.CREATOR for each element. A list written as null by
        // writeTypedList comes back as null, not as an empty list.
        tripModules = in.createTypedArrayList(TripModule.CREATOR);
        // Booleans travel as one byte each and are read back as nonzero meaning true.
        checked = in.readByte() != 0;
        waitTimeSec = in.readInt();
        doublePrice = in.readByte() != 0;
        bookMinAmount = in.readDouble();
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        // A null dto round-trips as null.
        preferentialDetailDto = in.readParcelable(PreferentialDetailDto.class.getClassLoader());
    }

    /**
     * Writes in field declaration order, skipping the getAmountExtBean cache. A Parcel carries no
     * field names, so the constructor above must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(typeId);
        dest.writeDouble(totalAmount);
        dest.writeDouble(baseAmount);
        dest.writeDouble(outCityAmount);
        dest.writeDouble(distanceAmount);
        dest.writeDouble(timeAmount);
        dest.writeString(ext);
        dest.writeInt(pdFlag);
        dest.writeDouble(preferential);
        dest.writeDouble(maxPreferential);
        dest.writeDouble(wholemoney);
        dest.writeString(reach);
        dest.writeString(isallow);
        dest.writeString(distance);
        dest.writeString(time);
        dest.writeString(allType);
        dest.writeString(titleName);
        dest.writeString(itemName);
        dest.writeString(carImg);
        dest.writeDouble(maxTotalAmount);
        dest.writeTypedList(tripModules);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(waitTimeSec);
        dest.writeByte((byte) (doublePrice ? 1 : 0));
        dest.writeDouble(bookMinAmount);
        // Written last. writeParcelable stores the class name before the content, which is why the
        // reader supplies a class loader.
        dest.writeParcelable(preferentialDetailDto, flags);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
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
     * Returns the int pdFlag widened to double, so a flag of 2 comes back as 2.0, while the setter
     * takes an int.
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

    public boolean isDoublePrice() {
        return doublePrice;
    }

    public void setDoublePrice(boolean doublePrice) {
        this.doublePrice = doublePrice;
    }


    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public double getBookMinAmount() {
        return bookMinAmount;
    }

    public void setBookMinAmount(double bookMinAmount) {
        this.bookMinAmount = bookMinAmount;
    }

    /**
     * Prints every parceled field, including ext in its stored, undecrypted form, but not the
     * decoded extension cache.
     */
    @Override
    public String toString() {
        return "OrderAmountBean{" +
                "name='" + name + '\'' +
                ", typeId=" + typeId +
                ", totalAmount=" + totalAmount +
                ", baseAmount=" + baseAmount +
                ", outCityAmount=" + outCityAmount +
                ", distanceAmount=" + distanceAmount +
                ", timeAmount=" + timeAmount +
                ", ext='" + ext + '\'' +
                ", pdFlag=" + pdFlag +
                ", preferential=" + preferential +
                ", maxPreferential=" + maxPreferential +
                ", wholemoney=" + wholemoney +
                ", reach='" + reach + '\'' +
                ", isallow='" + isallow + '\'' +
                ", distance='" + distance + '\'' +
                ", time='" + time + '\'' +
                ", allType='" + allType + '\'' +
                ", titleName='" + titleName + '\'' +
                ", itemName='" + itemName + '\'' +
                ", carImg='" + carImg + '\'' +
                ", maxTotalAmount=" + maxTotalAmount +
                ", tripModules=" + tripModules +
                ", checked=" + checked +
                ", waitTimeSec=" + waitTimeSec +
                ", doublePrice=" + doublePrice +
                ", bookMinAmount=" + bookMinAmount +
                ", preferentialDetailDto=" + preferentialDetailDto +
                '}';
    }

    /**
     * One logo-and-description entry in tripModules. It is static nested, so it is created without
     * an outer bean, and it is parceled as two strings: logo, then description.
     */
    public static class TripModule extends BaseBean implements Parcelable {


        @ParamNames("logo")
        private String logo;        // 图片
        @ParamNames("description")
        private String description; // 描述

        public TripModule(String logo, String description) {
            this.logo = logo;
            this.description = description;
        }

        /**
         * Reads logo before description, matching writeToParcel. Either string may come back null
         * if it was written as null.
         */
        protected TripModule(Parcel in) {
            logo = in.readString();
            description = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(logo);
            dest.writeString(description);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer constructor's createTypedArrayList to rebuild each list element.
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
        public String toString() {
            return "TripModule{" +
                    "logo='" + logo + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }

    /**
     * Required public static CREATOR for the outer bean. Each createFromParcel call consumes one
     * bean's fields in the order laid out in writeToParcel.
     */
    public static final Creator<OrderAmountBean> CREATOR = new Creator<OrderAmountBean>() {
        @Override
        public OrderAmountBean createFromParcel(Parcel in) {
            return new OrderAmountBean(in);
        }

        @Override
        public OrderAmountBean[] newArray(int size) {
            return new OrderAmountBean[size];
        }
    };
}
