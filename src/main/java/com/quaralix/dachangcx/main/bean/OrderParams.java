/*
 * Holds the parameters of one ride order as it is built up: start and end points, times, order
 * type, payment choice, price, device details, rider contact, and the carpool and agent-booking
 * options. Callers get one shared instance through getInstance, which creates it on first use, so
 * every screen that reads or writes it sees the same values until they are overwritten. Most
 * setters store a value and then call the inherited notifyPropertyChanged with a fixed integer id,
 * while a few store without notifying. A separate public constructor taking every field builds
 * independent objects that are not the shared instance.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.util.Calendar;

/**
 * Description :创建订单的参数
 */
public class OrderParams extends BaseBean {
    /**
     * The shared instance that getInstance returns. It is null until the first call and is then
     * kept for the life of the class; nothing in this class clears it or resets its fields.
     */
    private static OrderParams mInstance;


    /**
     * Private, so the no-argument path goes through getInstance; the all-fields constructor
     * further down stays public.
     */
    private OrderParams() {
    }

    /**
     * Lazily creates the single shared instance and returns that same object on every later call.
     */
    public static OrderParams getInstance() {
        // Once the instance exists this test fails, and callers return without taking the lock.
        if (mInstance == null) {
            synchronized (OrderParams.class) {
                // Checked again under the lock, because another thread may have created the
                // instance between the outer test and acquiring the lock; this keeps it from being
                // built twice.
                if (mInstance == null) {
                    mInstance = new OrderParams();
                }
            }
        }
        return mInstance;
    }


    /**
     * Destination city code. Unlike cityCode it has no ParamAlias, as is also true of
     * reservationName, destinationName, rider, ridephone and the carpool and agent fields below.
     */
    private String endCityCode;
    //城市编码
    @ParamAlias("cityCode")
    private String cityCode;
    //出发时间(显示在订单详情的---可自定义)
    @ParamAlias("setOutTimeForShow")
    private long setOutTimeForShow;
    //出发时间
    @ParamAlias("setOutTime")
    private long setOutTime;
    //下单类型
    @ParamAlias("type")
    private int type;// 2：预约; 1：即时

    /**
     * 预约：smallType 1:网约车 2:专车
     * 即时：smallType 1:普通即时 2:专车即时
     */
    @ParamAlias("orderType")
    private String smallType;

    //支付方式
    @ParamAlias("pdFlag")
    private int pdFlag = 1;// 1:余额; 2:微信; 3:支付宝

    //计算金额
    @ParamAlias("amount")
    private double amount;
    //路程公里数
    @ParamAlias("distance")
    private double distance;
    //出发地经度
    @ParamAlias("startLongitude")
    private double startLongitude;

    //出发地纬度
    @ParamAlias("startLatitude")
    private double startLatitude;
    //目的地经度
    @ParamAlias("endLongitude")
    private double endLongitude;
    //目的地纬度
    @ParamAlias("endLatitude")
    private double endLatitude;

    //用车地地点
    @ParamAlias("reservationAddress")
    private String reservationAddress;
    //用车地名
    private String reservationName;
    //目的地地址
    @ParamAlias("destination")
    private String destination;
    //目的地地名
    private String destinationName;

    //出行人数
    @ParamAlias("people")
    private int people = 1;
    //时间
    @ParamAlias("time")
    private int time;

    /**
     * orderIp, macAddress, port, orderIMSI and orderIMEI are plain strings with no default, so
     * each reads null until its setter runs; every one of their setters notifies with its own id.
     */
    @ParamAlias("orderIp")
    private String orderIp;

    @ParamAlias("macAddress")
    private String macAddress;

    @ParamAlias("port")
    private String port;

    @ParamAlias("orderIMSI")
    private String orderIMSI;

    @ParamAlias("orderIMEI")
    private String orderIMEI;

    /**
     * Numeric line id; it stays 0 until setZxLineId is called.
     */
    @ParamAlias("zxLineId")
    private int zxLineId;

    //mandatoryPhone  强制上报联系人
    @ParamAlias("mandatoryPhone")
    private String mandatoryPhone;

    //byMeter  是否是强制按表计价 1是  0否
    @ParamAlias("byMeter")
    private int byMeter;


    //addAmount 上涨金额
    @ParamAlias("addAmount")
    private double addAmount;


    //乘车人
    private String rider = "";
    /**
     * The rider name and phone start as empty strings rather than null, so getRider and
     * getRidephone return "" on a fresh instance. setRider raises a notification but setRidephone
     * does not.
     */
    private String ridephone = "";


    public String getRider() {
        return rider;
    }

