/*
 * Holds the fare, route and driver details of one order, moves them between Android components as
 * a Parcel, and tells data-bound views when a field changes. writeToParcel flattens the fields in
 * one fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must always be edited together. Each setter stores its value and then calls
 * the BaseBean notifyPropertyChanged with that property's id; the getters only return fields.
 */
package com.quaralix.dachangcx.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

/**
 * Order detail; setters pass generated data-binding property ids to notifyPropertyChanged.
 */
public class OrderDetailDto extends BaseBean implements Parcelable {
    /**
     * Each alias string here equals its field name, including the lower-case l of endlatitude, so
     * renaming a Java field leaves its alias key unchanged.
     */
    @ParamAlias("no")
    private String no;
    @ParamAlias("id")
    private int id;
    @ParamAlias("bigType")
    private int bigType;
    /**
     * realPay is the one field without a ParamAlias annotation. It is still written to and read
     * from the Parcel like the others.
     */
    private double realPay;
    @ParamAlias("totalAmount")
    private double totalAmount;
    @ParamAlias("baseAmount")
    private double baseAmount;
    @ParamAlias("distanceAmount")
    private double distanceAmount;
    @ParamAlias("timeAmount")
    private double timeAmount;
    @ParamAlias("outCityAmount")
    private double outCityAmount;
    @ParamAlias("realDistance")
    private double realDistance;
    @ParamAlias("start")
    private String start;
    @ParamAlias("startLongitude")
    private double startLongitude;
    @ParamAlias("startLatitude")
    private double startLatitude;
    @ParamAlias("end")
    private String end;
    @ParamAlias("endLongitude")
    private double endLongitude;
    @ParamAlias("endlatitude")
    private double endlatitude;
    @ParamAlias("driverName")
    private String driverName;
    @ParamAlias("driverPhone")
    private String driverPhone;
    @ParamAlias("waitAmount")
    private double waitAmount;

    /**
     * Leaves Strings null and numbers at 0, for callers that fill the object through the setters.
     */
    public OrderDetailDto() {
        
    }

    /**
     * Takes every field except waitAmount, which keeps its default 0.0 until setWaitAmount is
     * called or a Parcel supplies it. Fields are assigned directly, so no notifyPropertyChanged
     * fires, which is harmless for an object that nothing observes yet.
     */
    public OrderDetailDto(String no, int id, int bigType, double realPay, double totalAmount,
                          double baseAmount, double distanceAmount, double timeAmount,
                          double outCityAmount, double realDistance, String start,
                          double startLongitude, double startLatitude, String end,
                          double endLongitude, double endlatitude, String driverName, String driverPhone) {
        this.no = no;
        this.id = id;
        this.bigType = bigType;
        this.realPay = realPay;
        this.totalAmount = totalAmount;
        this.baseAmount = baseAmount;
        this.distanceAmount = distanceAmount;
        this.timeAmount = timeAmount;
        this.outCityAmount = outCityAmount;
        this.realDistance = realDistance;
        this.start = start;
        this.startLongitude = startLongitude;
        this.startLatitude = startLatitude;
        this.end = end;
        this.endLongitude = endLongitude;
        this.endlatitude = endlatitude;
        this.driverName = driverName;
        this.driverPhone = driverPhone;
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them: a String, two ints, seven
     * doubles, then a String, and so on. A Parcel carries no field names, so a read out of turn
     * shifts every later value. For example, swapping the reads of id and bigType would silently
     * swap their values.
     */
    protected OrderDetailDto(Parcel in) {
        no = in.readString();
        id = in.readInt();
        bigType = in.readInt();
        realPay = in.readDouble();
        totalAmount = in.readDouble();
        baseAmount = in.readDouble();
        distanceAmount = in.readDouble();
        timeAmount = in.readDouble();
        outCityAmount = in.readDouble();
        realDistance = in.readDouble();
        start = in.readString();
        startLongitude = in.readDouble();
        startLatitude = in.readDouble();
        end = in.readString();
        endLongitude = in.readDouble();
        endlatitude = in.readDouble();
        driverName = in.readString();
        driverPhone = in.readString();
        // waitAmount is read last because it is written last. A field appended to writeToParcel
        // must be read here in the same final position.
        waitAmount = in.readDouble();
    }

    /**
     * Parcelable requires this static CREATOR. The framework calls createFromParcel to rebuild one
     * object and newArray to allocate arrays of them, whose slots start as null.
     */
    public static final Creator<OrderDetailDto> CREATOR = new Creator<OrderDetailDto>() {
        @Override
        public OrderDetailDto createFromParcel(Parcel in) {
            return new OrderDetailDto(in);
        }

        @Override
        public OrderDetailDto[] newArray(int size) {
            return new OrderDetailDto[size];
        }
    };

    public String getNo() {
        return no;
    }

    /**
     * Each setter assigns the field before notifying, so a bound view that re-reads the getter in
     * response sees the new value. The ids are keyed by property name, which is why startLongitude
     * and startLatitude use 214 and 213 both here and in OrderMapParams.
     */
    public void setNo(String no) {
        this.no = no;
        notifyPropertyChanged(131);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
        notifyPropertyChanged(25);
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
        notifyPropertyChanged(179);
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(228);
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
        notifyPropertyChanged(22);
    }

    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
        notifyPropertyChanged(70);
    }

