/*
 * Holds one shared set of ride-order inputs as an observable data-binding bean: start and end
 * places, times, order kind, fare figures and device fields. Callers get it through getInstance,
 * fill it through setters, and read derived answers such as isBook or isStartEndReady. Most
 * setters call notifyPropertyChanged so that bound layouts refresh. setStart and setEnd copy an
 * AMap PoiItem into the matching group of fields, after refusing a point that lies too close to
 * the other end. startToPoiItem and endToPoiItem rebuild a PoiItem from those fields. All callers
 * of getInstance read and overwrite the same state.
 */
package com.quaralix.dachangcx.business.bean;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.pririvel.library.net.ParamNames;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.BR;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.base.CLBaseBean;
import com.quaralix.dachangcx.constant.Constants;

public class OrderParams extends CLBaseBean {

    //客户姓名
    private String rider = "";
    //客户电话
    private String ridephone = "";
    @ParamNames("endCityCode")
    private String endAddressCode;
    @ParamNames("cityCode")
    private String startAddressCode;
    @ParamNames("setOutTime")
    private long setOutTime;
    /**
     * This is kept apart from setOutTime, and hasBookTime, and through it isBook, read only this
     * one; toString prints it as setOutTimeForShow.
     */
    private long setOutTimeNative;
    @ParamNames("type")
    private int type;
    //1=即时单，2=预约单，3=代驾/代叫
    private int actuallyCallTypeAppNative;
    @ParamNames("orderType")
    private String smallType;
    @ParamNames("addAmount")
    private double addAmount;
    @ParamNames("amount")
    private double amount;
    @ParamNames("distance")
    private double distance;//预估里程
    @ParamNames("byMeter")
    private int byMeter;
    @ParamNames("startLongitude")
    private double startLongitude;//预约地经度
    @ParamNames("startLatitude")
    private double startLatitude;//预约地纬度
    @ParamNames("endLongitude")
    private double endLongitude;//目的地经度
    @ParamNames("endLatitude")
    private double endLatitude;//目的地纬度
    @ParamNames("reservationAddress")
    private String reservationAddress;//预约地址
    private String reservationName;//预约地址名称
    @ParamNames("destination")
    private String destination;//目的地地址
    private String destinationName;//目的地地址名称
    @ParamNames("time")
    private int time;
    @ParamNames("orderIp")
    private String orderIp;//ip地址
    @ParamNames("macAddress")
    private String macAddress;//mac地址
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

    //actuallyCallTypeAppNative 为 3 时为 1，否则为 0
    private int agentOrderType;
    private String endAppointtime;
    private String startAppointtime;
    private String forecastAmount;  //预估费用
    private String ext;
    private String toDriverRemark;
    private int time_start;//周边车辆显示

    //用于显示
    private String startCityNameAppNative;
    //用于显示
    private String startCityCodeAppNative;
    //用于显示
    private String endCityNameAppNative;

    //用于显示
    private String endCityCodeAppNative;


    /**
     * The constructor is private, so the instance built by HOLDER is the only one; the log line
     * appears once, when that instance is created.
     */
    private OrderParams() {
        LogUtil.d("OrderParams constructor");
    }

    /**
     * HOLDER is loaded, and so the instance built, only on the first call here; the JVM's class
     * initialization runs that creation once, even when several threads call at the same time.
     */
    public static OrderParams getInstance() {
        return HOLDER.INSTANCE;
    }

    //是否是我叫车
    public boolean isMeCallCar() {
        // A null or empty ridephone means the order is for the user. Since the field starts as "",
        // a fresh instance answers true until a passenger phone is set. setRidephone sends no
        // binding notification, so views do not refresh from this value on their own.
        return TextUtils.isEmpty(ridephone);
    }

    /**
     * 是否是 预约单；
     * 包含 现在预约、代驾预约
     */
    public boolean isBook() {
        // Worked cases: type 2 gives true whatever the time. Type 3 gives false while
        // setOutTimeNative is 0 and true once it is, for example, positive. Type 1 gives false
        // even when a time is set.
        return isOrderTypeActuallyBook() ||
                (isOrderTypeActuallyAgent() && hasBookTime());
    }

