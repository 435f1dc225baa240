/*
 * Holds one intercity coupon with its amounts, validity times, usage limits and integer codes, and
 * converts itself into the shared CouponBean and CouponDetailBean types. Apart from the two
 * converters and the isRecommend and isNearOutTime flags, every method reads or writes a single
 * field. Each converter builds a new object from the current field values, so call it after all
 * setters have run; later changes to this bean do not reach an object already built. Only some
 * fields are copied, and each converter picks a different subset.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.business.bean.CouponDetailBean;

public class IntercityMyCouponBean {
    /**
     * id and coupon_id are distinct longs, and the converters use id, never coupon_id.
     */
    private long id;
    private boolean line;
    private String startCity;
    private String endCity;
    private String ext;
    private String password;
    private String title;
    /**
     * amount, n_amount, n_deduction and base_amount are separate doubles. Only amount and
     * base_amount reach CouponBean, and only amount reaches CouponDetailBean.
     */
    private double amount;
    private double n_amount;
    private String no;
    private double n_deduction;//满减金额
    private double base_amount;//最小抵扣金额
    private String description;
    private double percent;
    private String start_time;//优惠券生效时间
    private String endAddr;
    /**
     * canUseTime, canUseCar, canUseLine and canUseMethod are ready-made text. toCouponDetailBean
     * passes canUseCar, canUseLine and canUseMethod through unchanged, while neither converter
     * copies canUseTime.
     */
    private String canUseTime;
    private String canUseCar;
    private String canUseLine;
    private String canUseMethod;
    private String backgroundUrl;
    private boolean canUseForThisOrder;//用于选择的订单处理
    private String startAddr;//起点地点
    /**
     * use_time, gain_time and end_time are raw Strings; start_time and end_time go to both
     * converters without parsing.
     */
    private String use_time;
    private String gain_time;
    private String end_time;
    private String company_branch;
    private String coupon_source;
    /**
     * Kept as text and handed to setReduce_money in the detail view, separate from the numeric
     * amount.
     */
    private String creditAmountStr;

    private long coupon_id;
    private int del;
    private int type;
    private int status;
    private int use_time_type;
    private int giver_status;
    private int is_recommend;//1表示推荐
    private int is_outTime;//即将过期，1表示是
    private int yu_type;

    /**
     * These ids are long, while IntercityChooseCouponBean keeps login_id, memberCardId and
     * activity_id as int, so copying from here into that class needs narrowing.
     */
    private long login_id;
    private long memberCardId;
    private long mirror_couponId;
    private long activity_id;

    /**
     * True only when is_recommend is exactly 1; the default 0 or any other code gives false.
     */
    public boolean isRecommend() {
        return is_recommend == 1;
    }

    /**
     * Same exact-1 rule, applied to is_outTime.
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

    public double getN_deduction() {
        return n_deduction;
    }

    public void setN_deduction(double n_deduction) {
        this.n_deduction = n_deduction;
    }

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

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

    public long getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(long memberCardId) {
        this.memberCardId = memberCardId;
    }

    public int getYu_type() {
        return yu_type;
    }

    public void setYu_type(int yu_type) {
        this.yu_type = yu_type;
    }

    public long getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(long activity_id) {
        this.activity_id = activity_id;
    }

    public double getBase_amount() {
        return base_amount;
    }

    public void setBase_amount(double base_amount) {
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

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getLogin_id() {
        return login_id;
    }

    public void setLogin_id(long login_id) {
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


    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }


    public long getMirror_couponId() {
        return mirror_couponId;
    }

    public void setMirror_couponId(long mirror_couponId) {
        this.mirror_couponId = mirror_couponId;
    }

    public String getCompany_branch() {
        return company_branch;
    }

    public void setCompany_branch(String company_branch) {
        this.company_branch = company_branch;
    }


    public int getUse_time_type() {
        return use_time_type;
    }

    public void setUse_time_type(int use_time_type) {
        this.use_time_type = use_time_type;
    }


    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getIs_outTime() {
        return is_outTime;
    }

    public void setIs_outTime(int is_outTime) {
        this.is_outTime = is_outTime;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public boolean isCanUseForThisOrder() {
        return canUseForThisOrder;
    }

    public void setCanUseForThisOrder(boolean canUseForThisOrder) {
        this.canUseForThisOrder = canUseForThisOrder;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getCanUseTime() {
        return canUseTime;
    }

    public void setCanUseTime(String canUseTime) {
        this.canUseTime = canUseTime;
    }

    public String getCanUseCar() {
        return canUseCar;
    }

    public void setCanUseCar(String canUseCar) {
        this.canUseCar = canUseCar;
    }

    public String getCanUseLine() {
        return canUseLine;
    }

    public void setCanUseLine(String canUseLine) {
        this.canUseLine = canUseLine;
    }

    public String getCanUseMethod() {
        return canUseMethod;
    }

    public void setCanUseMethod(String canUseMethod) {
        this.canUseMethod = canUseMethod;
    }

    public String getCreditAmountStr() {
        return creditAmountStr;
    }

    public void setCreditAmountStr(String creditAmountStr) {
        this.creditAmountStr = creditAmountStr;
    }

    //    转换成CouponBean
    public CouponBean toCouponBean() {
        // A new CouponBean is created on every call, so repeated calls give independent objects.
        CouponBean couponBean = new CouponBean();
        // id fills both the coupon id here and the member coupon id below, so the two always match
        // in the result.
        couponBean.setCouponId(id);
        couponBean.setCouponTitle(title);
        couponBean.setStartTime(start_time);
        couponBean.setEndTime(end_time);
        couponBean.setCouponType(type);
        // Service type is fixed at 6 for every coupon converted here, whatever this bean holds.
        couponBean.setServiceType(6);
        couponBean.setBaseAmount(base_amount);
        couponBean.setAmount(amount);
        // percent is passed unchanged to both setPercent and setPercentAmount, and no amount is
        // computed from it.
        couponBean.setPercent(percent);
        couponBean.setPercentAmount(percent);
        couponBean.setDescription(description);
        couponBean.setBackgroundUrl(backgroundUrl);
        // company_branch feeds the company name and startCity feeds the city name; endCity is not
        // copied.
        couponBean.setCompanyName(company_branch);
        couponBean.setSource(coupon_source);
        couponBean.setCityName(startCity);
        couponBean.setMember_coupon_id(id);
        // The boolean views become 1 or 0; for example, is_recommend 1 gives 1 and is_recommend 2
        // gives 0, since isRecommend tests for exactly 1.
        couponBean.setIsRecommend(isRecommend() ? 1 : 0);
        couponBean.setIsNearOutTime(isNearOutTime() == true ? 1 : 0);
        // canUseForThisOrder maps to 1 when true and to 0 when false, including the default false
        // when never set.
        couponBean.setCanUse(canUseForThisOrder ? 1 : 0);
        return couponBean;
    }

    //    转换成CouponDetailBean
    public CouponDetailBean toCouponDetailBean() {
        CouponDetailBean couponBean = new CouponDetailBean();
        // creditAmountStr is passed through as is, so a null there stays null in the result.
        couponBean.setReduce_money(creditAmountStr);
        // Concatenation with an empty string uses Double.toString, so 10 becomes "10.0", 5.5
        // becomes "5.5", 12000000 becomes "1.2E7", and a zero amount gives "0.0".
        couponBean.setAmount(amount + "");
        couponBean.setCar_type(canUseCar);
        couponBean.setCity(canUseLine);
        // The validity times go through as the same raw Strings that toCouponBean uses.
        couponBean.setStart_time(start_time);
        couponBean.setEnd_time(end_time);
        // coupon_source is reused as the obtain type, the same value toCouponBean sends to
        // setSource.
        couponBean.setObtain_type(coupon_source);
        couponBean.setRule(canUseMethod);
        couponBean.setTitle(title);
        // The giver value is fixed at 1 for every detail bean built here, and giver_status is not
        // read.
        couponBean.setGiver(1);
        return couponBean;
    }


}