    public double getTimeAmount() {
        return timeAmount;
    }

    public void setTimeAmount(double timeAmount) {
        this.timeAmount = timeAmount;
        notifyPropertyChanged(219);
    }

    public double getOutCityAmount() {
        return outCityAmount;
    }

    public void setOutCityAmount(double outCityAmount) {
        this.outCityAmount = outCityAmount;
        notifyPropertyChanged(147);
    }

    public double getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(double realDistance) {
        this.realDistance = realDistance;
        notifyPropertyChanged(178);
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
        notifyPropertyChanged(208);
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(214);
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(213);
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
        notifyPropertyChanged(81);
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(87);
    }

    public double getEndlatitude() {
        return endlatitude;
    }

    /**
     * endlatitude and OrderMapParams.endLatitude differ in case, so they are separate properties
     * with separate ids, 89 here and 86 there.
     */
    public void setEndlatitude(double endlatitude) {
        this.endlatitude = endlatitude;
        notifyPropertyChanged(89);
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(74);
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(76);
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    /**
     * Stores the value without calling notifyPropertyChanged, so no bound view is told of this
     * change.
     */
    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    /**
     * Prints the fields in declaration order and wraps the String values in single quotes.
     * waitAmount is not included.
     */
    @Override
    public String toString() {
        return "OrderDetailDto{" +
                "no='" + no + '\'' +
                ", id=" + id +
                ", bigType=" + bigType +
                ", realPay=" + realPay +
                ", totalAmount=" + totalAmount +
                ", baseAmount=" + baseAmount +
                ", distanceAmount=" + distanceAmount +
                ", timeAmount=" + timeAmount +
                ", outCityAmount=" + outCityAmount +
                ", realDistance=" + realDistance +
                ", start='" + start + '\'' +
                ", startLongitude=" + startLongitude +
                ", startLatitude=" + startLatitude +
                ", end='" + end + '\'' +
                ", endLongitude=" + endLongitude +
                ", endlatitude=" + endlatitude +
                ", driverName='" + driverName + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                '}';
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, and flags are not
     * consulted. writeString accepts null, and readString returns it as null, so a null String
     * round-trips unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(no);
        dest.writeInt(id);
        dest.writeInt(bigType);
        dest.writeDouble(realPay);
        dest.writeDouble(totalAmount);
        dest.writeDouble(baseAmount);
        dest.writeDouble(distanceAmount);
        dest.writeDouble(timeAmount);
        dest.writeDouble(outCityAmount);
        dest.writeDouble(realDistance);
        dest.writeString(start);
        dest.writeDouble(startLongitude);
        dest.writeDouble(startLatitude);
        dest.writeString(end);
        dest.writeDouble(endLongitude);
        dest.writeDouble(endlatitude);
        dest.writeString(driverName);
        dest.writeString(driverPhone);
        dest.writeDouble(waitAmount);
    }

    /**
     * Returns 0 because the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