    /**
     * 是否有预约时间
     */
    public boolean hasBookTime() {
        // Zero or a negative value counts as no booking time; setOutTime is not consulted.
        return setOutTimeNative > 0;
    }

    public boolean isOrderTypeActuallyNow() {
        return actuallyCallTypeAppNative == 1;
    }

    public boolean isOrderTypeActuallyBook() {
        return actuallyCallTypeAppNative == 2;
    }

    public boolean isOrderTypeActuallyAgent() {
        return actuallyCallTypeAppNative == 3;
    }

    public int getActuallyCallTypeAppNative() {
        return actuallyCallTypeAppNative;
    }

    public void setActuallyCallTypeAppNative(int actuallyCallTypeAppNative) {
        this.actuallyCallTypeAppNative = actuallyCallTypeAppNative;
        // This keeps agentOrderType in step with the call type: 3 gives 1, and 1 or 2 gives 0. The
        // notification comes from inside setAgentOrderType, because this setter sends none for
        // actuallyCallTypeAppNative itself.
        setAgentOrderType(actuallyCallTypeAppNative == 3 ? 1 : 0);
    }

    public int getTime_start() {
        return time_start;
    }

    public void setTime_start(int time_start) {
        // A value that DCAMapUtils.isShowNearbyCarsTime rejects is stored as 0 instead of being
        // kept.
        if (DCAMapUtils.isShowNearbyCarsTime(time_start))
            this.time_start = time_start;
        else
            this.time_start = 0;
    }

    @Bindable
    public int getAgentOrderType() {
        return agentOrderType;
    }

    public void setAgentOrderType(int agentOrderType) {
        this.agentOrderType = agentOrderType;
        // Views bound to agentOrderType re-read it after this call; setActuallyCallTypeAppNative
        // also reaches here.
        notifyPropertyChanged(BR.agentOrderType);
    }

    @Bindable
    public String getRider() {
        return rider;
    }

    public void setRider(String rider) {
        this.rider = rider;
        notifyPropertyChanged(com.quaralix.dachangcx.BR.rider);
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getRidephone() {
        return ridephone;
    }

    public void setRidephone(String ridephone) {
        this.ridephone = ridephone;
    }

    @Bindable
    public String getEndAddressCode() {
        return endAddressCode;
    }

    public void setEndAddressCode(String endAddressCode) {
        this.endAddressCode = endAddressCode;
        notifyPropertyChanged(BR.endAddressCode);
    }

    @Bindable
    public String getStartAddressCode() {
        return startAddressCode;
    }

    public void setStartAddressCode(String startAddressCode) {
        this.startAddressCode = startAddressCode;
        notifyPropertyChanged(BR.startAddressCode);
    }

    @Bindable
    public long getSetOutTimeNative() {
        return setOutTimeNative;
    }

    public void setSetOutTimeNative(long setOutTimeNative) {
        this.setOutTimeNative = setOutTimeNative;
        notifyPropertyChanged(BR.setOutTimeNative);
    }

    @Bindable
    public long getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(long setOutTime) {
        this.setOutTime = setOutTime;
        notifyPropertyChanged(BR.setOutTime);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(com.quaralix.dachangcx.BR.type);
    }

    @Bindable
    public String getSmallType() {
        return smallType;
    }

    public void setSmallType(String smallType) {
        this.smallType = smallType;
        notifyPropertyChanged(BR.smallType);
    }

    public boolean hasSetSmallType() {
        // Null, "" and "0" all count as not chosen; for example, "2" gives true.
        return !TextUtils.isEmpty(smallType) && !TextUtils.equals(smallType, "0");
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        // It also keeps a text copy in forecastAmount through double-to-string conversion: 12.5
        // becomes "12.5" and 30 becomes "30.0". Only amount is notified; a later setForecastAmount
        // can overwrite the copy.
        forecastAmount = amount + "";
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(BR.startLongitude);
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(BR.startLatitude);
    }

    /**
     * 是否设置了起点经纬度
     */
    public boolean isStartReady() {
        // An exact 0 in either coordinate counts as unset, which is what setStart(null) writes.
        // The check decides whether checkEndEnable runs its distance test.
        return startLatitude != 0 && startLongitude != 0;
    }

    @Bindable
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(BR.endLongitude);
    }

