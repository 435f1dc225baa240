/*
 * Holds the fare breakdown and route of one order (order number, id, type, total, base, distance,
 * time, out-of-city and waiting amounts, real pay, distance, start and end names and coordinates,
 * driver name and phone). It serves both Android data binding and Parcel transport. Each @Bindable
 * getter pairs with a setter that stores the value and then calls notifyPropertyChanged with a
 * fixed int; the constructors assign fields directly and send no notification. writeToParcel and
 * the Parcel constructor must list all nineteen fields in the same order: the long constructor's
 * order with waitAmount appended, not the declaration order.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class OrderDetailDto extends BaseBean implements Parcelable {
    @ParamNames("no")
    private String no;
    @ParamNames("id")
    private int id;
    @ParamNames("bigType")
    private int bigType;
    @ParamNames("totalAmount")
    private double totalAmount;
    @ParamNames("baseAmount")
    private double baseAmount;
    @ParamNames("distanceAmount")
    private double distanceAmount;
    @ParamNames("timeAmount")
    private double timeAmount;
    @ParamNames("outCityAmount")
    private double outCityAmount;
    @ParamNames("realDistance")
    private double realDistance;
    @ParamNames("start")
    private String start;
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("end")
    private String end;
    @ParamNames("endLongitude")
    private double endLongitude;
    /**
     * The annotated key endlatitude is all lower case, unlike startLatitude, and the accessors
     * keep that spelling.
     */
    @ParamNames("endlatitude")
    private double endlatitude;
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("driverPhone")
    private String driverPhone;

    private double realPay;

    @ParamNames("waitAmount")
    private double waitAmount;

    public OrderDetailDto(){}

    /**
     * realPay comes fourth, right after bigType, which is also its slot in the Parcel layout.
     */
    public OrderDetailDto(String no, int id, int bigType, double realPay, double totalAmount, double baseAmount, double distanceAmount, double timeAmount, double outCityAmount, double realDistance, String start, double startLongitude, double startLatitude, String end, double endLongitude, double endlatitude, String driverName, String driverPhone) {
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

    @Bindable
    public String getNo() {
        return no;
    }

    /**
     * The value is assigned before notifying, so a callback that reads getNo already sees the new
     * value. Each setter passes its own fixed int, so a copied setter needs its own value, not
     * this one.
     */
    public void setNo(String no) {
        this.no = no;
        notifyPropertyChanged(109);
    }
    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Uses a different fixed int than setNo; if two setters shared one, observers of one property
     * would also react to changes of the other.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(81);

    }
    @Bindable
    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
        notifyPropertyChanged(15);
    }

    @Bindable
    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        // Bindable and notifying even though realPay has no @ParamNames key.
        this.realPay = realPay;
        notifyPropertyChanged(150);
    }

    @Bindable
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(195);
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
    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
        notifyPropertyChanged(56);
    }

    @Bindable
    public double getTimeAmount() {
        return timeAmount;
    }

    public void setTimeAmount(double timeAmount) {
        this.timeAmount = timeAmount;
        notifyPropertyChanged(188);
    }

    @Bindable
    public double getOutCityAmount() {
        return outCityAmount;
    }

    public void setOutCityAmount(double outCityAmount) {
        this.outCityAmount = outCityAmount;
        notifyPropertyChanged(122);
    }

    @Bindable
    public double getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(double realDistance) {
        this.realDistance = realDistance;
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
        notifyPropertyChanged(173);
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(181);
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(180);
    }

    @Bindable
    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
        notifyPropertyChanged(66);
    }

    @Bindable
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(74);
    }

    @Bindable
    public double getEndlatitude() {
        return endlatitude;
    }

    public void setEndlatitude(double endlatitude) {
        this.endlatitude = endlatitude;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(61);
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
     * Mirrors writeToParcel with one read per write, in the same order and type. Reordering or
     * inserting in only one of the two methods shifts every later value; for example, swapping
     * realPay and totalAmount in one of them would silently exchange the two amounts.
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
        waitAmount = in.readDouble();
    }

    /**
     * Parcelable requires this field; createFromParcel goes through the Parcel constructor, so no
     * binding callbacks fire while an instance is restored.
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

    @Override
    public String toString() {
        // waitAmount is not part of this text.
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
}