    public void setRider(String rider) {
        this.rider = rider;
        // The notification follows the assignment, so anything that reads getRider in response
        // already sees the new name. Every notifying setter in this class keeps the same
        // store-then-notify order.
        notifyPropertyChanged(191);
    }

    //智能拼车   0不开启 1开启
    private String ext;

    //拼车等待时间策略   1-在指定站一直等待，2-等待专车超过起步费后等待，3-按时计费等待
    private int waitTime;


    //智能拼车参数
    private String togther;//是否拼车
    /**
     * The setters for the fields from togther through callType only store the value and raise no
     * notification, unlike most setters in this class.
     */
    private int togtherwaitTime;//最晚出发时间
    private int orderTypeId;//项目id  orderTypeId
    private int time_start;//最晚出发时间
    /**
     * setCalendar keeps the caller's Calendar object itself, not a copy, so later changes the
     * caller makes to it show through getCalendar. The all-fields constructor does the same.
     */
    private Calendar calendar;//预约时候，选择的时间
    private String callType; // 1-普通即时，2-专车即时

    private int agentOrderType; // 企业预约类型(1-提前1天,2-提前3天, 3-提前5天,  用车时间), agentOrderType = 0  则用运营下发的时间
    private long agentOrderTypeTime; // 企业预约时间
    /**
     * Starts true and is changed only by setAgentOrderTypeTime. The all-fields constructor leaves
     * it true whatever time it receives.
     */
    private boolean agentOrderTypeTimeInit = true; //初始化


    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public int getTime_start() {
        return time_start;
    }

    public void setTime_start(int time_start) {
        this.time_start = time_start;
    }

    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public String getTogther() {
        return togther;
    }

    public void setTogther(String togther) {
        this.togther = togther;
    }

    public int getTogtherwaitTime() {
        return togtherwaitTime;
    }

    public void setTogtherwaitTime(int togtherwaitTime) {
        this.togtherwaitTime = togtherwaitTime;
    }

    public long getAgentOrderTypeTime() {
        return agentOrderTypeTime;
    }

    /**
     * Sets the agent booking time and its init flag in one call and raises one notification for
     * both, so isAgentOrderTypeTimeInit always reflects the most recent call. For example,
     * setAgentOrderTypeTime(t, false) leaves the flag false until a later call passes true.
     */
    public void setAgentOrderTypeTime(long agentOrderTypeTime, boolean inittime) {
        this.agentOrderTypeTime = agentOrderTypeTime;
        agentOrderTypeTimeInit = inittime;

        notifyPropertyChanged(13);
    }

    /**
     * Returns the flag last set by setAgentOrderTypeTime, or true on a new object.
     */
    public boolean isAgentOrderTypeTimeInit() {
        return agentOrderTypeTimeInit;
    }

    public int getAgentOrderType() {
        return agentOrderType;
    }