    @Bindable

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(BR.endLatitude);
    }

    /**
     * 是否设置了终点经纬度
     */
    public boolean isEndReady() {
        // This uses the same zero rule as isStartReady, here for the end coordinates that setEnd
        // writes or clears; checkStartEnable depends on it.
        return endLatitude != 0 && endLongitude != 0;
    }

    /**
     * 是否设置了起点和终点经纬度
     */
    public boolean isStartEndReady() {
        // It is true only when all four coordinates are non-zero.
        return isStartReady() && isEndReady();
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(com.quaralix.dachangcx.BR.reservationAddress);
    }

    @Bindable
    public String getReservationName() {
        return reservationName;
    }

    public void setReservationName(String reservationName) {
        this.reservationName = reservationName;
        notifyPropertyChanged(com.quaralix.dachangcx.BR.reservationName);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(BR.destination);
    }

    @Bindable
    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
        notifyPropertyChanged(BR.destinationName);
    }

    @Bindable
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
        notifyPropertyChanged(com.quaralix.dachangcx.BR.time);
    }

    @Bindable
    public String getOrderIp() {
        return orderIp;
    }

    public void setOrderIp(String orderIp) {
        this.orderIp = orderIp;
        notifyPropertyChanged(BR.orderIp);
    }

    @Bindable
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        notifyPropertyChanged(BR.macAddress);
    }

    @Bindable
    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        notifyPropertyChanged(com.quaralix.dachangcx.BR.port);
    }

    @Bindable
    public String getOrderIMSI() {
        return orderIMSI;
    }

    public void setOrderIMSI(String orderIMSI) {
        this.orderIMSI = orderIMSI;
        notifyPropertyChanged(BR.orderIMSI);
    }

    @Bindable
    public String getOrderIMEI() {
        return orderIMEI;
    }

    public void setOrderIMEI(String orderIMEI) {
        this.orderIMEI = orderIMEI;
        notifyPropertyChanged(BR.orderIMEI);
    }

    @Bindable
    public int getZxLineId() {
        return zxLineId;
    }

    public void setZxLineId(int zxLineId) {
        this.zxLineId = zxLineId;
        notifyPropertyChanged(com.quaralix.dachangcx.BR.zxLineId);
    }

    @Bindable
    public String getMandatoryPhone() {
        return mandatoryPhone;
    }

    public void setMandatoryPhone(String mandatoryPhone) {
        this.mandatoryPhone = mandatoryPhone;
        notifyPropertyChanged(BR.mandatoryPhone);
    }

    @Bindable
    public int getByMeter() {
        return byMeter;
    }

    public void setByMeter(int byMeter) {
        this.byMeter = byMeter;
        notifyPropertyChanged(BR.byMeter);
    }

    @Bindable
    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(BR.addAmount);
    }

    @Bindable
    public String getStartCityNameAppNative() {
        return startCityNameAppNative;
    }

    public void setStartCityNameAppNative(String startCityNameAppNative) {
        this.startCityNameAppNative = startCityNameAppNative;
        notifyPropertyChanged(BR.startCityNameAppNative);
    }

    @Bindable
    public String getStartCityCodeAppNative() {
        return startCityCodeAppNative;
    }

    public void setStartCityCodeAppNative(String startCityCodeAppNative) {
        this.startCityCodeAppNative = startCityCodeAppNative;
        notifyPropertyChanged(BR.startCityCodeAppNative);
    }

    @Bindable
    public String getEndCityNameAppNative() {
        return endCityNameAppNative;
    }

    public void setEndCityNameAppNative(String endCityNameAppNative) {
        this.endCityNameAppNative = endCityNameAppNative;
        notifyPropertyChanged(BR.endCityNameAppNative);
    }

    @Bindable
    public String getEndCityCodeAppNative() {
        return endCityCodeAppNative;
    }

    public void setEndCityCodeAppNative(String endCityCodeAppNative) {
        this.endCityCodeAppNative = endCityCodeAppNative;
        notifyPropertyChanged(BR.endCityCodeAppNative);
    }

    public String getForecastAmount() {
        return forecastAmount;
    }

    public void setForecastAmount(String forecastAmount) {
        this.forecastAmount = forecastAmount;
    }

    public String getStartAppointtime() {
        return startAppointtime;
    }

    public void setStartAppointtime(String startAppointtime) {
        this.startAppointtime = startAppointtime;
    }

    public String getEndAppointtime() {
        return endAppointtime;
    }

    public void setEndAppointtime(String endAppointtime) {
        this.endAppointtime = endAppointtime;
    }

    public String getToDriverRemark() {
        return toDriverRemark;
    }

    public void setToDriverRemark(String toDriverRemark) {
        this.toDriverRemark = toDriverRemark;
    }

    public void setStart(PoiItem poiItem) {
        if (poiItem != null) {
            LogUtil.d(Constants.ORDER_PARAMS_TAG, "setStart poiItem!=null"
                    + " adCode: " + poiItem.getAdCode()
                    + " title: " + poiItem.getTitle()
                    + " lat,lng: " + poiItem.getLatLonPoint());
            // The distance check runs before any field is written, so a refused point leaves the
            // previous start in place and fires no notifications. After it passes, the address
            // code and the title are stored, and the title fills both reservationName and
            // reservationAddress, followed by the coordinates. Each setter notifies on its own, so
            // bound views can see the start half-updated between calls.
            if (!checkStartEnable(DCAMapUtils.convert2LatLng(poiItem.getLatLonPoint()))) {
                LogUtil.d(Constants.ORDER_PARAMS_TAG, "setStart !checkStartEnable return ");
                return;
            }
            //区号
            setStartAddressCode(poiItem.getAdCode());
            //预约地址名称
            setReservationName(poiItem.getTitle());
            //预约地址
            setReservationAddress(poiItem.getTitle());
            //预约地址纬度
            setStartLatitude(poiItem.getLatLonPoint().getLatitude());
            //预约地址经度
            setStartLongitude(poiItem.getLatLonPoint().getLongitude());
            // The city name and code are stored for display and so that startToPoiItem can copy
            // them back into a PoiItem.
            setStartCityNameAppNative(poiItem.getCityName());
            setStartCityCodeAppNative(poiItem.getCityCode());
        } else {
            LogUtil.d(Constants.ORDER_PARAMS_TAG, "setStart poiItem==null");
            // A null PoiItem clears every start field without the distance check. The zeroed
            // coordinates make isStartReady false, so a later setEnd skips its distance test.
            setStartAddressCode(null);
            setReservationName(null);
            setReservationAddress(null);
            setStartLatitude(0);
            setStartLongitude(0);
            setStartCityNameAppNative(null);
            setStartCityCodeAppNative(null);
        }
    }

    public PoiItem startToPoiItem() {
        double lat = getStartLatitude();
        double lng = getStartLongitude();
        String title = getReservationName();
        // A PoiItem is rebuilt only when both coordinates are positive and a name is present. For
        // example, lat 30.5, lng 114.3 and the name "Station" give a PoiItem, while lat 0 or an
        // empty name gives null.
        if (lat > 0 && lng > 0 && !TextUtils.isEmpty(title)) {
            // The id is "0" and the snippet is null; the address code and the start city name and
            // code are copied back from this bean.
            PoiItem poiItem = new PoiItem("0", new LatLonPoint(lat, lng), title, null);
            poiItem.setAdCode(getStartAddressCode());
            poiItem.setCityName(getStartCityNameAppNative());
            poiItem.setCityCode(getStartCityCodeAppNative());
            return poiItem;
        }
        return null;
    }

    public void setEnd(PoiItem poiItem) {
        if (poiItem != null) {
            LogUtil.d(Constants.ORDER_PARAMS_TAG, "setEnd poiItem!=null"
                    + " adCode: " + poiItem.getAdCode()
                    + " title: " + poiItem.getTitle()
                    + " lat,lng: " + poiItem.getLatLonPoint());
            // The end mirrors setStart. The check comes first, so a refused point changes nothing.
            // Afterwards destinationName gets the title plus "", which turns a null title into the
            // text "null", while destination gets the title as it is.
            if (!checkEndEnable(DCAMapUtils.convert2LatLng(poiItem.getLatLonPoint()))) {
                LogUtil.d(Constants.ORDER_PARAMS_TAG, "setEnd !checkStartEnable return ");
                return;
            }
            //区号
            setEndAddressCode(poiItem.getAdCode());
            //目的地名称
            setDestinationName(poiItem.getTitle() + "");
            //目的地地址
            setDestination(poiItem.getTitle());
            //目的地纬度
            setEndLatitude(poiItem.getLatLonPoint().getLatitude());
            //目的地经度
            setEndLongitude(poiItem.getLatLonPoint().getLongitude());
            // The city fields are written here, but endToPoiItem does not read them back.
            setEndCityNameAppNative(poiItem.getCityName());
            setEndCityCodeAppNative(poiItem.getCityCode());
        } else {
            LogUtil.d(Constants.ORDER_PARAMS_TAG, "setEnd poiItem==null");
            // A null PoiItem clears every end field without the distance check, and isEndReady
            // becomes false.
            setEndAddressCode(null);
            setDestinationName(null);
            setDestination(null);
            setEndLatitude(0);
            setEndLongitude(0);
            setEndCityNameAppNative(null);
            setEndCityCodeAppNative(null);
        }
    }

    public PoiItem endToPoiItem() {
        double lat = getEndLatitude();
        double lng = getEndLongitude();
        String targetName = getDestinationName();
        // It has the same positive-coordinate and non-empty-name rule as startToPoiItem, but only
        // the address code is copied onto the result.
        if (lat > 0 && lng > 0 && !TextUtils.isEmpty(targetName)) {
            PoiItem poiItem = new PoiItem("0", new LatLonPoint(lat, lng), targetName, null);
            poiItem.setAdCode(getEndAddressCode());
            return poiItem;
        }
        return null;
    }

    //起点与已设终点距离小于200米时提示并拒绝
    private boolean checkStartEnable(LatLng latLonPoint) {
        // The distance test runs only when an end is already set and the candidate point is not
        // null; otherwise the start is accepted.
        if (isEndReady()) {
            LatLng endLatLng = new LatLng(getEndLatitude(), getEndLongitude());
            if (latLonPoint != null) {
                float shorestDistance = DCAMapUtils.calculateLineDistance(latLonPoint, endLatLng);
                // For example, a computed distance of 150 shows the too-close toast and returns
                // false, so setStart keeps the old start. A distance of exactly 200 passes.
                if (shorestDistance < 200) {
                    UIUtils.showToast(CommonUtils.getString(R.string.cl_distance_is_too_close));
                    return false;
                }
            }
        }
        return true;
    }

    //终点与已设起点距离小于200米时提示并拒绝
    private boolean checkEndEnable(LatLng latLonPoint) {
        // This mirrors checkStartEnable with the roles swapped: the end is tested only when a
        // start is already set. calculateLineDistance gets the stored start first and the
        // candidate second.
        if (isStartReady()) {
            LatLng startLatLng = new LatLng(getStartLatitude(), getStartLongitude());
            if (latLonPoint != null) {
                float shorestDistance = DCAMapUtils.calculateLineDistance(startLatLng, latLonPoint);
                // It uses the same threshold and toast as checkStartEnable; returning false makes
                // setEnd keep the old end.
                if (shorestDistance < 200) {
                    UIUtils.showToast(CommonUtils.getString(R.string.cl_distance_is_too_close));
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // It builds a one-line dump of the request fields for logging. rider, ridephone, ext, the
        // appointment times, the driver remark and the end city fields are not included.
        return "OrderParams{" +
                "endAddressCode='" + endAddressCode + '\'' +
                ", startAddressCode='" + startAddressCode + '\'' +
                ", setOutTimeForShow='" + setOutTimeNative + '\'' +
                ", setOutTime='" + setOutTime + '\'' +
                ", type=" + type +
                ", smallType=" + smallType +
                ", amount=" + amount +
                ", distance=" + distance +
                ", startLongitude=" + startLongitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", endLatitude=" + endLatitude +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", reservationName='" + reservationName + '\'' +
                ", destination='" + destination + '\'' +
                ", destinationName='" + destinationName + '\'' +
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
                ", startCityName=" + startCityNameAppNative +
                '}';
    }

    /**
     * The nested class holds the instance so that it is created on first use rather than when
     * OrderParams itself is loaded.
     */
    private static final class HOLDER {
        private final static OrderParams INSTANCE = new OrderParams();
    }
}
