/*
 * Holds one order record for a history list: times, the customer, addresses, distances, a fee
 * breakdown, the rating, a reason, a type name and several status flags, each filled from the key
 * named in its @ParamAlias. Most setters store the value and then call notifyPropertyChanged with
 * a fixed int, while a few only store. getStatus and getPay_status do not return the raw codes:
 * they translate them into Chinese display labels, and getStatus also reads serviceType to choose
 * between labels. The class is Serializable, so instances can be written whole through Java object
 * serialization.
 */
package com.quaralix.dachangcx.menu.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

public class HistoryBean extends BaseBean implements Serializable {

    @ParamAlias("id")
    private int id;
    @ParamAlias("no")
    private String orderNo;
    @ParamAlias("create_time")
    private String create_time;
    @ParamAlias("setouttime")
    private String setouttime;
    @ParamAlias("status")
    private String status;
    /**
     * Read by getStatus: the value 6 changes the labels chosen for status codes 4 and 5.
     */
    @ParamAlias("serviceType")
    private int serviceType;
    @ParamAlias("phone")
    private String phone;
    @ParamAlias("real_name")
    private String real_name;
    /**
     * Because this field is public, reading it directly gives the raw payment code, while
     * getPay_status returns the mapped label.
     */
    @ParamAlias("pay_status")
    public String pay_status;
    @ParamAlias("real_pay")
    private double real_pay;
    @ParamAlias("total_fee")
    private double total_fee;
    @ParamAlias("reservation_address")
    private String reservation_address;
    @ParamAlias("destination")
    private String destination;
    @ParamAlias("distance")
    private double distance;
    @ParamAlias("remote_fee")
    private double remote_fee;
    @ParamAlias("road_toll")
    private double road_toll;
    @ParamAlias("other_charges")
    private int other_charges;
    @ParamAlias("score")
    private double score;
    @ParamAlias("content")
    private String content;
    @ParamAlias("yh_amount")
    private double yh_amount;
    @ParamAlias("real_distance")
    private double real_distance;
    @ParamAlias("base_amount")
    private double base_amount;
    @ParamAlias("distance_amount")
    private double distance_amount;
    @ParamAlias("out_city_amount")
    private double out_city_amount;
    @ParamAlias("wait_amount")
    private double wait_amount;
    @ParamAlias("time_out_amount")
    private double time_out_amount;
    @ParamAlias("appraiseState")
    private String appraiseState;
    private String intstatus;
    @ParamAlias("setoutflag")
    private boolean setOutFlag;
    @ParamAlias("receiveFlag")
    private String receiveFlag;

    public boolean isSetOutFlag() {
        return setOutFlag;
    }

    /**
     * setSetOutFlag, setReceiveFlag and setServiceType only store their value; unlike the other
     * setters they make no notifyPropertyChanged call.
     */
    public void setSetOutFlag(boolean setOutFlag) {
        this.setOutFlag = setOutFlag;
    }

