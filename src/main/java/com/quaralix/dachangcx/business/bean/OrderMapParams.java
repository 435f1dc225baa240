/*
 * Holds the values for one order as an observable bean: city, departure time, type codes, amounts,
 * distance, start and end coordinates, addresses, passenger count, a time string and device and
 * network identifiers. Each field except endCityCode carries a @ParamNames name. For most fields
 * that name equals the field name. Each setter stores its value and then calls
 * notifyPropertyChanged with its own fixed integer id, so observers of the matching @Bindable
 * getter are told of the change. No setter checks its input and none depends on another, so they
 * can be called in any order.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class OrderMapParams extends BaseBean {
    @ParamNames("cityCode")
    private String cityCode;
    @ParamNames("setOutTime")
    private long setOutTime;
    @ParamNames("type")
    private int type;
    @ParamNames("orderType")
    private int smallType;
    /**
     * Starts at 1 rather than 0, so an object built with the no-argument constructor already
     * carries pdFlag 1 without any setter call.
     */
    @ParamNames("pdFlag")
    private int pdFlag = 1;
    @ParamNames("amount")
    private double amount;
    @ParamNames("distance")
    private double distance;
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("destination")
    private String destination;
    /**
     * Like pdFlag, this defaults to 1, so a bean from the no-argument constructor counts one
     * passenger unless setPeople is called.
     */
    @ParamNames("people")
    private int people = 1;
    @ParamNames("time")
    private String time;
    @ParamNames("orderIp")
    private String orderIp;
    @ParamNames("macAddress")
    private String macAddress;
    @ParamNames("port")
    private String port;
    @ParamNames("orderIMSI")
    private String orderIMSI;
    @ParamNames("orderIMEI")
    private String orderIMEI;
    @ParamNames("zxLineId")
    private int zxLineId;
    @ParamNames("mandatoryPhone")
    private String mandatoryPhone;
    @ParamNames("byMeter")
    private int byMeter;
    @ParamNames("addAmount")
    private double addAmount;
    private String endCityCode;


    /**
     * Leaves every field at its declared default: pdFlag and people at 1, the other numbers at 0
     * and the strings at null.
     */
    public OrderMapParams() {
    }

    /**
     * Assigns every annotated field from its argument in declaration order and sends no change
     * notifications. The pdFlag and people arguments replace their defaults of 1, so passing 0
     * stores 0. endCityCode is not a parameter and stays null.
     */
    public OrderMapParams(String cityCode, long setOutTime, int type, int smallType, int pdFlag, double amount, double distance, double startLongitude, double startLatitude, double endLongitude, double endLatitude, String reservationAddress, String destination, int people, String time, String orderIp, String macAddress, String port, String orderIMSI, String orderIMEI, int zxLineId, String mandatoryPhone, int byMeter, double addAmount) {
        this.cityCode = cityCode;
        this.setOutTime = setOutTime;
        this.type = type;
        this.smallType = smallType;
        this.pdFlag = pdFlag;
        this.amount = amount;
        this.distance = distance;
        this.startLongitude = startLongitude;
        this.startLatitude = startLatitude;
        this.endLongitude = endLongitude;
        this.endLatitude = endLatitude;
        this.reservationAddress = reservationAddress;
        this.destination = destination;
        this.people = people;
        this.time = time;
        this.orderIp = orderIp;
        this.macAddress = macAddress;
        this.port = port;
        this.orderIMSI = orderIMSI;
        this.orderIMEI = orderIMEI;
        this.zxLineId = zxLineId;
        this.mandatoryPhone = mandatoryPhone;
        this.byMeter = byMeter;
        this.addAmount = addAmount;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    /**
     * Only stores the value; no observer is notified, unlike the setters below.
     */
    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    @Bindable
    public String getCityCode() {
        return cityCode;
    }

    /**
     * The pattern for every setter that follows: assign first, then notify, so an observer that
     * reads the getter during the callback already sees the new value.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        // Each setter passes a different literal id, and all 24 are distinct. An observer
        // registered under any other id is not told of this change.
        notifyPropertyChanged(33);
    }

    @Bindable
    public long getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(long setOutTime) {
        this.setOutTime = setOutTime;
        notifyPropertyChanged(168);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(202);
    }

    @Bindable
    public int getSmallType() {
        return smallType;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
        notifyPropertyChanged(172);
    }

    @Bindable
    public int getPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
        notifyPropertyChanged(125);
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
    public double getDistance() {
        return distance;
    }

    /**
     * Stored as given with no range or sign check; a negative or NaN distance is kept and
     * broadcast like any other value.
     */
    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(55);
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    /**
     * Longitude and latitude each have their own setter and id, so moving a point to a new
     * coordinate pair sends two separate notifications.
     */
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
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(74);
    }

    @Bindable
    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(51);
    }

    @Bindable
    public int getPeople() {
        return people;
    }

    /**
     * No lower bound is enforced, so 0 or a negative count replaces the default of 1 unchanged.
     */
    public void setPeople(int people) {
        this.people = people;
        notifyPropertyChanged(126);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getOrderIp() {
        return orderIp;
    }

    public void setOrderIp(String orderIp) {
        this.orderIp = orderIp;
        notifyPropertyChanged(119);
    }

    @Bindable
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getOrderIMSI() {
        return orderIMSI;
    }

    public void setOrderIMSI(String orderIMSI) {
        this.orderIMSI = orderIMSI;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getOrderIMEI() {
        return orderIMEI;
    }

    public void setOrderIMEI(String orderIMEI) {
        this.orderIMEI = orderIMEI;
        notifyPropertyChanged(115);
    }

    @Bindable
    public int getZxLineId() {
        return zxLineId;
    }

    public void setZxLineId(int zxLineId) {
        this.zxLineId = zxLineId;
        notifyPropertyChanged(213);
    }

    @Bindable
    public String getMandatoryPhone() {
        return mandatoryPhone;
    }

    public void setMandatoryPhone(String mandatoryPhone) {
        this.mandatoryPhone = mandatoryPhone;
        notifyPropertyChanged(101);
    }

    @Bindable
    public int getByMeter() {
        return byMeter;
    }

    public void setByMeter(int byMeter) {
        this.byMeter = byMeter;
        notifyPropertyChanged(18);
    }

    @Bindable
    public double getAddAmount() {
        return addAmount;
    }

    /**
     * Notifies id 2, separate from the id 9 used by setAmount. Observers of one are not told when
     * the other changes.
     */
    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(2);
    }

    @Override
    public String toString() {
        // Lists the annotated fields in declaration order and leaves out endCityCode. String
        // fields, and setOutTime as well, are wrapped in single quotes. A null string is
        // concatenated as the text null, so a fresh bean begins "OrderMapParams{cityCode='null',
        // setOutTime='0', type=0".
        return "OrderMapParams{" +
                "cityCode='" + cityCode + '\'' +
                ", setOutTime='" + setOutTime + '\'' +
                ", type=" + type +
                ", smallType=" + smallType +
                ", pdFlag=" + pdFlag +
                ", amount=" + amount +
                ", distance=" + distance +
                ", startLongitude=" + startLongitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", endLatitude=" + endLatitude +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", destination='" + destination + '\'' +
                ", people=" + people +
                ", time='" + time + '\'' +
                ", orderIp='" + orderIp + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", port='" + port + '\'' +
                ", orderIMSI='" + orderIMSI + '\'' +
                ", orderIMEI='" + orderIMEI + '\'' +
                ", zxLineId=" + zxLineId +
                ", mandatoryPhone='" + mandatoryPhone + '\'' +
                ", byMeter=" + byMeter +
                ", addAmount=" + addAmount +
                '}';
    }
}