    /**
     * Notifies with an id different from the one setAgentOrderTypeTime uses, so a change of
     * booking type and a change of booking time are reported separately.
     */
    public void setAgentOrderType(int agentOrderType) {
        this.agentOrderType = agentOrderType;
        notifyPropertyChanged(12);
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

    /**
     * Copies each of its 40 arguments straight into the matching field, with no checks and no
     * notifications. It builds a new object, not the shared instance. The default of 1 for pdFlag
     * and people and the empty rider strings are replaced by whatever is passed, including null.
     */
    public OrderParams(String endCityCode, String cityCode, long setOutTimeForShow, long setOutTime, int type, String smallType, int pdFlag, double amount, double distance, double startLongitude, double startLatitude, double endLongitude, double endLatitude, String reservationAddress, String reservationName, String destination, String destinationName, int people, int time, String orderIp, String macAddress, String port, String orderIMSI, String orderIMEI, int zxLineId, String mandatoryPhone, int byMeter, double addAmount, String rider, String ridephone, int agentOrderType, long agentOrderTypeTime, String ext, int waitTime, String togther, int togtherwaitTime, int orderTypeId, int time_start, Calendar calendar, String callType) {
        this.endCityCode = endCityCode;
        this.cityCode = cityCode;
        this.setOutTimeForShow = setOutTimeForShow;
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
        this.reservationName = reservationName;
        this.destination = destination;
        this.destinationName = destinationName;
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
        this.rider = rider;
        this.ridephone = ridephone;
        this.agentOrderType = agentOrderType;
        this.agentOrderTypeTime = agentOrderTypeTime;
        this.ext = ext;
        this.waitTime = waitTime;
        this.togther = togther;
        this.togtherwaitTime = togtherwaitTime;
        this.orderTypeId = orderTypeId;
        this.time_start = time_start;
        this.calendar = calendar;
        this.callType = callType;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
        notifyPropertyChanged(85);
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Sets only the start city code; endCityCode is separate and has its own setter and
     * notification id.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(43);
    }


    public long getSetOutTimeForShow() {
        return setOutTimeForShow;
    }

    /**
     * The display time and setOutTime are independent longs with their own ids. Setting one never
     * changes the other, so a new departure time needs both calls if both values must agree.
     */
    public void setSetOutTimeForShow(long setOutTimeForShow) {
        this.setOutTimeForShow = setOutTimeForShow;
        notifyPropertyChanged(205);
    }

    public long getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(long setOutTime) {
        this.setOutTime = setOutTime;
        notifyPropertyChanged(204);
    }

    public int getType() {
        return type;
    }

    /**
     * Stores any int without checking it against the 1 and 2 order kinds noted on the field.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(235);
    }

    public String getSmallType() {
        return smallType;
    }

    /**
     * Held as a String, so the 1 and 2 variants noted on the field are kept as text, not numbers.
     */
    public void setSmallType(String smallType) {
        this.smallType = smallType;
        notifyPropertyChanged(207);
    }

    public int getPdFlag() {
        return pdFlag;
    }

    /**
     * Stored unchecked; a new instance starts at 1, not 0.
     */
    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
        notifyPropertyChanged(152);
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;

        notifyPropertyChanged(14);
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(69);
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    /**
     * Each coordinate has its own setter and notification id, so moving a point takes two calls
     * and raises two notifications. All four coordinates stay 0.0 until set.
     */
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

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(87);
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(86);
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    /**
     * The address and the place name of the start point are separate fields, each with its own
     * notification; setting one leaves the other unchanged.
     */
    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(188);
    }

    public String getReservationName() {
        return reservationName;
    }

    public void setReservationName(String reservationName) {
        this.reservationName = reservationName;
        notifyPropertyChanged(189);
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(65);
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
        notifyPropertyChanged(66);
    }

    public int getPeople() {
        return people;
    }

    /**
     * Accepts any int, including 0 or a negative value; a new instance starts at 1.
     */
    public void setPeople(int people) {
        this.people = people;
        notifyPropertyChanged(153);
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
        notifyPropertyChanged(218);
    }

    public String getOrderIp() {
        return orderIp;
    }

    public void setOrderIp(String orderIp) {
        this.orderIp = orderIp;
        notifyPropertyChanged(141);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        notifyPropertyChanged(119);
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        notifyPropertyChanged(163);
    }

    public String getOrderIMSI() {
        return orderIMSI;
    }

    public void setOrderIMSI(String orderIMSI) {
        this.orderIMSI = orderIMSI;
        notifyPropertyChanged(138);
    }

    public String getOrderIMEI() {
        return orderIMEI;
    }

    public void setOrderIMEI(String orderIMEI) {
        this.orderIMEI = orderIMEI;
        notifyPropertyChanged(137);
    }

    public int getZxLineId() {
        return zxLineId;
    }

    public void setZxLineId(int zxLineId) {
        this.zxLineId = zxLineId;
        notifyPropertyChanged(250);
    }

    public String getMandatoryPhone() {
        return mandatoryPhone;
    }

    public void setMandatoryPhone(String mandatoryPhone) {
        this.mandatoryPhone = mandatoryPhone;
        notifyPropertyChanged(120);
    }

    public int getByMeter() {
        return byMeter;
    }

    /**
     * Stored unchecked, so values other than the 1 and 0 noted on the field are kept as given.
     */
    public void setByMeter(int byMeter) {
        this.byMeter = byMeter;
        notifyPropertyChanged(28);
    }

    public double getAddAmount() {
        return addAmount;
    }

    /**
     * Kept apart from amount; setting addAmount never changes amount.
     */
    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(7);
    }

    public int getWaitTime() {
        return waitTime;
    }

    /**
     * Stores the strategy code without notifying, unlike the setters of the priced fields above.
     */
    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    @Override
    public String toString() {
        // Covers the fields from endCityCode through addAmount only. The rider fields, ext,
        // waitTime and the carpool, calendar, callType and agent fields are left out, destination
        // is printed under the label cl_destination, and the numeric times appear inside quotes.
        return "OrderParams{" +
                "endCityCode='" + endCityCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", setOutTimeForShow='" + setOutTimeForShow + '\'' +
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
                ", reservationName='" + reservationName + '\'' +
                ", cl_destination='" + destination + '\'' +
                ", destinationName='" + destinationName + '\'' +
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
