/*
 * Serializable record of a coupon for an intercity order, combining amounts, validity times, city
 * limits and several integer codes. Besides plain getters and setters, isRecommend and
 * isNearOutTime turn the is_recommend and is_outTime codes into booleans. canUseForThisOrder is a
 * plain flag that this class never computes. Some fields are declared between accessor methods
 * rather than at the top, which has no effect on behaviour. Four fields are typed Object, so
 * whatever value is stored there is kept as is.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and copies serialized before the change then fail to
 * deserialize.
 */
public class IntercityChooseCouponBean implements Serializable {

    private long id;
    private boolean line;
    private String endCity;
    private String ext;
    private String password;
    private String title;//标题
    /**
     * youhui, amount, n_amount and n_deduction are separate doubles; nothing in this class derives
     * one from another, so each must be filled on its own.
     */
    private double youhui;
    private double amount;//优惠金额
    private double n_amount;
    private double base_amount;//下单满多少元可用
    private String description;
    private double percent;
    private String start_time;//优惠券生效时间
    private String end_time;//失效时间
    private String backgroundUrl;
    private boolean canUseForThisOrder;//用于选择的订单处理
    private String no;
    private String reservationAddress;

    private String startCity;
    private int is_recommend;//1表示推荐
    private int is_outTime;//即将过期，1表示是
    /**
     * del, type, status, use_time_type, yu_type and giver_status are raw int codes with no
     * constants or checks here; the only codes interpreted inside this class are is_recommend and
     * is_outTime.
     */
    private int del;
    private int type;
    private int status;
    private int use_time_type;
    private int yu_type;
    private int giver_status;
    private int activity_id;
    private int memberCardId;

    /**
     * gain_time, start_time and end_time are raw Strings; nothing here parses, compares or orders
     * them.
     */
    private String gain_time;

    private String coupon_source;
    private long coupon_id;
    /**
     * Many keys match IntercityMyCouponBean but with other types. login_id, memberCardId and
     * activity_id are int here and long there, and use_time, mirror_couponId and company_branch
     * are Object here, so copying between the two needs explicit conversion.
     */
    private int login_id;

    /**
     * Only an exact 1 gives true; the default 0 or any other code reads as not recommended, while
     * getIs_recommend still exposes the raw int.
     */
    public boolean isRecommend() {
        return is_recommend == 1;
    }

    /**
     * Same exact-1 rule for is_outTime, so an unset value reads as not near expiry.
     */
    public boolean isNearOutTime() {
        return is_outTime == 1;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }


    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
    }

    public double getN_deduction() {
        return n_deduction;
    }

    public void setN_deduction(double n_deduction) {
        this.n_deduction = n_deduction;
    }

    /**
     * Although declared after accessors, this is an ordinary instance field whose default 0.0
     * applies until set.
     */
    private double n_deduction;
    /**
     * For Java serialization the value stored in this Object field must itself be Serializable, or
     * writing the bean throws NotSerializableException. The same holds for allocation_method,
     * mirror_couponId and company_branch.
     */
    private Object use_time;

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public String getDriver_allocation_percent() {
        return driver_allocation_percent;
    }

    public void setDriver_allocation_percent(String driver_allocation_percent) {
        this.driver_allocation_percent = driver_allocation_percent;
    }

    /**
     * Kept as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String driver_allocation_percent;
    private Object allocation_method;
    private Object mirror_couponId;
    private Object company_branch;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCoupon_source() {
        return coupon_source;
    }

    public void setCoupon_source(String coupon_source) {
        this.coupon_source = coupon_source;
    }

    public long getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getGiver_status() {
        return giver_status;
    }

    public void setGiver_status(int giver_status) {
        this.giver_status = giver_status;
    }

    public int getIs_outTime() {
        return is_outTime;
    }

    public void setIs_outTime(int is_outTime) {
        this.is_outTime = is_outTime;
    }

    public int getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(int memberCardId) {
        this.memberCardId = memberCardId;
    }

    public int getYu_type() {
        return yu_type;
    }

    public void setYu_type(int yu_type) {
        this.yu_type = yu_type;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public double getBase_amount() {
        return base_amount;
    }

    public void setBase_amount(int base_amount) {
        this.base_amount = base_amount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public Object getAllocation_method() {
        return allocation_method;
    }

    public void setAllocation_method(Object allocation_method) {
        this.allocation_method = allocation_method;
    }

    public int getLogin_id() {
        return login_id;
    }

    public void setLogin_id(int login_id) {
        this.login_id = login_id;
    }

    public String getGain_time() {
        return gain_time;
    }

    public void setGain_time(String gain_time) {
        this.gain_time = gain_time;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getN_amount() {
        return n_amount;
    }

    public void setN_amount(double n_amount) {
        this.n_amount = n_amount;
    }


    public Object getUse_time() {
        return use_time;
    }

    public void setUse_time(Object use_time) {
        this.use_time = use_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }


    public Object getMirror_couponId() {
        return mirror_couponId;
    }

    public void setMirror_couponId(Object mirror_couponId) {
        this.mirror_couponId = mirror_couponId;
    }

    public Object getCompany_branch() {
        return company_branch;
    }

    public void setCompany_branch(Object company_branch) {
        this.company_branch = company_branch;
    }


    public int getUse_time_type() {
        return use_time_type;
    }

    public void setUse_time_type(int use_time_type) {
        this.use_time_type = use_time_type;
    }

    public double getYouhui() {
        return youhui;
    }

    public void setYouhui(double youhui) {
        this.youhui = youhui;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCanUseForThisOrder() {
        return canUseForThisOrder;
    }

    /**
     * Set by callers; no method here computes it from the coupon's amounts or dates.
     */
    public void setCanUseForThisOrder(boolean canUseForThisOrder) {
        this.canUseForThisOrder = canUseForThisOrder;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }


}