    @ParamAlias("reason")
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
        notifyPropertyChanged(183);
    }

    @ParamAlias("typeName")
    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(236);
    }

    /**
     * Leaves every field at its default (null strings, zero numbers, false flags) until the
     * setters fill it in.
     */
    public HistoryBean() {
    }

    public String getReceiveFlag() {
        return receiveFlag;
    }

    public void setReceiveFlag(String receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    public double getBase_amount() {
        return base_amount;
    }

    public void setBase_amount(double base_amount) {
        this.base_amount = base_amount;
        notifyPropertyChanged(23);
    }

    public String getAppraiseState() {
        return appraiseState;
    }

    public void setAppraiseState(String appraiseState) {
        this.appraiseState = appraiseState;
        notifyPropertyChanged(15);
    }

    /**
     * Returns the raw code straight from the status field, without the label mapping that
     * getStatus applies. For a null status it returns null rather than the empty string.
     */
    public String getIntstatus() {
        return status;
    }

    public double getTime_out_amount() {
        return time_out_amount;
    }

    public void setTime_out_amount(double time_out_amount) {
        this.time_out_amount = time_out_amount;
        notifyPropertyChanged(222);
    }

    public double getDistance_amount() {
        return distance_amount;
    }

    public void setDistance_amount(double distance_amount) {
        this.distance_amount = distance_amount;
        notifyPropertyChanged(71);
    }

    public double getOut_city_amount() {
        return out_city_amount;
    }

    public void setOut_city_amount(double out_city_amount) {
        this.out_city_amount = out_city_amount;
        notifyPropertyChanged(148);
    }

    public double getWait_amount() {
        return wait_amount;
    }

    public void setWait_amount(double wait_amount) {
        this.wait_amount = wait_amount;
        notifyPropertyChanged(244);
    }


    /**
     * Arguments are positional, and their order differs from the field order in two places:
     * real_distance comes before yh_amount, and time_out_amount comes before distance_amount.
     * Swapping same-typed double arguments therefore compiles without complaint. Fields are
     * assigned directly, with no change notifications. serviceType, setOutFlag, receiveFlag,
     * reason and typeName keep their defaults, so for beans built here getStatus shows code 4 as
     * 去支付 and code 5 as 已完成 until setServiceType(6) is called.
     */
    public HistoryBean(int id, String orderNo, String create_time, String setouttime, String status, String phone, String real_name, String pay_status, double real_pay, double total_fee, String reservation_address, String destination, double distance, double remote_fee, double road_toll, int other_charges, double score, String content, double real_distance, double yh_amount, double base_amount, double time_out_amount, double distance_amount, double out_city_amount, double wait_amount, String appraiseState) {
        this.id = id;
        this.orderNo = orderNo;
        this.create_time = create_time;
        this.setouttime = setouttime;
        this.status = status;
        this.phone = phone;
        this.real_name = real_name;
        this.pay_status = pay_status;
        this.real_pay = real_pay;
        this.total_fee = total_fee;
        this.reservation_address = reservation_address;
        this.destination = destination;
        this.distance = distance;
        this.remote_fee = remote_fee;
        this.road_toll = road_toll;
        this.other_charges = other_charges;
        this.score = score;
        this.content = content;
        this.yh_amount = yh_amount;
        this.real_distance = real_distance;
        this.base_amount = base_amount;
        this.distance_amount = distance_amount;
        this.out_city_amount = out_city_amount;
        this.wait_amount = wait_amount;
        this.time_out_amount = time_out_amount;
        this.appraiseState = appraiseState;
    }

    public double getReal_distance() {
        return real_distance;
    }

    public void setReal_distance(double real_distance) {
        this.real_distance = real_distance;
        notifyPropertyChanged(180);
    }

    public double getYh_amount() {
        return yh_amount;
    }

    public void setYh_amount(double yh_amount) {
        this.yh_amount = yh_amount;
        notifyPropertyChanged(249);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(142);
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(61);
    }

    public String getSetouttime() {
        return setouttime;
    }

    public void setSetouttime(String setouttime) {
        this.setouttime = setouttime;
        notifyPropertyChanged(206);
    }

    // Maps the raw status code to a display label; unknown codes are returned unchanged.
    public String getStatus() {
        String result;
        // A switch on a String throws NullPointerException for null, so a null status is first
        // turned into the empty string. No case matches it, so getStatus returns the empty string.
        if (status == null) {
            result = "";
        } else {
            result = status;
        }
        // Codes 1, 2, 3 and 7 all show 进行中 (in progress), and code 6 shows 已取消 (cancelled). For
        // example, status 4 returns 已完成 (completed) when serviceType is 6 and 去支付 (go to pay) for
        // any other serviceType. Status 5 returns 进行中 when serviceType is 6 and 已完成 otherwise. Any
        // other code, such as 8, matches no case and is returned unchanged.
        switch (result) {
            case "1":
                result = "进行中";
                break;
            case "2":
            case "3":
                result = "进行中";
                break;
            case "7":
                result = "进行中";
                break;
            case "4":
                if (serviceType == 6) {
                    result = "已完成";
                } else {
                    result = "去支付";
                }
                break;
            case "5":
                if (serviceType == 6) {
                    result = "进行中";
                } else {
                    result = "已完成";
                }
                break;
            case "6":
                result = "已取消";
                break;
        }
        return result;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(216);
    }

    public int getServiceType() {
        return serviceType;
    }

    /**
     * Makes no change notification, even though getStatus reads this value when the status code is
     * 4 or 5.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(157);
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
        notifyPropertyChanged(181);
    }

    // Maps the raw payment status code to a display label; unknown codes are returned unchanged.
    public String getPay_status() {
        String result;
        // Uses the same null guard as getStatus: null becomes the empty string, which matches no
        // case and is returned as it is.
        if (pay_status == null) {
            result = "";
        } else {
            result = pay_status;
        }
        // Only payment codes 4, 5 and 6 are mapped: 4 gives 去支付 (go to pay), 5 gives 已完成
        // (completed) and 6 gives 未支付 (unpaid). No serviceType check applies here, and any other
        // code, such as 1, is returned unchanged.
        switch (result) {
            case "4":
                result = "去支付";
                break;
            case "5":
                result = "已完成";
                break;
            case "6":
                result = "未支付";
                break;
        }
        return result;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
        notifyPropertyChanged(151);
    }

    public double getReal_pay() {
        return real_pay;
    }

    public void setReal_pay(double real_pay) {
        this.real_pay = real_pay;
        notifyPropertyChanged(182);
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
        notifyPropertyChanged(230);
    }

    public String getReservation_address() {
        return reservation_address;
    }

    public void setReservation_address(String reservation_address) {
        this.reservation_address = reservation_address;
        notifyPropertyChanged(190);
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(65);
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(69);
    }

    public double getRemote_fee() {
        return remote_fee;
    }

    public void setRemote_fee(double remote_fee) {
        this.remote_fee = remote_fee;
        notifyPropertyChanged(186);
    }

    public double getRoad_toll() {
        return road_toll;
    }

    public void setRoad_toll(double road_toll) {
        this.road_toll = road_toll;
        notifyPropertyChanged(196);
    }

    public int getOther_charges() {
        return other_charges;
    }

    public void setOther_charges(int other_charges) {
        this.other_charges = other_charges;
        notifyPropertyChanged(146);
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
        notifyPropertyChanged(199);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(49);
    }

    /**
     * Prints the raw status and pay_status fields, not the labels from their getters. It leaves
     * out serviceType, the amount breakdown fields, real_distance, appraiseState, typeName and the
     * flags.
     */
    @Override
    public String toString() {
        return "HistoryBean{" +
                "id=" + id +
                ", orderNo='" + orderNo + '\'' +
                ", create_time='" + create_time + '\'' +
                ", setouttime='" + setouttime + '\'' +
                ", status='" + status + '\'' +
                ", phone='" + phone + '\'' +
                ", real_name='" + real_name + '\'' +
                ", pay_status=" + pay_status +
                ", real_pay=" + real_pay +
                ", total_fee=" + total_fee +
                ", reservation_address='" + reservation_address + '\'' +
                ", destination='" + destination + '\'' +
                ", distance=" + distance +
                ", remote_fee=" + remote_fee +
                ", road_toll=" + road_toll +
                ", other_charges=" + other_charges +
                ", score=" + score +
                ", reason=" + reason +
                ", content='" + content + '\'' +
                '}';
    }
}
